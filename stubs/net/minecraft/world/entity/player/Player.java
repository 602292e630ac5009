// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class Player {

    private final String name;
    private final Inventory inventory = new Inventory();

    public Player(String name) {
        this.name = name;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    /**
     * Only prints; Minecraft's drop spawns the item in the world.
     */
    public void m_36176_(ItemStack stack, boolean traceItem) {
        System.out.println(this + " drops " + stack);
    }

    public void m_5661_(Component message, boolean actionBar) {
        System.out.println(this + (actionBar ? " action bar: " : " chat: ") + message);
    }

    public String toString() {
        return getClass().getSimpleName() + " " + name;
    }
}
