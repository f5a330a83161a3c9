// Stand-in for Minecraft's world (not served here): its entities and the sounds made in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class World {
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();

    public void method_8649(Entity entity) { // spawn
        entities.add(entity);
    }

    public <T extends Entity> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> box.contains(e.method_19538()) && filter.test(e)).toList();
    }

    /**
     * Records sound and place only; Minecraft uses all arguments.
     */
    public void method_8396(Entity except, class_243 pos, String sound, String category, float volume, float pitch) {
        sounds.add(sound + " at " + pos);
    }
}
