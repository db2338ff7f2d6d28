// Stand-in for the Spigot 1.12 API: settings are the key: value lines of plugins/<plugin>/config.yml.
package org.bukkit.plugin.java

import java.io.File
import java.util.Properties
import java.util.logging.Logger

class FileConfiguration : Properties() {
	fun getBoolean(path: String, default: Boolean) = getProperty(path, "$default").toBoolean()
}

abstract class JavaPlugin {
	val logger: Logger = Logger.getLogger(javaClass.simpleName)

	abstract fun onEnable()

	/**
	 * Rereads the file each call; Bukkit caches it.
	 */
	fun getConfig(): FileConfiguration {
		val file = File("plugins/${javaClass.simpleName}/config.yml")
		return FileConfiguration().apply { if (file.exists()) file.reader().use { load(it) } }
	}
}
