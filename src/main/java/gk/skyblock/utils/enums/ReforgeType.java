package gk.skyblock.utils.enums;

/**
 * What a base-stat lore line shows between its + and the stat's placeholder.
 */
public enum ReforgeType {
    BASE;

    /**
     * Empty for BASE, so a stat line reads "+%strength%" with nothing between.
     */
    public String getString() {
        return "";
    }
}
