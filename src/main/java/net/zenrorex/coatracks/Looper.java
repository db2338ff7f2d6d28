/*
 * Scans every loaded chunk of every world on each run and turns armor stands with a tripwire hook
 * directly above into coatracks, made invisible and named Coatrack. Stands that carry that name
 * but no longer have a hook above are made visible again and their name cleared. This keeps the
 * name a reliable marker for SneakListener. While the config flag smoke is true or absent, each
 * armor stand also emits a cloud effect.
 */
package net.zenrorex.coatracks;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.scheduler.BukkitRunnable;

public class Looper extends BukkitRunnable
{
    private Coatracks plugin;

    public Looper(Coatracks coat) {
        this.plugin = coat;
    }

    @Override
    public void run() {
        for (World w : Bukkit.getWorlds()) {
            for (Chunk c : w.getLoadedChunks()) {
                for (Entity e : c.getEntities()) {
                	if (e.getType().equals(EntityType.ARMOR_STAND)) {
                		if (plugin.getConfig().getBoolean("smoke", true)) 
                			e.getWorld().spigot().playEffect(e.getLocation(), Effect.CLOUD, 17, 0, 0.0f, 0.0f, 0.0f, 0.0f, 10, 16);
                		// An armor stand with a tripwire hook above it acts as a coatrack
                		Location above = e.getLocation().add(0, 1, 0);
                		ArmorStand armorstand = (ArmorStand) e;
                		// The check reads the block one unit above the stand's position.
                		if (above.getBlock().getType().equals(Material.TRIPWIRE_HOOK)) {
                			armorstand.setVisible(false);
                			armorstand.setCustomName("Coatrack");
                		} else if (e.getCustomName() != null)
                		if (e.getCustomName().equalsIgnoreCase("Coatrack")) {
                			armorstand.setVisible(true);
                			armorstand.setCustomName("");
                		}
                	}
                }
            }
        }
    }
}
