// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
    BED_BLOCK, STONE, BREAD, IRON_HELMET
}
