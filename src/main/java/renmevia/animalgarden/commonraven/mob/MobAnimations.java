/*
 * Defines a bird mob's keyframe clips as static constants, each written as flat lists of x, y, z
 * keys. The rot, pos and beak helpers start a builder through def, add one or two bone channels
 * and build it. rotation and position turn a key list into a channel through frames, which spaces
 * the keyframes evenly over the clip with linear interpolation.
 */
package renmevia.animalgarden.commonraven.mob;

import org.joml.Vector3f;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

public class MobAnimations {

    /**
     * Nine keys make three frames at 0, 0.5 and 1.0 s, so the left eyeball is offset by -0.5 on y
     * only at the half-second mark.
     */
    public static final AnimationDefinition wink = pos("leftEyeball", 1.0F, false, 0, 0, 0, 0, -0.5F, 0, 0, 0, 0),
            lookUp = rot("head", 2.0F, false, 0, 0, 0, -30, 0, 0, -30, 0, 0, 0, 0, 0),
            lookDown = rot("head", 2.0F, false, 0, 0, 0, 30, 0, 0, 30, 0, 0, 0, 0, 0),
            lookBack = rot("head", 2.0F, false, 0, 0, 0, 0, 90, 0, 0, 90, 0, 0, 0, 0),
            lookForward = pos("head", 2.0F, false, 0, 0, 0, 0, 0, -1.5F, 0, 0, -1.5F, 0, 0, 0),
            breathing = pos("chest", 2.0F, true, 0, 0, 0, 0, 0.2F, 0, 0, 0, 0),
            peck = rot("head", 0.75F, false, 0, 0, 0, 45, 0, 0, 0, 0, 0),
            gularFluttering = rot("bottomBeak", 1.0F, false, 0, 0, 0, 5, 0, 0, 0, 0, 0, 5, 0, 0, 0, 0, 0),
            sitDown = def(0.5F, false)
            .addAnimation("rootz", position(0.5F, 0, 0, 0, 0, -2.5F, 0))
            .addAnimation("rightLeg", rotation(0.5F, 0, 0, 0, 80, 0, 0))
            .addAnimation("leftLeg", rotation(0.5F, 0, 0, 0, 80, 0, 0)).build(),
            sitting = def(1.0F, true)
            .addAnimation("rootz", position(1.0F, 0, -2.5F, 0, 0, -2.5F, 0))
            .addAnimation("rightLeg", rotation(1.0F, 80, 0, 0, 80, 0, 0))
            .addAnimation("leftLeg", rotation(1.0F, 80, 0, 0, 80, 0, 0)).build(),
            headUp = rot("head", 1.25F, false, 0, 0, 0, -15, 0, 0, 0, 0, 0),
            headDown = rot("head", 1.25F, false, 0, 0, 0, 15, 0, 0, 0, 0, 0),
            headLeft = rot("head", 1.25F, false, 0, 0, 0, 0, 25, 0, 0, 0, 0),
            headRight = rot("head", 1.25F, false, 0, 0, 0, 0, -25, 0, 0, 0, 0),
            headTiltLeft = rot("head", 2.0F, false, 0, 0, 0, 0, 0, -20, 0, 0, -20, 0, 0, 0),
            headTiltRight = rot("head", 2.0F, false, 0, 0, 0, 0, 0, 20, 0, 0, 20, 0, 0, 0),
            headMoreUp = rot("head", 1.5F, false, 0, 0, 0, -35, 0, 0, 0, 0, 0),
            headMoreDown = rot("head", 2.0F, false, 0, 0, 0, 40, 0, 0, 40, 0, 0, 0, 0, 0),
            headMoreLeft = rot("head", 2.0F, false, 0, 0, 0, 0, 50, 0, 0, 50, 0, 0, 0, 0),
            headMoreRight = rot("head", 2.0F, false, 0, 0, 0, 0, -50, 0, 0, -50, 0, 0, 0, 0),
            headTiltMoreLeft = rot("head", 1.75F, false, 0, 0, 0, 0, 0, -40, 0, 0, -40, 0, 0, 0),
            headTiltMoreRight = rot("head", 1.75F, false, 0, 0, 0, 0, 0, 40, 0, 0, 40, 0, 0, 0),
            eat = def(1.25F, false)
            .addAnimation("head", rotation(1.25F, 0, 0, 0, 40, 0, 0, 0, 0, 0, 40, 0, 0, 0, 0, 0))
            .addAnimation("bottomBeak", rotation(1.25F, 0, 0, 0, 15, 0, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0)).build(),
            idleSound1 = beak(1.25F, -10, 0, 0, 0, 20, 0, 0, 0, 0, 0),
            idleSound2 = beak(1.75F, -10, 0, 0, 0, 20, 0, 0, 0, 0, 0, 20, 0, 0, 0, 0, 0),
            idleSound3 = beak(2.5F, -20, 0, 0, 0, 25, 0, 0, 0, 0, 0, 25, 0, 0, 0, 0, 0),
            idleSound4 = beak(1.75F, 10, 0, 0, 0, 30, 0, 0, 0, 0, 0),
            idleSound5 = beak(1.5F, -5, 0, 0, 0, 15, 0, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0, 15, 0, 0, 0, 0, 0),
            flying = def(0.5F, true)
            .addAnimation("wingRight", rotation(0.5F, 0, 0, 0, 0, 0, 70, 0, 0, 0))
            .addAnimation("wingLeft", rotation(0.5F, 0, 0, 0, 0, 0, -70, 0, 0, 0)).build(),
            walking = def(1.0F, true)
            .addAnimation("rightLeg", rotation(1.0F, 0, 0, 0, 30, 0, 0, 0, 0, 0, -30, 0, 0, 0, 0, 0))
            .addAnimation("leftLeg", rotation(1.0F, 0, 0, 0, -30, 0, 0, 0, 0, 0, 30, 0, 0, 0, 0, 0)).build();

