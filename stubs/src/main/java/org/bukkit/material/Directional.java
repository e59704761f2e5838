// Stand-in for the Bukkit API.
package org.bukkit.material;

import org.bukkit.block.BlockFace;

public interface Directional {
  void setFacingDirection(BlockFace face);
}
