// Minecraft stand-in: stacks are not merged.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class Inventory {

    /**
     * Only the 36 main slots; Minecraft's inventory adds armour and offhand slots.
     */
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));

    public ItemStack m_8020_(int slot) {
        return f_35974_.get(slot);
    }

    public void m_6836_(int slot, ItemStack stack) {
        f_35974_.set(slot, stack);
    }

    public boolean m_36054_(ItemStack stack) {
        int free = f_35974_.indexOf(ItemStack.f_41583_);
        if (free >= 0) {
            f_35974_.set(free, stack);
        }
        return free >= 0;
    }
}
