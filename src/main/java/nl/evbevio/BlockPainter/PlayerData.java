/*
 * Holds per-player painter settings and selection marks, looked up by player name in a static map
 * that creates defaults on first access. reset restores every setting, while cancel only drops the
 * two marks.
 */
package nl.evbevio.BlockPainter;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerData {

  /**
   * Keyed by name, so a player's data outlives a reconnect while the map exists.
   */
  static Map<String, PlayerData> map = new HashMap<String, PlayerData>();

  Location a, b;
  public boolean enabled;
  public boolean silent;
  public int thickness;
  public FillType fill_type;

  public PlayerData() {
    reset();
  }

  static PlayerData get(Player p) {
    String name = p.getName();
    PlayerData d = map.get(name);
    if (d == null) {
      d = new PlayerData();
      map.put(name, d);
    }
    return d;
  }

  public HeldItemChangeData held_item_change = new HeldItemChangeData();

  public void reset() {
    a = null;
    b = null;
    enabled = true;
    silent = false;
    thickness = 1;
    fill_type = FillType.FILLED;
  }

  public void cancel() {
    a = null;
    b = null;
  }

  /**
   * Ring buffer of the last 10 pushed counts with their nanoTime stamps.
   */
  public class HeldItemChangeData {
    private static final int capacity = 10;

    public int count[] = new int[capacity];
    public long time[] = new long[capacity];
    private int index;

    public void push(int count) {
      // The index advances before writing, so the first push fills slot 1 and the eleventh
      // overwrites the oldest entry.
      index = (index + 1 < capacity) ? index + 1 : 0;
      this.count[index] = count;
      time[index] = System.nanoTime();
    }

    /**
     * timespan is in nanoseconds; flushed slots have time 0 and fall outside any normal span.
     */
    public int countSum(long timespan) {
      long now = System.nanoTime();
      int count = 0;
      for (int i = 0; i < capacity; ++i)
        if (now - time[i] < timespan)
          count += this.count[i];
      return count;
    }

    public void flush() {
      for (int i = 0; i < capacity; ++i)
        time[i] = 0;
    }
  }
}
