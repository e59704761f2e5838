// Stand-in for the Minecraft server: loads a plug-in and plays the actions read from standard input, one a line.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
  private final PluginManager pluginManager = new PluginManager();
  private final World world = new World();
  private final Map<String, Player> players = new HashMap<>();
  private JavaPlugin plugin;

  public static void main(String[] args) throws Exception {
    System.setProperty("java.util.logging.SimpleFormatter.format", "%5$s%n");
    Server server = new Server();
    server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }));
    server.play(new BufferedReader(new InputStreamReader(System.in)));
  }

  public PluginManager getPluginManager() {
    return pluginManager;
  }

  public void load(ClassLoader loader) throws Exception {
    plugin = JavaPlugin.load(loader, this);
  }

  // plays each line, then disables the plug-in at the end of input
  public void play(BufferedReader in) throws IOException {
    for (String line; (line = in.readLine()) != null;) {
      act(line.trim().split(" +"));
    }
    plugin.onDisable();
  }

  private void act(String[] w) {
    if (w[0].equals("block")) {
      Block b = blockAt(w, 1);
      for (Material m : Material.values()) {
        if (m.getId() == b.getTypeId()) {
          System.out.println(m + ":" + b.getData());
        }
      }
      return;
    }
    if (w[1].startsWith("/")) {
      CommandSender sender = w[0].equals("console") ? new CommandSender("console") : player(w[0]);
      String label = w[1].substring(1);
      if (plugin.getDescription().getCommands().containsKey(label)) {
        plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(w, 2, w.length));
      } else {
        sender.sendMessage("Unknown command");
      }
      return;
    }
    Player p = player(w[0]);
    switch (w[1]) {
    case "join":
      pluginManager.callEvent(new PlayerJoinEvent(p));
      break;
    case "hold":
      String[] item = w[2].split(":");
      p.itemInHand = new ItemStack(Material.valueOf(item[0]), item.length > 1 ? Byte.parseByte(item[1]) : 0);
      break;
    case "mode":
      p.gameMode = GameMode.valueOf(w[2].toUpperCase());
      break;
    case "look":
      p.yaw = Float.parseFloat(w[2]);
      p.pitch = Float.parseFloat(w[3]);
      break;
    case "hit":
      Block b = blockAt(w, 2);
      // A survival hit only fires BlockDamageEvent and the block stays, whereas in the game enough
      // damage breaks it. Other modes break the block at once here, clearing it to id 0 unless a
      // listener cancels.
      if (p.getGameMode() == GameMode.SURVIVAL) {
        pluginManager.callEvent(new BlockDamageEvent(p, b));
      } else {
        BlockBreakEvent e = new BlockBreakEvent(p, b);
        pluginManager.callEvent(e);
        if (!e.isCancelled()) {
          b.setTypeId(0);
        }
      }
      break;
    case "slot":
      int slot = Integer.parseInt(w[2]);
      pluginManager.callEvent(new PlayerItemHeldEvent(p, p.heldSlot, slot));
      p.heldSlot = slot;
    }
  }

  private Player player(String name) {
    return players.computeIfAbsent(name, n -> new Player(n, this));
  }

  private Block blockAt(String[] w, int i) {
    return world.getBlockAt(Integer.parseInt(w[i]), Integer.parseInt(w[i + 1]), Integer.parseInt(w[i + 2]));
  }
}
