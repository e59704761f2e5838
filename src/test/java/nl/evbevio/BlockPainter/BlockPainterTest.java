/*
 * Runs the plug-in end to end and checks what it prints to standard output, which capture
 * redirects into a buffer before each test and release restores after it. play builds a new Server
 * for each script and returns only that script's output. paint adds a query for every block of the
 * 5 by 5 by 5 cube at the origin, so that one string comparison checks the whole painted shape.
 */
package nl.evbevio.BlockPainter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Plays actions on the stand-in server, which loads Plugin from plugin.yml; a player a test, as PlayerData stays.
public class BlockPainterTest {

  /**
   * Tells whether the block at x, y, z belongs to the expected painted shape; the tests pass it as
   * a lambda.
   */
  interface Shape {
    boolean has(int x, int y, int z);
  }

  /**
   * The real standard output, kept so release can put it back after capture has redirected it.
   */
  final PrintStream out = System.out;
  final ByteArrayOutputStream printed = new ByteArrayOutputStream();

  @Before
  public void capture() {
    System.setOut(new PrintStream(printed, true));
  }

  @After
  public void release() {
    System.setOut(out);
  }

  String play(String... lines) throws Exception {
    // Cleared first so the returned string holds only this script's output, not output from
    // earlier play calls in the same test.
    printed.reset();
    // A new Server has a new world, so blocks painted by one call are AIR again in the next call.
    Server server = new Server();
    server.load(getClass().getClassLoader());
    // Server.play ends by calling onDisable, so each call runs one whole enable and disable cycle.
    server.play(new BufferedReader(new StringReader(String.join("\n", lines))));
    return printed.toString();
  }

  // plays the lines, checks that from (0,0,0) to (4,4,4) the blocks of the shape are m and the others AIR,
  // and returns what was printed before
  String paint(String m, Shape shape, String... lines) throws Exception {
    List<String> all = new ArrayList<String>(Arrays.asList(lines));
    String blocks = "";
    // i runs over the cube in x, y, z order with x = i / 25, y = i / 5 % 5 and z = i % 5, so i =
    // 37 is block 1 2 2.
    for (int i = 0; i < 125; i++) {
      all.add("block " + i / 25 + " " + i / 5 % 5 + " " + i % 5);
      // Each block query prints the material name and data, so unpainted blocks are expected as
      // AIR:0 and painted ones as m:0.
      blocks += (shape.has(i / 25, i / 5 % 5, i % 5) ? m : "AIR") + ":0\n";
    }
    String out = play(all.toArray(new String[0]));
    // The block queries are the last lines played, so their output is the last blocks.length
    // characters; whatever comes before them is returned for message checks.
    int end = out.length() - blocks.length();
    assertEquals(blocks, out.substring(end));
    return out.substring(0, end);
  }

  @Test
  public void mainSaysItIsAPlugin() throws Exception {
    Main.main(new String[0]);
    assertEquals("This is a plugin for a Minecraft Server\nIt is not intended to be run alone\n~ Alex Example\n",
        printed.toString());
  }

  @Test
  public void serverEnablesAndDisablesThePlugin() throws Exception {
    // Collects what is logged to the Minecraft logger, where the enable and disable lines are
    // expected.
    List<String> log = new ArrayList<String>();
    Logger minecraft = Logger.getLogger("Minecraft");
    minecraft.addHandler(new Handler() {
      public void publish(LogRecord record) {
        log.add(record.getMessage());
      }

      public void flush() {
      }

      public void close() {
      }
    });
    // An empty script still enables the plug-in on load and disables it at the end of input.
    play();
    assertEquals(Arrays.asList("[BlockPainter 1.0] enabled", "[BlockPainter 1.0] disabled"), log);
  }

  @Test
  public void joinTellsWhetherPaintingIsOn() throws Exception {
    assertEquals("[ann] BlockPainter loaded and enabled\n[ann] disabled\n[ann] BlockPainter loaded and disabled\n",
        play("ann join", "ann /paint d", "ann join"));
  }

  @Test
  public void paintCommand() throws Exception {
    // Several words in one /paint run in order, each with its own message, and t takes the next
    // word as its value. An unknown word stops the line, since the e after x is never run. After a
    // non-integer following t, the expected output shows the d still being run as a command.
    assertEquals("[bo] disabled\n[bo] enabled\n[bo] Reduced number of messages\n[bo] Normal number of messages\n"
        + "[bo] Your actions have been cancelled\n[bo] Paint type set to hollow\n[bo] Paint type set to filled\n"
        + "[bo] Paint type set to walls\n[bo] Thickness set to 3\n[bo] Your settings have been reset\n"
        + "[console] this command can only be run by a player\n[bo] this command requires at least 1 argument\n"
        + "[bo] Unknown paint command x\n[bo] Expected a number argument after t\n"
        + "[bo] Expected an integer value after t\n[bo] disabled\n",
        play("bo /paint d e s n c h f w t 3 r", "console /paint e", "bo /paint", "bo /paint x e", "bo /paint t",
            "bo /paint t d"));
  }

