/*
 * Renders the common raven through the shared tamable-animal renderer. The texture methods turn
 * the mob's body and left-eye variant numbers into texture locations. extractRenderState eases two
 * speed fields on the mob between walking and flying, and it resolves the main-hand item into the
 * render state's right-hand slot. The attached ModMobItemInHandLayer then draws that item at the
 * head.
 */
package renmevia.animalgarden.commonraven.mob;

import renmevia.animalgarden.commonraven.mob.layers.ModMobItemInHandLayer;
import renmevia.libs.entity.renderer.DefaultTamableAnimalRenderer;
import renmevia.libs.helper.ModMobRenderState;
import renmevia.libs.helper.ModResourceLocation;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemDisplayContext;

public class ModMobRenderer extends DefaultTamableAnimalRenderer<ModMob> {

    // Model Locations and Arrays
    public static final ModResourceLocation[] EYE_TEXTURES = {
            new ModResourceLocation("animalgarden_commonraven", "textures/entity/mob/black_eyes.png"),
            new ModResourceLocation("animalgarden_commonraven", "textures/entity/mob/blue_eyes.png"),
            new ModResourceLocation("animalgarden_commonraven", "textures/entity/mob/brown_eyes.png"),
            new ModResourceLocation("animalgarden_commonraven", "textures/entity/mob/gray_eyes.png"),
            new ModResourceLocation("animalgarden_commonraven", "textures/entity/mob/white_eyes.png"),
            new ModResourceLocation("animalgarden_commonraven", "textures/entity/mob/light_pink_eyes.png"),
            new ModResourceLocation("animalgarden_commonraven", "textures/entity/mob/pink_eyes.png"),
            new ModResourceLocation("animalgarden_commonraven", "textures/entity/mob/red_eyes.png"),
            new ModResourceLocation("animalgarden_commonraven", "textures/entity/mob/yellow_eyes.png"),
            new ModResourceLocation("animalgarden_commonraven", "textures/entity/mob/black_eyes.png"),
    };

    /**
     * Indexed directly by getBodyVariant(), so body variants must stay within 0..5; indices 0 and
     * 5 both resolve to black.png.
     */
    public static final ModResourceLocation[] FEATHER_TEXTURES = {
            new ModResourceLocation("animalgarden_commonraven", "textures/entity/mob/black.png"),
            new ModResourceLocation("animalgarden_commonraven", "textures/entity/mob/blue.png"),
            new ModResourceLocation("animalgarden_commonraven", "textures/entity/mob/green_blue.png"),
            new ModResourceLocation("animalgarden_commonraven", "textures/entity/mob/gray.png"),
            new ModResourceLocation("animalgarden_commonraven", "textures/entity/mob/white.png"),
            new ModResourceLocation("animalgarden_commonraven", "textures/entity/mob/black.png"),
    };


    public ModMobRenderer(EntityRendererProvider.Context context) {
        super(context, new ModMobModel(context.bakeLayer(ModMobModel.LAYER_LOCATION)), 0);

        // This layer reads state.rightHandItemState, which extractRenderState fills on every
        // extraction.
        addLayer(new ModMobItemInHandLayer(this));
    }

    // Sizes

    public float maleSize() {
        return 0.85f;
    }

    public float femaleSize() {
        return 0.75f;
    }

    public float babySize() {
        return 0.375f;
    }

    /**
     * Fraction of the remaining gap that each lerp in extractRenderState closes per call.
     */
    public float animationSpeed() {
        return 0.15f;
    }


    @Override
    public ModResourceLocation getModTextureLocation(ModMob modMob) {
        // Feather texture comes from the body variant; the eye textures are chosen separately by
        // the left-eye variant.
        return FEATHER_TEXTURES[modMob.getBodyVariant()];
    }

    @Override
    public ModResourceLocation getLeftEyeTextureLocation(ModMob modMob) {
        return EYE_TEXTURES[modMob.getLeftEyeVariant()];
    }

    @Override
    public ModResourceLocation getRightEyeTextureLocation(ModMob modMob) {
        // No right-eye texture is supplied; only the left-eye variant picks an eye texture here.
        return null;
    }



    // Render State
    @Override
    public ModMobRenderState createRenderState() {
        return new ModMobRenderState();
    }

    @Override
    public void extractRenderState(ModMob modMob, ModMobRenderState state, float partialTick) {
        super.extractRenderState(modMob, state, partialTick);

        if(modMob.isFlying()) {
            // These fields live on the mob, not the render state, so the easing advances once per
            // extraction. While flying, the flying value moves toward the walk-animation speed and
            // the walking value decays toward 0. The else branch does the reverse. Example:
            // starting from 0 with walk speed 1, the flying value becomes 0.15, then 0.2775.
            modMob.flyingSpeedLerp = Mth.lerp(animationSpeed(), modMob.flyingSpeedLerp, modMob.walkAnimation.speed());
            modMob.walkingSpeedLerp = Mth.lerp(animationSpeed(), modMob.walkingSpeedLerp, 0f);
        }
        else {
            modMob.flyingSpeedLerp = Mth.lerp(animationSpeed(), modMob.flyingSpeedLerp, 0f);
            modMob.walkingSpeedLerp = Mth.lerp(animationSpeed(), modMob.walkingSpeedLerp, modMob.walkAnimation.speed());
        }


        // Fills the right-hand item state from the main-hand stack in third-person right-hand
        // context; an empty hand leaves it empty, and the layer then draws nothing.
        this.itemModelResolver.updateForLiving(
                state.rightHandItemState,
                modMob.getMainHandItem(),
                ItemDisplayContext.THIRD_PERSON_RIGHT_HAND,
                modMob
        );
    }
}
