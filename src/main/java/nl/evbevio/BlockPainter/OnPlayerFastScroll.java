/*
 * Toggles a player's painting on or off whenever the fast scroll event fires, then tells the
 * player the new state; the shared instance is what gets registered as a listener.
 */
package nl.evbevio.BlockPainter;

import nl.evbevio.BlockPainter.util.Message;
import nl.evbevio.FastScrollEvent.PlayerFastScrollEvent;
import nl.evbevio.FastScrollEvent.PlayerFastScrollListener;

import org.bukkit.entity.Player;

@SuppressWarnings("serial")
public class OnPlayerFastScroll extends PlayerFastScrollListener {

  public static final OnPlayerFastScroll instance = new OnPlayerFastScroll();

  @Override
  public void onPlayerFastScroll(PlayerFastScrollEvent event) {
    Player p = event.getPlayer();
    PlayerData d = PlayerData.get(p);
    d.enabled = !d.enabled;
    String s = d.enabled ? Message.good("enabled") : Message.bad("disabled");
    Message.send(p, "BlockPainter " + s);
  }

}
