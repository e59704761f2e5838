// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
  private final Server server;
  public GameMode gameMode = GameMode.SURVIVAL;
  public ItemStack itemInHand = new ItemStack(Material.AIR, (byte) 0);
  public float yaw, pitch;
  public int heldSlot;

  public Player(String name, Server server) {
    super(name);
    this.server = server;
  }

  public Server getServer() {
    return server;
  }

  public GameMode getGameMode() {
    return gameMode;
  }

  public ItemStack getItemInHand() {
    return itemInHand;
  }

  /**
   * Unlike Bukkit, always at 0 0 0 in no world; only yaw and pitch vary.
   */
  public Location getLocation() {
    return new Location(null, 0, 0, 0, yaw, pitch);
  }
}
