package org.syrenor.plugin.api.entity.mob.npc.plugin

import org.syrenor.model.combat.AttackStyle
import org.syrenor.model.combat.AttackType
import kotlin.reflect.KClass
import org.syrenor.plugin.api.data.NpcTypeSpec
import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.entity.mob.combat.hit.HitClass
import org.syrenor.plugin.api.entity.mob.combat.toGame
import org.syrenor.plugin.api.entity.mob.npc.Npc

/**
 * melee, ranged and magic default block to empty, so a call with only a label compiles.
 */
fun <T : MobApi> NpcCombatScriptBuilder<T>.melee(label: String, block: NpcAttackBuilder<T>.() -> Unit = {}): Unit = attack(label, NpcScriptRegistrationType.MELEE, HitClass.MELEE, block)

fun <T : MobApi> NpcCombatScriptBuilder<T>.ranged(label: String, block: NpcAttackBuilder<T>.() -> Unit = {}): Unit = attack(label, NpcScriptRegistrationType.RANGED, HitClass.RANGED, block)

fun <T : MobApi> NpcCombatScriptBuilder<T>.magic(label: String, block: NpcAttackBuilder<T>.() -> Unit = {}): Unit = attack(label, NpcScriptRegistrationType.MAGIC, HitClass.MAGIC, block)

/**
 * special has no default block, so every caller must supply one.
 */
fun <T : MobApi> NpcCombatScriptBuilder<T>.special(label: String, block: NpcAttackBuilder<T>.() -> Unit): Unit = attack(label, NpcScriptRegistrationType.SPECIAL, null, block)

/**
 * immediate has no default and must always be passed.
 */
fun <T : MobApi> NpcCombatScriptBuilder<T>.underneath(
    immediate: Boolean,
    block: NpcAttackBuilder<T>.() -> Unit = {}
): Unit = if (immediate) attack(NpcAttackBuilder.UNDERNEATH_IMMEDIATE, NpcScriptRegistrationType.UNDERNEATH_IMMEDIATE, null, block)
    else attack(NpcAttackBuilder.UNDERNEATH, NpcScriptRegistrationType.UNDERNEATH, null, block)

/**
 * style may be null, but type is always required.
 */
fun getMaxDamage(mob: MobApi, style: AttackStyle?, type: AttackType): Int = NpcTypeSpec((mob as Npc).getSpec()!!).let {
    // Effective level (+8) times the strength bonus (+64), over 640, rounded; magic is the spec's damage.
    when (type) {
        AttackType.MELEE -> ((it.strengthLevel + 8) * (it.meleeStrength + 64) + 320) / 640
        AttackType.RANGED -> ((it.rangedLevel + 8) * (it.rangedStrength + 64) + 320) / 640
        AttackType.MAGIC -> it.magicDamage
    }
}

/**
 * Builds the attack [label] of [hitClass] (none: set by [block]) with the default max hit, the
 * npc's for its class (melee without one), applies [block] and registers it as [type]. The mob
 * type is erased, so the builder takes any mob.
 */
@Suppress("UNCHECKED_CAST")
private fun <T : MobApi> NpcCombatScriptBuilder<T>.attack(label: String, type: NpcScriptRegistrationType, hitClass: HitClass?, block: NpcAttackBuilder<T>.() -> Unit) =
    register(NpcAttackBuilder(label, MobApi::class as KClass<T>).apply {
        hitClass?.let(::hitClass)
        maxHit { npc, _ -> getMaxDamage(npc, style?.attackStyle?.toGame(), AttackType.entries.firstOrNull { it.name == this.hitClass?.name } ?: AttackType.MELEE) }
    }.apply(block).build(), type)
