// Stand-in for the Bukkit API.
package org.bukkit.block;

public enum BlockFace {
  /**
   * Only six of Bukkit's faces.
   */
  UP, DOWN, NORTH, SOUTH, EAST, WEST;

  public BlockFace getOppositeFace() {
    return values()[ordinal() ^ 1];
  }
}
