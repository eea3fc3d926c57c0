// Stand-in for Minecraft.
package net.minecraft.client.model;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.geom.*;
public interface HeadedModel {
    ModelPart getHead();
    /**
     * This method is abstract in this stub, whereas Minecraft's default applies the head part's
     * transform to the pose stack.
     */
    void translateToHead(PoseStack p);
}
