/*
 * Holds a default attack reach of sqrt(2.04) - 0.6, about 0.828 blocks.
 */
package renmevia.libs.helper;

public final class MobVariables {
    public static final double DEFAULT_ATTACK_REACH = Math.sqrt(2.04) - 0.6;
}
