/*
 * Runs the nightmare as a chain of scheduled tasks on the main server thread. preNightMare waits
 * 20 ticks and goes on only if the player is still asleep. createNightMare then plays screams and
 * cave sounds, strikes visual-only lightning, marks the player in DataStorage and kills them.
 * Marking before the kill lets the death listener save the player's items.
 */
package me.fenretro.nightmare.utils;

import me.fenretro.nightmare.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class CreateNightmare {

    private DataStorage ds = DataStorage.getInstance();


    public static CreateNightmare cn = new CreateNightmare();

    public static CreateNightmare getInstance(){
        return cn;

    }

    public void preNightMare(final Player p){
        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Main.Main, new Runnable() {
            @Override
            public void run() {
                if(p.isSleeping()){
                    createNightMare(p);



                }

            }

        }, 20);


    }


    public void createNightMare(final Player p){
        p.playSound(p.getLocation(), Sound.ENTITY_ENDERMEN_SCREAM, 10, 1);

        // All three delays count from this call, not from each other: screams at 0 and 5 ticks,
        // death and cave sounds at 20, lightning and the kill at 80 (20 * 4).
        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Main.Main, new Runnable() {

            @Override
            public void run() {
                p.playSound(p.getLocation(), Sound.ENTITY_ENDERMEN_SCREAM, 10, 1);

            }
        }, 5);
        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Main.Main, new Runnable() {

            @Override
            public void run() {
                p.playSound(p.getLocation(), Sound.ENTITY_ENDERMEN_DEATH, 10, 1);
                p.playSound(p.getLocation(), Sound.AMBIENT_CAVE, 1, 1);


            }
        }, 20);
        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Main.Main, new Runnable() {

            @Override
            public void run() {
                p.getLocation().getWorld().strikeLightningEffect(p.getLocation());
                p.getLocation().getWorld().strikeLightningEffect(p.getLocation());
                p.getLocation().getWorld().strikeLightningEffect(p.getLocation());
                p.getLocation().getWorld().strikeLightningEffect(p.getLocation());
                p.getLocation().getWorld().strikeLightningEffect(p.getLocation());
                p.getLocation().getWorld().strikeLightningEffect(p.getLocation());
                // The mark is set before the kill so that the death listener finds the player
                // marked.
                ds.hasNightmare.add(p);
                p.setHealth(0);
            }
        }, 20 * 4);

    }




}
