// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
  private Server server;
  private PluginDescriptionFile description;

  // reads plugin.yml through the loader, makes the main class it names and enables it
  public static JavaPlugin load(ClassLoader loader, Server server) throws Exception {
    PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
    JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).newInstance();
    plugin.server = server;
    plugin.description = description;
    plugin.onEnable();
    return plugin;
  }

  public Server getServer() {
    return server;
  }

  public PluginDescriptionFile getDescription() {
    return description;
  }

  public abstract void onEnable();

  public abstract void onDisable();

  public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] arguments);
}
