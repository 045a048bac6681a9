package org.syrenor.plugin.api.data

/**
 * When the head bar or hit splat will appear.
 */
enum class HeadBarMode {
    /**
     * Shown when the NPC is damaged and in combat
     */
    COMBAT,

    /**
     * Never shown
     */
    HIDE,

    /**
     * Always shown
     */
    SHOW,
}
