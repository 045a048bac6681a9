/*
 * Numbers chat option picks: NONE has ordinal 0 and ONE to FIVE have ordinals 1 to 5.
 */
package org.syrenor.plugin.api.entity.mob.player.dialogue

enum class DialogueOptionApi {
    NONE,
    ONE,
    TWO,
    THREE,
    FOUR,
    FIVE;

    companion object {
        /**
         * Returns the constant whose ordinal equals index. For example, 3 gives THREE, and
         * anything outside 0..5 gives NONE.
         */
        fun fromIndex(index: Int) = values().find { it.ordinal == index } ?: NONE
    }
}
