/*
 * Lists the four ways a cuboid can be painted.
 */
package nl.evbevio.BlockPainter;

public enum FillType {
  FILLED, HOLLOW, WALLS, FLOOR
}
