// Stand-in for Minecraft.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import org.joml.*;
public class SubmitNodeCollector {
    public final List<String> recorded = new ArrayList<>();
    public final Set<String> movedParts = new LinkedHashSet<>();
    /**
     * Records text and moved part names rather than queuing the model for drawing as Minecraft
     * does.
     */
    public void submitModel(EntityModel<?> m, Object s, PoseStack p, Identifier t) {
        recorded.add("model " + t + (getClass().getResource("/assets/" + t.getNamespace() + "/" + t.getPath()) == null ? " (missing texture)" : String.format(Locale.ROOT, " scale %.3f", p.last().pose.getScale(new Vector3f()).x)));
        m.allParts().stream().filter(q -> !q.storePose().equals(q.getInitialPose())).forEach(q -> movedParts.add(q.name));
    }
    public void submitItem(PoseStack p, ItemStack s) { var t = p.last().pose.getTranslation(new Vector3f()); recorded.add(String.format(Locale.ROOT, "item %s at %.3f %.3f %.3f", s.getItem(), t.x, t.y, t.z)); }
}
