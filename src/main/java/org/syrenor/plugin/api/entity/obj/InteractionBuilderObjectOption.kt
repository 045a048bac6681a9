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
    val option: String,
    val strict: Boolean = false,
    val override: Boolean = false,
) : InteractionBuilder<MapObject>() {

    /** An option chosen by its [InteractionOrder] is kept by the order's name. */
    constructor(option: InteractionOrder, strict: Boolean = false, override: Boolean = false) : this(option.name, strict, override)

    /** Whether a click on [option] is this builder's: the same text, in any case unless [strict]. */
    internal fun matches(option: String) = option.equals(this.option, ignoreCase = !strict)
    
    /**
     * Invokes the appropriate action, based on what this builder represents.
     */
    fun Player.invokeLegacyAction(obj: MapObject) {
        backing.objectAction(obj.backing, option)
    }
}
