/*
 * Stand-in for the game server: a player or npc.
 */
package org.syrenor.model.entity

import org.syrenor.game.world.Entity
import org.syrenor.model.GameIndexable
import org.syrenor.model.entity.shared.EntityLocation

abstract class Mob : Entity<EntityLocation>(), GameIndexable {
    override var position: EntityLocation = EntityLocation(3222, 3218)
}
