package org.syrenor.plugin.api.entity.mob.player

import java.util.EnumSet

import org.syrenor.model.inter.InterfaceEvent

/**
 * Interface event converts
 **/
enum class InterfaceEventApi {
    PAUSE_BUTTON, OP1, OP2, OP3, OP4, OP5, OP6, OP7, OP8, OP9, OP10,
    USE_ON_GROUND_ITEM, USE_ON_NPC, USE_ON_OBJECT, USE_ON_PLAYER, USE_ON_ITEM, USE_ON_COMPONENT,
    DRAG_DEPTH1, DRAG_DEPTH2, DRAG_DEPTH4, DRAG_TARGET, USE_TARGET;

    /**
     * The constant's bit of the event mask: the constants stand in bit order.
     */
    val mask: Int = 1 shl ordinal

    /**
     * Reached as InterfaceEventApi.collect, with no constant needed.
     */
    companion object {

        /**
         * Collect the given [InterfaceEvent] masks into an [EnumSet]
         **/
        fun collect(vararg masks: InterfaceEvent): EnumSet<InterfaceEvent> = EnumSet.noneOf(InterfaceEvent::class.java).apply { addAll(masks) }
    }
}
