/*
 * Stores a clip's start tick, with Integer.MIN_VALUE meaning stopped. At 20 ticks per second, age
 * 130 after a start at tick 100 gives 1.5 s.
 */
package renmevia.libs.helper;

public class ModAnimationState {
    private int startTick = Integer.MIN_VALUE;

    public void start(int tick) { this.startTick = tick; }
    public void stop() { this.startTick = Integer.MIN_VALUE; }
    public boolean isStarted() { return this.startTick != Integer.MIN_VALUE; }
    public float getElapsedSeconds(float ageInTicks) { return (ageInTicks - this.startTick) / 20.0F; }
}
