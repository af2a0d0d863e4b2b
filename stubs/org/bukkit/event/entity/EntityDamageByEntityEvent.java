// Stand-in for the Bukkit API: one entity hits another.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;

/**
 * Holds no damage amount or damaged entity, unlike Bukkit.
 */
public class EntityDamageByEntityEvent extends Event {
	private final Entity damager;
	private final EntityType entityType;

	public EntityDamageByEntityEvent(Entity damager, EntityType entityType) {
		this.damager = damager;
		this.entityType = entityType;
	}

	public Entity getDamager() {
		return damager;
	}

	public EntityType getEntityType() {
		return entityType;
	}
}
