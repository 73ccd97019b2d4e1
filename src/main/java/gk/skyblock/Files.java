/*
 * Sets up the plugin's data folder under plugins/GKSkyblock and loads its YAML settings. initFiles
 * is the entry point: it creates the folder and copies each bundled resource whose file is absent.
 * It then builds the ability table, copies the pet files, registers pet templates and loads the
 * drops file, and last re-reads every cached configuration from disk. The static FileConfiguration
 * fields are parsed once when the class initializes and later refreshed in place by loadFiles, so
 * code holding those objects sees the new contents. abilityMap ties an ability entry name to its
 * file and parsed configuration, and the getters read it by that name.
 */
package gk.skyblock;

import gk.skyblock.api.Pet;
import gk.skyblock.api.PetAbility;
import gk.skyblock.pets.PetTemplate;
import gk.skyblock.utils.Chat;
import gk.skyblock.utils.FileUtils;
import gk.skyblock.utils.datastructure.tuples.ImmutableDuplet;
import gk.skyblock.utils.datastructure.tuples.Tuple;
import gk.skyblock.utils.enums.Abilities;
import gk.skyblock.utils.enums.Attribute;
import gk.skyblock.utils.enums.Rarity;
import gk.skyblock.utils.enums.SkyblockStats;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Files {

    /**
     * Every path in this class is relative to the process working directory.
     */
    static File configFile = new File("plugins/GKSkyblock/config.yml");
    /**
     * Parsed during class initialization, possibly before initFiles has copied the file, in which
     * case it stays empty until loadFiles calls load on this same object.
     */
    public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(configFile);

    public static File dragonConfigFile = new File("plugins/GKSkyblock/dragon-config.yml");
    public static FileConfiguration dcf = YamlConfiguration.loadConfiguration(dragonConfigFile);

    static File customItemsFile = new File("plugins/GKSkyblock/custom-items.yml");
    public static FileConfiguration itemsConfig = YamlConfiguration.loadConfiguration(customItemsFile);

    static File reforgeStoneFile = new File("plugins/GKSkyblock/reforge-stones.yml");
    public static FileConfiguration reforgeStoneConfig = YamlConfiguration.loadConfiguration(reforgeStoneFile);

    static File customMaterialsFile = new File("plugins/GKSkyblock/custom-materials.yml");
    public static FileConfiguration materialsConfig = YamlConfiguration.loadConfiguration(customMaterialsFile);

    static File anvilFile = new File("plugins/GKSkyblock/anvil.yml");
    public static FileConfiguration anvilConfig = YamlConfiguration.loadConfiguration(anvilFile);


    /**
     * Copied as raw bytes only, never parsed, since it is not YAML.
     */
    static File schematicFile = new File("plugins/GKSkyblock/private_island.schematic");


    /**
     * Each value is a two-element list with the File at index 0 and its FileConfiguration at index
     * 1, keyed by the entry name listed in abilities.yml. A name repeated across lists replaces
     * the earlier entry.
     */
    public static HashMap<String, ArrayList<Object>> abilityMap = new HashMap<>();
    /**
     * Assigned by dragonSimFiles from drops.yml and null until that step runs.
     */
    public static FileConfiguration itemConfig;

    /**
     * A failure inside the copy block is only printed, so startup continues with whatever files
     * exist. Exceptions from the dragon config copy and from the later loading steps leave this
     * method.
     */
    public static void initFiles() throws IOException, InvalidConfigurationException {
        // mkdir creates only this last level, so the plugins folder must already exist.
        if(!new File("plugins/GKSkyblock").exists()) {
            new File("plugins/GKSkyblock").mkdir();
        }

        if(!configFile.exists()) {
            Main.getInstance().saveDefaultConfig();
        }
        // Unlike the copies below, this one sits outside the try, so a missing resource or bad
        // YAML here aborts initFiles.
        if(!dragonConfigFile.exists()) {loadFile(Main.getInstance().getResource("dragon-config.yml"), dragonConfigFile);}

        try {
            if(!customItemsFile.exists()) {loadFile(Main.getInstance().getResource("custom-items.yml"), customItemsFile);}
            if(!customMaterialsFile.exists()) {loadFile(Main.getInstance().getResource("custom-materials.yml"), customMaterialsFile);}
            if(!anvilFile.exists()) {loadFile(Main.getInstance().getResource("anvil.yml"), anvilFile);}
            // From here on, files go through FileUtils directly, so they are copied without the
            // YAML check that loadFile performs.
            if(!schematicFile.exists()) {FileUtils.copyInputStreamToFile(Main.getInstance().getResource("private_island.schematic"), schematicFile);}
            if(!reforgeStoneFile.exists()) {FileUtils.copyInputStreamToFile(Main.getInstance().getResource("reforge-stones.yml"), reforgeStoneFile);}
            if(!new File("plugins/GKSkyblock/skills.yml").exists()) {FileUtils.copyInputStreamToFile(Main.plugin.getResource("skills.yml"), new File("plugins/GKSkyblock/skills.yml"));}
            if(!new File("plugins/GKSkyblock/abilities/abilities.yml").exists()) {FileUtils.copyInputStreamToFile(Main.plugin.getResource("abilities/abilities.yml"), new File("plugins/GKSkyblock/abilities/abilities.yml"));}
            if(!new File("plugins/GKSkyblock/pets.yml").exists()) {FileUtils.copyInputStreamToFile(Main.plugin.getResource("pets.yml"), new File("plugins/GKSkyblock/pets.yml"));}
            // No bundled resource is used here; an empty recipes.yml is created.
            if(!new File("plugins/GKSkyblock/recipes.yml").exists()) {new File("plugins/GKSkyblock/recipes.yml").createNewFile();}
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // This order is required: loadAbilities and copyPetsFromPlugin read the abilities.yml and
        // pets.yml copied above, and loadPets scans the per-pet files that copyPetsFromPlugin
        // writes.
        loadAbilities();
        copyPetsFromPlugin();
        loadPets();
        dragonSimFiles();
        // check for plr data folder
        File playerData = new File("plugins/GKSkyblock/playerData");
        if (!playerData.exists()) {
            playerData.mkdir();
            playerData.createNewFile();
        }
        // Runs last so the static configurations reload the files that were just copied.
        loadFiles();
    }
    public static FileConfiguration getItemCfg() {
        return itemConfig;
    }
    /**
     * Reassigns itemConfig to a new object on each call, and a failed copy is only printed. It
     * also makes sure the logs folder exists.
     */
    public static void dragonSimFiles() {
        File itemFile = new File("plugins/GKSkyblock/drops.yml");
        if (!itemFile.exists()) {
            try {
                loadFile(Main.getInstance().getResource("drops.yml"), itemFile);
            } catch (IOException | InvalidConfigurationException e) {
                e.printStackTrace();
            }
        }
        itemConfig = YamlConfiguration.loadConfiguration(itemFile);
        if(!new File("plugins/GKSkyblock/logs").exists()) {
            new File("plugins/GKSkyblock/logs").mkdir();
        }
    }

    /**
     * For each name in the pets and petSkins lists of pets.yml, writes the bundled file only when
     * the local copy is absent, so edited files are kept. Each file is parsed, and malformed YAML
     * throws and stops the remaining copies.
     */
    public static void copyPetsFromPlugin() throws IOException, InvalidConfigurationException {
        Main.getMain().getLogger().log(Level.INFO, "Copying pets");
        File f = new File("plugins/GKSkyblock/pets.yml");
        for(String pet : YamlConfiguration.loadConfiguration(f).getStringList("pets")) {
            loadFile(Main.plugin.getResource("pets/" + pet + ".yml"), new File("plugins/GKSkyblock/pets/" + pet + ".yml"));
        }

        // Skins go into the skins subfolder. The scan in loadPets does not descend into
        // subfolders, so these files do not become templates there.
        for(String skin : YamlConfiguration.loadConfiguration(f).getStringList("petSkins")) {
            loadFile(Main.plugin.getResource("pets/skins/" + skin + ".yml"), new File("plugins/GKSkyblock/pets/skins/" + skin + ".yml"));
        }
    }

    /**
     * loadPets reads this list but nothing in this class adds to it, so pets must be registered
     * before loadPets runs.
     */
    public static ArrayList<Pet> registeredPets = new ArrayList<>();

    /**
     * Registers one template per rarity from two sources: the YAML files directly in the pets
     * folder, and the Pet objects in registeredPets, whose lore is built in code.
     */
    public static void loadPets() throws IOException, InvalidConfigurationException {
        FileConfiguration fc;

        File directory = new File("plugins/GKSkyblock/pets");
        // Creating the folder keeps listFiles from returning null on a first run.
        if (!directory.exists())
            directory.mkdirs();

        for(File petFile : directory.listFiles()) {
            if(petFile.getName().endsWith(".yml")) {
                fc = YamlConfiguration.loadConfiguration(petFile);
                for(Rarity rarity : Rarity.values()) {
                    // A rarity without a lore list is skipped, so a file that defines only
                    // legendary.lore yields a single template.
                    if(fc.getStringList(rarity.getName().toLowerCase() + ".lore").size() == 0) continue;
                    Set<Abilities> abilities = new HashSet<>();
                    List<ImmutableDuplet<Abilities, List<ImmutableDuplet<String, Double>>>> upgradePerLevel = new ArrayList<>();
                    List<ImmutableDuplet<Attribute, Double>> statsUpgrade = new ArrayList<>();
                    // Without an abilities section for this rarity, the ability set stays empty
                    // and only the stat upgrades are read.
                    if(fc.getConfigurationSection(rarity.getName().toLowerCase() + ".abilities") != null)
                    for(String ab :
                            fc.getConfigurationSection(rarity.getName().toLowerCase() + ".abilities").getKeys(false)) {
                        Abilities a = Abilities.get(ab);
                        // An unknown ability name gives a warning and is skipped, while the other
                        // abilities in the section are still read.
                        if(a == null) { Chat.sendMessage("[GKSkyblock] Couldn't find Ability " + ab + "! Skipping...", Chat.ChatLevel.WARN); continue; }
                        abilities.add(a);

                        List<ImmutableDuplet<String, Double>> upgrades = new ArrayList<>();
                        // Only keys in abilityProperties are read. getDouble gives 0 for a missing
                        // path, so an explicit 0 counts as absent: strength 0.5 with speed unset
                        // yields just (strength, 0.5).
                        for(String key : abilityProperties) {
                            double value = fc.getDouble(rarity.getName().toLowerCase() + ".abilities." + ab + "." + key);
                            if(value != 0) { upgrades.add(Tuple.immutableOf(key, value)); }
                        }

                        upgradePerLevel.add(Tuple.immutableOf(a, upgrades));
                        upgradePerLevel.add(Tuple.immutableOf(a, upgrades));
                    }

                    // Stat upgrades are read once per rarity from its upgrade_per_level section.
                    for(String key : abilityProperties) {
                        // A property for which Attribute.get returns null, such as a key with no
                        // matching attribute, adds no stat upgrade.
                        Attribute att = Attribute.get(key);
                        if(att != null) {
                            double value = fc.getDouble(rarity.getName().toLowerCase() + ".upgrade_per_level." + key);
                            if(value != 0) {
                                statsUpgrade.add(Tuple.immutableOf(att, value));
                            }
                        }
                    }

                    // name and texture are read from the top level, so every rarity in a file
                    // shares them.
                    PetTemplate.addPetToTemplate(fc.getString("name"),
                            fc.getString("texture"),
                            rarity,
                            fc.getStringList(rarity.getName().toLowerCase() + ".lore"),
                            abilities, upgradePerLevel, statsUpgrade);
                }
            }
        }
        // The lore built below has this order: the pet kind line and a blank, any stat lines and a
        // blank, a placeholder and blank per ability, then %progress%, a blank, and the coloured
        // rarity name.
        for(Pet pet : registeredPets) {
            for(Rarity r : pet.rarities()) {
                ArrayList<String> lore = new ArrayList<>(Arrays.asList("&8" + pet.getPetKind().name() + " Pet", " "));
                boolean hasStats = false;
                for (SkyblockStats sbS : SkyblockStats.values()) {
                    // The emptiness test is on the whole baseStats map rather than this rarity. A
                    // pet with base stats for any rarity takes this branch for all rarities and
                    // shows a line only where this rarity's base value is nonzero.
                    if (!pet.baseStats().isEmpty()) {
                        // The fallbacks to an empty map and to 0 let a rarity or stat missing from
                        // the map count as zero.
                        if (pet.baseStats().getOrDefault(r, new HashMap<>()).getOrDefault(sbS, 0D) != 0) {
                            lore.add("&7" + sbS.getName() + ": &a+" + sbS.getReforgeType().getString() + sbS.getPlaceholder());
                            hasStats = true;
                        }
                    } else {
                        if (pet.addStatPerLevel().getOrDefault(r, new HashMap<>()).getOrDefault(sbS, 0D) != 0) {
                            lore.add("&7" + sbS.getName() + ": &a+" + sbS.getPlaceholder());
                            hasStats = true;
                        }
                    }
                }
                // The separator is added only when at least one stat line was written.
                if (hasStats) lore.add("  ");
                Set<Abilities> abilities = new HashSet<>();
                List<ImmutableDuplet<Abilities, List<ImmutableDuplet<String, Double>>>> upgradePerLevel = new ArrayList<>();
                List<ImmutableDuplet<Attribute, Double>> statsUpgrade = new ArrayList<>();
                for (PetAbility petAbility : pet.getAbilities()) {
                    // An ability not valid for this rarity adds neither lore nor upgrades.
                    if(petAbility.validRarities().contains(r)) {
                        Abilities a = Abilities.get(petAbility.getName());
                        // When Abilities.get finds no match, the lore placeholder below is still
                        // added, but the ability gets no entry or upgrades.
                        if(a != null) {
                            abilities.add(a);
                            List<ImmutableDuplet<String, Double>> upgrades = new ArrayList<>();
                            for (String key : abilityProperties) {
                                // The ability's base placeholder values give the upgrades here,
                                // and zero or missing values are dropped, as in the file path
                                // above.
                                double value = petAbility.getPlaceHolderSlotsBaseValue().getOrDefault(key, 0D);
                                if (value != 0) {
                                    upgrades.add(Tuple.immutableOf(key, value));
                                }
                            }

                            upgradePerLevel.add(Tuple.immutableOf(a, upgrades));
                            upgradePerLevel.add(Tuple.immutableOf(a, upgrades));
                        }
                        lore.add("%" + petAbility.getName() + "%");
                        lore.add("   ");
                    }
                }
                for (String key : abilityProperties) {
                    Attribute att = Attribute.get(key);
                    if (att != null) {
                        // getSkyblockStatName must name a SkyblockStats constant, because valueOf
                        // throws IllegalArgumentException otherwise and that ends loadPets.
                        double value = pet.addStatPerLevel().getOrDefault(r, new HashMap<>()).getOrDefault(SkyblockStats.valueOf(att.getSkyblockStatName()), 0D);
                        if (value != 0) {
                            statsUpgrade.add(Tuple.immutableOf(att, value));
                        }
                    }
                }

                lore.addAll(Arrays.asList("%progress%", " "));
                // The final lore line is the rarity name in its bold colour.
                lore.add(r.getBoldedColor() + r.getName());
                PetTemplate.addPetToTemplate(pet.getName(), pet.getTexture(), r, lore, abilities, upgradePerLevel, statsUpgrade);
            }
        }
    }

    /**
     * Loads into the existing static objects, so references held elsewhere see the new values.
     * load throws if a file is missing, so initFiles must have created these files first.
     */
    public static void loadFiles() throws IOException, InvalidConfigurationException {
        Main.getMain().getLogger().log(Level.INFO, "Reading Files...");
        Files.itemsConfig.load(customItemsFile);
        Files.cfg.load(configFile);
        Files.dcf.load(dragonConfigFile);
        Files.materialsConfig.load(customMaterialsFile);
        Files.anvilConfig.load(anvilFile);
        Files.reforgeStoneConfig.load(reforgeStoneFile);
        // The casts rely on the index layout that loadAbilities stores: the File at 0 and the
        // configuration at 1.
        for (ArrayList<Object> entry : abilityMap.values()) {
            ((FileConfiguration) entry.get(1)).load((File) entry.get(0));
        }

        File f = new File("plugins/GKSkyblock/pets.yml");
        // The parsed result is not kept; this only makes malformed YAML in pets.yml throw here.
        YamlConfiguration.loadConfiguration(f).load(f);
        // Repeats the copy in copyPetsFromPlugin, so pet files named after a reload are also
        // written when absent.
        for(String pet : YamlConfiguration.loadConfiguration(f).getStringList("pets"))
            loadFile(Main.plugin.getResource("pets/" + pet + ".yml"), new File("plugins/GKSkyblock/pets/" + pet + ".yml"));
        for(String skin : YamlConfiguration.loadConfiguration(f).getStringList("petSkins"))
            loadFile(Main.plugin.getResource("pets/skins/" + skin + ".yml"), new File("plugins/GKSkyblock/pets/skins/" + skin + ".yml"));

        // The configurations for abilities.yml, drops.yml and skills.yml are local and dropped
        // once the method ends, so these loads only make a missing or malformed file throw.
        File abilityFile = new File("plugins/GKSkyblock/abilities/abilities.yml");
        FileConfiguration abilityFC = YamlConfiguration.loadConfiguration(abilityFile);
        abilityFC.load(abilityFile);
        File itemFile = new File("plugins/GKSkyblock/drops.yml");
        FileConfiguration itemFC = YamlConfiguration.loadConfiguration(itemFile);
        itemFC.load(itemFile);
        File skills = new File("plugins/GKSkyblock/skills.yml");
        FileConfiguration skillsFC = YamlConfiguration.loadConfiguration(skills);
        skillsFC.load(skills);
    }

    /**
     * The lookup is by the entry name from abilities.yml, not by the display name stored under
     * name. A name that is not in abilityMap yields null from get and then a NullPointerException.
     */
    public static String getName(String name) {
        return ((FileConfiguration) abilityMap.get(name).get(1)).getString("name");
    }
    /**
     * Bukkit's getInt returns 0 when the mana key is absent.
     */
    public static int getManaCost(String name) {
        return ((FileConfiguration) abilityMap.get(name).get(1)).getInt("mana");
    }
    /**
     * location is a path inside the ability's own file, with nested keys joined by dots.
     */
    public static int getInt(String name, String location) {
        return ((FileConfiguration) abilityMap.get(name).get(1)).getInt(location);
    }
    public static double getDouble(String name, String location) {
        return ((FileConfiguration) abilityMap.get(name).get(1)).getDouble(location);
    }
    public static String getString(String name, String location) {
        return ((FileConfiguration) abilityMap.get(name).get(1)).getString(location);
    }

    /**
     * abilities.yml is read again for each of its six lists, and each list maps to a folder. An
     * entry such as foo under abilities.armor.fullset loads abilities/armor/fullset/foo.yml,
     * copying it from the plugin first when absent.
     */
    private static void loadAbilities() throws IOException, InvalidConfigurationException {
        for(String entry : YamlConfiguration.loadConfiguration(new File("plugins/GKSkyblock/abilities/abilities.yml")).getStringList("abilities.items")) {
            File f = new File("plugins/GKSkyblock/abilities/items/" + entry + ".yml");
            if (!f.exists()) {
                loadFile(Main.getInstance().getResource("abilities/items/" + entry + ".yml"), f);
            }
            FileConfiguration fC = YamlConfiguration.loadConfiguration(f);
            // The entry is stored in a resizable list holding the File and then the configuration,
            // the layout that loadFiles and the getters cast back.
            abilityMap.put(entry, new ArrayList<>(Arrays.asList(f, fC)));
            HashMap<String, Object> keys = new HashMap<>();
            // getKeys(false) takes only top-level keys, so nested sections are stored as section
            // objects rather than flattened paths.
            for (String key : fC.getKeys(false)) {
                keys.put(key, fC.get(key));
            }

            // Keyed by the file's name value rather than the entry name, so two files with the
            // same name value overwrite each other here.
            Main.abilityVariables.put(fC.getString("name"), keys);
        }
        // Same steps for the specialbonus list, read from abilities/items/specialbonus.
        for(String entry : YamlConfiguration.loadConfiguration(new File("plugins/GKSkyblock/abilities/abilities.yml")).getStringList("abilities.specialbonus")) {
            File f = new File("plugins/GKSkyblock/abilities/items/specialbonus/" + entry + ".yml");
            if (!f.exists()) {
                loadFile(Main.getInstance().getResource("abilities/items/specialbonus/" + entry + ".yml"), f);
            }
            FileConfiguration fC = YamlConfiguration.loadConfiguration(f);
            abilityMap.put(entry, new ArrayList<>(Arrays.asList(f, fC)));
            HashMap<String, Object> keys = new HashMap<>();
            for (String key : fC.getKeys(false)) {
                keys.put(key, fC.get(key));
            }

            Main.abilityVariables.put(fC.getString("name"), keys);
        }
        // Same steps for the bonusability list, read from abilities/items/bonusability.
        for(String entry : YamlConfiguration.loadConfiguration(new File("plugins/GKSkyblock/abilities/abilities.yml")).getStringList("abilities.bonusability")) {
            File f = new File("plugins/GKSkyblock/abilities/items/bonusability/" + entry + ".yml");
            if (!f.exists()) {
                loadFile(Main.getInstance().getResource("abilities/items/bonusability/" + entry + ".yml"), f);
            }
            FileConfiguration fC = YamlConfiguration.loadConfiguration(f);
            abilityMap.put(entry, new ArrayList<>(Arrays.asList(f, fC)));
            HashMap<String, Object> keys = new HashMap<>();
            for (String key : fC.getKeys(false)) {
                keys.put(key, fC.get(key));
            }

            Main.abilityVariables.put(fC.getString("name"), keys);
        }
        // Same steps for the armor extrabonus list, read from abilities/armor/extrabonus.
        for(String entry : YamlConfiguration.loadConfiguration(new File("plugins/GKSkyblock/abilities/abilities.yml")).getStringList("abilities.armor.extrabonus")) {
            File f = new File("plugins/GKSkyblock/abilities/armor/extrabonus/" + entry + ".yml");
            if (!f.exists()) {
                loadFile(Main.getInstance().getResource("abilities/armor/extrabonus/" + entry + ".yml"), f);
            }
            FileConfiguration fC = YamlConfiguration.loadConfiguration(f);
            abilityMap.put(entry, new ArrayList<>(Arrays.asList(f, fC)));
            HashMap<String, Object> keys = new HashMap<>();
            for (String key : fC.getKeys(false)) {
                keys.put(key, fC.get(key));
            }

            Main.abilityVariables.put(fC.getString("name"), keys);
        }
        // Same steps for the armor piecebonus list, read from abilities/armor/piecebonus.
        for(String entry : YamlConfiguration.loadConfiguration(new File("plugins/GKSkyblock/abilities/abilities.yml")).getStringList("abilities.armor.piecebonus")) {
            File f = new File("plugins/GKSkyblock/abilities/armor/piecebonus/" + entry + ".yml");
            if (!f.exists()) {
                loadFile(Main.getInstance().getResource("abilities/armor/piecebonus/" + entry + ".yml"), f);
            }
            FileConfiguration fC = YamlConfiguration.loadConfiguration(f);
            abilityMap.put(entry, new ArrayList<>(Arrays.asList(f, fC)));
            HashMap<String, Object> keys = new HashMap<>();
            for (String key : fC.getKeys(false)) {
                keys.put(key, fC.get(key));
            }

            Main.abilityVariables.put(fC.getString("name"), keys);
        }
        // Same steps for the armor fullset list, read from abilities/armor/fullset.
        for(String entry : YamlConfiguration.loadConfiguration(new File("plugins/GKSkyblock/abilities/abilities.yml")).getStringList("abilities.armor.fullset")) {
            File f = new File("plugins/GKSkyblock/abilities/armor/fullset/" + entry + ".yml");
            if (!f.exists()) {
                loadFile(Main.getInstance().getResource("abilities/armor/fullset/" + entry + ".yml"), f);
            }
            FileConfiguration fC = YamlConfiguration.loadConfiguration(f);
            abilityMap.put(entry, new ArrayList<>(Arrays.asList(f, fC)));
            HashMap<String, Object> keys = new HashMap<>();
            for (String key : fC.getKeys(false)) {
                keys.put(key, fC.get(key));
            }

            Main.abilityVariables.put(fC.getString("name"), keys);
        }
    }
    /**
     * Copies the resource only when the file is missing, else closes it unread, then parses the
     * file so bad YAML fails here. The parsed result is discarded.
     */
    public static void loadFile(InputStream inputStream, File file) throws IOException, InvalidConfigurationException {
        if (!file.exists()) {
            FileUtils.copyInputStreamToFile(inputStream, file);
        } else if (inputStream != null) {
            // The stream goes unused when the file already exists, so it is closed here to release
            // the resource.
            inputStream.close();
        }
        YamlConfiguration.loadConfiguration(file).load(file);
    }

    /**
     * These nine keys are the only names loadPets reads as ability upgrades or stat upgrades. As a
     * HashSet it has no fixed iteration order, so the upgrade lists need not follow the order
     * added below.
     */
    private static final Set<String> abilityProperties = new HashSet<>();

    static {
        abilityProperties.add("strength");
        abilityProperties.add("intelligence");
        abilityProperties.add("speed");
        abilityProperties.add("defense");
        abilityProperties.add("health");
        abilityProperties.add("critChance");
        abilityProperties.add("critDamage");
        abilityProperties.add("x");
        abilityProperties.add("y");
    }
}
