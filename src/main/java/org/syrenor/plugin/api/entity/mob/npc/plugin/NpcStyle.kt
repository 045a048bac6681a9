/*
 * Pairs the style an npc attacks with and the style it defends against.
 */
package org.syrenor.plugin.api.entity.mob.npc.plugin

import org.syrenor.plugin.api.entity.mob.combat.AttackStyle

data class NpcStyle(
    val attackStyle: AttackStyle,
    val defendStyle: AttackStyle,
)
