/*
 * Entry point for the server plugin. On enable it records the plugin name and version for log
 * lines and registers the shared listener instances for fast scroll, block damage, block break,
 * join and held-item events. onCommand lets a player adjust their own PlayerData with a sequence
 * of words or one-letter shorthands, applied left to right within one command.
 */
package nl.evbevio.BlockPainter;

import java.util.logging.Logger;

import nl.evbevio.BlockPainter.util.Message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Plugin extends JavaPlugin {

  public static String name;
  public static String version;

  /**
   * Writes to the server's shared logger named Minecraft.
   */
  Logger log = Logger.getLogger("Minecraft");

  @Override
  public void onEnable() {
    PluginDescriptionFile d = getDescription();
    name = d.getName();
    version = d.getVersion();
    log.info("[" + name + " " + version + "] enabled");

    PluginManager pm = getServer().getPluginManager();
    // One OnPlayerHit instance handles both damage and break events.
    pm.registerEvent(Event.Type.CUSTOM_EVENT, OnPlayerFastScroll.instance, Event.Priority.Normal, this);
    pm.registerEvent(Event.Type.BLOCK_DAMAGE, OnPlayerHit.instance, Event.Priority.Normal, this);
    pm.registerEvent(Event.Type.BLOCK_BREAK, OnPlayerHit.instance, Event.Priority.Normal, this);
    pm.registerEvent(Event.Type.PLAYER_JOIN, OnPlayerJoin.instance, Event.Priority.Normal, this);
    pm.registerEvent(Event.Type.PLAYER_ITEM_HELD, OnPlayerItemHeld.instance, Event.Priority.Normal, this);
  }

  @Override
  public void onDisable() {
    log.info("[" + name + " " + version + "] disabled");
  }

  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] arguments) {
    // Settings live per player, so non-player senders are refused.
    if (!(sender instanceof Player)) {
      sender.sendMessage("this command can only be run by a player");
      return false;
    } else if (arguments.length == 0) {
      sender.sendMessage("this command requires at least 1 argument");
      return false;
    }

    Player player = (Player) sender;
    PlayerData data = PlayerData.get(player);

    // i is advanced inside the loop because thickness also consumes the following argument.
    for (int i = 0; i < arguments.length;) {
      String c = arguments[i++];
      if (c.equals("enable") || c.equals("e")) {
        data.enabled = true;
        Message.send(player, Message.good("enabled"));
      } else if (c.equals("disable") || c.equals("d")) {
        data.enabled = false;
        Message.send(player, Message.bad("disabled"));
      } else if (c.equals("reset") || c.equals("r")) {
        data.reset();
        Message.send(player, "Your settings have been reset");
      } else if (c.equals("silent") || c.equals("s")) {
        data.silent = true;
        Message.send(player, "Reduced number of messages");
      } else if (c.equals("normal") || c.equals("n")) {
        data.silent = false;
        Message.send(player, "Normal number of messages");
      } else if (c.equals("cancel") || c.equals("c")) {
        data.cancel();
        Message.send(player, "Your actions have been cancelled");
      } else if (c.equals("hollow") || c.equals("h")) {
        data.fill_type = FillType.HOLLOW;
        Message.send(player, "Paint type set to " + Message.strong("hollow"));
      } else if (c.equals("filled") || c.equals("f")) {
        data.fill_type = FillType.FILLED;
        Message.send(player, "Paint type set to " + Message.strong("filled"));
      } else if (c.equals("walls") || c.equals("w")) {
        data.fill_type = FillType.WALLS;
        Message.send(player, "Paint type set to " + Message.strong("walls"));
      } else if (c.equals("thickness") || c.equals("t")) {
        // A trailing thickness with no value only warns, and the loop then ends normally.
        if (i >= arguments.length) {
          Message.sendWarning(player, "Expected a number argument after " + Message.strongInWarning(c));
        } else {
          String t = arguments[i++];
          try {
            // Any integer is accepted, including zero or negatives.
            Integer thickness = new Integer(t);
            data.thickness = thickness;
            Message.send(player, "Thickness set to " + Message.strong(thickness.toString()));
          } catch (NumberFormatException e) {
            Message.sendWarning(player, "Expected an integer value after " + Message.strongInWarning(c));
            // Stepping back lets the non-numeric word be parsed as a command; for "t x", x is then
            // reported as unknown and the command returns false.
            --i;
          }
        }
      } else {
        // Settings changed by earlier arguments stay applied when a later one is unknown.
        Message.sendError(player, "Unknown paint command " + Message.strongInError(c));
        return false;
      }
    }

    return true;
  }
}
