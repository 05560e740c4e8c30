// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {

    private final String text;

    public ItemStack(Material type, int amount) { text = amount + " " + type; }
    /**
     * Prints as amount then type, unlike Bukkit's format.
     */
    public String toString() { return text; }
}
