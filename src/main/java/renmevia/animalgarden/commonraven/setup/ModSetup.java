/*
 * The mod entry point registers the configs first and then attaches every deferred register to the
 * mod bus group.
 */
package renmevia.animalgarden.commonraven.setup;

import renmevia.animalgarden.commonraven.config.ModConfigs;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ModSetup.MODID)
public final class ModSetup {

    /**
     * MODID is also the namespace for all tags, sounds, items and entities.
     */
    public static final String MODID = "animalgarden_commonraven";
    public static final String MOBNAME = "commonraven";

    public ModSetup(FMLJavaModLoadingContext context) {
        ModConfigs.registerConfigs();
        Registrations.init(context.getModBusGroup());
    }
}
