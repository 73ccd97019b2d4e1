// Stand-in for the Bukkit API (not served by any registry here).
package org.bukkit.configuration.file;

import java.io.File;

public class YamlConfiguration extends FileConfiguration {

    /** The file's config, or an empty one when the file is missing or unreadable. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            // Bukkit logs invalid YAML; this stub stays silent.
            config.load(file);
        } catch (Exception ignored) {
        }
        return config;
    }
}
