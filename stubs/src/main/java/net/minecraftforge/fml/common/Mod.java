// Stand-in for Forge.
package net.minecraftforge.fml.common;
import net.minecraftforge.api.distmarker.*;
/**
 * Lacks runtime retention, unlike Forge's Mod annotation.
 */
public @interface Mod {
    String value();
    @interface EventBusSubscriber { String modid(); Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER}; }
}
