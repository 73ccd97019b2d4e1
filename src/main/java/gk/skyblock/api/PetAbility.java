package gk.skyblock.api;

import gk.skyblock.utils.enums.Rarity;

import java.util.List;
import java.util.Map;

/**
 * An ability of a registered pet: its name is looked up in Abilities and is its lore placeholder.
 */
public interface PetAbility {
    String getName();
    /**
     * PetsTest shows that a template for a rarity not listed here leaves this ability out.
     */
    List<Rarity> validRarities();
    Map<String, Double> getPlaceHolderSlotsBaseValue();
}
