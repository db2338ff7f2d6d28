// Stand-in for the Spigot 1.12 API.
package org.bukkit.event.player

import org.bukkit.entity.Player

/**
 * Cannot be cancelled here, unlike Bukkit.
 */
class PlayerToggleSneakEvent(val player: Player, val isSneaking: Boolean)
