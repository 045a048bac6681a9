package org.syrenor.plugin.api

import kotlin.Unit
import org.syrenor.model.entity.npc.NPC
import org.syrenor.data.toml.TomlGroupEntry
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.StructSpecGame
import org.syrenor.data.toml.spec.AggressionScript
import org.syrenor.data.toml.spec.AttrPlayerHookSpec
import org.syrenor.data.toml.spec.AttributeSpec
import org.syrenor.data.toml.spec.EnumSpecGame
import org.syrenor.data.toml.spec.InterfaceSpec
import org.syrenor.data.toml.spec.InvSpec
import org.syrenor.data.toml.spec.ItemDefSpec
import org.syrenor.data.toml.spec.NpcType
import org.syrenor.data.toml.spec.ObjDefSpec
import org.syrenor.data.toml.spec.ParamSpec
import org.syrenor.data.toml.spec.RSAreaSpec
import org.syrenor.data.toml.spec.VarbitSpec
import org.syrenor.data.toml.spec.VarpHookSpec
import org.syrenor.data.toml.spec.VarpSpec
import org.syrenor.data.toml.spec.VarpbitHookSpec
import org.syrenor.game.world.ControllerBuilder
import org.syrenor.game.world.Entity
import org.syrenor.model.GameIndexable
import org.syrenor.model.entity.shared.ConditionalTimerBuilder
import org.syrenor.pf4jbr.PluginResourceStage
import org.syrenor.pf4jbr.ScopedGrouping
import org.syrenor.plugin.PluginBase
import org.syrenor.plugin.api.data.AttrNpcHookSpec
import org.syrenor.plugin.api.data.AttrObjHookSpec
import org.syrenor.plugin.api.data.DbTableSpec
import org.syrenor.plugin.api.data.EnumSpec
import org.syrenor.plugin.api.data.ProjectileSpec
import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.entity.mob.npc.Npc
import org.syrenor.plugin.api.entity.mob.npc.plugin.NpcCombatScriptBuilder
import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.plugin.api.entity.obj.MapObject
import org.syrenor.plugin.api.world.area.AreaBuilderApi
import org.koin.core.parameter.parametersOf
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.Qualifier
import org.koin.dsl.module
import org.syrenor.Apollo.world
import org.syrenor.data.Data
import org.syrenor.data.animationMap
import org.syrenor.data.cs2
import org.syrenor.data.gameMap
import org.syrenor.data.graphicMap
import org.syrenor.data.interfaceMap
import org.syrenor.data.projectileMap
import org.syrenor.data.rscm.Rscm
import org.syrenor.data.toml.spec.AnimationSpec
import org.syrenor.data.toml.spec.AreaSpec
import org.syrenor.data.toml.spec.ClockSpec
import org.syrenor.data.toml.spec.Cs2Spec
import org.syrenor.data.toml.spec.CtrlSpec
import org.syrenor.data.toml.spec.EnumSpecTemp
import org.syrenor.data.toml.spec.GraphicSpec
import org.syrenor.data.toml.spec.JingleSpec
import org.syrenor.data.toml.spec.NpcSpawnSpec
import org.syrenor.data.toml.spec.ParamSpecTemp
import org.syrenor.data.toml.spec.QueueSpec
import org.syrenor.data.toml.spec.RSCMSpec
import org.syrenor.data.toml.spec.RuneTimeSpec
import org.syrenor.data.toml.spec.TimerSpec
import org.syrenor.data.toml.spec.spec_defs_obj
import org.syrenor.plugin.*
import org.syrenor.plugin.api.data.DbTableSpecTemp
import org.syrenor.plugin.api.data.HeadBarSpec
import org.syrenor.plugin.api.data.toSpecApi
import org.syrenor.plugin.api.entity.grounditem.ItemSpawnSpec
import org.syrenor.plugin.api.entity.mob.npc.plugin.NpcAttackScript
import org.syrenor.plugin.api.entity.obj.ObjSpawnSpec
import org.syrenor.model.item.Item
import org.syrenor.model.map.Position
import org.syrenor.plugin.action.impl.NpcCombatActionInternal
import org.syrenor.plugin.action.impl.NpcSpawnAction
import org.syrenor.plugin.action.impl.NpcSpawnActionInternal
import org.syrenor.plugin.action.impl.ObjectSpawnActionInternal
import org.syrenor.plugin.api.entity.grounditem.GroundItem
import org.syrenor.plugin.api.entity.grounditem.GroundItemType
import org.syrenor.plugin.api.entity.mob.npc.NpcDefExtension
import org.syrenor.plugin.api.entity.mob.npc.plugin.PlayerNpcTable
import org.syrenor.plugin.api.table.WeightedTableBuilder

