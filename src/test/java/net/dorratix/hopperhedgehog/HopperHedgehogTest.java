/*
 * Starts the mod in a separate JVM through the Knot launcher, feeds it console commands and looks
 * for expected text in its output. Each test gets a fresh temporary folder as that JVM's working
 * directory, so files one run writes are seen by a later run in the same test only. The config
 * screen test runs the client initializer in this JVM instead.
 */
package net.dorratix.hopperhedgehog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import me.lortseam.completeconfig.gui.ConfigScreenBuilder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HopperHedgehogTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private void run(String lines, String... expected) throws Exception {
        Process game = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"),
                "net.fabricmc.loader.impl.launch.knot.KnotClient").directory(folder.getRoot()).redirectErrorStream(true).start();
        game.getOutputStream().write(lines.getBytes());
        // Closing input ends the console loop, so the child exits; without this, readAllBytes
        // would block.
        game.getOutputStream().close();
        String out = new String(game.getInputStream().readAllBytes());
        for (String text : expected) {
            assertTrue(out, out.contains(text));
        }
    }

    @Test
    public void startLoadsTheModAndReportsTheSettings() throws Exception {
        run("/hopperhedgehog", "Starting Load for Hopper the Hedgehog", "Hedgehog successful",
                "Speed - 8 (ticks)\nItem Transfer Amount - 1 per tick");
    }

    @Test
    public void subcommandsClampAnswerAndRefuseBadArguments() throws Exception {
        // Out-of-range values are clamped: 20 ticks gives 16, 0 gives 1, 100 items gives 64, and
        // -5 warns and then gives 1.
        run("hopperhedgehog TransferSpeed 20\n/hopperhedgehog TransferSpeed 0\nhopperhedgehog TransferAmount 100\n"
                + "hopperhedgehog DispenseAmount -5\nhopperhedgehog ModStatus maybe\nhopperhedgehog TransferSpeed fast\n"
                + "hopperhedgehog DispenseStatus true", "set to 16 ticks", "set to 1 ticks", "64 items per tick",
                "Warning: Changing", "set to 1 items\nInvalid bool, expected true or false but found 'maybe'\n"
                + "Invalid integer 'fast'\nDispense Status is now set to true");
    }

    @Test
    public void settingsAreKeptAcrossStarts() throws Exception {
        run("hopperhedgehog TransferSpeed 3\nhopperhedgehog DispenseStatus true\nhopperhedgehog DispenseAmount 2");
        // Reads the first run's values back: 3 items with DispenseAmount 2 launch [1, 1], leaving
        // 1.
        run("hopperhedgehog\ndispense 3", "Speed - 3 (ticks)", "Launched [1, 1], 1 left");
    }

    @Test
    public void dispenserLaunchesDispenseAmountOnlyWithModAndLauncherOn() throws Exception {
        // With amount 5, 10 items launch 4 plus 1 and 5 remain; with the mod off only one item
        // leaves and 9 remain.
        run("hopperhedgehog DispenseAmount 5\nhopperhedgehog DispenseStatus true\ndispense 10\nhopperhedgehog ModStatus false\n"
                + "dispense 10", "Launched [4, 1], 5 left in the dispenser\nHopper Hedgehog is now set to false\nLaunched [1], 9 left");
    }

    @Test
    public void configScreenIsRegisteredOnlyWithClothConfig() throws Exception {
        new HopperHedgehogClient().onInitializeClient();
        assertNull(ConfigScreenBuilder.getMain(HopperHedgehogMod.ModId));
        Files.writeString(folder.newFile("fabric.mod.json").toPath(), "{\"id\": \"cloth-config\"}");
        // isModLoaded reads fabric.mod.json through the context class loader, so this loader makes
        // the folder's cloth-config descriptor count as loaded.
        Thread.currentThread().setContextClassLoader(new URLClassLoader(new URL[] {folder.getRoot().toURI().toURL()}));
        new HopperHedgehogClient().onInitializeClient();
        assertNotNull(ConfigScreenBuilder.getMain(HopperHedgehogMod.ModId));
    }
}
