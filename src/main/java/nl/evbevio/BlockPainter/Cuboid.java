/*
 * Models an axis-aligned box of blocks between two corners in one world and paints it with a
 * single material. The constructor sorts the corners into min/max bounds and precomputes the
 * inclusive sizes and volume. place then picks the data byte, turning directional blocks to face
 * the player if needed, and hands off to one of four fill loops. Each loop writes the type and
 * data block by block.
 */
package nl.evbevio.BlockPainter;

import java.util.logging.Logger;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.material.Directional;
import org.bukkit.material.MaterialData;

public class Cuboid {
	public final World world;
	public final int xmin, xmax;
	public final int ymin, ymax;
	public final int zmin, zmax;
	public final int dx, dy, dz;
	public final int volume;

	/**
	 * Uses the first block's world; the second block only supplies coordinates.
	 */
	public Cuboid(Block a, Block b) {
		this(a.getWorld(), a.getX(), a.getY(), a.getZ(), b.getX(), b.getY(), b.getZ());
	}

	public Cuboid(World world, int xa, int ya, int za, int xb, int yb, int zb) {
		this.world = world;

		// Corners may arrive in any order; sorting each axis lets every loop run from min to max
		// inclusive.
		if (xa < xb) {
			xmin = xa;
			xmax = xb;
		} else {
			xmin = xb;
			xmax = xa;
		}

		if (ya < yb) {
			ymin = ya;
			ymax = yb;
		} else {
			ymin = yb;
			ymax = ya;
		}

		if (za < zb) {
			zmin = za;
			zmax = zb;
		} else {
			zmin = zb;
			zmax = za;
		}

		// Sizes are inclusive, so equal corners give 1; corners (0,0,0) and (2,1,3) give 3 by 2 by
		// 4 and volume 24.
		dx = xmax - xmin + 1;
		dy = ymax - ymin + 1;
		dz = zmax - zmin + 1;

		volume = dx * dy * dz;
	}

	/**
	 * thickness is only used by the hollow and walls fills.
	 */
	public void place(FillType type, Player p, Material m, MaterialData d, int thickness) {
		// Materials in this list are forced to a single bottom layer, and the player is told so.
		if (m == Material.SAPLING || m == Material.POWERED_RAIL || m == Material.DETECTOR_RAIL
				|| m == Material.LONG_GRASS || m == Material.DEAD_BUSH || m == Material.YELLOW_FLOWER
				|| m == Material.RED_ROSE || m == Material.BROWN_MUSHROOM || m == Material.RED_MUSHROOM
				|| m == Material.TNT || m == Material.TORCH || m == Material.REDSTONE_WIRE || m == Material.CROPS
				|| m == Material.SIGN_POST || m == Material.WOODEN_DOOR || m == Material.RAILS
				|| m == Material.WALL_SIGN || m == Material.STONE_PLATE || m == Material.IRON_DOOR_BLOCK || m == Material.WOOD_PLATE
				|| m == Material.REDSTONE_TORCH_OFF || m == Material.REDSTONE_TORCH_ON || m == Material.STONE_BUTTON
				|| m == Material.CACTUS || m == Material.SUGAR_CANE_BLOCK || m == Material.DIODE_BLOCK_OFF
				|| m == Material.DIODE_BLOCK_ON || m == Material.TRAP_DOOR || m == Material.PUMPKIN_STEM
				|| m == Material.MELON_STEM) {
			p.sendMessage("Fill type set to floor because of the item you are painting with");
			type = FillType.FLOOR;
		}

		// Without material data the data byte defaults to 0.
		byte rd = (d == null) ? 0 : d.getData();
		int id = m.getId();

		// The min corner is set to the material first so its block state can be read back as typed
		// material data; that corner lies inside the cuboid.
		Block b = this.world.getBlockAt(this.xmin, this.ymin, this.zmin);
		b.setTypeId(id);
		MaterialData md = b.getState().getData();
		// For directional materials, facing is set opposite to where the player looks, so the
		// block faces the player, and the data byte encoding that facing replaces rd.
		if (md != null && md instanceof Directional) {
			if (m == Material.DISPENSER || m == Material.WOOD_STAIRS || m == Material.CHEST || m == Material.FURNACE
					|| m == Material.BURNING_FURNACE || m == Material.PUMPKIN || m == Material.DIODE_BLOCK_ON
					|| m == Material.DIODE_BLOCK_OFF || m == Material.LOCKED_CHEST || m == Material.BRICK_STAIRS
					|| m == Material.SMOOTH_STAIRS) {
			}
			((Directional) md).setFacingDirection(this.getPlayerFacing(p).getOppositeFace());
			rd = md.getData();
		}

		switch (type) {
		case FILLED:
			this.placeFilled(p, id, rd);
			break;
		case HOLLOW:
			this.placeHollow(p, id, rd, thickness);
			break;
		case WALLS:
			this.placeWalls(p, id, rd, thickness);
			break;
		case FLOOR:
			this.placeFloor(p, id, rd);
			break;
		default:
			Logger.getLogger("Minecraft").info("unrecognized fill type");
		}
	}

