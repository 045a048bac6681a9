package org.syrenor.plugin.api.entity.mob.player

/**
 * The in game privilege levels
 **/
enum class Privilege {
    PLAYER, MODERATOR, ADMINISTRATOR;

    companion object {
        /**
         * Cached once, because each values() call returns a new array copy.
         */
        val values: Array<Privilege> = values()
    }
}
