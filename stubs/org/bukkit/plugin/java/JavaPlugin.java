// Stand-in for the Bukkit API (not served by any registry here): the base class of a plug-in,
// whose files are read from the classpath in place of the plug-in's jar.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.yaml.snakeyaml.Yaml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public abstract class JavaPlugin {

    private Logger logger;

    public InputStream getResource(String name) {
        return getClass().getClassLoader().getResourceAsStream(name);
    }

    public void saveDefaultConfig() {
        File config = new File("plugins/" + getName() + "/config.yml");
        if (config.exists()) return;
        config.getParentFile().mkdirs();
        try (InputStream in = getResource("config.yml")) {
            Files.copy(in, config.toPath());
        } catch (IOException e) {
            getLogger().severe("Could not save config.yml: " + e);
        }
    }

    /** Logs to the server's log, each record tagged with the plug-in's name. */
    public Logger getLogger() {
        if (logger == null) {
            String tag = "[" + getName() + "] ";
            logger = new Logger(getName(), null) {
                @Override
                public void log(LogRecord record) {
                    record.setMessage(tag + record.getMessage());
                    super.log(record);
                }
            };
            logger.setParent(Bukkit.getLogger());
        }
        return logger;
    }

    public void onEnable() {
    }

    /**
     * This stub's getName is private and rereads plugin.yml on each call; Bukkit's is public.
     */
    private String getName() {
        try (InputStream in = getResource("plugin.yml")) {
            return (String) new Yaml().<Map<?, ?>>load(in).get("name");
        } catch (IOException e) {
            throw new IllegalStateException("plugin.yml cannot be read", e);
        }
    }
}
