// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
public class GoalSelector {
    record E(int p, Goal g) {}
    List<E> goals = new ArrayList<>(); Set<E> on = new HashSet<>();
    public void addGoal(int p, Goal g) { goals.add(new E(p, g)); }
    public void tick() {
        for (E e : goals) if (on.contains(e) && !e.g.canContinueToUse()) stop(e);
        for (E e : goals) if (!on.contains(e) && on.stream().noneMatch(o -> o.p <= e.p && blocks(o, e)) && e.g.canUse()) {
            List.copyOf(on).stream().filter(o -> blocks(o, e)).forEach(this::stop);
            on.add(e);
            e.g.start();
        }
        for (E e : goals) if (on.contains(e)) e.g.tick();
    }
    boolean blocks(E a, E b) { return !Collections.disjoint(a.g.flags, b.g.flags); }
    void stop(E e) { on.remove(e); e.g.stop(); }
}
