/*
 * Enum holding the single constant RUN_WHEN_ANGRY_AND_NOT_ON_RUNNING_COOLDOWN.
 */
package renmevia.libs.enums;

public enum MovementType {
    RUN_WHEN_ANGRY_AND_NOT_ON_RUNNING_COOLDOWN
}
