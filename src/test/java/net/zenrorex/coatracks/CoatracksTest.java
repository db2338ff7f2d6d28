/*
 * Runs the plugin against the stub server, checking three behaviours: an armor stand under a
 * tripwire hook becomes an invisible "Coatrack" on a tick and reverts once the hook is gone,
 * sneaking swaps armor with a coatrack, and placing a hook clears dropped armor-stand items below
 * it.
 */
package net.zenrorex.coatracks;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.BeforeClass;
import org.junit.Test;

public class CoatracksTest
{
	/**
	 * JUnit builds a new instance per test, so each test gets a fresh World, though the stub also
	 * adds it to the global Bukkit.worlds.
	 */
	private final World world = new World();
	private final Location ground = new Location(world, 0, 0, 0);
	private final Location above = new Location(world, 0, 1, 0);
	private final ItemStack boots = new ItemStack(Material.IRON_BOOTS);

	/**
	 * Runs once per class, because listeners and the timer task live in the global stub Bukkit and
	 * would be registered again for every test.
	 */
	@BeforeClass
	public static void enable() {
		new Coatracks().onEnable();
	}

	@Test
	public void hookAboveMakesCoatrackUntilRemoved() {
		ArmorStand stand = new ArmorStand(ground);
		world.getBlocks().put(above, Material.TRIPWIRE_HOOK);
		Bukkit.tick();
		assertEquals(Arrays.asList("Coatrack", false, 1), Arrays.asList(stand.getCustomName(), stand.isVisible(), world.getClouds()));
		world.getBlocks().clear();
		Bukkit.tick();
		// Removing the hook resets the name to an empty string, not null.
		assertEquals(Arrays.asList("", true), Arrays.asList(stand.getCustomName(), stand.isVisible()));
	}

	@Test
	public void sneakingAtCoatrackSwapsArmor() {
		ArmorStand stand = new ArmorStand(ground);
		stand.setCustomName("Coatrack");
		stand.setBoots(boots);
		Player player = new Player("Steve", ground);
		ItemStack helmet = new ItemStack(Material.DIAMOND_HELMET);
		player.setHelmet(helmet);
		Bukkit.getPluginManager().callEvent(new PlayerToggleSneakEvent(player, false));
		assertEquals(helmet, player.getHelmet());
		Bukkit.getPluginManager().callEvent(new PlayerToggleSneakEvent(player, true));
		// The player gets the stand's boots and the stand gets the player's helmet; each slot
		// whose source was empty ends up null.
		assertEquals(Arrays.asList(null, boots, helmet, null), Arrays.asList(player.getHelmet(), player.getBoots(), stand.getHelmet(), stand.getBoots()));
		assertEquals(Sound.BLOCK_TRIPWIRE_CLICK_ON, player.getLastSound());
	}

	@Test
	public void placedHookRemovesArmorStandItemsBelow() {
		new Item(ground, new ItemStack(Material.ARMOR_STAND));
		Item item = new Item(ground, boots);
		world.getBlocks().put(above, Material.TRIPWIRE_HOOK);
		Bukkit.getPluginManager().callEvent(new BlockPlaceEvent(new Block(above)));
		assertEquals(Arrays.asList(item), world.getEntities());
	}
}
