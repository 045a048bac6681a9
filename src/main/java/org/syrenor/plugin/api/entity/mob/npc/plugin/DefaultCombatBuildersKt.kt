package org.syrenor.plugin.api.entity.mob.npc.plugin

import org.syrenor.model.combat.AttackStyle
import org.syrenor.model.combat.AttackType
import org.syrenor.plugin.api.entity.mob.MobApi

/**
 * melee, ranged and magic default block to empty, so a call with only a label compiles.
 */
fun <T : MobApi> NpcCombatScriptBuilder<T>.melee(label: String, block: NpcAttackBuilder<T>.() -> Unit = {}): Unit = TODO()

fun <T : MobApi> NpcCombatScriptBuilder<T>.ranged(label: String, block: NpcAttackBuilder<T>.() -> Unit = {}): Unit = TODO()

fun <T : MobApi> NpcCombatScriptBuilder<T>.magic(label: String, block: NpcAttackBuilder<T>.() -> Unit = {}): Unit = TODO()

/**
 * special has no default block, so every caller must supply one.
 */
fun <T : MobApi> NpcCombatScriptBuilder<T>.special(label: String, block: NpcAttackBuilder<T>.() -> Unit): Unit = TODO()

/**
 * immediate has no default and must always be passed.
 */
fun <T : MobApi> NpcCombatScriptBuilder<T>.underneath(
    immediate: Boolean,
    block: NpcAttackBuilder<T>.() -> Unit = {}
): Unit = TODO()

/**
 * style may be null, but type is always required.
 */
fun getMaxDamage(mob: MobApi, style: AttackStyle?, type: AttackType): Int = TODO()
