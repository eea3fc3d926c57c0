// Stand-in for Forge.
package net.minecraftforge.fml.loading;
import java.nio.file.Path;
public enum FMLPaths {
    CONFIGDIR;
    public Path get() { return Path.of(System.getProperty("gameDir", "."), "config"); }
}
