// Stand-in for the Bukkit API (not served by any registry here): one level of a YAML config.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {

    protected Map<?, ?> values = new LinkedHashMap<>();

    public ConfigurationSection() {
    }

    public ConfigurationSection(Map<?, ?> values) {
        this.values = values;
    }

    /** The keys at this level, in file order; no caller asks for the deeper ones. */
    public Set<String> getKeys(boolean deep) {
        // Ignores deep, unlike Bukkit, which adds nested keys.
        Set<String> keys = new LinkedHashSet<>();
        for (Object key : values.keySet()) {
            keys.add(String.valueOf(key));
        }
        return keys;
    }
}