    private static AnimationDefinition rot(String bone, float length, boolean loop, float... keys) {
        return def(length, loop).addAnimation(bone, rotation(length, keys)).build();
    }

    private static AnimationDefinition pos(String bone, float length, boolean loop, float... keys) {
        return def(length, loop).addAnimation(bone, position(length, keys)).build();
    }

    // the head nods by headX degrees while the bottom beak opens along its keys
    private static AnimationDefinition beak(float length, float headX, float... keys) {
        return def(length, false).addAnimation("head", rotation(length, 0, 0, 0, headX, 0, 0, 0, 0, 0))
                .addAnimation("bottomBeak", rotation(length, keys)).build();
    }

    private static AnimationDefinition.Builder def(float length, boolean loop) {
        AnimationDefinition.Builder builder = AnimationDefinition.Builder.withLength(length);
        return loop ? builder.looping() : builder;
    }

    private static AnimationChannel rotation(float length, float... keys) {
        // degreeVec turns the degree keys into the radians that model parts rotate by.
        return new AnimationChannel(AnimationChannel.Targets.ROTATION, frames(true, length, keys));
    }

    private static AnimationChannel position(float length, float... keys) {
        return new AnimationChannel(AnimationChannel.Targets.POSITION, frames(false, length, keys));
    }

    // keys are x, y, z triples spread evenly from 0 to length
    private static Keyframe[] frames(boolean degrees, float length, float... keys) {
        // Integer division drops any one or two trailing floats that do not form a full triple.
        Keyframe[] frames = new Keyframe[keys.length / 3];
        for (int i = 0; i < frames.length; i++) {
            float x = keys[i * 3], y = keys[i * 3 + 1], z = keys[i * 3 + 2];
            Vector3f target = degrees ? KeyframeAnimations.degreeVec(x, y, z) : KeyframeAnimations.posVec(x, y, z);
            // Frame i sits at length * i / (count - 1): a 1.0 s clip with five frames gives 0,
            // 0.25, 0.5, 0.75 and 1.0.
            frames[i] = new Keyframe(length * i / (frames.length - 1), target, AnimationChannel.Interpolations.LINEAR);
        }
        return frames;
    }
}
