// Stand-in for the Spigot 1.12 API: a timer task runs on each Bukkit.tick().
package org.bukkit.scheduler

import org.bukkit.Bukkit
import org.bukkit.plugin.java.JavaPlugin

abstract class BukkitRunnable : Runnable {
	/**
	 * Ignores delay and period, unlike Bukkit.
	 */
	fun runTaskTimer(plugin: JavaPlugin, delay: Long, period: Long) = Bukkit.tasks.add(this)
}
