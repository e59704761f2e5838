// Stand-in for the Bukkit API: a block, with its type id and data.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.material.DirectionalContainer;
import org.bukkit.material.MaterialData;

public class Block {
  private final World world;
  private final int x, y, z;
  private int type;
  private byte data;

  public Block(World world, int x, int y, int z) {
    this.world = world;
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public World getWorld() {
    return world;
  }

  public int getX() {
    return x;
  }

  public int getY() {
    return y;
  }

  public int getZ() {
    return z;
  }

  public Location getLocation() {
    return new Location(world, x, y, z, 0, 0);
  }

  public int getTypeId() {
    return type;
  }

  public byte getData() {
    return data;
  }

  public void setTypeId(int type) {
    this.type = type;
    data = 0;
  }

  /**
   * applyPhysics is ignored; Bukkit updates neighbouring blocks when it is true.
   */
  public void setData(byte data, boolean applyPhysics) {
    this.data = data;
  }

  public BlockState getState() {
    // the dispenser, chest, furnace and burning furnace face a side
    boolean container = type == 23 || type == 54 || type == 61 || type == 62;
    return new BlockState(container ? new DirectionalContainer(data) : new MaterialData(data));
  }
}
