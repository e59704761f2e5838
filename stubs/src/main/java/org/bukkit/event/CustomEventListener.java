// Stand-in for the Bukkit API.
package org.bukkit.event;

public class CustomEventListener implements Listener {
  public void onCustomEvent(Event event) {
  }
}
