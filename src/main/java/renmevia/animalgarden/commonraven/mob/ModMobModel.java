/*
 * Defines the client-side model of the common raven mob: a layered part tree of head, beak, eyes,
 * body, chest, tail, clawed legs and three-piece wings, built with Minecraft's model builders on a
 * 64 by 64 texture. The static createBodyLayer builds the mesh. The constructor looks up the named
 * parts by the same string names, so the two must stay in step. Each frame setupAnim reads the mob
 * from the render state and plays its keyed animation states, then blends flying and walking
 * cycles from its movement values. translateToHead and getHead expose the head for anything drawn
 * relative to it.
 */
package renmevia.animalgarden.commonraven.mob;

import renmevia.libs.entity.renderer.model.DefaultAnimatedModel;
import renmevia.libs.helper.ModMobRenderState;
import renmevia.libs.helper.RegisterFunctions;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HeadedModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.MeshTransformer;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * Extends the library's animated base model for animate, animateWalk, modelroot and
 * createRootLayer, and implements HeadedModel so callers can find and position the head part.
 */
public class ModMobModel extends DefaultAnimatedModel implements HeadedModel {

    /**
     * Layer key for the adult mesh, made by the library helper from the mod id and the layer name
     * "mob".
     */
    public static final ModelLayerLocation LAYER_LOCATION = RegisterFunctions.createLayer("animalgarden_commonraven", "mob");
    /**
     * Separate layer key for the baby mesh, "mob_baby", so a baby can be baked from its own layer
     * definition.
     */
    public static final ModelLayerLocation BABY_LAYER_LOCATION = RegisterFunctions.createLayer("animalgarden_commonraven", "mob_baby");
    /**
     * Uniform half-size scaling of a mesh; for example the 5 by 8 by 4 head box becomes 2.5 by 4
     * by 2.
     */
    public static final MeshTransformer BABY_TRANSFORMER = MeshTransformer.scaling(0.5F);

    /**
     * Top of the raven's own hierarchy under the library root; every other stored part descends
     * from it.
     */
    private final ModelPart rootz;
    private final ModelPart head;
    private final ModelPart upperBeak;
    private final ModelPart bottomBeak;
    private final ModelPart rightEye;
    private final ModelPart rightEyeball;
    private final ModelPart leftEye;
    private final ModelPart leftEyeball;
    private final ModelPart body;
    private final ModelPart chest;
    private final ModelPart tail;
    private final ModelPart rightLeg;
    private final ModelPart rightLegFinger4;
    private final ModelPart rightLegFinger1;
    private final ModelPart rightLegFinger3;
    private final ModelPart rightLegFinger2;
    private final ModelPart leftLeg;
    private final ModelPart leftLegFinger4;
    private final ModelPart leftLegFinger1;
    private final ModelPart leftLegFinger3;
    private final ModelPart leftLegFinger2;
    private final ModelPart wingRight;
    /**
     * The wings are three-part chains, so each outer piece inherits the pose of the piece before
     * it.
     */
    private final ModelPart wingRight2;
    private final ModelPart wingRight3;
    private final ModelPart wingLeft;
    private final ModelPart wingLeft2;
    private final ModelPart wingLeft3;

    /**
     * Each lookup uses the exact string given in createBodyLayer and walks the same parent chain,
     * so renaming or moving a part means changing both places or the lookup fails. The cube_r
     * parts are not stored; they only hold rotated boxes and move with their parents.
     */
    public ModMobModel(ModelPart root) {
        // The base constructor must run first, because modelroot() is only read after it.
        super(root);
        this.rootz = modelroot().getChild("rootz");
        this.head = rootz.getChild("head");
        this.upperBeak = head.getChild("upperBeak");
        this.bottomBeak = head.getChild("bottomBeak");
        this.rightEye = head.getChild("rightEye");
        this.rightEyeball = rightEye.getChild("rightEyeball");
        this.leftEye = head.getChild("leftEye");
        this.leftEyeball = leftEye.getChild("leftEyeball");
        this.body = rootz.getChild("body");
        this.chest = body.getChild("chest");
        this.tail = body.getChild("tail");
        this.rightLeg = body.getChild("rightLeg");
        this.rightLegFinger4 = rightLeg.getChild("rightLegFinger4");
        this.rightLegFinger1 = rightLeg.getChild("rightLegFinger1");
        this.rightLegFinger3 = rightLeg.getChild("rightLegFinger3");
        this.rightLegFinger2 = rightLeg.getChild("rightLegFinger2");
        this.leftLeg = body.getChild("leftLeg");
        this.leftLegFinger4 = leftLeg.getChild("leftLegFinger4");
        this.leftLegFinger1 = leftLeg.getChild("leftLegFinger1");
        this.leftLegFinger3 = leftLeg.getChild("leftLegFinger3");
        this.leftLegFinger2 = leftLeg.getChild("leftLegFinger2");
        this.wingRight = body.getChild("wingRight");
        this.wingRight2 = wingRight.getChild("wingRight2");
        // wingRight3 is reached through wingRight2, matching its nesting in the mesh, not as a
        // direct child of wingRight.
        this.wingRight3 = wingRight2.getChild("wingRight3");
        this.wingLeft = body.getChild("wingLeft");
        this.wingLeft2 = wingLeft.getChild("wingLeft2");
        this.wingLeft3 = wingLeft2.getChild("wingLeft3");
    }