/**
 * The structs of every plugin and the host, built on first read.
 */
val structsGlobal: TomlGrouping<StructSpecGame> by lazy { transform<StructSpecGame>(gameMap.struct) }

/**
 * Like structsGlobal, built on first read; the value is only Unit. Building it declares the global
 * groupings under the `*_global` qualifiers, the hook and db table ones being the host's shared
 * groupings of those names.
 */
val global: Unit by lazy {
    loadKoinModules(module {
        single(toml_temp_db_global, definition = DbTableSpecDefinition)
        single(toml_db_api_global) { TomlGrouping.create("data.db", DbTableSpec::class.java) }
        single(attr_player_api_hooks_global) { TomlGrouping.create("attrPlayerHooks", AttrPlayerHookSpec::class.java) }
        single(attr_npc_api_hooks_global) { TomlGrouping.create("attrNpcHooks", AttrNpcHookSpec::class.java) }
        single(attr_obj_api_hooks_global) { TomlGrouping.create("attrObjHooks", AttrObjHookSpec::class.java) }
    })
}

@Suppress("unused")
public class PluginResources internal constructor(private val scope: ScopedGrouping) {
    /**
     * Each lookup passes an empty parameter list, so which grouping comes back depends only on the
     * requested type, the qualifier and the scope.
     */
    internal val ui: TomlGrouping<InterfaceSpec> by scope.get(toml_if) { parametersOf() }

    internal val inv: TomlGrouping<InvSpec> by scope.get(toml_inv) { parametersOf() }

    internal val varp: TomlGrouping<VarpSpec> by scope.get(toml_varp) { parametersOf() }

    internal val varbits: TomlGrouping<VarbitSpec> by scope.get(toml_varbit) { parametersOf() }

    /**
     * Param and enum values are typed as Any, so readers must cast them to the type they expect.
     */
    internal val params: TomlGrouping<ParamSpec<Any>> by scope.get(toml_param) { parametersOf() }

    internal val attributes: TomlGrouping<AttributeSpec> by scope.get(toml_attributes) { parametersOf() }

    internal val npcTypes: TomlGrouping<NpcType> by scope.get(toml_npc_types) { parametersOf() }

    internal val itemTypes: TomlGrouping<ItemDefSpec> by scope.get(toml_item_types) { parametersOf() }

    internal val objTypes: TomlGrouping<ObjDefSpec> by scope.get(toml_obj_types) { parametersOf() }

    internal val gameEnums: TomlGrouping<EnumSpecGame<Any, Any>> by scope.get(toml_enum_game) { parametersOf() }

    internal val apiEnums: TomlGrouping<EnumSpec<Any, Any>> by scope.get(toml_enum_api) { parametersOf() }

    internal val apiDb: TomlGrouping<DbTableSpec> by scope.get(toml_db_api) { parametersOf() }

    internal val structs: TomlGrouping<StructSpecGame> by scope.get(toml_struct) { parametersOf() }

    internal val projectiles: TomlGrouping<ProjectileSpec> by scope.get(toml_projectile) { parametersOf() }

    internal val aggressions: TomlGrouping<AggressionScript> by scope.get(aggression_scripts) { parametersOf() }

    internal val apiVarbitHooks: TomlGrouping<VarpbitHookSpec> by scope.get(varbit_api_hooks) { parametersOf() }

    internal val apiVarpHooks: TomlGrouping<VarpHookSpec> by scope.get(varp_api_hooks) { parametersOf() }

    internal val apiAttrPlayerHooks: TomlGrouping<AttrPlayerHookSpec> by scope.get(attr_player_api_hooks) { parametersOf() }

