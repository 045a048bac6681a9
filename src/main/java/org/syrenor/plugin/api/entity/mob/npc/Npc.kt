package org.syrenor.plugin.api.entity.mob.npc

import org.syrenor.Apollo
import org.syrenor.cache.def.NPCDefBase
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.NpcType
import org.syrenor.game.world.map.Areas
import org.syrenor.model.entity.npc.NPC
import org.syrenor.model.entity.shared.EntityLocation
import org.syrenor.model.map.Position
import org.syrenor.plugin.api.data.NpcTypeSpec
import org.syrenor.plugin.api.entity.Direction
import org.syrenor.plugin.api.entity.EntityApi
import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.entity.mob.combat.NpcCombat
import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.plugin.api.entity.obj.MapObject
import org.syrenor.plugin.api.toApi

/** A wrapper class which augments [NPC] */
class Npc(
    override val backing: NPC,
) : MobApi(backing) {
    constructor(id: String) : this(id, SPAWN_POSITION)

    constructor(id: String, position: Position) : this(id, position, SPAWN_DIRECTION)

    constructor(
        id: String,
        position: Position,
        direction: Direction,
    ) : this(
        NPC(
            id = spec<NpcType>(id).type,
            position = position.toTile(direction),
        ),
    )

    constructor(
        id: Int,
        position: Position,
        direction: Direction,
    ) : this(
        NPC(
            id = id,
            position = position.toTile(direction),
        ),
    )

    /** The backing [NPC], for the inline functions and the other wrappers. */
    @PublishedApi
    internal val backingAccessible: NPC get() = backing

    internal val inner: NPC get() = backing

    var hidden: Boolean
        get() = backing.isHidden
        set(value) { backing.isHidden = value }

    /**
     * The backing stores a numeric id, and this maps it to and from the spec's string id in both
     * directions.
     */
    var id: String
        get() = spec<NpcType>(backing.id.toInt()).id
        set(value) { backing.id = spec<NpcType>(value).type }

    var transformation: String
        get() = spec<NpcType>(backing.baseTransformation.id).id
        set(value) {
            // This re-initialises the NPC at its current position instead of only swapping the id.
            backing.init(
                spec<NpcType>(value).type,
                backing.position,
            )
        }

    /** Returns the multi-npc definition of this using a player as reference. */
    fun getMulti(player: Player): NPCDefBase = backing.getDefinition(player.backing)

    /** Returns this [NPC]'s definition. */
    fun getDef(): NPCDefBase = backing.getDefinition()

    /** Returns this [NPC]'s [NpcType]. */
    fun getSpec(): NpcType? = backing.getSpec()

    /** The [Position] from which this [NPC] spawned. */
    val spawnPosition: Position get() = backing.spawnPosition.toPosition()

    /** The tick at which this [NPC] spawned. */
    val spawnTimestamp: Int get() = backing.spawnTimestamp

    /**
     * A target which `will` be forced if a player is not directly provided to [MobApi.combat].
     * Use this with care.
     */
    var combatForcedTarget: MobApi?
        get() = backing.lockTarget?.toApi()
        set(value) { backing.lockTarget = value?.backing }

    /** Points a hint arrow at a user. */
    var hintArrowTarget: MobApi?
        get() = backing.hintIconTarget?.toApi()
        set(value) { backing.hintIconTarget = value?.backing }

    var obj: MapObject?
        get() = backing.obj?.toApi()
        set(value) { backing.obj = value?.backing }

    override val combat: NpcCombat
        get() = NpcCombat(backing.combat)

    val hitpoints: Int get() = backing.hitpoints

    /** Get or set the maximum hitpoints for this npc. */
    var maximumHitpoints: Int
        get() = backing.maximumHitpoints
        set(value) { backing.maximumHitpoints = value }

    override val combatLevel: Int
        get() = backing.combatLevel

    /**
     * Spawn this [NPC] back into the world.
     */
    fun spawn(position: Position) = spawn(position, SPAWN_DIRECTION)

    /**
     * Spawn this [NPC] back into the world.
     */
    fun spawn(
        position: Position,
        direction: Direction,
    ): Npc {
        // The position must be set before addNpc so the NPC enters the world on the given tile and
        // facing.
        backing.position = position.toTile(direction)
        Apollo.world.addNpc(backing)
        return this
    }

    fun aiQueue(
        name: String? = null,
        delay: Int = 1,
        block: () -> Unit,
    ) {
        // With the default delay of 1, the block runs on a later tick, not immediately.
        backing.aiTaskQueue.add(name, delay, block)
    }

    /**
     * Walks the [Npc] to a specific target.
     */
    fun <E : EntityApi<*, *>> interact(
        target: E,
        distance: Int,
        face: Boolean = true,
        runnable: ((Npc, E) -> Unit)? = null,
    ) {
        // A handler registered for this NPC's string id runs first, before walking, facing and
        // runnable. It does nothing if none is registered.
        npcInteracts[id]?.invoke(this, target)

        if (!position.isWithinDistance(target.position, distance)) walkToCardinal(target)
        if (face) {
            turnTo(target)
        }
        ignoreNextSync()
        // The runnable runs only after the walk and facing have been issued.
        runnable?.invoke(this, target)
    }

    private fun turnTo(target: EntityApi<*, *>) = faceCenter(target)

    /** Keeps the next movement sync from undoing the facing just set. */
    private fun ignoreNextSync() { backing.ignoreSync = true }

    val inWild: Boolean
        get() = Areas.Wildy.contains(backing)

    val inWildSlayerCave: Boolean
        get() = Areas.WildySlayerCave.contains(backing)

    val inForthros: Boolean
        get() = Areas.ForthrosDungeon.contains(backing)

    val inIorwerth: Boolean
        get() = Areas.IorwerthDungeon.contains(backing)

    val inSlayerTower: Boolean
        get() = Areas.SlayerTower.contains(backing)

    val inKaramja: Boolean
        get() = Areas.Karamja.contains(backing)

    /**
     * Each call wraps the NPC in a new Npc instance.
     */
    fun NPC.toApi(): Npc = Npc(this)

    /**
     * Removes the NPC from the world after registering it with the world's spawn map.
     */
    fun remove() {
        // The NPC is registered with the spawn map while it is still in the world, and only then
        // removed.
        Apollo.world.npcSpawnMap.register(backing)
        Apollo.world.removeNpc(backing)
    }

    companion object {
        /**
         * How far from its spawn an npc of type [id] wanders, as its spec says.
         */
        fun wanderRadius(id: Int): Int = NpcTypeSpec(spec(id)).wanderRadius

        private val rscm: Map<Int, String> by lazy {
            mapOf()
        }
    }
}

/** Where a new npc stands and faces until it is spawned elsewhere. */
internal val SPAWN_POSITION = Position(3222, 3218)
internal val SPAWN_DIRECTION = Direction.SOUTH

/** Handlers run when an npc of the key's type interacts with a target. */
internal val npcInteracts = mutableMapOf<String, (Npc, EntityApi<*, *>) -> Unit>()

/** The npc type spec named [id] (or of cache id [id]) from the host's shared grouping "npcs". */
@Suppress("UNCHECKED_CAST")
internal fun <T> spec(id: String): T = TomlGrouping.create("npcs", NpcType::class.java)[id] as T ?: error("No npc type $id")

@Suppress("UNCHECKED_CAST")
internal fun <T> spec(id: Int): T = TomlGrouping.create("npcs", NpcType::class.java)[id] as T ?: error("No npc type $id")

/** The mob tile on this position, facing [direction]. */
internal fun Position.toTile(direction: Direction) = EntityLocation(x, y, height, direction.backing)
