/*
 * Handles the nightmare command: with no arguments it shows a framed help banner, and with the
 * single argument reload it rereads config.yml for senders holding nightmare.reload.
 */
package me.fenretro.nightmare;

import me.fenretro.nightmare.utils.ColorTranslate;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandHandler implements CommandExecutor {

    private ColorTranslate ct = new ColorTranslate();

    @Override
    public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
        if (cmd.getName().equalsIgnoreCase("nightmare")) {
            if(args.length == 0) {
                s.sendMessage(ct.cc("&0&l&m+--------------{ &a&lNightMare&0&l&m }--------------+"));
                s.sendMessage(ct.cc("&a&lCommands: /nightmare reload"));
                s.sendMessage(ct.cc("&a&lPermissions: nightmare.reload"));
                s.sendMessage(ct.cc("&a&lMade by SampleAuthor, Don't forget to rate!"));
                s.sendMessage(ct.cc("&0&l&m+--------------{ &a&lNightMare&0&l&m }--------------+"));
                return true;

            }

            if(args.length == 1) {
                if(args[0].equalsIgnoreCase("reload")) {
                    if(s.hasPermission("nightmare.reload")) {
                        // Main.Main is the running plugin; the respawn listener reads
                        // NightMareMessage and StuffBackAfter from the config on each respawn, so
                        // new values apply at the next one.
                        Main.Main.reloadConfig();
                        s.sendMessage(ct.cc("&7[&a&lNightMare&7]: The config.yml has been reloaded"));
                        return true;

                    }


                }
            }
        }
        // Any other argument, extra arguments or a missing permission end here with no reply;
        // returning true keeps Bukkit from printing the command's usage text.
        return true;
    }
}
