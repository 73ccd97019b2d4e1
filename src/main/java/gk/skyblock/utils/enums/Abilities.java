package gk.skyblock.utils.enums;

/**
 * The pet abilities that pet files and registered pets can name.
 */
public enum Abilities {
    PACK_LEADER;

    /**
     * Case-insensitive, so pack_leader matches. Returns null when no constant matches.
     */
    public static Abilities get(String name) {
        for (Abilities ability : values()) {
            if (ability.name().equalsIgnoreCase(name)) return ability;
        }
        return null;
    }
}
