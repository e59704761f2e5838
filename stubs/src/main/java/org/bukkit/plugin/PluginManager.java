// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.CustomEventListener;
import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.block.BlockListener;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
  private final Map<Event.Type, List<Listener>> listeners = new EnumMap<>(Event.Type.class);

  public void registerEvent(Event.Type type, Listener listener, Event.Priority priority, JavaPlugin plugin) {
    // Priority and plugin are ignored, so listeners run in the order they were registered; Bukkit
    // orders them by priority.
    listeners.computeIfAbsent(type, t -> new ArrayList<>()).add(listener);
  }

  public void callEvent(Event event) {
    for (Listener listener : listeners.getOrDefault(event.getType(), new ArrayList<>())) {
      switch (event.getType()) {
      case CUSTOM_EVENT:
        ((CustomEventListener) listener).onCustomEvent(event);
        break;
      case BLOCK_DAMAGE:
        ((BlockListener) listener).onBlockDamage((BlockDamageEvent) event);
        break;
      case BLOCK_BREAK:
        ((BlockListener) listener).onBlockBreak((BlockBreakEvent) event);
        break;
      case PLAYER_JOIN:
        ((PlayerListener) listener).onPlayerJoin((PlayerJoinEvent) event);
        break;
      case PLAYER_ITEM_HELD:
        ((PlayerListener) listener).onItemHeldChange((PlayerItemHeldEvent) event);
      }
    }
  }
}
