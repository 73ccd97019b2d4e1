/*
 * Checks both ways pet templates are made: from a YAML file under pets/ read at start, and from
 * Pet objects that Files.loadPets turns into templates. The records implement the pet interfaces
 * as another plug-in would, their component names matching the interface methods. Each test starts
 * from registries emptied by TestServer.reset.
 */
package gk.skyblock;

import gk.skyblock.api.Pet;
import gk.skyblock.api.PetAbility;
import gk.skyblock.api.PetKind;
import gk.skyblock.pets.PetTemplate;
import gk.skyblock.utils.datastructure.tuples.ImmutableDuplet;
import gk.skyblock.utils.enums.Abilities;
import gk.skyblock.utils.enums.Attribute;
import gk.skyblock.utils.enums.Rarity;
import gk.skyblock.utils.enums.SkyblockStats;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

class PetsTest {

    /** A pet and an ability as another plug-in would implement them. */
    record TestPet(String getName, String getTexture, PetKind getPetKind, List<Rarity> rarities,
                   Map<Rarity, Map<SkyblockStats, Double>> baseStats, Map<Rarity, Map<SkyblockStats, Double>> addStatPerLevel,
                   List<PetAbility> getAbilities) implements Pet {
    }
    record TestAbility(String getName, List<Rarity> validRarities, Map<String, Double> getPlaceHolderSlotsBaseValue) implements PetAbility {
    }

    @BeforeEach
    void emptyServer() throws Exception {
        TestServer.reset();
    }

    @Test
    void petFileGivesOneTemplatePerRarityWithLore() throws Exception {
        TestServer.write("pets/tiger.yml", "name: Tiger\ntexture: tiger\n"
                + "common:\n  lore: ['&8Combat Pet', '%pack_leader%']\n"
                + "  abilities:\n    roar: {strength: 1}\n    pack_leader: {critDamage: 0.1, strength: 0}\n"
                + "  upgrade_per_level: {speed: 0.2}\n"
                + "epic:\n  lore: ['&5&lEPIC']\n  upgrade_per_level: {speed: 0.5}\n"
                + "rare:\n  abilities:\n    pack_leader: {critDamage: 0.3}\n");
        TestServer.start();

        // The rare section has neither lore nor upgrade_per_level and gets no template, while
        // epic, which has no abilities, still gets one.
        assertEquals(Set.of(Rarity.COMMON, Rarity.EPIC), PetTemplate.templates.get("Tiger").keySet());
        // The bundled wolf file written at start yields a Wolf template for COMMON only.
        assertEquals(Set.of(Rarity.COMMON), PetTemplate.templates.get("Wolf").keySet());
        PetTemplate common = PetTemplate.templates.get("Tiger").get(Rarity.COMMON);
        assertEquals("tiger", common.texture);
        assertEquals(List.of("&8Combat Pet", "%pack_leader%"), common.lore);
        assertEquals(Set.of(Abilities.PACK_LEADER), common.abilities);
        assertEquals(2, common.upgradePerLevel.size());
        // Two PACK_LEADER entries are expected, each holding exactly the one pair critDamage 0.1.
        for (ImmutableDuplet<Abilities, List<ImmutableDuplet<String, Double>>> upgrade : common.upgradePerLevel) {
            assertEquals(Abilities.PACK_LEADER, upgrade.first);
            assertEquals(1, upgrade.second.size());
            assertEquals("critDamage", upgrade.second.get(0).first);
            assertEquals(0.1, upgrade.second.get(0).second);
        }
        assertEquals(1, common.statsUpgrade.size());
        assertEquals(Attribute.SPEED, common.statsUpgrade.get(0).first);
        assertEquals(0.2, common.statsUpgrade.get(0).second);
        // roar is no Abilities constant, so it is logged and skipped, leaving only PACK_LEADER in
        // common.abilities.
        assertTrue(TestServer.log.contains("[GKSkyblock] Couldn't find Ability roar! Skipping..."));
        PetTemplate epic = PetTemplate.templates.get("Tiger").get(Rarity.EPIC);
        assertTrue(epic.abilities.isEmpty());
        assertEquals(Attribute.SPEED, epic.statsUpgrade.get(0).first);
        assertEquals(0.5, epic.statsUpgrade.get(0).second);
    }

    @Test
    void registeredPetGetsBuiltLoreForEachRarity() throws Exception {
        // Starting first means the pets below reach the templates only through the explicit
        // loadPets call.
        TestServer.start();
        // pack_leader is valid only for RARE, and of its two slots only strength is expected in
        // upgradePerLevel.
        PetAbility packLeader = new TestAbility("pack_leader", List.of(Rarity.RARE), Map.of("strength", 2.0, "x", 0.0));
        Files.registeredPets.add(new TestPet("Lion", "lion", PetKind.COMBAT, List.of(Rarity.RARE, Rarity.LEGENDARY),
                Map.of(Rarity.RARE, Map.of(SkyblockStats.STRENGTH, 5.0, SkyblockStats.SPEED, 0.0)),
                Map.of(Rarity.RARE, Map.of(SkyblockStats.STRENGTH, 0.5)), List.of(packLeader)));
        Files.registeredPets.add(new TestPet("Mole", "mole", PetKind.MINING, List.of(Rarity.COMMON),
                Map.of(), Map.of(Rarity.COMMON, Map.of(SkyblockStats.CRIT_CHANCE, 0.1)), List.of()));
        Files.loadPets();

        PetTemplate rare = PetTemplate.templates.get("Lion").get(Rarity.RARE);
        // RARE lore order: kind line, blank, a line per base stat (SPEED, at 0.0, gets none), a
        // two-space spacer, a placeholder per ability valid for the rarity, a three-space spacer,
        // %progress%, blank, then bolded colour and name: "&9" plus "&l" plus "RARE" gives
        // "&9&lRARE".
        assertEquals(List.of("&8COMBAT Pet", " ", "&7Strength: &a+%strength%", "  ", "%pack_leader%", "   ", "%progress%", " ", "&9&lRARE"), rare.lore);
        assertEquals(Set.of(Abilities.PACK_LEADER), rare.abilities);
        assertEquals("strength", rare.upgradePerLevel.get(0).second.get(0).first);
        assertEquals(1, rare.upgradePerLevel.get(0).second.size());
        assertEquals(Attribute.STRENGTH, rare.statsUpgrade.get(0).first);
        assertEquals(0.5, rare.statsUpgrade.get(0).second);
        // LEGENDARY has no base stats and no valid ability, so both blocks and their spacers drop
        // out, leaving five lines.
        assertEquals(List.of("&8COMBAT Pet", " ", "%progress%", " ", "&6&lLEGENDARY"), PetTemplate.templates.get("Lion").get(Rarity.LEGENDARY).lore);
        PetTemplate mole = PetTemplate.templates.get("Mole").get(Rarity.COMMON);
        // Mole has no base stats, so its Crit Chance line comes from addStatPerLevel alone, with
        // the display name and the %crit_chance% placeholder.
        assertEquals(List.of("&8MINING Pet", " ", "&7Crit Chance: &a+%crit_chance%", "  ", "%progress%", " ", "&f&lCOMMON"), mole.lore);
        assertEquals(Attribute.CRIT_CHANCE, mole.statsUpgrade.get(0).first);
        assertEquals(0.1, mole.statsUpgrade.get(0).second);
    }
}
