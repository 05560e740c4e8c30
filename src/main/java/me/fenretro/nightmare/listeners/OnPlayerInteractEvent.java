/*
 * Gives each right-click on a bed a one-in-two chance to start the nightmare sequence, which goes
 * on in CreateNightmare only for a player who is then asleep.
 */
package me.fenretro.nightmare.listeners;

import java.util.Random;

import me.fenretro.nightmare.Main;
import me.fenretro.nightmare.utils.CreateNightmare;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class OnPlayerInteractEvent implements Listener {

    private CreateNightmare cn = CreateNightmare.getInstance();


    @EventHandler
    public void onRightClick(PlayerInteractEvent e){
        if(e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getClickedBlock().getType() == Material.BED_BLOCK){
            Random r = new Random();
            // nextInt(2) returns 0 or 1, so about half of the clicks go on.
            int nightmare = r.nextInt(2);
            if(nightmare == 0){
                // The sleep check runs one tick later rather than inside the click handler, so it
                // sees the player's state after the click has been processed.
                Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Main.Main, new Runnable() {

                    @Override
                    public void run() {
                        if(e.getPlayer().isSleeping()){
                            cn.preNightMare(e.getPlayer());


                        }

                    }
                }, 1);

            }


        }


    }


}
