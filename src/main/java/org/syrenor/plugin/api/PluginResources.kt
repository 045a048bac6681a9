package org.syrenor.plugin.api

import kotlin.Unit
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

/**
 * Has no backing field, so the getter runs on every read and nothing is cached here.
 */
val structsGlobal: TomlGrouping<StructSpecGame>
  get() {
    throw RuntimeException("stub")
  }

/**
 * Like structsGlobal, the getter runs on each read; the value is only Unit.
 */
val global: Unit
  get() {
    throw RuntimeException("stub")
  }

@Suppress("unused")
public class PluginResources internal constructor(private val scope: ScopedGrouping) {
    /**
     * Each lookup passes an empty parameter list, so which grouping comes back depends only on the
     * requested type and the scope.
     */
    internal val ui: TomlGrouping<InterfaceSpec> by scope.get { parametersOf() }

    internal val inv: TomlGrouping<InvSpec> by scope.get { parametersOf() }

    internal val varp: TomlGrouping<VarpSpec> by scope.get { parametersOf() }

    internal val varbits: TomlGrouping<VarbitSpec> by scope.get { parametersOf() }

    /**
     * Param and enum values are typed as Any, so readers must cast them to the type they expect.
     */
    internal val params: TomlGrouping<ParamSpec<Any>> by scope.get { parametersOf() }

    internal val attributes: TomlGrouping<AttributeSpec> by scope.get { parametersOf() }

    internal val npcTypes: TomlGrouping<NpcType> by scope.get { parametersOf() }

    internal val itemTypes: TomlGrouping<ItemDefSpec> by scope.get { parametersOf() }

    internal val objTypes: TomlGrouping<ObjDefSpec> by scope.get { parametersOf() }

    internal val gameEnums: TomlGrouping<EnumSpecGame<Any, Any>> by scope.get { parametersOf() }

    internal val apiEnums: TomlGrouping<EnumSpec<Any, Any>> by scope.get { parametersOf() }

    internal val apiDb: TomlGrouping<DbTableSpec> by scope.get { parametersOf() }

    internal val structs: TomlGrouping<StructSpecGame> by scope.get { parametersOf() }

    internal val projectiles: TomlGrouping<ProjectileSpec> by scope.get { parametersOf() }

    internal val aggressions: TomlGrouping<AggressionScript> by scope.get { parametersOf() }

    internal val apiVarbitHooks: TomlGrouping<VarpbitHookSpec> by scope.get { parametersOf() }

    internal val apiVarpHooks: TomlGrouping<VarpHookSpec> by scope.get { parametersOf() }

    internal val apiAttrPlayerHooks: TomlGrouping<AttrPlayerHookSpec> by scope.get { parametersOf() }

    internal val apiAttrNpcHooks: TomlGrouping<AttrNpcHookSpec> by scope.get { parametersOf() }

    internal val apiAttrObjHooks: TomlGrouping<AttrObjHookSpec> by scope.get { parametersOf() }

    /**
     * Controllers and timers are held as builders over the widest entity type, so one grouping
     * serves every entity kind.
     */
    internal val apiControllers: TomlGrouping<ControllerBuilder<Entity<*>>> by scope.get { parametersOf() }

    internal val apiTimers: TomlGrouping<ConditionalTimerBuilder<GameIndexable>> by scope.get { parametersOf() }

    internal val apiAreas: TomlGrouping<RSAreaSpec> by scope.get { parametersOf() }

    internal val apiCombatScripts: TomlGrouping<NpcCombatScriptBuilder<MobApi>> by scope.get { parametersOf() }

    /**
     * Maps a name to its integer id. A name that is not present reads as null through Map.get.
     */
    internal val rscm : Map<String, Int> by scope.get { parametersOf() }

    public fun onLoad(plugin: PluginBase?, pluginResourceStage: PluginResourceStage) {

    }

    public fun setupCacheGlobal() {

    }

    public fun onUnload() {

    }

    public fun onArea(id: String, block: (AreaBuilderApi.() -> Unit)?) {

    }

    /**
     * T is reified, so its type is still known inside the inlined body at each call site. The
     * callback gets the mob, a nullable T and a non-null T. Because the block is noinline, it may
     * be kept as a value.
     */
    public inline fun <reified T: Any> variableHookMob(name: String, noinline block: (MobApi, T?, T) -> Unit) {

    }

    public inline fun <reified T: Any> variableHookPlayer(name: String, noinline block: (Player, T?, T) -> Unit) {

    }

    public inline fun <reified T: Any> variableHookNpc(name: String, noinline block: (Npc, T?, T) -> Unit) {

    }

    public inline fun <reified T: Any> variableHookObj(name: String, noinline block: (MapObject, T?, T) -> Unit) {

    }
}
