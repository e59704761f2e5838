// Stand-in for the Bukkit API.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * Lacks Bukkit's setCancelled.
 */
public class BlockDamageEvent extends BlockEvent {
  public BlockDamageEvent(Player player, Block block) {
    super(Type.BLOCK_DAMAGE, player, block);
  }
}
