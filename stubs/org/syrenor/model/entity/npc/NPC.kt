/*
 * Stand-in for the game server: an npc in the world.
 */
package org.syrenor.model.entity.npc

import org.syrenor.Apollo
import org.syrenor.cache.def.NPCDef
import org.syrenor.cache.def.NPCDefBase
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.NpcType
import org.syrenor.model.combat.Hit
import org.syrenor.model.combat.Killer
import org.syrenor.model.entity.Mob
import org.syrenor.model.entity.player.Player
import org.syrenor.model.entity.shared.EntityLocation
import org.syrenor.model.item.Item
import org.syrenor.model.map.RawTile
import org.syrenor.model.map.ground.GroundItem
import org.syrenor.model.map.`object`.GameObject
import org.syrenor.plugin.api.entity.mob.npc.drops
import org.syrenor.plugin.api.entity.mob.npc.plugin.PlayerNpcTable
import org.syrenor.plugin.api.toApi
import org.syrenor.process.event.Event

open class NPC(var id: Int, position: EntityLocation = EntityLocation(3222, 3218)) : Mob() {
    override var index: Int? = null
    var isHidden = false
    /** Skip the next movement sync. */
    var ignoreSync = false
    var spawnPosition = RawTile(position.x, position.y, position.height)
    var spawnTimestamp = 0
    var lockTarget: Mob? = null
    var hintIconTarget: Mob? = null
    var obj: GameObject? = null
    /** Its type's hitpoints (10 without a type). */
    var maximumHitpoints = getSpec()?.hitpoints ?: 10
    var hitpoints = maximumHitpoints
    var combatLevel = 1
    val aiTaskQueue = TaskQueue()
    var combat = NPCCombat(getDefinition()).also { it.npc = this }
    /** Attacks made, and of them those of the standard style. */
    var attackCounter = 0
    var attackCounterStandard = 0

    init {
        this.position = position
        lastStepPosition = position
        lastTickPosition = position
        lastFollowPosition = position
    }

    /** It enters the world: the tile it stands on is its spawn tile, and it faces the tile's direction. */
    fun enter() {
        spawnPosition = RawTile(position.x, position.y, position.height)
        position.direction?.let(::face)
    }

    /** Shown as its type's name (its cache id when it has none). */
    override fun out(line: String) = println("${TomlGrouping.create("npcs", NpcType::class.java).nameOf(id) ?: "npc $id"}: $line")

    override val isDead: Boolean get() = hitpoints <= 0

    override fun take(hit: Hit) {
        combat.postDefend(hit)
        val alive = !isDead
        hitpoints = maxOf(0, hitpoints - hit.damage)
        super.take(hit)
        if (alive && isDead) die(hit)
    }

    /** Rolls the npc's drop table for [killer]: what comes up lies under the npc, theirs. */
    fun dropItems(killer: Player) = definition.drops?.roll(PlayerNpcTable(killer.toApi(), toApi()))?.forEach {
        Apollo.world.addGroundItem(GroundItem(Item(it.id, it.amount), position, 200, killer.id, GroundItem.GroundItemType.PRIVATE))
    }

    /** Ticks until the npc attacks again, while it fights. */
    var attackDelay = 0

    /**
     * The npc dies of [hit]: its fight ends and its death starts; two ticks later it leaves the world,
     * a player's kill drops its loot and its death ends; five ticks after that it is back on its spawn
     * tile, whole.
     */
    fun die(hit: Hit) {
        val killer = hit.source?.let { Killer(it, hit.damage) }
        combat.clearCombat()
        out("dies")
        Event {
            combat.onDeathStart(this@NPC, killer, hit)
            delay(2)
            Apollo.world.removeNpc(this@NPC)
            (hit.source as? Player)?.let(::dropItems)
            combat.onDeathEnd(killer, hit, this)
            delay(5)
            hitpoints = maximumHitpoints
            position = EntityLocation(spawnPosition.x, spawnPosition.y, spawnPosition.level)
            Apollo.world.addNpc(this@NPC)
            combat.onRespawn()
        }.submit()
    }

    override fun cancelQueue(label: String) = aiTaskQueue.tasks.removeAll { it.first == label }

    @get:JvmName("definition")
    val definition: NPCDefBase get() = NPCDefBase.get(id) ?: NPCDefBase(NPCDef(id))

    /** The definition before any transformation. */
    val baseTransformation: NPCDefBase get() = definition

    fun getDefinition() = definition

    /** The definition as [player] sees it (multi-npcs). */
    fun getDefinition(player: Player) = definition

    fun getSpec(): NpcType? = definition.backing.getTypeSpec()

    /** Becomes npc [id] on [position]. */
    fun init(id: Int, position: EntityLocation) { this.id = id; this.position = position }

    /** Takes the lock for a move: whether it could (the npc is not locked). */
    fun lock() = locked == 0
}
