/*
 * Renders a raven's client copy and checks the texture lines, the model scale, the held-item line
 * and the parts moved by its pose. Scale depends on sex and age: 0.850 for the male, 0.750 after
 * it becomes female, and 0.375 for the baby.
 */
package renmevia.animalgarden.commonraven;

import static org.junit.jupiter.api.Assertions.*;

import renmevia.animalgarden.commonraven.mob.ModMob;
import renmevia.animalgarden.commonraven.mob.ModMobRenderer;

import java.nio.file.*;
import java.util.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

class RenderTest {
    @TempDir
    Path dir;

    @Test
    void aSittingMaleRavenHoldingAnItemIsDrawnWithItsTexturesSizeItemAndPose() {
        World world = new World(this.dir);
        ModMob raven = world.spawn(0, 1, 0);
        raven.setMale(true);
        // Feeding seeds tames the raven and makes it sit, as TamedRavenTest checks, so the sitting
        // pose is what is drawn.
        world.use(raven, world.player, new ItemStack(Items.WHEAT_SEEDS));
        raven.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.BREAD));
        // The ticks let the client copy catch up with the server copy before drawing.
        world.tick(30);
        SubmitNodeCollector drawn = world.loader.render(world.client(raven));
        assertEquals(List.of("model " + ModMobRenderer.FEATHER_TEXTURES[raven.getBodyVariant()] + " scale 0.850",
                "model " + ModMobRenderer.EYE_TEXTURES[raven.getLeftEyeVariant()] + " scale 0.850"), drawn.recorded.subList(0, 2));
        assertTrue(drawn.recorded.get(2).startsWith("item minecraft:bread at "));
        assertTrue(drawn.movedParts.containsAll(List.of("rootz", "leftLeg", "rightLeg")), drawn.movedParts.toString());

        raven.setMale(false);
        ModMob baby = world.spawn(3, 1, 3);
        baby.setAge(-1000);
        // One tick passes the sex change and the baby's age to the client copies.
        world.tick(1);
        assertTrue(world.loader.render(world.client(raven)).recorded.get(0).endsWith("scale 0.750"));
        assertTrue(world.loader.render(world.client(baby)).recorded.get(0).endsWith("scale 0.375"));
    }
}
