/*
 * A single shared instance holds each marked player's saved inventory and armor, plus the list of
 * players a nightmare has marked; listeners reach it through getInstance.
 */
package me.fenretro.nightmare.utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class DataStorage {


    public static DataStorage ds = new DataStorage();

    public static DataStorage getInstance(){
        return ds;

    }

    public HashMap<Player, ItemStack[]> invsave = new HashMap<>();
    public HashMap<Player, ItemStack[]> armorsave = new HashMap<>();
    public ArrayList<Player> hasNightmare = new ArrayList<>();


}
