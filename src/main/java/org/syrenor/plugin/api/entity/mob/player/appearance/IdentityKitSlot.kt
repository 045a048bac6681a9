/*
 * Gives each body slot a male value and a female value. JAW's male value is -1.
 */
package org.syrenor.plugin.api.entity.mob.player.appearance

enum class IdentityKitSlot(val male: Int, val female: Int) {
    HEAD(0, 56),
    JAW(-1, 60),
    TORSO(2, 65),
    ARMS(3, 68),
    HANDS(4, 71),
    LEGS(5, 74),
    BOOTS(6, 78);
}
