// Stand-in for Minecraft.
package net.minecraft.resources;
public class Identifier {
    final String n, p;
    protected Identifier(String n, String p) { this.n = n; this.p = p; }
    public static Identifier fromNamespaceAndPath(String n, String p) { return new Identifier(n, p); }
    public static Identifier withDefaultNamespace(String p) { return new Identifier("minecraft", p); }
    /**
     * Never returns null here; Minecraft's tryBuild returns null for invalid characters.
     */
    public static Identifier tryBuild(String n, String p) { return new Identifier(n, p); }
    public String getNamespace() { return n; }
    public String getPath() { return p; }
    public boolean equals(Object o) { return o instanceof Identifier i && toString().equals("" + i); }
    public int hashCode() { return toString().hashCode(); }
    public String toString() { return n + ":" + p; }
}
