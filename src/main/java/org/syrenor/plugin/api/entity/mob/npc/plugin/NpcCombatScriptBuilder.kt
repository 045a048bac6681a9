/*
 * Collects the attack scripts and combat hooks a plugin gives one npc type, then turns them into
 * an NPCCombat. Scripts are keyed by registration type, and their lowercased names are the style
 * strings the selector works with. Each register or join republishes the script list into
 * attackScriptsGlobal under the type's npc id. build returns a combat whose overrides read this
 * builder's fields at the moment they run, so hooks set or joined later still take effect. On each
 * attack the npc's runAttack picks a style and invokes the matching script.
 */
package org.syrenor.plugin.api.entity.mob.npc.plugin

import kotlin.random.Random

import org.syrenor.cache.def.NPCDefBase
import org.syrenor.data.toml.TomlGroupEntry
import org.syrenor.data.toml.spec.NpcType
import org.syrenor.model.combat.Hit
import org.syrenor.model.combat.Killer
import org.syrenor.model.entity.Mob
import org.syrenor.model.entity.npc.NPC
import org.syrenor.model.entity.npc.NPCCombat
import org.syrenor.model.entity.npc.NPCCombat.CombatConditionResult
import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.entity.mob.combat.hit.HitApi
import org.syrenor.plugin.api.entity.mob.combat.hit.toApi
import org.syrenor.plugin.api.entity.mob.npc.Npc
import org.syrenor.plugin.api.npcId
import org.syrenor.plugin.api.toApi
import org.syrenor.plugin.attackScriptsGlobal
import org.syrenor.process.event.Event
import org.syrenor.utility.constants.NpcTypeString
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class NpcCombatScriptBuilder<M : MobApi>(
    val id: NpcTypeString,
) : TomlGroupEntry<NpcCombatScriptBuilder<M>>(id.value), KoinComponent {

    /**
     * Looked up from Koin on every read, while def below is injected once, on first use.
     */
    val spec: NpcType get() = get(named(id.value))

    val def: NPCDefBase by inject(named(id.value))

    val RANGED = "ranged"
    val MELEE = "melee"
    val MAGIC = "magic"

    val UNDERNEATH = "underneath"
    val UNDERNEATH_IMMEDIATE = "underneath_immediate"

    /** The registered styles, by the builder's names. */
    private val styles get() = scripts.keys.map { it.name.lowercase() }.toSet()
    /**
     * Every registered style except the two underneath ones, SPECIAL included; this is the set
     * handed to the selector.
     */
    private val offeredAttacks get() = styles - UNDERNEATH - UNDERNEATH_IMMEDIATE
    /** The underneath attacks: while the target stands under the npc, one of them is used instead. */
    private val underneathAttacks get() = styles - offeredAttacks
    /**
     * Passed to the selector as its fourth argument; the default selector ignores it.
     */
    private val distancedAttacks = setOf(RANGED, MAGIC)

    /**
     * One script per registration type; registering the same type again replaces its script.
     */
    private val scripts = mutableMapOf<NpcScriptRegistrationType, NpcAttackScript<M>>()

    private var death = NpcDeathBuilder()

    /* Lambda Blocks */
    private var selector: (Npc, M, Set<String>, Set<String>) -> String = { _, _, attacks, _ ->
        attacks.firstOrNull() ?: MELEE
    }
    /**
     * Kept so join can tell, by reference, whether a builder ever replaced its selector; a builder
     * that never did hands back this default, which then leaves ours in place.
     */
    private val defaultSelector = selector

    /**
     * When null, follow returns at once, so the npc gets none of the leash or approach movement.
     */
    private var range: ((Npc, M) -> Int)? = null

    private var hitFilter: ((Npc, HitApi) -> Boolean)? = null
    private var damageFilter: ((Npc, HitApi) -> Int)? = null

    private var onHit: ((Npc, HitApi) -> Unit)? = null

    private var attackableFilter: ((Npc, M) -> Boolean)? = null
    private var attackFilter: ((Npc, M) -> Boolean)? = null

    override fun join(entry: NpcCombatScriptBuilder<M>): NpcCombatScriptBuilder<M> {
        scripts.putAll(entry.scripts)
        // The other builder's settings win where it sets them; those only this one sets stay.
        if (entry.selector !== entry.defaultSelector) selector = entry.selector
        range = entry.range ?: range
        hitFilter = entry.hitFilter ?: hitFilter
        damageFilter = entry.damageFilter ?: damageFilter
        onHit = entry.onHit ?: onHit
        attackableFilter = entry.attackableFilter ?: attackableFilter
        attackFilter = entry.attackFilter ?: attackFilter
        death.onStart = entry.death.onStart ?: death.onStart
        death.onEnd = entry.death.onEnd ?: death.onEnd
        // Republished so the global list holds the merged scripts.
        attackScriptsGlobal[id.value.npcId] = scripts.values.toList()
        return this
    }

    override fun remove(entry: NpcCombatScriptBuilder<M>): NpcCombatScriptBuilder<M>? {
        // Only the scripts for the entry's styles go; the hooks stay as they are.
        entry.scripts.keys.forEach { scripts.remove(it) }
        return this
    }

    fun selector(
        selector: (Npc, M, Set<String>, Set<String>) -> String,
    ) {
        this.selector = selector
    }

    /** If you already know its a constant range of something then use [attackRange] instead */
    fun attackRange(
        range: (Npc, M) -> Int,
    ) {
        this.range = range
    }

    fun attackRange(
        range: Int,
    ) {
        // The constant is wrapped in a lambda so follow reads both forms the same way.
        this.range = { _, _ -> range }
    }

    fun filterDamage(
        damageFilter: (Npc, HitApi) -> Int,
    ) {
        this.damageFilter = damageFilter
    }

    fun filterHit(
        filter: (Npc, HitApi) -> Boolean,
    ) {
        this.hitFilter = filter
    }

    fun onHit(
        onHit: (Npc, HitApi) -> Unit,
    ) {
        this.onHit = onHit
    }

    fun canBeAttacked(
        attackableFilter: (Npc, M) -> Boolean,
    ) {
        this.attackableFilter = attackableFilter
    }

    fun canAttack(
        attackFilter: (Npc, M) -> Boolean,
    ) {
        this.attackFilter = attackFilter
    }

    fun conditionalWeighedSelector(
        vararg weights: Pair<Int, String>,
        block: (Npc, M, String) -> Boolean,
    ) {
        // Only weights whose style is offered and passes block take part; with (3, melee) and (1,
        // magic) where block rejects magic, melee is picked, and if none pass the result is melee.
        selector { npc, target, set, _ ->
            pickWeighted(weights.filter { set.contains(it.second) && block(npc, target, it.second) }, MELEE)
        }
    }

    fun weighedSelector(
        vararg weights: Pair<Int, String>,
    ) {
        selector { _, _, set, _ ->
            pickWeighted(weights.filter { set.contains(it.second) }, MELEE)
        }
    }

    fun death(
        block: (NpcDeathBuilder).() -> Unit,
    ) {
        death = NpcDeathBuilder().apply(block)
    }

    fun register(
        script: NpcAttackScript<M>,
        type: NpcScriptRegistrationType,
    ) {
        scripts[type] = script
        attackScriptsGlobal[id.value.npcId] = scripts.values.toList()
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): NPCCombat {
        // Each call makes a new combat object over the same builder.
        return object : NPCCombat(def) {

            override fun init() {
            }

            override fun attack(): Int {
                val cycle = super.attack()
                // The script runs after super.attack, and super's cycle is what is returned.
                target?.let { Npc(npc).runAttack(it.toApi() as M) }
                return cycle
            }

            override fun follow() {
                val target = target ?: return
                val attackRange = range?.invoke(Npc(npc), target.toApi() as M) ?: return

                // The leash is twice the attack range: with range 4, a target more than 8 away
                // makes the npc drop combat and walk back to its spawn, provided npc.lock()
                // succeeds.
                if (!npc.position.isWithinDistance(target.position, attackRange + attackRange * 1)) {
                    if (!npc.lock()) return

                    clearCombat()

                    npc.walkTo(npc.spawnPosition.toPosition(), false)
                    return
                }

                // Inside the leash, the npc steps to an offset position within range only when
                // lock succeeds and it is not already in range.
                if (npc.lock()) {
                    Npc(npc).let { if (!it.position.isWithinDistance(target.position, attackRange)) it.walkTo(it.getOffsetPosition(target.toApi(), attackRange)) }
                    return
                }
            }

            override fun onRespawn() {
            }

            override fun canAttackCondition(target: Mob, message: Boolean): CombatConditionResult {
                // With no filter the attack is allowed; the second value is always false here.
                return CombatConditionResult(attackFilter?.invoke(Npc(npc), target.toApi() as M) ?: true, false)
            }

            override fun canBeAttacked(attacker: Mob?, message: Boolean): Boolean {
                // A null attacker is allowed without consulting the filter.
                if (attacker == null) return true
                return attackableFilter?.invoke(Npc(npc), attacker.toApi() as M) ?: true
            }

            override fun postDefend(hit: Hit) {
                val npcApi = Npc(npc)
                val hitApi = hit.toApi()
                // A rejected hit has its damage zeroed and skips both the damage filter and onHit.
                if (hitFilter?.invoke(npcApi, hitApi) == false) {
                    hit.damage = 0
                    return
                }
                // The filter's return value replaces the damage outright.
                damageFilter?.let { hit.damage = it(npcApi, hitApi) }
                onHit?.invoke(npcApi, hitApi)
            }

            override fun onDeathStart(
                npc: NPC, mainKiller: Killer?, killHit: Hit
            ) {
                // The default handling runs first, then the plugin's hook.
                super.onDeathStart(npc, mainKiller, killHit)
                death.onStart?.invoke(Npc(npc), killHit.toApi())
            }

            override fun onDeathEnd(
                mainKiller: Killer?, killHit: Hit, event: Event
            ) {
                super.onDeathEnd(mainKiller, killHit, event)
                death.onEnd?.invoke(Npc(npc), killHit.toApi())
            }

        }
    }

    /** Runs the registered script of the style the selector picks from those offered; a target under the npc gets its underneath attack. */
    private fun Npc.runAttack(target: M) {
        // When the target.backing in backing check holds, the first registered underneath style is
        // used without consulting the selector; otherwise the selector picks.
        val style = underneathAttacks.firstOrNull()?.takeIf { target.backing in backing } ?: selector(this, target, offeredAttacks, distancedAttacks)
        // A style with no matching script, such as the melee fallback when melee is not
        // registered, does nothing.
        scripts.entries.firstOrNull { it.key.name.lowercase() == style }?.value?.function?.invoke(this, target)
    }

    companion object
}

/** Picks a style with a chance proportional to its weight, or [fallback] when nothing can be picked. */
private fun pickWeighted(weights: List<Pair<Int, String>>, fallback: String): String {
    // Negative weights count as zero; for (3, melee) and (1, magic) the total is 4, so a roll of 0
    // to 2 returns melee and a roll of 3 returns magic.
    val total = weights.sumOf { it.first.coerceAtLeast(0) }
    // Covers an empty list and weights that are all zero or below.
    if (total <= 0) return fallback
    var roll = Random.nextInt(total)
    for ((weight, style) in weights) {
        if (weight <= 0) continue
        if (roll < weight) return style
        roll -= weight
    }
    return fallback
}
