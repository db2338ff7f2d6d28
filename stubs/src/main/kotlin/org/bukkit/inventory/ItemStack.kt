// Stand-in for the Spigot 1.12 API.
package org.bukkit.inventory

import org.bukkit.Material

/**
 * Equality is identity here; Bukkit compares type, amount and meta.
 */
class ItemStack(val type: Material)
