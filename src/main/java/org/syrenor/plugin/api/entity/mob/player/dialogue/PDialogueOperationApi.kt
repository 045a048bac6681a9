package org.syrenor.plugin.api.entity.mob.player.dialogue

/**
 * Operation applied to player dialogue inputs
 */
enum class PDialogueOperationApi {
    /**
     * The only operation, and the default for every input prompt.
     */
    NONE;
}