    internal val apiAttrNpcHooks: TomlGrouping<AttrNpcHookSpec> by scope.get(attr_npc_api_hooks) { parametersOf() }

    internal val apiAttrObjHooks: TomlGrouping<AttrObjHookSpec> by scope.get(attr_obj_api_hooks) { parametersOf() }

    /**
     * Controllers and timers are held as builders over the widest entity type, so one grouping
     * serves every entity kind.
     */
    internal val apiControllers: TomlGrouping<ControllerBuilder<Entity<*>>> by scope.get(controller_api) { parametersOf() }

    internal val apiTimers: TomlGrouping<ConditionalTimerBuilder<GameIndexable>> by scope.get(timer_api) { parametersOf() }

    internal val apiAreas: TomlGrouping<RSAreaSpec> by scope.get(area_api) { parametersOf() }

    internal val apiCombatScripts: TomlGrouping<NpcCombatScriptBuilder<MobApi>> by scope.get(combat_script_api) { parametersOf() }

    internal val rscmSpecs: TomlGrouping<RSCMSpec> by scope.get(toml_rscm) { parametersOf() }

    internal val anims: TomlGrouping<AnimationSpec> by scope.get(toml_animations) { parametersOf() }

    internal val graphics: TomlGrouping<GraphicSpec> by scope.get(toml_graphics) { parametersOf() }

    internal val cs2s: TomlGrouping<Cs2Spec> by scope.get(toml_cs2) { parametersOf() }

    internal val jingles: TomlGrouping<JingleSpec> by scope.get(toml_jingles) { parametersOf() }

    internal val clocks: TomlGrouping<ClockSpec> by scope.get(toml_clock) { parametersOf() }

    internal val ctrls: TomlGrouping<CtrlSpec> by scope.get(toml_ctrl) { parametersOf() }

    internal val timers: TomlGrouping<TimerSpec> by scope.get(toml_timer) { parametersOf() }

    internal val runetimes: TomlGrouping<RuneTimeSpec> by scope.get(toml_runetime) { parametersOf() }

    internal val queues: TomlGrouping<QueueSpec> by scope.get(toml_queue) { parametersOf() }

    internal val areas: TomlGrouping<AreaSpec> by scope.get(toml_area) { parametersOf() }

    internal val headbars: TomlGrouping<HeadBarSpec> by scope.get(toml_headbar) { parametersOf() }

    internal val paramTemps: TomlGrouping<ParamSpecTemp> by scope.get(toml_param_temp) { parametersOf() }

    internal val enumTemps: TomlGrouping<EnumSpecTemp> by scope.get(toml_enum_temp) { parametersOf() }

    internal val dbTemps: TomlGrouping<DbTableSpecTemp> by scope.get(toml_db_temp) { parametersOf() }

    internal val itemSpawns: TomlGrouping<ItemSpawnSpec> by scope.get(toml_item_spawns) { parametersOf() }

    internal val npcSpawns: TomlGrouping<NpcSpawnSpec> by scope.get(toml_npc_spawns) { parametersOf() }

    internal val objSpawns: TomlGrouping<ObjSpawnSpec> by scope.get(toml_obj_spawns) { parametersOf() }

    internal val attackScripts: Map<Int, List<NpcAttackScript<*>>> by scope.get(attack_scripts) { parametersOf() }

    /**
     * Maps a name to its integer id, as this plugin's RSCM files give it. A name that is not
     * present reads as null through Map.get.
     */
    internal val rscm : Map<String, Int> by lazy { rscmSpecs.associate { it.name to it.id } }

