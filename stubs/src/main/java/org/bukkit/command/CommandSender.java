// Stand-in for the Bukkit API: a player or the console; what is sent to it prints as "[name] text".
package org.bukkit.command;

public class CommandSender {
  private final String name;

  public CommandSender(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void sendMessage(String message) {
    // the client shows the colours, not their codes
    System.out.println("[" + name + "] " + message.replaceAll("\u00A7.", ""));
  }
}
