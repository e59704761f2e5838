/*
 * Builds coloured chat text from the ChatColor codes. good, bad and strong colour a piece of text,
 * then switch back to white, which is the colour send starts a message with. strongInWarning and
 * strongInError switch back to gold or red instead, the colours sendWarning and sendError start
 * with.
 */
package nl.evbevio.BlockPainter.util;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Message {

  static final ChatColor plain = ChatColor.WHITE;
  static final ChatColor warning = ChatColor.GOLD;
  static final ChatColor error = ChatColor.RED;
  static final ChatColor highlight = ChatColor.AQUA;

  public static String good(String s) {
    return ChatColor.GREEN + s + plain;
  }

  public static String bad(String s) {
    return ChatColor.RED + s + plain;
  }

  public static String strong(String s) {
    return highlight + s + plain;
  }

  public static String strongInWarning(String s) {
    return highlight + s + warning;
  }

  public static String strongInError(String s) {
    return highlight + s + error;
  }

  public static void send(Player p, String s) {
    p.sendMessage(plain + s);
  }

  public static void sendWarning(Player p, String s) {
    p.sendMessage(warning + s);
  }

  public static void sendError(Player p, String s) {
    p.sendMessage(error + s);
  }

}
