// Stand-in for the Bukkit API: a world in memory; a block that was never set is AIR.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
  private final Map<String, Block> blocks = new HashMap<>();

  public Block getBlockAt(int x, int y, int z) {
    return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block(this, x, y, z));
  }
}
