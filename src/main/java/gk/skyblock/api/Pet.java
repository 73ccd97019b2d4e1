package gk.skyblock.api;

import gk.skyblock.utils.enums.Rarity;
import gk.skyblock.utils.enums.SkyblockStats;

import java.util.List;
import java.util.Map;

/**
 * A pet that another plug-in adds to Files.registeredPets; Files.loadPets builds a template for
 * each of its rarities.
 */
public interface Pet {
    String getName();
    String getTexture();
    PetKind getPetKind();
    List<Rarity> rarities();
    Map<Rarity, Map<SkyblockStats, Double>> baseStats();
    /**
     * Per rarity. PetsTest shows these stats give both the stat lore lines and the template's
     * statsUpgrade.
     */
    Map<Rarity, Map<SkyblockStats, Double>> addStatPerLevel();
    List<PetAbility> getAbilities();
}
