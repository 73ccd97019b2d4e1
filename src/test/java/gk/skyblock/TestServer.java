package gk.skyblock;

import gk.skyblock.pets.PetTemplate;
import minecraft.Server;
import org.bukkit.Bukkit;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.stream.Stream;

/**
 * Starts the plug-in as the stand-in server does, in the scratch server folder the tests run in.
 */
class TestServer {

    /**
     * Must match the plug-in's name, since the stub puts its folder at plugins/<name> under the
     * working directory.
     */
    static final File folder = new File("plugins/GKSkyblock");
    static final List<String> log = new ArrayList<>();

    static {
        // Static, so the handler is added once. Plug-in loggers reach it through their parent.
        Bukkit.getLogger().addHandler(new Handler() {
            public void publish(LogRecord record) {
                // The message already holds the plug-in tag, which the plug-in logger sets before
                // publishing.
                log.add(record.getMessage());
            }
            public void flush() {
            }
            public void close() {
            }
        });
    }

    /** An empty server folder, log and registries. */
    static void reset() throws IOException {
        if (folder.exists()) {
            try (Stream<Path> paths = java.nio.file.Files.walk(folder.toPath())) {
                // Reverse order deletes children before their folders. Failed deletes are ignored.
                paths.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
        log.clear();
        // These static registries outlive a test, so each is cleared here.
        Files.abilityMap.clear();
        Main.abilityVariables.clear();
        Files.registeredPets.clear();
        PetTemplate.templates.clear();
    }

    static void start() throws Exception {
        // Each call creates a new plug-in instance and runs onEnable.
        Server.main(new String[0]);
    }

    /** Writes a file into the plug-in's folder as a server owner would. */
    static void write(String path, String text) throws IOException {
        File file = new File(folder, path);
        file.getParentFile().mkdirs();
        java.nio.file.Files.writeString(file.toPath(), text);
    }
}
