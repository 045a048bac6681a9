/* Stand-in for the game server: the worn-equipment slots, by container index. */
package org.syrenor.game.mob.player

enum class EquipmentSlot(val index: Int) {
    HEAD(0), CAPE(1), NECK(2), WEAPON(3), BODY(4), SHIELD(5), LEGS(7), HANDS(9), FEET(10), RING(12), AMMO(13)
}
