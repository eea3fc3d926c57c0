package renmevia.animalgarden.commonraven.config;

import renmevia.libs.config.ModConfigProvider;
import renmevia.libs.config.SimpleConfig;

import com.mojang.datafixers.util.Pair;

/**
 * Holds each setting twice: a *_DEFAULT value that is written to the file, and a live field that
 * starts equal to it and is overwritten by assignConfigs().
 */
public class ModConfigs {

    // General configs
    public static SimpleConfig CONFIG;
    /**
     * Only gathers key/default pairs for the file. After registration it is used for nothing but
     * the count in the final log line.
     */
    private static ModConfigProvider configs;

    public static boolean isAlwaysPersistent_DEFAULT = true;                        // whether spawned mobs are always persistent
    public static int checkAreaSizeForMobsOfSameTypeWhenSpawning_DEFAULT = 0;       // size of the area checked for mobs of the same type when spawning
    public static int maxMobOfSameTypeAroundAreaWhenSpawning_DEFAULT = 3;           // how many mobs of the same type may be in that area when spawning


    public static int WEIGHT_DEFAULT = 15;                                          // how frequent this mob can spawn in the world compared to other mobs
    public static int MIN_DEFAULT = 1;                                              // smallest possible group size this mob can spawn in a group
    public static int MAX_DEFAULT = 3;                                              // largest possible group size this mob can spawn in a group


    // Behavioral configs
    public static float soundVolume_DEFAULT = 0.25f;                                // volume of the entity sound
    public static int playSoundDistance_DEFAULT = 20;                               // distance to play sound at players
    public static int idleSoundMinInterval_DEFAULT = 15;                            // minimum interval between idle sounds
    public static boolean enableBehaviorChatMessages_DEFAULT = true;

    // Resting (sleeping) Behavior configs
    public static int randomSleepInterval_DEFAULT = 500;
    public static int startToRestAfterXSec_DEFAULT = 30;                            // seconds before the mob starts to rest

    public static int randomDropInterval_DEFAULT = 6000;




    // Current config values (set in assignConfigs())

    public static boolean isAlwaysPersistent = isAlwaysPersistent_DEFAULT;
    public static int maxMobOfSameTypeAroundAreaWhenSpawning = maxMobOfSameTypeAroundAreaWhenSpawning_DEFAULT;
    public static int checkAreaSizeForMobsOfSameTypeWhenSpawning = checkAreaSizeForMobsOfSameTypeWhenSpawning_DEFAULT;

    public static int WEIGHT = WEIGHT_DEFAULT;
    public static int MIN = MIN_DEFAULT;
    public static int MAX = MAX_DEFAULT;

    public static float soundVolume = soundVolume_DEFAULT;
    public static int playSoundDistance = playSoundDistance_DEFAULT;
    public static int idleSoundMinInterval = idleSoundMinInterval_DEFAULT;
    public static boolean enableBehaviorChatMessages = enableBehaviorChatMessages_DEFAULT;

    public static int randomSleepInterval = randomSleepInterval_DEFAULT;
    public static int startToRestAfterXSec = startToRestAfterXSec_DEFAULT;

    public static int randomDropInterval = randomDropInterval_DEFAULT;

    /**
     * Order matters: keys must be added to the provider before the file is requested, and CONFIG
     * must exist before assignConfigs() reads from it. Calling assignConfigs() first would
     * dereference a null CONFIG.
     */
    public static void registerConfigs() {
        configs = new ModConfigProvider();

        createConfigs();

        // The provider built above supplies the keys and defaults for this config file.
        CONFIG = SimpleConfig.of("animalgarden_commonravenconfig").provider(configs).request();

        assignConfigs();
    }

    private static void createConfigs() {
        // all of these are written to the config file
        configs.addKeyValuePair(new Pair<>("weight", WEIGHT_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("min", MIN_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("max", MAX_DEFAULT), "int");

        configs.addKeyValuePair(new Pair<>("is_always_persistent", isAlwaysPersistent_DEFAULT), "boolean");
        configs.addKeyValuePair(new Pair<>("check_area_size_for_mobs_of_same_type_when_spawning", checkAreaSizeForMobsOfSameTypeWhenSpawning_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("max_mob_number_of_same_type_around_area_when_spawning", maxMobOfSameTypeAroundAreaWhenSpawning_DEFAULT), "int");

        configs.addKeyValuePair(new Pair<>("sound_volume", soundVolume_DEFAULT), "float");
        configs.addKeyValuePair(new Pair<>("play_sound_distance", playSoundDistance_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("idle_sound_minimum_interval", idleSoundMinInterval_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("enable_behavior_chat_messages", enableBehaviorChatMessages_DEFAULT), "boolean");

        configs.addKeyValuePair(new Pair<>("start_to_rest_after_x_sec", startToRestAfterXSec_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("random_sleep_interval", randomSleepInterval_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("random_drop_interval", randomDropInterval_DEFAULT), "int");
    }

    private static void assignConfigs() {
        // Every lookup passes the same *_DEFAULT constant that was registered under that key, so
        // the registered default and the fallback always agree.
        WEIGHT = CONFIG.getOrDefault("weight", WEIGHT_DEFAULT);
        MIN = CONFIG.getOrDefault("min", MIN_DEFAULT);
        MAX = CONFIG.getOrDefault("max", MAX_DEFAULT);

        isAlwaysPersistent = CONFIG.getOrDefault("is_always_persistent", isAlwaysPersistent_DEFAULT);
        checkAreaSizeForMobsOfSameTypeWhenSpawning = CONFIG.getOrDefault("check_area_size_for_mobs_of_same_type_when_spawning", checkAreaSizeForMobsOfSameTypeWhenSpawning_DEFAULT);
        maxMobOfSameTypeAroundAreaWhenSpawning = CONFIG.getOrDefault("max_mob_number_of_same_type_around_area_when_spawning", maxMobOfSameTypeAroundAreaWhenSpawning_DEFAULT);

        soundVolume = CONFIG.getOrDefault("sound_volume", soundVolume_DEFAULT);
        playSoundDistance = CONFIG.getOrDefault("play_sound_distance", playSoundDistance_DEFAULT);
        idleSoundMinInterval = CONFIG.getOrDefault("idle_sound_minimum_interval", idleSoundMinInterval_DEFAULT);
        enableBehaviorChatMessages = CONFIG.getOrDefault("enable_behavior_chat_messages", enableBehaviorChatMessages_DEFAULT);

        startToRestAfterXSec = CONFIG.getOrDefault("start_to_rest_after_x_sec", startToRestAfterXSec_DEFAULT);
        randomSleepInterval = CONFIG.getOrDefault("random_sleep_interval", randomSleepInterval_DEFAULT);
        randomDropInterval = CONFIG.getOrDefault("random_drop_interval", randomDropInterval_DEFAULT);

        // The count is the number of pairs registered in createConfigs() (13 here). It does not
        // count values that were actually read back from the file.
        System.out.println("All " + configs.getConfigsList().size() + " have been set properly");	}

}
