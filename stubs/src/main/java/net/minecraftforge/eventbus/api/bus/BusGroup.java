// Stand-in for Forge.
package net.minecraftforge.eventbus.api.bus;
import java.util.*;
public class BusGroup { public final List<Runnable> listeners = new ArrayList<>(); }
