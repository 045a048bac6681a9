/*
 * Converts attack styles between the API and model enums by matching constant names, so valueOf
 * throws if a name has no counterpart.
 */
package org.syrenor.plugin.api.entity.mob.combat

fun AttackStyle.toGame(): org.syrenor.model.combat.AttackStyle {
    return org.syrenor.model.combat.AttackStyle.valueOf(name)
}

fun org.syrenor.model.combat.AttackStyle.toApi(): AttackStyle {
    return AttackStyle.valueOf(name)
}
