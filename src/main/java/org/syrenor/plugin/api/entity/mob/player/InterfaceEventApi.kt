package org.syrenor.plugin.api.entity.mob.player

import java.util.EnumSet

import org.syrenor.model.inter.InterfaceEvent

/**
 * Interface event converts
 **/
enum class InterfaceEventApi {
    ;

    /**
     * Every constant shares this value, since it is not a constructor parameter.
     */
    val mask: Int = -1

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
