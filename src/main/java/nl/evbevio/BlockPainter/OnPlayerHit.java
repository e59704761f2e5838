/*
 * Turns block hits into a two-click selection. The first hit marks one corner. The second marks
 * the opposite corner and paints the cuboid between them with the block in the player's hand.
 * Survival players trigger it by damaging a block, creative players by breaking one; both paths
 * share per-player PlayerData and clear the marks after each paint attempt.
 */
package nl.evbevio.BlockPainter;

import nl.evbevio.BlockPainter.util.Message;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.block.BlockListener;
import org.bukkit.material.MaterialData;

public class OnPlayerHit extends BlockListener {

  public static final OnPlayerHit instance = new OnPlayerHit();

  @Override
  public void onBlockDamage(BlockDamageEvent event) {
    Player p = event.getPlayer();
    PlayerData d = PlayerData.get(p);
    if (p.getGameMode() == GameMode.SURVIVAL && d.enabled) {
      doActions(p, d, event.getBlock());
    }
  }

  @Override
  public void onBlockBreak(BlockBreakEvent event) {
    Player p = event.getPlayer();
    PlayerData d = PlayerData.get(p);
    if (p.getGameMode() == GameMode.CREATIVE && d.enabled) {
      doActions(p, d, event.getBlock());
      // Cancelling keeps the clicked block from being destroyed in creative mode.
      event.setCancelled(true);
    }
  }

  private void doActions(Player p, PlayerData d, Block b) {
    if (!d.enabled) {
      return;
    }

    if (d.a == null) {
      // first use
      d.a = b.getLocation();
      sendMessage(p, d, "Set first location to: " + locationToString(d.a));
    } else if (d.b == null) {
      // second use
      d.b = b.getLocation();
      sendMessage(p, d, "Set second location to: " + locationToString(d.b));

      // The held item must be a placeable block to paint with.
      Material m = p.getItemInHand().getType();
      MaterialData md = p.getItemInHand().getData();
      if (m.isBlock()) {
        Cuboid cuboid = new Cuboid(d.a.getBlock(), d.b.getBlock());
        // The limit counts the full box even for hollow, walls or floor fills; a 20x20x13 box of
        // 5200 is refused.
        if (cuboid.volume > 5000) {
          Message.sendError(p, "That cuboid is way to big");
        } else {
          cuboid.place(d.fill_type, p, m, md, d.thickness);
          sendMessage(p, d, "Filled your " + Message.strong(Integer.toString(cuboid.volume)) + " blocks cuboid :)");
        }
      } else {
        Message.sendError(p, "You can't paint with the item you are currently holding");
      }
      // Marks are cleared whatever the outcome, so the next hit starts a new selection.
      d.cancel();
    } else {
      Message.sendError(p, "Something weird occurred, resetting your mark locations...");
      d.cancel();
    }
    return;
  }

  /**
   * Errors go through Message.sendError directly and so still show in silent mode.
   */
  private void sendMessage(Player player, PlayerData data, String message) {
    if (!data.silent) {
      Message.send(player, message);
    }
  }

  private String locationToString(Location l) {
    return "loc(" + l.getX() + "," + l.getY() + "," + l.getZ() + ")";
  }

}
