/*
 * Pet categories; built lore names one, as in "&8COMBAT Pet".
 */
package gk.skyblock.api;

public enum PetKind {
    COMBAT,
    MINING,
    FARMING,
    FORAGING,
    FISHING,
    ENCHANTING,
    ALCHEMY
}
