/*
 * Lets a player swap armor with a coatrack by starting to sneak while touching it. Each armor
 * stand near the player whose custom name equals Coatrack, ignoring case, exchanges its helmet,
 * chestplate, leggings and boots with the player's, one slot at a time. Each swap plays a click
 * sound and writes a log line. Looper gives that name to stands with a tripwire hook above them.
 */
package net.zenrorex.coatracks;

import java.util.List;

import org.bukkit.Sound;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.inventory.ItemStack;

public class SneakListener implements Listener
{
    private Coatracks plugin;

    public SneakListener(Coatracks coat) {
        this.plugin = coat;
    }

    @EventHandler
    public void onSneak(final PlayerToggleSneakEvent e) {
    	// Only starting to sneak triggers a swap; the event also fires on release with isSneaking
    	// false, which is ignored.
    	if(e.isSneaking())
    	{
    		Player player = e.getPlayer();
    		// Zero expansion limits the result to entities whose bounding box overlaps the
    		// player's own.
    		List<Entity> nearbyEntites = player.getNearbyEntities(0D, 0D, 0D);
    		// If two coatracks overlap the player, both are swapped in turn, so the player ends up
    		// wearing the second stand's armor.
    		for(Entity en : nearbyEntites)
    		{
	    		if(en.getType().equals(EntityType.ARMOR_STAND))
	    		{
	    			ArmorStand armorstand = (ArmorStand)en;
	    			if(en.getCustomName() != null)
	    			{
		    			if(en.getCustomName().equalsIgnoreCase("Coatrack"))
		    			{
		        			// Swap every armor piece between the player and the coatrack
		        			ItemStack tmp = player.getInventory().getHelmet();
		        			// Each slot follows the same three steps: save the player's item, give
		        			// the player the stand's item, then put the saved item on the stand.
		        			player.getInventory().setHelmet(armorstand.getHelmet());
		        			armorstand.setHelmet(tmp);
		        			
		        			tmp = player.getInventory().getChestplate();
		        			player.getInventory().setChestplate(armorstand.getChestplate());
		        			armorstand.setChestplate(tmp);
		        			
		        			tmp = player.getInventory().getLeggings();
		        			player.getInventory().setLeggings(armorstand.getLeggings());
		        			armorstand.setLeggings(tmp);
		        			
		        			tmp = player.getInventory().getBoots();
		        			player.getInventory().setBoots(armorstand.getBoots());
		        			armorstand.setBoots(tmp);
		        			
		        			player.playSound(armorstand.getLocation(), Sound.BLOCK_TRIPWIRE_CLICK_ON, 1F, 0F);
		        			plugin.getLogger().info(player.getName() + " used the coatrack @ " + armorstand.getLocation());
		        		}
	    			}
	    		}
    		}
        }
    }
}
