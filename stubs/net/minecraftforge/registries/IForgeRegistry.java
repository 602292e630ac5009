// Forge stand-in.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {

    private final Map<ResourceLocation, V> values = new HashMap<>();

    /**
     * Unknown ids give null, not Forge's default air item.
     */
    public V getValue(ResourceLocation id) {
        return values.get(id);
    }

    public ResourceLocation getKey(V value) {
        return values.keySet().stream().filter(id -> values.get(id) == value).findFirst().orElse(null);
    }

    public void register(ResourceLocation id, V value) {
        values.put(id, value);
    }
}
