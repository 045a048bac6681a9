/*
 * Stand-in for the game server: an npc in the world.
 */
package org.syrenor.model.entity.npc

import org.syrenor.cache.def.NPCDef
import org.syrenor.cache.def.NPCDefBase
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.NpcType
import org.syrenor.model.combat.Hit
import org.syrenor.model.entity.Mob
import org.syrenor.model.entity.player.Player
import org.syrenor.model.entity.shared.EntityLocation
import org.syrenor.model.map.RawTile
import org.syrenor.model.map.`object`.GameObject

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
    var hitpoints = 10
    var maximumHitpoints = 10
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

    /** Shown as its type's name (its cache id when it has none). */
    override fun out(line: String) = println("${TomlGrouping.create("npcs", NpcType::class.java).nameOf(id) ?: "npc $id"}: $line")

    override val isDead: Boolean get() = hitpoints <= 0

    override fun take(hit: Hit) { hitpoints = maxOf(0, hitpoints - hit.damage); super.take(hit) }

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

    /** Whether the npc is locked. */
    fun lock() = locked > 0
}
