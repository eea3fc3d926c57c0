// Stand-in for Minecraft.
package net.minecraft.client.model;
import java.util.*;
import net.minecraft.client.model.geom.*;
public abstract class EntityModel<S> {
    protected final ModelPart root;
    protected EntityModel(ModelPart root) { this.root = root; }
    public ModelPart root() { return root; }
    public void setupAnim(S s) { allParts().forEach(ModelPart::resetPose); }
    public Optional<ModelPart> getAnyDescendantWithName(String n) { return root.getAllParts().filter(p -> p.name.equals(n)).findFirst(); }
    public List<ModelPart> allParts() { return root.getAllParts().toList(); }
}
