// Stand-in for the Spigot 1.12 API.
package org.bukkit.block

import org.bukkit.Location
import org.bukkit.Material

class Block(private val location: Location) {
	fun getType() = location.world.blocks[location] ?: Material.AIR

	fun getLocation() = location.copy()
}
