// Stand-in for Minecraft.
package net.minecraft.world.entity;
public class WalkAnimationState {
    float speed, position, scale = 1;
    public void update(float s, float d, float p) { speed += (s - speed) * d; position += speed; scale = p; }
    public void stop() { speed = position = 0; }
    public float speed() { return speed; }
    public float position() { return position * scale; }
}
