// Stand-in for the Bukkit API: the blocks and items BlockPainter names, at their Minecraft Beta 1.8 ids.
package org.bukkit;

public enum Material {
  /**
   * A subset of Bukkit's materials.
   */
  AIR(0), STONE(1), SAPLING(6), DISPENSER(23), POWERED_RAIL(27), DETECTOR_RAIL(28), LONG_GRASS(31), DEAD_BUSH(32),
  YELLOW_FLOWER(37), RED_ROSE(38), BROWN_MUSHROOM(39), RED_MUSHROOM(40), TNT(46), TORCH(50), WOOD_STAIRS(53),
  CHEST(54), REDSTONE_WIRE(55), CROPS(59), FURNACE(61), BURNING_FURNACE(62), SIGN_POST(63), WOODEN_DOOR(64),
  RAILS(66), WALL_SIGN(68), STONE_PLATE(70), IRON_DOOR_BLOCK(71), WOOD_PLATE(72), REDSTONE_TORCH_OFF(75),
  REDSTONE_TORCH_ON(76), STONE_BUTTON(77), CACTUS(81), SUGAR_CANE_BLOCK(83), PUMPKIN(86), DIODE_BLOCK_OFF(93),
  DIODE_BLOCK_ON(94), LOCKED_CHEST(95), TRAP_DOOR(96), PUMPKIN_STEM(104), MELON_STEM(105), BRICK_STAIRS(108),
  SMOOTH_STAIRS(109), STICK(280);

  private final int id;

  Material(int id) {
    this.id = id;
  }

  public int getId() {
    return id;
  }

  public boolean isBlock() {
    return id < 256;
  }
}
