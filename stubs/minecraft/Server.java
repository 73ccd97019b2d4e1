// Stand-in for the Minecraft server: it does the host's part for one plug-in and no more. It
// reads plugin.yml from the classpath, creates the class named under main and enables it.
// The working directory is the server's folder.
package minecraft;

import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import java.util.Map;

public class Server {
    public static void main(String[] args) throws Exception {
        Map<?, ?> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        // Real servers also call onLoad; this stub doesn't.
        plugin.onEnable();
    }
}
