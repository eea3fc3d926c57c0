/*
 * Reads a key=value properties file from the Forge config directory into a string map, then serves
 * typed values with fallbacks. provider must be set before request when the file may be missing,
 * because request then writes the provider's text as the file's contents. The getters see only
 * what request has loaded.
 */
package renmevia.libs.config;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

import net.minecraftforge.fml.loading.FMLPaths;

public class SimpleConfig {
    private final String name;
    private final Map<String, String> values = new HashMap<>();
    private ModConfigProvider provider;

    private SimpleConfig(String name) { this.name = name; }
    public static SimpleConfig of(String name) { return new SimpleConfig(name); }

    public SimpleConfig provider(ModConfigProvider provider) { this.provider = provider; return this; }

    public SimpleConfig request() {
        // A name of raven maps to raven.properties inside the config directory.
        Path file = FMLPaths.CONFIGDIR.get().resolve(this.name + ".properties");
        try {
            if (!Files.exists(file)) {
                Files.createDirectories(file.getParent());
                Files.writeString(file, this.provider.get());
            }
            for (String line : Files.readAllLines(file)) {
                String s = line.trim();
                int eq = s.indexOf('=');
                // Comment lines are skipped, and eq > 0 rejects an empty key. For "a=b=c" the key
                // is a and the value is "b=c". A repeated key keeps its last value.
                if (!s.startsWith("#") && eq > 0) this.values.put(s.substring(0, eq).trim(), s.substring(eq + 1).trim());
            }
        } catch (IOException e) {
            // Entries read before the failure stay in the map; the getters return their defaults
            // for the rest.
            System.err.println("Could not load config " + file + ", using defaults: " + e);
        }
        return this;
    }

    /**
     * A missing key passes null to parseInt, which throws NumberFormatException, so the default is
     * returned.
     */
    public int getOrDefault(String key, int def) { try { return Integer.parseInt(this.values.get(key)); } catch (NumberFormatException e) { return def; } }
    /**
     * parseFloat(null) throws NullPointerException instead, which is why RuntimeException is
     * caught here.
     */
    public float getOrDefault(String key, float def) { try { return Float.parseFloat(this.values.get(key)); } catch (RuntimeException e) { return def; } }

    public boolean getOrDefault(String key, boolean def) {
        String value = this.values.get(key);
        // Only the exact strings true and false override the default; TRUE or a missing key gives
        // def.
        return "true".equals(value) || (!"false".equals(value) && def);
    }
}
