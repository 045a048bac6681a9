package org.syrenor.plugin.api.entity

/**
 * Indicates the order in which an entity or player will interact with coordinated tiles.
 */
enum class InteractionOrder {
    /** Interact with adjacent tiles [origin, second, third, fourth]  */
    SEQUENTIAL,

    /**
     * Interact with opposite tiles [origin, third, second, fourth]
     * Applies to 2x2 entities only.
     */
    OPPOSITE;

    /**
     * Gets the numerical value of the interaction order.
     * @return The numerical value of the interaction order.
     */
    fun asInt(): Int = ordinal

    /**
     * Decoding lives here so it is called on the type itself, before any instance exists.
     */
    companion object {

        /**
         * Decodes the interaction order from the specified numerical value.
         * @param index The numerical value of the interaction order.
         * @return The interaction order.
         * @throws IndexOutOfBoundsException If an order was not found for the specified index.
         */
        fun fromInt(index: Int): InteractionOrder = values()[index]
    }
}
