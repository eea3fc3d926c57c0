/*
 * Enum holding the single constant DIURNAL.
 */
package renmevia.libs.enums;

public enum ActivityPattern {
    DIURNAL
}
