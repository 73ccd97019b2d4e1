package gk.skyblock.utils.enums;

/**
 * The stats a pet ability property or an upgrade_per_level key can name, by that key.
 */
public enum Attribute {
    STRENGTH("strength"),
    INTELLIGENCE("intelligence"),
    SPEED("speed"),
    DEFENSE("defense"),
    HEALTH("health"),
    CRIT_CHANCE("critChance"),
    CRIT_DAMAGE("critDamage");

    private final String key;

    Attribute(String key) {
        this.key = key;
    }

    /**
     * Exact, case-sensitive match on the key, so critDamage matches but crit_damage or CRITDAMAGE
     * gives null.
     */
    public static Attribute get(String key) {
        for (Attribute attribute : values()) {
            if (attribute.key.equals(key)) return attribute;
        }
        return null;
    }

    /**
     * The SkyblockStats constant of this stat has the same name.
     */
    public String getSkyblockStatName() {
        return name();
    }
}
