/*
 * On enable, registers two listener objects with the plugin manager and schedules Looper to run
 * immediately, then every 20 ticks.
 */
package net.zenrorex.coatracks;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Coatracks extends JavaPlugin
{
	@Override
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(new EventListeners(this), this);
		Bukkit.getPluginManager().registerEvents(new SneakListener(this), this);
		new Looper(this).runTaskTimer(this, 0L, 20L);
	}
}
