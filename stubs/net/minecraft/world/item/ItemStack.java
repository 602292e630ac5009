// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public record ItemStack(Item item, int count) {

    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    /**
     * Only a null item is empty here; Minecraft also counts air and counts below one as empty.
     */
    public boolean m_41619_() {
        return item == null;
    }

    public String toString() {
        return count + " " + ForgeRegistries.ITEMS.getKey(item);
    }
}
