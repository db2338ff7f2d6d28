// Stand-in for the Spigot 1.12 server and its org.bukkit API; main is the server's start.
package org.bukkit

import java.util.Properties
import kotlin.math.abs
import kotlin.math.floor
import org.bukkit.block.Block
import org.bukkit.entity.ArmorStand
import org.bukkit.entity.Entity
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.plugin.java.JavaPlugin

enum class Effect { CLOUD }
enum class Sound { BLOCK_TRIPWIRE_CLICK_ON }
enum class Material { AIR, ARMOR_STAND, TRIPWIRE_HOOK, DIAMOND_HELMET, IRON_BOOTS }

object Bukkit {
	@JvmStatic val worlds = mutableListOf<World>()
	val listeners = mutableListOf<Listener>()
	val tasks = mutableListOf<Runnable>()

	@JvmStatic fun getPluginManager() = this

	fun registerEvents(listener: Listener, plugin: JavaPlugin) = listeners.add(listener)

	fun callEvent(event: Any) {
		for (listener in listeners) for (method in listener.javaClass.methods)
			if (method.isAnnotationPresent(EventHandler::class.java) && method.parameterTypes[0].isInstance(event)) method.invoke(listener, event)
	}

	/**
	 * Runs every task on each call, ignoring runTaskTimer's delay and period, which the Bukkit
	 * scheduler honours.
	 */
	@JvmStatic fun tick() = tasks.forEach { it.run() }
}

class Chunk(val entities: List<Entity>)

data class Location(val world: World, val x: Double, var y: Double, val z: Double) {
	fun add(x: Double, y: Double, z: Double) = Location(world, this.x + x, this.y + y, this.z + z)
	fun getBlock() = Block(Location(world, floor(x), floor(y), floor(z)))
}

class World {
	val entities = mutableListOf<Entity>()
	val blocks = mutableMapOf<Location, Material>()
	var clouds = 0

	init { Bukkit.worlds.add(this) }

	fun getLoadedChunks() = listOf(Chunk(entities))

	fun getNearbyEntities(at: Location, x: Double, y: Double, z: Double) = entities.filter {
		abs(it.location.x - at.x) <= x && abs(it.location.y - at.y) <= y && abs(it.location.z - at.z) <= z
	}

	fun spigot() = this

	/**
	 * Only counts calls and ignores location, effect and options, whereas Bukkit plays the effect
	 * for nearby players.
	 */
	fun playEffect(location: Location, effect: Effect, vararg options: Number) = clouds++
}

fun main() {
	val mainClass = Properties().apply { load(Bukkit::class.java.getResourceAsStream("/plugin.yml")) }.getProperty("main")
	(Class.forName(mainClass).getDeclaredConstructor().newInstance() as JavaPlugin).onEnable()
	val world = World()
	val stand = ArmorStand(Location(world, 0.0, 64.0, 0.0))
	world.blocks[Location(world, 0.0, 65.0, 0.0)] = Material.TRIPWIRE_HOOK
	Bukkit.tick()
	println("Stand named ${stand.customName}, visible: ${stand.isVisible}, clouds: ${world.clouds}")
}
