/*
 * Holds the pet templates in a static registry keyed first by pet name, then by rarity.
 * addPetToTemplate is the way in: it wraps its arguments in a new PetTemplate and stores it,
 * making a name's inner map on first use. A template keeps the lists and the set it is given by
 * reference, without copying them.
 */
package gk.skyblock.pets;

import gk.skyblock.utils.datastructure.tuples.ImmutableDuplet;
import gk.skyblock.utils.enums.Abilities;
import gk.skyblock.utils.enums.Attribute;
import gk.skyblock.utils.enums.Rarity;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class PetTemplate {

    /**
     * One template per pet name and rarity; a later one for the same pair replaces it.
     */
    public static HashMap<String, HashMap<Rarity, PetTemplate>> templates = new HashMap<>();

    public final String name;
    public final String texture;
    public final Rarity rarity;
    public final List<String> lore;
    public final Set<Abilities> abilities;
    public final List<ImmutableDuplet<Abilities, List<ImmutableDuplet<String, Double>>>> upgradePerLevel;
    /**
     * Stat and amount added per pet level, e.g. SPEED with 0.2 for the common Tiger in the tests.
     */
    public final List<ImmutableDuplet<Attribute, Double>> statsUpgrade;

    /**
     * Package-private, so outside gk.skyblock.pets a template is made only through
     * addPetToTemplate.
     */
    PetTemplate(String name, String texture, Rarity rarity, List<String> lore, Set<Abilities> abilities,
                List<ImmutableDuplet<Abilities, List<ImmutableDuplet<String, Double>>>> upgradePerLevel,
                List<ImmutableDuplet<Attribute, Double>> statsUpgrade) {
        this.name = name;
        this.texture = texture;
        this.rarity = rarity;
        this.lore = lore;
        this.abilities = abilities;
        this.upgradePerLevel = upgradePerLevel;
        this.statsUpgrade = statsUpgrade;
    }

    public static void addPetToTemplate(String name, String texture, Rarity rarity, List<String> lore, Set<Abilities> abilities,
                                        List<ImmutableDuplet<Abilities, List<ImmutableDuplet<String, Double>>>> upgradePerLevel,
                                        List<ImmutableDuplet<Attribute, Double>> statsUpgrade) {
        templates.computeIfAbsent(name, key -> new HashMap<>()).put(rarity,
                new PetTemplate(name, texture, rarity, lore, abilities, upgradePerLevel, statsUpgrade));
    }
}