    /**
     * Coordinates are in model pixels and angles in radians. Each child's offset is relative to
     * its parent's pivot, so offsets add down the chain: the head pivot sits at 21.25 - 5.25 =
     * 16.0 on the Y axis, and the body at 21.25 - 6.5978 = 14.6522.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        // The root comes from the library helper, so the raven tree hangs under whatever root
        // structure the base model expects modelroot() to return.
        PartDefinition partdefinition = createRootLayer(meshdefinition);

        // An empty part used only as a movable pivot for the whole bird.
        PartDefinition rootz = partdefinition.addOrReplaceChild("rootz", CubeListBuilder.create(), PartPose.offset(0.0F, 21.25F, 0.0F));

        // The head is tilted 0.0873 rad, about 5 degrees, about X; the second, thin box backs the
        // main head block.
        PartDefinition head = rootz.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 27).addBox(-2.5F, -8.0F, -2.0F, 5.0F, 8.0F, 4.0F, new CubeDeformation(0.0F))
                .texOffs(36, 41).addBox(-2.5F, -7.0F, 2.0F, 5.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -5.25F, -0.5F, 0.0873F, 0.0F, 0.0F));

        PartDefinition upperBeak = head.addOrReplaceChild("upperBeak", CubeListBuilder.create().texOffs(13, 44).addBox(-1.0F, -1.9457F, -4.288F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .texOffs(44, 51).addBox(-1.0F, -2.0957F, -2.288F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.15F)), PartPose.offset(0.0F, -4.7543F, -1.462F));

        // The negative deformations shrink the lower beak slightly inside the upper one so their
        // faces do not overlap at the same depth.
        PartDefinition bottomBeak = head.addOrReplaceChild("bottomBeak", CubeListBuilder.create().texOffs(44, 13).addBox(-1.0F, 0.2991F, -4.2411F, 2.0F, 1.0F, 4.0F, new CubeDeformation(-0.15F))
                .texOffs(52, 4).addBox(-0.5F, 0.4491F, -1.8911F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offset(0.0F, -5.1491F, -1.5089F));

        PartDefinition rightEye = head.addOrReplaceChild("rightEye", CubeListBuilder.create().texOffs(25, 54).addBox(-0.45F, -0.9925F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.01F)), PartPose.offset(-2.07F, -6.0175F, -1.02F));

        // Both eyeball boxes are 2 units wide with a -0.6 deformation, so each renders about 0.8
        // units wide; they differ only by 0.45 in Y.
        PartDefinition rightEyeball = rightEye.addOrReplaceChild("rightEyeball", CubeListBuilder.create().texOffs(26, 44).addBox(-1.0F, -0.775F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.6F))
                .texOffs(26, 49).addBox(-1.0F, -1.225F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.6F)), PartPose.offset(-0.05F, -0.0075F, -0.25F));

        PartDefinition leftEye = head.addOrReplaceChild("leftEye", CubeListBuilder.create().texOffs(55, 19).addBox(-0.55F, -0.9925F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.01F)), PartPose.offset(2.07F, -6.0175F, -1.02F));

        PartDefinition leftEyeball = leftEye.addOrReplaceChild("leftEyeball", CubeListBuilder.create().texOffs(49, 31).addBox(-1.0F, -0.775F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.6F))
                .texOffs(49, 36).addBox(-1.0F, -1.225F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.6F)), PartPose.offset(0.05F, -0.0075F, -0.25F));

        // Like rootz, an empty part that serves as the pivot for the chest, tail, legs and wings.
        PartDefinition body = rootz.addOrReplaceChild("body", CubeListBuilder.create(), PartPose.offset(0.0F, -6.5978F, -1.5088F));

        PartDefinition chest = body.addOrReplaceChild("chest", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));

        // The torso boxes sit in a child rotated -0.5672 rad, about -32.5 degrees, so the chest
        // leans forward while its parent stays unrotated for animations.
        PartDefinition cube_r1 = chest.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(33, 0).addBox(-3.5F, -3.0F, 7.0F, 7.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
                .texOffs(33, 8).addBox(-3.5F, -3.0F, 9.0F, 7.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .texOffs(0, 0).addBox(-3.5F, -3.0F, -2.0F, 7.0F, 6.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.5978F, 1.5088F, -0.5672F, 0.0F, 0.0F));

        // The tail hangs from the body's rear at z 10.5088 and is angled down 0.3927 rad, 22.5
        // degrees.
        PartDefinition tail = body.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(0, 16).addBox(-2.5F, -1.0F, 0.0F, 5.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
                .texOffs(52, 0).addBox(-1.5F, -1.0F, 8.0F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 3.9978F, 10.5088F, -0.3927F, 0.0F, 0.0F));

        // The right leg turns 0.2182 rad, about 12.5 degrees, about Y; the left leg uses the
        // opposite sign so the feet splay symmetrically.
        PartDefinition rightLeg = body.addOrReplaceChild("rightLeg", CubeListBuilder.create().texOffs(44, 19).addBox(-1.0F, -1.0F, -1.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.01F)), PartPose.offsetAndRotation(-1.75F, 5.3478F, 3.5088F, 0.0F, 0.2182F, 0.0F));

        // The shin box is rotated -0.2618 rad, 15 degrees, in its own child so the leg pivot keeps
        // a zero X rotation.
        PartDefinition cube_r2 = rightLeg.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(32, 55).addBox(-0.5F, -1.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 1.0F, 0.0F, -0.2618F, 0.0F, 0.0F));

        // The finger offset of 6.0 and box start of -6.5 cancel: the box spans -0.5 to 0.5 in X,
        // centred under the leg pivot.
        PartDefinition rightLegFinger4 = rightLeg.addOrReplaceChild("rightLegFinger4", CubeListBuilder.create().texOffs(37, 55).addBox(-6.5F, -0.5F, 0.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offset(6.0F, 3.6F, -0.45F));

        // The side fingers are empty pivots whose boxes sit in a rotated child moved back by -6.0,
        // giving an X of 5.1589 - 6 = -0.8411 here and 6.8411 - 6 = 0.8411 for finger 3, so the
        // two mirror each other.
        PartDefinition rightLegFinger1 = rightLeg.addOrReplaceChild("rightLegFinger1", CubeListBuilder.create(), PartPose.offset(5.1589F, 3.65F, -0.8907F));

        PartDefinition cube_r3 = rightLegFinger1.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(49, 41).addBox(-0.2836F, -0.5F, -2.4763F, 1.0F, 1.0F, 3.0F, new CubeDeformation(-0.15F)), PartPose.offsetAndRotation(-6.0F, 0.0F, 0.0F, 0.0F, 0.2182F, 0.0F));

        PartDefinition rightLegFinger3 = rightLeg.addOrReplaceChild("rightLegFinger3", CubeListBuilder.create(), PartPose.offset(6.8411F, 3.65F, -0.8907F));

        PartDefinition cube_r4 = rightLegFinger3.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(49, 46).addBox(-0.7164F, -0.5F, -2.4763F, 1.0F, 1.0F, 3.0F, new CubeDeformation(-0.15F)), PartPose.offsetAndRotation(-6.0F, 0.0F, 0.0F, 0.0F, -0.2182F, 0.0F));

        PartDefinition rightLegFinger2 = rightLeg.addOrReplaceChild("rightLegFinger2", CubeListBuilder.create().texOffs(50, 8).addBox(-6.5F, -0.5F, -2.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(-0.15F)), PartPose.offset(6.0F, 3.65F, -0.95F));

        PartDefinition leftLeg = body.addOrReplaceChild("leftLeg", CubeListBuilder.create().texOffs(49, 25).addBox(-1.0F, -1.0F, -1.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.01F)), PartPose.offsetAndRotation(1.75F, 5.3478F, 3.5088F, 0.0F, -0.2182F, 0.0F));

        PartDefinition cube_r5 = leftLeg.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(44, 55).addBox(-0.5F, -1.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.0257F, 1.0F, 0.0084F, -0.2618F, 0.0F, 0.0F));

        // On the left leg the base offsets are shifted, for example 5.9743 - 6.5 = -0.5257, so
        // these toes line up with the slightly moved shin at x -0.0257.
        PartDefinition leftLegFinger4 = leftLeg.addOrReplaceChild("leftLegFinger4", CubeListBuilder.create().texOffs(0, 56).addBox(-6.5F, -0.5F, 0.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offset(5.9743F, 3.6F, -0.4416F));

        PartDefinition leftLegFinger1 = leftLeg.addOrReplaceChild("leftLegFinger1", CubeListBuilder.create(), PartPose.offset(5.1332F, 3.65F, -0.8823F));

        PartDefinition cube_r6 = leftLegFinger1.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(35, 50).addBox(-0.2836F, -0.5F, -2.4763F, 1.0F, 1.0F, 3.0F, new CubeDeformation(-0.15F)), PartPose.offsetAndRotation(-6.0F, 0.0F, 0.0F, 0.0F, 0.2182F, 0.0F));

        PartDefinition leftLegFinger3 = leftLeg.addOrReplaceChild("leftLegFinger3", CubeListBuilder.create(), PartPose.offset(6.8154F, 3.65F, -0.8823F));

        PartDefinition cube_r7 = leftLegFinger3.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(0, 51).addBox(-0.7164F, -0.5F, -2.4763F, 1.0F, 1.0F, 3.0F, new CubeDeformation(-0.15F)), PartPose.offsetAndRotation(-6.0F, 0.0F, 0.0F, 0.0F, -0.2182F, 0.0F));

        PartDefinition leftLegFinger2 = leftLeg.addOrReplaceChild("leftLegFinger2", CubeListBuilder.create().texOffs(9, 51).addBox(-6.5F, -0.5F, -2.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(-0.15F)), PartPose.offset(5.9743F, 3.65F, -0.9416F));

        // The wing root is posed with three rotations, -0.4363, 0.1309 and 0.1745 rad (about -25,
        // 7.5 and 10 degrees); the left wing negates the Y and Z angles to mirror it.
        PartDefinition wingRight = body.addOrReplaceChild("wingRight", CubeListBuilder.create().texOffs(27, 16).addBox(-0.5F, -3.0F, -1.0F, 1.0F, 6.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.0F, 0.5978F, 2.7588F, -0.4363F, 0.1309F, 0.1745F));

        // Each wing segment starts where the previous box ends: the root box reaches z 6, so
        // segment two sits at z 6, and its 5-deep box puts segment three at z 5.
        PartDefinition wingRight2 = wingRight.addOrReplaceChild("wingRight2", CubeListBuilder.create().texOffs(36, 30).addBox(-0.5F, 0.0F, 0.0F, 1.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -3.0F, 6.0F));

        PartDefinition wingRight3 = wingRight2.addOrReplaceChild("wingRight3", CubeListBuilder.create().texOffs(18, 51).addBox(-0.5F, 0.0F, 0.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 5.0F));

        PartDefinition wingLeft = body.addOrReplaceChild("wingLeft", CubeListBuilder.create().texOffs(19, 30).addBox(-0.5F, -3.0F, -1.0F, 1.0F, 6.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.0F, 0.5978F, 2.7588F, -0.4363F, -0.1309F, -0.1745F));

        PartDefinition wingLeft2 = wingLeft.addOrReplaceChild("wingLeft2", CubeListBuilder.create().texOffs(0, 40).addBox(-0.5F, 0.0F, 0.0F, 1.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -3.0F, 6.0F));

        PartDefinition wingLeft3 = wingLeft2.addOrReplaceChild("wingLeft3", CubeListBuilder.create().texOffs(53, 51).addBox(-0.5F, 0.0F, 0.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 5.0F));

        // 64 by 64 is the texture size the texOffs values above are laid out in.
        return LayerDefinition.create(meshdefinition, 64, 64);
    }

    @Override
    public void setupAnim(ModMobRenderState renderState) {
        super.setupAnim(renderState);
        // The render state must carry a ModMob entity; any other entity type makes this cast
        // throw.
        var mob = (ModMob) renderState.entity;

        // Every keyed animation plays at speed 1.0, timed by the shared ageInTicks; each state on
        // the mob decides whether its animation runs.
        animate(mob.wink, MobAnimations.wink, renderState.ageInTicks, 1.0F);
        animate(mob.lookUp, MobAnimations.lookUp, renderState.ageInTicks, 1.0F);
        animate(mob.lookDown, MobAnimations.lookDown, renderState.ageInTicks, 1.0F);
        animate(mob.lookBack, MobAnimations.lookBack, renderState.ageInTicks, 1.0F);
        animate(mob.lookForward, MobAnimations.lookForward, renderState.ageInTicks, 1.0F);
        animate(mob.breathing, MobAnimations.breathing, renderState.ageInTicks, 1.0F);
        animate(mob.peck, MobAnimations.peck, renderState.ageInTicks, 1.0F);
        animate(mob.gularFluttering, MobAnimations.gularFluttering, renderState.ageInTicks, 1.0F);
        animate(mob.sitDown, MobAnimations.sitDown, renderState.ageInTicks, 1.0F);
        animate(mob.sitting, MobAnimations.sitting, renderState.ageInTicks, 1.0F);
        animate(mob.headUp, MobAnimations.headUp, renderState.ageInTicks, 1.0F);
        animate(mob.headDown, MobAnimations.headDown, renderState.ageInTicks, 1.0F);
        animate(mob.headLeft, MobAnimations.headLeft, renderState.ageInTicks, 1.0F);
        animate(mob.headRight, MobAnimations.headRight, renderState.ageInTicks, 1.0F);
        animate(mob.headTiltLeft, MobAnimations.headTiltLeft, renderState.ageInTicks, 1.0F);
        animate(mob.headTiltRight, MobAnimations.headTiltRight, renderState.ageInTicks, 1.0F);
        animate(mob.headMoreUp, MobAnimations.headMoreUp, renderState.ageInTicks, 1.0F);
        animate(mob.headMoreDown, MobAnimations.headMoreDown, renderState.ageInTicks, 1.0F);
        animate(mob.headMoreLeft, MobAnimations.headMoreLeft, renderState.ageInTicks, 1.0F);
        animate(mob.headMoreRight, MobAnimations.headMoreRight, renderState.ageInTicks, 1.0F);
        animate(mob.headTiltMoreLeft, MobAnimations.headTiltMoreLeft, renderState.ageInTicks, 1.0F);
        animate(mob.headTiltMoreRight, MobAnimations.headTiltMoreRight, renderState.ageInTicks, 1.0F);
        animate(mob.eat, MobAnimations.eat, renderState.ageInTicks, 1.0F);
        animate(mob.idleSound1, MobAnimations.idleSound1, renderState.ageInTicks, 1.0F);
        animate(mob.idleSound2, MobAnimations.idleSound2, renderState.ageInTicks, 1.0F);
        animate(mob.idleSound3, MobAnimations.idleSound3, renderState.ageInTicks, 1.0F);
        animate(mob.idleSound4, MobAnimations.idleSound4, renderState.ageInTicks, 1.0F);
        animate(mob.idleSound5, MobAnimations.idleSound5, renderState.ageInTicks, 1.0F);

        // Flying and walking are both driven by the same walk position but scaled by separate
        // lerped speeds on the mob. The fourth argument depends on age, 2 or 8 here and 2.5 or 5
        // for walking, while the last value 25 is shared.
        animateWalk(MobAnimations.flying, renderState.walkAnimationPos, mob.flyingSpeedLerp, renderState.isBaby ? 2F : 8.0F, 25.0F);
        animateWalk(MobAnimations.walking, renderState.walkAnimationPos, mob.walkingSpeedLerp, renderState.isBaby ? 2.5F : 5.0F, 25.0F);
    }

    @Override
    public void translateToHead(PoseStack poseStack) {
        rootz.translateAndRotate(poseStack);
        head.translateAndRotate(poseStack);
    }

    @Override
    public ModelPart getHead() {
        return head;
    }
}
