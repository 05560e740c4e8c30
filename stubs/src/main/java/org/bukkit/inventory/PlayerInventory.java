// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerInventory {

    private ItemStack[] contents = new ItemStack[36], armor = new ItemStack[4];

    public ItemStack[] getContents() { return contents.clone(); }
    /**
     * Any array length is accepted here; Bukkit rejects one longer than the inventory.
     */
    public void setContents(ItemStack[] items) { contents = items.clone(); }
    public ItemStack[] getArmorContents() { return armor.clone(); }
    public void setArmorContents(ItemStack[] items) { armor = items.clone(); }

    public List<ItemStack> getStacks() {
        List<ItemStack> stacks = new ArrayList<>(Arrays.asList(contents));
        stacks.addAll(Arrays.asList(armor));
        stacks.removeIf(stack -> stack == null);
        return stacks;
    }
}
