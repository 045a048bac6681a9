package org.syrenor.plugin.api.entity.obj

import org.syrenor.plugin.api.InteractionBuilder
import org.syrenor.plugin.api.entity.InteractionOrder
import org.syrenor.plugin.api.entity.mob.player.Player

/**
 * A [InteractionBuilder] for an object option.
 *
 * @see InteractionBuilder
 */
class InteractionBuilderObjectOption(
    option: InteractionOrder
) : InteractionBuilder<MapObject>() {
    
    /**
     * Invokes the appropriate action, based on what this builder represents.
     */
    fun Player.invokeLegacyAction(obj: MapObject) {
        TODO()
    }
}
