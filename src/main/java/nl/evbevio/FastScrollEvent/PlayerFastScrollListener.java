/*
 * Narrows the custom events it receives to PlayerFastScrollEvent and passes those to
 * onPlayerFastScroll, which does nothing unless a subclass overrides it.
 */
package nl.evbevio.FastScrollEvent;

import org.bukkit.event.CustomEventListener;
import org.bukkit.event.Event;

public class PlayerFastScrollListener extends CustomEventListener {

  @Override
  public void onCustomEvent(Event event) {
    if (event instanceof PlayerFastScrollEvent) {
      onPlayerFastScroll((PlayerFastScrollEvent) event);
    }
  }

  public void onPlayerFastScroll(PlayerFastScrollEvent event) {
  }

}
