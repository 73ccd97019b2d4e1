// Stand-in for the Bukkit API (not served by any registry here): the server's log.
package org.bukkit;

import java.util.logging.Logger;

public class Bukkit {
    public static Logger getLogger() {
        return Logger.getLogger("Minecraft");
    }
}
