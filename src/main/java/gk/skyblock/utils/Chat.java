package gk.skyblock.utils;

import java.util.logging.Level;

import org.bukkit.Bukkit;

public class Chat {

    public enum ChatLevel {
        WARN(Level.WARNING);

        public final Level level;

        ChatLevel(Level level) {
            this.level = level;
        }
    }

    /**
     * Writes the message to the server log; the message carries its own [GKSkyblock] tag.
     */
    public static void sendMessage(String message, ChatLevel chatLevel) {
        // This is the server logger, not a plug-in logger, so no tag is added here.
        Bukkit.getLogger().log(chatLevel.level, message);
    }
}
