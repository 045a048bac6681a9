/*
 * Chooses the component a diagonal keeps, matched to Direction by ordinal.
 */
package org.syrenor.plugin.api.entity

enum class DirectionBias {
    NORTH,
    NORTH_EAST,
    EAST,
    SOUTH_EAST,
    SOUTH,
    SOUTH_WEST,
    WEST,
    NORTH_WEST,
    ;
}
