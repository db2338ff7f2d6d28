// Stand-in for the Spigot 1.12 API.
package org.bukkit.entity

import org.bukkit.Location
import org.bukkit.Sound
import org.bukkit.inventory.ItemStack

enum class EntityType { ARMOR_STAND, DROPPED_ITEM, PLAYER }

open class Entity(val type: EntityType, val location: Location) {
	var customName: String? = null
	val world get() = location.world

	init { world.entities.add(this) }

	fun remove() = world.entities.remove(this)

	fun getNearbyEntities(x: Double, y: Double, z: Double) = world.getNearbyEntities(location, x, y, z) - this
}

open class LivingEntity(type: EntityType, location: Location) : Entity(type, location) {
	var helmet: ItemStack? = null
	var chestplate: ItemStack? = null
	var leggings: ItemStack? = null
	var boots: ItemStack? = null
}

class ArmorStand(location: Location) : LivingEntity(EntityType.ARMOR_STAND, location) {
	var isVisible = true
}

class Player(val name: String, location: Location) : LivingEntity(EntityType.PLAYER, location) {
	var lastSound: Sound? = null

	fun getInventory() = this

	/**
	 * Only records the sound, whereas Bukkit plays it at the location for this player.
	 */
	fun playSound(location: Location, sound: Sound, volume: Float, pitch: Float) {
		lastSound = sound
	}
}

class Item(location: Location, val itemStack: ItemStack) : Entity(EntityType.DROPPED_ITEM, location)
