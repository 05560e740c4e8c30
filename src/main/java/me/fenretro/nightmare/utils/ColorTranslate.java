/*
 * Converts '&' color codes in a message into Bukkit chat color codes.
 */
package me.fenretro.nightmare.utils;

import org.bukkit.ChatColor;

public class ColorTranslate {


    public static ColorTranslate ct = new ColorTranslate();

    public String cc(String msg) {

        return ChatColor.translateAlternateColorCodes('&', msg);

    }



}
