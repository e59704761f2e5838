// Stand-in for the Bukkit API.
package org.bukkit.event.block;

import org.bukkit.event.Listener;

public class BlockListener implements Listener {
  public void onBlockDamage(BlockDamageEvent event) {
  }

  public void onBlockBreak(BlockBreakEvent event) {
  }
}
