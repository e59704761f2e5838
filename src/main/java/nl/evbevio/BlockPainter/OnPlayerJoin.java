/*
 * Greets each joining player with BlockPainter's enabled state; a player without stored data gets
 * fresh defaults, which start enabled.
 */
package nl.evbevio.BlockPainter;

import nl.evbevio.BlockPainter.util.Message;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;

public class OnPlayerJoin extends PlayerListener {

  /**
   * Shared instance registered for join events.
   */
  public static OnPlayerJoin instance = new OnPlayerJoin();

  @Override
  public void onPlayerJoin(PlayerJoinEvent event) {
    Player p = event.getPlayer();
    PlayerData d = PlayerData.get(p);
    String s = d.enabled ? Message.good("enabled") : Message.bad("disabled");
    Message.send(p, "BlockPainter loaded and " + s);
  }

}