	/**
	 * Writes every position, applying physics on each data change.
	 */
	public void placeFilled(Player p, int id, byte rd) {
		for (int x = this.xmin; x <= this.xmax; ++x) {
			for (int y = this.ymin; y <= this.ymax; ++y) {
				for (int z = this.zmin; z <= this.zmax; ++z) {
					Block block = this.world.getBlockAt(x, y, z);
					block.setTypeId(id);
					block.setData(rd, true);
				}
			}
		}
	}

	/**
	 * A position is skipped only when it is at least thickness blocks from all six faces; for a
	 * 5x5x5 box with thickness 1 the inner 3x3x3 (27 blocks) stays untouched and 98 are placed.
	 */
	public void placeHollow(Player p, int id, byte rd, int thickness) {
		for (int x = this.xmin; x <= this.xmax; ++x) {
			boolean xh = x - this.xmin >= thickness && this.xmax - x >= thickness;

			for (int y = this.ymin; y <= this.ymax; ++y) {
				boolean xyh = xh && y - this.ymin >= thickness && this.ymax - y >= thickness;

				for (int z = this.zmin; z <= this.zmax; ++z) {
					boolean xyzh = xyh && z - this.zmin >= thickness && this.zmax - z >= thickness;

					if (!xyzh) {
						Block block = this.world.getBlockAt(x, y, z);
						block.setTypeId(id);
						block.setData(rd, true);
					}
				}
			}
		}
	}

	/**
	 * Like the hollow fill but ignores y, so only the four vertical sides are painted and top and
	 * bottom stay open where the x and z tests hold.
	 */
	public void placeWalls(Player p, int id, byte rd, int thickness) {
		for (int x = this.xmin; x <= this.xmax; ++x) {
			boolean xh = x - this.xmin >= thickness && this.xmax - x >= thickness;

			for (int y = this.ymin; y <= this.ymax; ++y) {
				for (int z = this.zmin; z <= this.zmax; ++z) {
					boolean xyzh = xh && z - this.zmin >= thickness && this.zmax - z >= thickness;

					if (!xyzh) {
						Block block = this.world.getBlockAt(x, y, z);
						block.setTypeId(id);
						block.setData(rd, true);
					}
				}
			}
		}
	}

	/**
	 * Paints only the lowest layer at ymin, whatever the height.
	 */
	public void placeFloor(Player p, int id, byte rd) {
		int y = this.ymin;

		for (int x = this.xmin; x <= this.xmax; ++x) {
			for (int z = this.zmin; z <= this.zmax; ++z) {
				Block block = this.world.getBlockAt(x, y, z);
				block.setTypeId(id);
				block.setData(rd, true);
			}
		}
	}

	private BlockFace getPlayerFacing(Player player) {
		Location ploc = player.getLocation();
		float pitch = ploc.getPitch();
		// Java's % keeps the sign, so negative yaw is shifted into 0 to 360; -90 becomes 270,
		// which maps to SOUTH.
		float yaw = ploc.getYaw() % 360.0F;

		if (yaw < 0.0F) {
			yaw += 360.0F;
		}

		BlockFace facing;

		// Looking steeply up or down wins over the horizontal direction.
		if (pitch <= -45.0F) {
			facing = BlockFace.UP;
		} else if (pitch >= 45.0F) {
			facing = BlockFace.DOWN;
		} else if (yaw >= 45.0F && yaw < 135.0F) {
			facing = BlockFace.NORTH;
		} else if (yaw >= 135.0F && yaw < 225.0F) {
			facing = BlockFace.EAST;
		} else if (yaw >= 225.0F && yaw < 315.0F) {
			facing = BlockFace.SOUTH;
		} else {
			facing = BlockFace.WEST;
		}

		return facing;
	}
}
