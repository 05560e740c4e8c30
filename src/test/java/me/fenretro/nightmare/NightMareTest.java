/*
 * Runs the plugin end to end inside the stub server: it loads the plugin once, captures everything
 * printed, and drives it with console lines such as give, click, tick and respawn. Most tests then
 * compare the captured text, so the exact wording of messages, sounds and deaths is part of what
 * is checked. All tests share one server, its clock, its players and the config file on disk,
 * which the reload test rewrites.
 */
package me.fenretro.nightmare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import me.fenretro.nightmare.utils.DataStorage;

import org.bukkit.Bukkit;
import org.junit.BeforeClass;
import org.junit.Test;

public class NightMareTest {

    private static final Path CONFIG = Paths.get("plugins/NightMare/config.yml");
    private static final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeClass
    public static void load() throws Exception {
        // Deleted first so the load has to write the config afresh, which loadWritesTheConfig
        // checks.
        Files.deleteIfExists(CONFIG);
        // From here on every println from the stubs and the plugin lands in out.
        System.setOut(new PrintStream(out, true));
        Bukkit.getServer().load();
    }

    private static String run(String... lines) {
        // Cleared first so the result holds only what these lines printed.
        out.reset();
        for (String line : lines) Bukkit.getServer().run(line);
        return out.toString();
    }

    private static String nightmare(String name) {
        String said = run("give " + name + " BREAD 1");
        // Retries up to 40 rounds of a bed click plus 101 ticks, stopping as soon as the output
        // reports a death; the bread given first is the item later tests expect to see taken and
        // returned.
        for (int i = 0; i < 40 && !said.contains("died"); i++) said = run("click " + name + " BED_BLOCK", "tick 101");
        return said;
    }

    @Test
    public void loadWritesTheConfig() {
        assertTrue(Files.exists(CONFIG));
    }

    @Test
    public void help() {
        // Five lines, each with the sender's name, a colour code 0 or a, then bold; since [^&]
        // allows no '&', every colour code must have been translated.
        assertTrue(run("cmd Hal nightmare").matches("(\\[Hal] §[0a]§l[^&]+\n){5}"));
    }

    @Test
    public void reloadNeedsThePermission() throws Exception {
        Main.Main.getConfig();
        Files.write(CONFIG, "NightMareMessage: '&cback'\nStuffBackAfter: 40".getBytes());
        // Rob is not op yet, so the command must print nothing at all.
        assertEquals("", run("cmd Rob nightmare reload"));
        assertTrue(run("op Rob", "cmd Rob nightmare reload").contains("reloaded"));
        // Shows the reload replaced the config with the file written above.
        assertEquals("&cback", Main.Main.getConfig().getString("NightMareMessage"));
    }

    @Test
    public void aNightmareKillsAndDropsNothing() {
        // Four sounds, six lightning flashes, then a death with an empty drop list even though the
        // player held bread.
        assertTrue(nightmare("Ann").matches("(\\[Ann] hears \\w+\n){4}(Lightning flashes\n){6}Ann died, dropping \\[]\n"));
        assertEquals("Ann has []\n", run("inv Ann"));
    }

    @Test
    public void theRespawnGivesItBackAfterStuffBackAfterOnce() {
        nightmare("Ray");
        // With StuffBackAfter at 40, the inventory is still empty 39 ticks after the respawn.
        assertEquals("Ray has []\n", run("respawn Ray", "tick 39", "inv Ray"));
        // The 40th tick brings the message, the sound and the bread back.
        assertTrue(run("tick 1", "inv Ray").endsWith("back\n[Ray] hears ENTITY_EXPERIENCE_ORB_PICKUP\nRay has [1 BREAD]\n"));
        // A second respawn after the items came back must schedule nothing that prints.
        assertEquals("", run("respawn Ray", "tick 40"));
        // The saved inventory is gone from the map once it has been given back.
        assertEquals(null, DataStorage.ds.invsave.get(Bukkit.getServer().getPlayer("Ray")));
    }

    @Test
    public void quitGivesItBack() {
        nightmare("Quin");
        // Quitting hands the bread back at once, and the 40 ticks that follow print nothing more.
        assertEquals("Quin has [1 BREAD]\n", run("respawn Quin", "quit Quin", "inv Quin", "tick 40"));
        assertEquals(null, DataStorage.ds.invsave.get(Bukkit.getServer().getPlayer("Quin")));
    }

    @Test
    public void nothingOffABedOrWhenThePlayerGetsUp() {
        // Twenty rounds of clicks on stone and on a bed, with Sam woken by hand at different
        // points, must print nothing at all.
        for (int i = 0; i < 20; i++) {
            Bukkit.getServer().getPlayer("Sam").sleeping = true;
            String said = run("click Sam STONE", "tick 101", "click Sam BED_BLOCK", "wake Sam", "tick 1");
            Bukkit.getServer().getPlayer("Sam").sleeping = true;
            assertEquals("", said + run("tick 100", "click Sam BED_BLOCK", "tick 1", "wake Sam", "tick 100"));
        }
    }
}
