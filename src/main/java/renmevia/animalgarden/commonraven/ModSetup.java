/*
 * Entry point built by the mod loader; it hands the loading context's mod bus group to
 * Registrations so the deferred registers join registration.
 */
package renmevia.animalgarden.commonraven;

import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ModSetup.MODID)
public final class ModSetup {
    public static final String MODID = "animalgarden_commonraven";

    public ModSetup(FMLJavaModLoadingContext context) {
        BusGroup modEventBus = context.getModBusGroup();
        Registrations.init(modEventBus);
    }
}