  @Test
  public void hitsFillTheCuboid() throws Exception {
    // Hits at 3 2 1 and 1 1 1 span x 1 to 3, y 1 to 2 and z 1, which is 3 × 2 × 1 = 6 blocks,
    // matching both the message and the shape.
    assertEquals("[cy] Set first location to: loc(3.0,2.0,1.0)\n[cy] Set second location to: loc(1.0,1.0,1.0)\n"
        + "[cy] Filled your 6 blocks cuboid :)\n",
        paint("STONE", (x, y, z) -> x > 0 && x < 4 && y > 0 && y < 3 && z == 1, "cy hold STONE", "cy hit 3 2 1",
            "cy hit 1 1 1"));
    // creative: the break is cancelled, so the hit blocks stay painted
    paint("STONE", (x, y, z) -> x < 2 && y < 2 && z < 2, "di mode creative", "di hold STONE", "di hit 0 0 0",
        "di hit 1 1 1");
  }

  @Test
  public void fillTypes() throws Exception {
    // Hollow with thickness 2 over 0 to 4 paints every block less than 2 from some face, and only
    // 2 2 2 is 2 away from all six faces.
    paint("STONE", (x, y, z) -> x != 2 || y != 2 || z != 2, "ed /paint h t 2", "ed hold STONE", "ed hit 0 0 0",
        "ed hit 4 4 4");
    // Walls from 0 0 0 to 4 2 3 paint only the sides x = 0, x = 4, z = 0 and z = 3 for y 0 to 2,
    // leaving floor and top open.
    paint("STONE", (x, y, z) -> y < 3 && z < 4 && (x == 0 || x == 4 || z == 0 || z == 3), "fi /paint w",
        "fi hold STONE", "fi hit 0 0 0", "fi hit 4 2 3");
    // A STONE_PLATE switches to the floor type, so hits at 1 1 1 and 3 3 3 paint only the 3 × 3
    // layer at y = 1, the lower hit's height.
    assertTrue(paint("STONE_PLATE", (x, y, z) -> y == 1 && x > 0 && x < 4 && z > 0 && z < 4, "gu hold STONE_PLATE",
        "gu hit 1 1 1", "gu hit 3 3 3").contains("Fill type set to floor because of the item you are painting with"));
  }

  @Test
  public void directionalBlocksFaceAwayFromThePlayer() throws Exception {
    // Each block is hit twice, making a one-block cuboid; the two yaws give furnace data 4 and 5,
    // which DirectionalContainer writes for NORTH and SOUTH.
    String out = play("ha hold FURNACE", "ha look 270 0", "ha hit 0 0 0", "ha hit 0 0 0", "ha look 90 0",
        "ha hit 1 0 0", "ha hit 1 0 0", "block 0 0 0", "block 1 0 0");
    assertTrue(out.endsWith(":)\nFURNACE:4\nFURNACE:5\n"));
  }

  @Test
  public void refusalsResetTheMarks() throws Exception {
    // 0 0 0 to 20 20 20 is refused as too big and block 0 0 0 stays AIR; STICK is refused because
    // its id 280 is not a block. With /paint s, no location messages appear.
    assertEquals("[iv] Reduced number of messages\n[iv] That cuboid is way to big\nAIR:0\n"
        + "[iv] You can't paint with the item you are currently holding\n",
        play("iv /paint s", "iv hold STONE", "iv hit 0 0 0", "iv hit 20 20 20", "block 0 0 0", "iv hold STICK",
            "iv hit 0 0 0", "iv hit 1 0 0"));
  }

  @Test
  public void cancelForgetsTheFirstMark() throws Exception {
    // After /paint c the next hit is taken as the first location again, not as the second.
    assertEquals("[jo] Set first location to: loc(2.0,0.0,0.0)\n[jo] Your actions have been cancelled\n"
        + "[jo] Set first location to: loc(3.0,0.0,0.0)\n", play("jo hit 2 0 0", "jo /paint c", "jo hit 3 0 0"));
  }

  @Test
  public void fastScrollTogglesPainting() throws Exception {
    // From slot 0, the moves 4, 8, 3 count 4, 4 and 4 (|3 − 8| = 5, so 9 − 5), which is 12 ≥ 9 and
    // disables painting, so the hits paint nothing. Then 7, 2, 6 add up to 12 again and enable it.
    // For lu, 8 then 1 counts 1 + 2 = 3, so nothing fires.
    assertEquals("[ki] BlockPainter disabled\n[ki] BlockPainter enabled\nAIR:0\n",
        play("ki slot 4", "ki slot 8", "ki slot 3", "ki hold STONE", "ki hit 0 0 0", "ki hit 0 0 0", "ki slot 7",
            "ki slot 2", "ki slot 6", "block 0 0 0"));
    // 0 to 8 is one slot the short way round
    assertEquals("", play("lu slot 8", "lu slot 1"));
  }
}
