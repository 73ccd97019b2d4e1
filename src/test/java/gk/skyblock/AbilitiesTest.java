/*
 * Checks how abilities are read at start: the bundled default written on first start, and an
 * ability listed under each of the six lists in abilities.yml, each read from the folder that
 * matches its list. TestServer.reset empties the folder and the registries before each test.
 */
package gk.skyblock;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class AbilitiesTest {

    @BeforeEach
    void emptyServer() throws Exception {
        TestServer.reset();
    }

    @Test
    void firstStartRegistersTheBundledAbility() throws Exception {
        TestServer.start();
        assertEquals("Instant Transmission", Files.getName("instant_transmission"));
        assertEquals(50, Files.getManaCost("instant_transmission"));
        assertEquals(50.0, Files.getDouble("instant_transmission", "mana"));
        assertEquals(Map.of("name", "Instant Transmission", "mana", 50), Main.abilityVariables.get("Instant Transmission"));
        // An id missing from the registry makes getName throw NullPointerException instead of
        // returning null.
        assertThrows(NullPointerException.class, () -> Files.getName("unknown"));
    }

    @Test
    void eachListRegistersItsEntryFromItsFolder() throws Exception {
        String[][] lists = {{"items", "items"}, {"specialbonus", "items/specialbonus"}, {"bonusability", "items/bonusability"},
                {"armor.extrabonus", "armor/extrabonus"}, {"armor.piecebonus", "armor/piecebonus"}, {"armor.fullset", "armor/fullset"}};
        TestServer.write("abilities/abilities.yml", "abilities:\n  items: [a0]\n  specialbonus: [a1]\n  bonusability: [a2]\n"
                + "  armor:\n    extrabonus: [a3]\n    piecebonus: [a4]\n    fullset: [a5]\n");
        for (int i = 0; i < lists.length; i++) {
            // Ability i gets mana i and cooldown i.5, e.g. a3 in armor/extrabonus has mana 3 and
            // cooldown 3.5.
            TestServer.write("abilities/" + lists[i][1] + "/a" + i + ".yml", "name: Ability " + i + "\nmana: " + i + "\ncooldown: " + i + ".5\n");
        }
        TestServer.start();
        for (int i = 0; i < lists.length; i++) {
            assertEquals("Ability " + i, Files.getName("a" + i), lists[i][0]);
            assertEquals(i, Files.getManaCost("a" + i));
            assertEquals(i + 0.5, Files.getDouble("a" + i, "cooldown"));
            // getInt truncates the cooldown, so 2.5 gives 2.
            assertEquals(i, Files.getInt("a" + i, "cooldown"));
            assertEquals(i + ".5", Files.getString("a" + i, "cooldown"));
            // abilityVariables is keyed by the display name, not by the file id.
            assertEquals(i + 0.5, Main.abilityVariables.get("Ability " + i).get("cooldown"));
        }
    }
}
