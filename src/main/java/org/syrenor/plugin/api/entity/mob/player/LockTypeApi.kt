package org.syrenor.plugin.api.entity.mob.player

import org.syrenor.model.entity.shared.LockType

/**
 * The player in game locking types
 **/
enum class LockTypeApi {
    MOVEMENT, INTERACTIONS, ITEMS, INTERFACES, COMBAT, DAMAGE, TELEPORT, LOGOUT;

    /**
     * Gives the model-side LockType for this constant.
     */
    fun toGame(): LockType = LockType.valueOf(name)
}
