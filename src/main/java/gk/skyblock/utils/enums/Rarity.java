package gk.skyblock.utils.enums;

public enum Rarity {
    COMMON("&f"),
    UNCOMMON("&a"),
    RARE("&9"),
    EPIC("&5"),
    LEGENDARY("&6"),
    MYTHIC("&d");

    private final String color;

    Rarity(String color) {
        this.color = color;
    }

    /**
     * The upper-case name: lower-cased it is the rarity's section in a pet file.
     */
    public String getName() {
        return name();
    }
    /**
     * E.g. RARE gives "&9&l", which opens the lore's last line "&9&lRARE".
     */
    public String getBoldedColor() {
        return color + "&l";
    }
}
