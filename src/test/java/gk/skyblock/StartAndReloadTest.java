/*
 * Checks the plug-in's file life cycle: the first start writes the default files and makes the
 * logs and playerData folders, a later start keeps what the owner edited, and Files.loadFiles
 * rereads the configs and fails on a broken or missing one. Each test resets the folder, then
 * starts the server once.
 */
package gk.skyblock;

import org.bukkit.configuration.InvalidConfigurationException;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.io.IOException;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class StartAndReloadTest {

    @BeforeEach
    void emptyServer() throws Exception {
        TestServer.reset();
        TestServer.start();
    }

    @Test
    void firstStartWritesDefaultsAndLaterStartKeepsEdits() throws Exception {
        for (String path : List.of("config.yml", "dragon-config.yml", "custom-items.yml", "custom-materials.yml",
                "anvil.yml", "private_island.schematic", "reforge-stones.yml", "skills.yml", "abilities/abilities.yml",
                "abilities/items/instant_transmission.yml", "pets.yml", "pets/wolf.yml", "pets/skins/wolf_white.yml",
                "recipes.yml", "drops.yml", "logs", "playerData")) {
            // Passing the path as the message names the missing file when the check fails.
            assertTrue(new File(TestServer.folder, path).exists(), path);
        }
        assertTrue(TestServer.log.containsAll(List.of("[GKSkyblock] Copying pets", "[GKSkyblock] Reading Files...")));

        TestServer.write("config.yml", "island-size: 80\n");
        TestServer.write("pets/wolf.yml", "name: Grey Wolf\n");
        TestServer.write("drops.yml", "dragon: egg\n");
        // The second start must not overwrite edits: pets/wolf.yml keeps its single line, and the
        // configs are read with the new values.
        TestServer.start();
        assertEquals(80, Files.cfg.getInt("island-size"));
        assertEquals("egg", Files.getItemCfg().getString("dragon"));
        assertEquals("name: Grey Wolf\n", java.nio.file.Files.readString(new File(TestServer.folder, "pets/wolf.yml").toPath()));
    }

    @Test
    void reloadReadsEditsAgain() throws Exception {
        TestServer.write("config.yml", "island-size: 80\nold: 1\n");
        TestServer.write("dragon-config.yml", "health: 500\n");
        Files.loadFiles();
        assertEquals(80, Files.cfg.getInt("island-size"));
        assertEquals(500, Files.dcf.getInt("health"));

        TestServer.write("config.yml", "island-size: 100\n");
        Files.loadFiles();
        assertEquals(100, Files.cfg.getInt("island-size"));
        // A key removed from the file is gone after reload, so loadFiles replaces the config
        // instead of merging into it.
        assertNull(Files.cfg.get("old"));
    }

    @Test
    void reloadFailsOnBrokenOrMissingFile() throws Exception {
        TestServer.write("anvil.yml", "combine: [unclosed\n");
        // Invalid YAML comes out as InvalidConfigurationException and a deleted file as
        // IOException, never as an empty config.
        assertThrows(InvalidConfigurationException.class, Files::loadFiles);
        assertTrue(new File(TestServer.folder, "anvil.yml").delete());
        assertThrows(IOException.class, Files::loadFiles);
    }
}
