/*
 * Declares the definitions of one plugin scope. Most are keyed by a qualifier from PluginModule,
 * plus a ClassLoader and a URI keyed by type alone and a ParametersHolder factory. The block runs
 * when PluginModuleModuleBlock builds the module, but each definition runs later, on lookup within
 * a scope. Some lookups depend on others: ClassLoaderDefinition needs UriDefinition, which needs a
 * File, and PluginResourcesDefinition needs the scope's ScopedGrouping. So a File and a
 * ScopedGrouping must be resolvable in the scope before those lookups.
 */
package org.syrenor.plugin

import org.koin.dsl.ScopeDSL

/**
 * Has the shape of a Koin scope block, with ScopeDSL as the receiver. It declares each of a
 * plugin's definitions under its qualifier.
 */
public object PluginModuleScopeBlock : Function1<ScopeDSL, Unit> {
    /**
     * The order of declaration does not set the order of creation. Each scoped definition is built
     * when a scope first requests it, then reused by that scope.
     */
    public override operator fun invoke(`$this$scope`: ScopeDSL): Unit {
        `$this$scope`.scoped(plugin_resources, PluginResourcesDefinition)
        // Without a qualifier, the ClassLoader is keyed by its type alone, so this scope can
        // declare only one.
        `$this$scope`.scoped(definition = ClassLoaderDefinition)
        // Also keyed by type alone. ClassLoaderDefinition takes its URI from this definition.
        `$this$scope`.scoped(definition = UriDefinition)
        // This is a factory, not scoped, so it runs on every lookup and returns whatever
        // parameters that lookup passed.
        `$this$scope`.factory(definition = ParametersHolderDefinition)
        `$this$scope`.scoped(toml_animations, AnimationSpecProvider)
        `$this$scope`.scoped(toml_queue, QueueSpecProvider)
        `$this$scope`.scoped(toml_cs2, Cs2SpecProvider)
        `$this$scope`.scoped(toml_graphics, GraphicSpecDefinition)
        `$this$scope`.scoped(toml_jingles, JingleSpecDefinition)
        `$this$scope`.scoped(toml_clock, ClockSpecDefinition)
        `$this$scope`.scoped(toml_ctrl, CtrlSpecDefinition)
        `$this$scope`.scoped(toml_rscm, RSCMSpecDefinition)
        `$this$scope`.scoped(toml_timer, TimerSpecDefinition)
        `$this$scope`.scoped(toml_runetime, RuneTimeSpecProvider)
        `$this$scope`.scoped(toml_item_spawns, ItemSpawnSpecGrouping)
        `$this$scope`.scoped(toml_item_types, ItemDefSpecGrouping)
        // Both NpcSpawnSpecDefinition and NpcTypeDefinition call loadToml, and they do so on first
        // lookup in a scope, at most once per scope.
        `$this$scope`.scoped(toml_npc_spawns, NpcSpawnSpecDefinition)
        `$this$scope`.scoped(toml_npc_types, NpcTypeDefinition)
        `$this$scope`.scoped(toml_obj_spawns, ObjSpawnSpecDefinition)
        `$this$scope`.scoped(toml_obj_types, ObjDefSpecProvider)
        `$this$scope`.scoped(toml_attributes, AttributeSpecDefinition)
        `$this$scope`.scoped(toml_if, InterfaceSpecProvider)
        `$this$scope`.scoped(toml_inv, InvSpecProvider)
        `$this$scope`.scoped(toml_varp, VarpSpecProvider)
        `$this$scope`.scoped(toml_varbit, VarbitSpecProvider)
        `$this$scope`.scoped(toml_area, AreaSpecGrouping)
        `$this$scope`.scoped(toml_projectile, ProjectileSpecGrouping)
        `$this$scope`.scoped(toml_struct, StructSpecGameGrouping)
        `$this$scope`.scoped(toml_param, ParamSpecProvider)
        `$this$scope`.scoped(toml_param_temp, ParamSpecTempGrouping)
        `$this$scope`.scoped(toml_enum_game, EnumSpecGameGrouping)
        `$this$scope`.scoped(toml_enum_api, EnumSpecGrouping)
        `$this$scope`.scoped(toml_db_api, DbTableSpecGrouping)
        `$this$scope`.scoped(toml_enum_temp, EnumSpecTempGrouping)
        `$this$scope`.scoped(toml_db_temp, DbTableSpecTempGrouping)
        `$this$scope`.scoped(toml_headbar, HeadBarSpecDefinition)
        `$this$scope`.scoped(combat_script_api, NpcCombatScriptBuilderDefinition)
        `$this$scope`.scoped(controller_api, ControllerBuilderDefinition)
        `$this$scope`.scoped(timer_api, ConditionalTimerBuilderDefinition)
        `$this$scope`.scoped(area_api, RSAreaSpecDefinition)
        `$this$scope`.scoped(varbit_api_hooks, VarpbitHookSpecGrouping)
        `$this$scope`.scoped(varp_api_hooks, VarpHookSpecGrouping)
        `$this$scope`.scoped(attr_player_api_hooks, AttrPlayerHookSpecGrouping)
        // AttrNpcHookSpecDefinition builds its grouping from this same qualifier's string, so the
        // key and the argument match.
        `$this$scope`.scoped(attr_npc_api_hooks, AttrNpcHookSpecDefinition)
        `$this$scope`.scoped(attr_obj_api_hooks, AttrObjHookSpecDefinition)
        `$this$scope`.scoped(attack_scripts, NpcAttackScriptsDefinition)
        // Like the two attribute hook entries, AggressionScriptDefinition feeds its own
        // qualifier's string into the TomlGrouping it returns.
        `$this$scope`.scoped(aggression_scripts, AggressionScriptDefinition)
    }
}
