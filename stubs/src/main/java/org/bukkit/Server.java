// Stand-in for a Minecraft server and its console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private JavaPlugin plugin;
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, Player> players = new HashMap<>();
    private final List<Long> dues = new ArrayList<>();
    private final List<Runnable> tasks = new ArrayList<>();
    private long now;

    public Server getScheduler() { return this; }
    public Server getPluginManager() { return this; }

    /**
     * The plugin argument is ignored, and the returned number is the count of tasks scheduled so
     * far; a task runs only when a tick command moves the clock onto its due time, so a delay of
     * zero never runs, unlike Bukkit, which runs it on the next server tick.
     */
    public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
        dues.add(now + delay);
        tasks.add(task);
        return tasks.size();
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public void callEvent(Object event) {
        try {
            for (Listener listener : listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                        method.invoke(listener, event);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public void load() throws ReflectiveOperationException {
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.init((String) yml.get("name"), ((Map<String, Object>) yml.get("commands")).keySet());
        plugin.onEnable();
    }

    /**
     * Any name makes and keeps a player here, unlike Bukkit, where getPlayer gives null when no
     * online player matches.
     */
    public Player getPlayer(String name) { return players.computeIfAbsent(name, Player::new); }

    private static ItemStack[] putInFirstEmpty(ItemStack[] slots, String[] words, int amount) {
        slots[Arrays.asList(slots).indexOf(null)] = new ItemStack(Material.valueOf(words[2]), amount);
        return slots;
    }

    public void run(String line) {
        String[] words = line.trim().split(" +");
        if (words[0].equals("tick")) {
            for (long end = now + Long.parseLong(words[1]); now < end; ) {
                now++;
                for (int i = 0; i < tasks.size(); i++) if (dues.get(i) == now) tasks.get(i).run();
            }
            return;
        }
        Player player = getPlayer(words.length > 1 ? words[1] : "");
        PlayerInventory inventory = player.getInventory();
        switch (words[0]) {
            case "op": player.op = true; break;
            case "give":
                inventory.setContents(putInFirstEmpty(inventory.getContents(), words, Integer.parseInt(words[3])));
                break;
            case "wear": inventory.setArmorContents(putInFirstEmpty(inventory.getArmorContents(), words, 1)); break;
            case "inv": System.out.println(words[1] + " has " + inventory.getStacks()); break;
            case "click":
                Material type = Material.valueOf(words[2]);
                callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, () -> type));
                player.sleeping |= type == Material.BED_BLOCK;
                break;
            case "wake": player.sleeping = false; break;
            case "respawn": callEvent(new PlayerRespawnEvent(player)); break;
            case "quit": callEvent(new PlayerQuitEvent(player)); break;
            case "cmd":
                Command command = plugin.getCommand(words[2]);
                if (command == null) System.out.println("Unknown command");
                else command.execute(player, words[2], Arrays.copyOfRange(words, 3, words.length));
                break;
            default:
                System.out.println("Verbs: tick op give wear inv click wake respawn quit cmd");
        }
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Bukkit.getServer().load();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            try {
                Bukkit.getServer().run(in.nextLine());
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
    }
}
