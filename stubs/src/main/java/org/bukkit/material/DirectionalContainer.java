// Stand-in for the Bukkit API: the data of a furnace, chest or dispenser, which faces a side.
package org.bukkit.material;

import org.bukkit.block.BlockFace;

public class DirectionalContainer extends MaterialData implements Directional {
  public DirectionalContainer(byte data) {
    super(data);
  }

  @Override
  public void setFacingDirection(BlockFace face) {
    // 2 to 5 for EAST, WEST, NORTH and SOUTH
    data = (byte) (2 + "EWNS".indexOf(face.name().charAt(0)));
  }
}
