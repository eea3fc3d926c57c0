/*
 * Collects config defaults as key-value pairs while building the text of a properties file for
 * them.
 */
package renmevia.libs.config;

import com.mojang.datafixers.util.Pair;

import java.util.*;

public class ModConfigProvider {
    private final List<Pair<String, ?>> configsList = new ArrayList<>();
    private final StringBuilder contents = new StringBuilder();

    public void addKeyValuePair(Pair<String, ?> pair, String type) {
        this.configsList.add(pair);
        // The value is written with its string form, so a pair of speed and 1.5F with type float
        // gives the line "# type: float" followed by "speed=1.5".
        this.contents.append("# type: ").append(type).append('\n').append(pair.getFirst()).append('=').append(pair.getSecond()).append('\n');
    }

    public List<Pair<String, ?>> getConfigsList() { return this.configsList; }
    public String get() { return this.contents.toString(); }
}
