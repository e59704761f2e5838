// Stand-in for the Bukkit API.
package org.bukkit.event;

public class Event {
  public enum Type {
    CUSTOM_EVENT, BLOCK_DAMAGE, BLOCK_BREAK, PLAYER_JOIN, PLAYER_ITEM_HELD
  }

  public enum Priority {
    Normal
  }

  private final Type type;

  public Event(Type type) {
    this.type = type;
  }

  public Type getType() {
    return type;
  }
}