    /**
     * Each of this plugin's groupings with the global grouping it joins: the host's groupings that
     * the lookups by name read, and the `*_global` ones.
     */
    private val globals: List<Pair<TomlGrouping<*>, TomlGrouping<*>>>
        get() = listOf(
            ui to interfaceMap, anims to animationMap, graphics to graphicMap, cs2s to cs2, structs to structsGlobal,
            apiEnums to gameMap.enum, projectiles to projectileMap, areas to world.areas, itemTypes to Data.items,
            objTypes to spec_defs_obj, npcTypes to shared("npcs"), inv to shared("invs"), varp to shared("varps"),
            varbits to shared("varbits"), params to shared("params"), attributes to shared("attributes"),
            jingles to shared("jingles"), clocks to shared("clocks"), ctrls to shared("ctrls"), timers to shared("timers"),
            runetimes to shared("runetimes"), queues to shared("queues"), headbars to shared("headbars"),
            dbTemps to globalOf(toml_temp_db_global), apiDb to globalOf(toml_db_api_global),
            apiAttrPlayerHooks to globalOf(attr_player_api_hooks_global), apiVarbitHooks to shared("varbitHooks"), apiVarpHooks to shared("varpHooks"),
            apiAttrNpcHooks to globalOf(attr_npc_api_hooks_global), apiAttrObjHooks to globalOf(attr_obj_api_hooks_global),
            apiAreas to world.areas,
            apiTimers to shared(timer_api.value), apiControllers to shared(controller_api.value),
            aggressions to shared(aggression_scripts.value),
        )

    /** Takes out again what stage four put into the world. */
    private val spawned = mutableListOf<() -> Unit>()

    /** The drop tables this plugin's scripts gave npcs, by npc id; onUnload takes them out again. */
    internal val drops = mutableMapOf<Int, WeightedTableBuilder<PlayerNpcTable>>()

    private fun shared(name: String) = TomlGrouping.create(name, Any::class.java)

    private fun globalOf(qualifier: Qualifier) = scope.koinScope.get<TomlGrouping<*>>(qualifier)

    /** Gives [npc] a combat of its own, built from its type's builder, if a script gave its type combat. */
    internal fun giveCombat(npc: NPC) = shared("npcs").nameOf(npc.id)?.let { apiCombatScripts[it] }?.let { builder -> npc.combat = builder.build().also { it.npc = npc } }

