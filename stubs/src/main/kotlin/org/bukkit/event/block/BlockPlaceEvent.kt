// Stand-in for the Spigot 1.12 API.
package org.bukkit.event.block

import org.bukkit.block.Block

/**
 * Holds only the block; Bukkit's event also has a player and can be cancelled.
 */
class BlockPlaceEvent(val blockPlaced: Block)
