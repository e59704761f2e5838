/*
 * Carries the player who scrolled fast as a custom event, so it reaches listeners registered for
 * CUSTOM_EVENT.
 */
package nl.evbevio.FastScrollEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerFastScrollEvent extends Event {

  private final Player player;

  public PlayerFastScrollEvent(Player player) {
    super(Type.CUSTOM_EVENT);
    this.player = player;
  }

  public Player getPlayer() {
    return player;
  }

}