    /**
     * Stage one builds the params from their files, two the enums and db tables (and head bars),
     * three joins this plugin's npc and object types, with every other grouping, into the
     * globals; four is the spawns'.
     */
    public fun onLoad(plugin: PluginBase?, pluginResourceStage: PluginResourceStage) {
        when (pluginResourceStage) {
            PluginResourceStage.ONE -> paramTemps.forEach { params.add(ParamSpec<Any>(it.name, it.id, it.type, it.default)) }
            PluginResourceStage.TWO -> {
                enumTemps.forEach { apiEnums.add(it.toSpecApi()) }
                gameEnums.forEach { apiEnums.add(it.toSpecApi()) }
                dbTemps.forEach { apiDb.add(it.toSpecApi()) }
                // A head bar is shown again whenever one of its attributes changes.
                headbars.forEach { spec ->
                    val bar = HeadBarSpecHitBar(spec)
                    listOfNotNull(spec.minAttribute, spec.currentAttribute, spec.maxAttribute).forEach { variableHookMob<Int>(it) { mob, _, _ -> mob.platform.hitBar(bar) } }
                }
            }
            PluginResourceStage.THREE -> {
                setupCacheGlobal()
                // An npc or object the host spawns takes its type from this plugin's types, and the npc its type's combat; then the npc's onSpawn hooks run.
                scope.onAction<NpcSpawnActionInternal> { npcTypes[npc.id]?.let { npc.definition.backing.typeSpec = it }; giveCombat(npc); scope.post(NpcSpawnAction(Npc(npc))) }
                scope.onAction<ObjectSpawnActionInternal> { objTypes[obj.id]?.let { obj.definition.typeSpec = it } }
                // A fight starts with it too (an npc of the spawn files spawned before the scripts gave its type combat).
                scope.onAction<NpcCombatActionInternal> { giveCombat(npc) }
            }
            PluginResourceStage.FOUR -> {
                // An npc spawns from its tile (its spawn position); an object's orientation is in quarter turns clockwise from west.
                npcSpawns.forEach { spawn -> Position(spawn.x, spawn.y, spawn.plane).let { Npc(spawn.id, it).spawn(it) }.also { npc -> spawned.add { world.removeNpc(npc.backing) } } }
                objSpawns.flatMap { it.spawns }.forEach { spawned.add(MapObject(it.id.objectId, Position(it.x, it.y, it.plane), it.type, (it.orientation.ordinal / 2 + 1) % 4).spawn()::remove) }
                itemSpawns.flatMap { it.spawns }.forEach { GroundItem(Position(it.x, it.y, it.plane), Item(it.id.itemId, it.quantity), it.ticks, GroundItemType.PUBLIC).also { item -> item.spawn(); spawned.add { item.remove() } } }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    public fun setupCacheGlobal() {
        global
        globals.forEach { (mine, all) -> (all as TomlGrouping<Any?>).join(mine as TomlGrouping<Any?>) }
        rscm.forEach { (name, id) -> Rscm.add(id, name) }
    }

    @Suppress("UNCHECKED_CAST")
    public fun onUnload() {
        spawned.forEach { it() }
        globals.forEach { (mine, all) -> (all as TomlGrouping<Any?>).remove(mine as TomlGrouping<Any?>) }
        rscm.values.forEach(Rscm::remove)
        drops.forEach { (id, table) -> NpcDefExtension.drops.remove(id, table) }
    }

    /** Registered after the globals are joined, so the area goes into the map's areas at once. */
    public fun onArea(id: String, block: (AreaBuilderApi.() -> Unit)?) {
        val area = AreaBuilderApi(id).also { block?.invoke(it) }.build()
        apiAreas.add(area)
        world.areas.add(area)
    }

    /** Registered by name like an area: into this plugin's timers and at once into the host's. */
    @Suppress("UNCHECKED_CAST")
    internal fun onTimer(timer: ConditionalTimerBuilder<*>) {
        apiTimers.add(timer as ConditionalTimerBuilder<GameIndexable>)
        shared(timer_api.value).add(timer)
    }

    /** Registered by name like a timer. */
    internal fun onAggression(script: AggressionScript) {
        aggressions.add(script)
        shared(aggression_scripts.value).add(script)
    }

    /** Registered by id like a timer. */
    @Suppress("UNCHECKED_CAST")
    internal fun onController(controller: ControllerBuilder<*>) {
        apiControllers.add(controller as ControllerBuilder<Entity<*>>)
        shared(controller_api.value).add(controller)
    }

    /**
     * T is reified, so its type is still known inside the inlined body at each call site. The
     * callback gets the mob, a nullable T and a non-null T. Because the block is noinline, it may
     * be kept as a value.
     */
    public inline fun <reified T: Any> variableHookMob(name: String, noinline block: (MobApi, T?, T) -> Unit) {
        variableHookPlayer<T>(name, block)
        variableHookNpc<T>(name, block)
    }

    public inline fun <reified T: Any> variableHookPlayer(name: String, noinline block: (Player, T?, T) -> Unit) {
        hook(AttrPlayerHookSpec(name, mutableSetOf({ player, old, new -> block(player.toApi(), old as T?, new as T) })))
    }

    /** The new value is null when the npc's attribute is set to null (the block of [Plugin.variableHookNpc] takes it). */
    @Suppress("UNCHECKED_CAST")
    public inline fun <reified T: Any> variableHookNpc(name: String, noinline block: (Npc, T?, T) -> Unit) {
        hook(AttrNpcHookSpec(name, setOf { npc, old, new -> (block as (Npc, T?, T?) -> Unit)(npc, old as T?, new as T?) }))
    }

    public inline fun <reified T: Any> variableHookObj(name: String, noinline block: (MapObject, T?, T) -> Unit) {
        hook(AttrObjHookSpec(name, setOf { obj, old, new -> block(obj, old as T?, new as T) }))
    }

    /**
     * Adds a hook to this plugin's grouping of its kind and to the global one that grouping joins,
     * which the host reads: scripts register after stage three. onUnload takes it out again.
     */
    @PublishedApi @Suppress("UNCHECKED_CAST")
    internal fun hook(spec: TomlGroupEntry<*>) {
        val mine = when (spec) {
            is AttrPlayerHookSpec -> apiAttrPlayerHooks
            is AttrNpcHookSpec -> apiAttrNpcHooks
            is AttrObjHookSpec -> apiAttrObjHooks
            is VarpHookSpec -> apiVarpHooks
            else -> apiVarbitHooks
        }
        global
        listOf(mine, globals.first { it.first === mine }.second).forEach { (it as TomlGrouping<Any>).add(spec) }
    }
}
