/*
 * Stats with display names; a constant's placeholder is its lower-cased name in percent signs,
 * e.g. CRIT_CHANCE gives %crit_chance%, and every constant reports the BASE reforge type.
 */
package gk.skyblock.utils.enums;

public enum SkyblockStats {
    STRENGTH("Strength"),
    INTELLIGENCE("Intelligence"),
    SPEED("Speed"),
    DEFENSE("Defense"),
    HEALTH("Health"),
    CRIT_CHANCE("Crit Chance"),
    CRIT_DAMAGE("Crit Damage");

    private final String name;

    SkyblockStats(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
    public String getPlaceholder() {
        return "%" + name().toLowerCase() + "%";
    }
    public ReforgeType getReforgeType() {
        return ReforgeType.BASE;
    }
}
