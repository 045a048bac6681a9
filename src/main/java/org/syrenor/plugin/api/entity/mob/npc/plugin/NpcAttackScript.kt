package org.syrenor.plugin.api.entity.mob.npc.plugin

import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.entity.mob.npc.Npc

/**
 * NPC attack methods.
 *
 * @param label The label of the attack.
 * @param retaliate If the target of the NPC that executes the attack should retaliate.
 * @property function The extension function to execute when the attack script is used.
 */
data class NpcAttackScript<T : MobApi> constructor(
  val label: String,
  val retaliate: Boolean,
  val function: Npc.(T) -> Unit
)
