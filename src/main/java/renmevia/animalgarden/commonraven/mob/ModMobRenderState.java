package renmevia.animalgarden.commonraven.mob;

import net.minecraft.client.renderer.entity.state.ArmedEntityRenderState;

public class ModMobRenderState extends ArmedEntityRenderState {
    public ModMob entity;
}
