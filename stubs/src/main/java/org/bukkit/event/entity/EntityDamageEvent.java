// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class EntityDamageEvent {
    /**
     * Only two causes exist here; Bukkit's enum has many more.
     */
    public enum DamageCause { VOID, FALL }

    final Player entity;
    final DamageCause cause;
    public boolean cancelled;

    public EntityDamageEvent(Player entity, DamageCause cause){ this.entity = entity; this.cause = cause; }
    public Player getEntity(){ return entity; }
    public DamageCause getCause(){ return cause; }
    public void setCancelled(boolean cancelled){ this.cancelled = cancelled; }
}
