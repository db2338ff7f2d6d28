/*
 * Deletes dropped armor-stand items found near the block under a newly placed tripwire hook,
 * logging each placement. The plugin reference is used only for its logger.
 */
package net.zenrorex.coatracks;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class EventListeners implements Listener
{
	private Coatracks plugin;

	public EventListeners(Coatracks coat) {
		this.plugin = coat;
	}

	@EventHandler
    public void onTripwirePlace(BlockPlaceEvent event) {
		if(event.getBlockPlaced().getType().equals(Material.TRIPWIRE_HOOK))
		{
			plugin.getLogger().info("Tripwire hook got placed");
			Location loc = event.getBlockPlaced().getLocation();
			// Moving Y down one block centres the search where the coatrack's armor stand sits.
			// The 1.0 half-sizes make a box about two blocks wide around that point.
			loc.setY(loc.getY() - 1);
            // Remove dropped armor stand items right below the placed hook
            Collection<Entity> nearbyEntites = loc.getWorld().getNearbyEntities(loc, 1.0, 1.0, 1.0);
            for (Entity entity : nearbyEntites) {
            		if (entity instanceof Item) {
            			Item item = (Item) entity;
            			// Only item entities holding armor stands are removed; other drops in the
            			// box stay.
            			if (item.getItemStack().getType().equals(Material.ARMOR_STAND)) {
                            item.remove();
            			}
                	}
            }
        }
	} 
 
}
