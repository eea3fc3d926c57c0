/*
 * Subclass of Identifier that only passes namespace and path to its parent constructor.
 */
package renmevia.libs.helper;

import net.minecraft.resources.Identifier;

public class ModResourceLocation extends Identifier {
    public ModResourceLocation(String namespace, String path) { super(namespace, path); }
}
