/*
 * Render state for armed entities that also holds a public, mutable DefaultTamableAnimal
 * reference.
 */
package renmevia.libs.helper;

import renmevia.libs.entity.tamable.DefaultTamableAnimal;

import net.minecraft.client.renderer.entity.state.ArmedEntityRenderState;

public class ModMobRenderState extends ArmedEntityRenderState {
    public DefaultTamableAnimal entity;
}
