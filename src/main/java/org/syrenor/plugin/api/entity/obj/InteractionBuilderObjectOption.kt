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
    val option: String
) : InteractionBuilder<MapObject>() {

    /** An option chosen by its [InteractionOrder] is kept by the order's name. */
    constructor(option: InteractionOrder) : this(option.name)
    
    /**
     * Invokes the appropriate action, based on what this builder represents.
     */
    fun Player.invokeLegacyAction(obj: MapObject) {
        TODO()
    }
}
