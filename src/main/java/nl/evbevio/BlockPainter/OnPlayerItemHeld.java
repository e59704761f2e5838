package nl.evbevio.BlockPainter;

import nl.evbevio.FastScrollEvent.PlayerFastScrollEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerListener;

public class OnPlayerItemHeld extends PlayerListener {

  /**
   * One shared listener; the per-player scroll counts live in PlayerData.
   */
  public static final OnPlayerItemHeld instance = new OnPlayerItemHeld();

  @Override
  public void onItemHeldChange(PlayerItemHeldEvent event) {
    Player p = event.getPlayer();
    PlayerData.HeldItemChangeData h = PlayerData.get(p).held_item_change;
    // slots moved, the short way round the hotbar
    int moved = Math.abs(event.getNewSlot() - event.getPreviousSlot());
    // Slot 8 to 1 gives |1 - 8| = 7, so 2 is pushed; 0 to 4 pushes 4.
    h.push(Math.min(moved, 9 - moved));
    // a full turn of the wheel within half a second
    if (h.countSum(500000000L) >= 9) {
      h.flush();
      // Goes to listeners registered for custom events.
      p.getServer().getPluginManager().callEvent(new PlayerFastScrollEvent(p));
    }
  }

}
