/*
 * Enables the plug-in: onEnable stores this instance for the static getters, then has Files set up
 * the plug-in's files, logging a severe error rather than failing when that throws.
 */
package gk.skyblock;

import java.io.IOException;
import java.util.HashMap;
import java.util.logging.Level;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static Main plugin;
    public static HashMap<String, HashMap<String, Object>> abilityVariables = new HashMap<>();

    public static Main getInstance() {
        return plugin;
    }
    public static Main getMain() {
        return plugin;
    }

    @Override
    public void onEnable() {
        // Until onEnable has run, getInstance and getMain both return null.
        plugin = this;
        try {
            Files.initFiles();
        } catch (IOException | InvalidConfigurationException e) {
            getLogger().log(Level.SEVERE, "Could not set up the plug-in's files", e);
        }
    }
}
