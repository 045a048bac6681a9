/*
 * Declares the string qualifiers that key a plugin scope's definitions, and a KoinModule whose
 * load registers the module built by PluginModuleModuleBlock. PluginModuleScopeBlock reads these
 * qualifiers when it registers the definitions. Several definitions read them again, either
 * passing the qualifier to loadToml or passing its string to TomlGrouping, so one val fixes both
 * the key and what the definition is given. A plugin scope can resolve these definitions only
 * after load has run.
 */
package org.syrenor.plugin

import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module
import org.syrenor.data.KoinModule

/**
 * Koin keys a definition by its class and qualifier, and generic arguments are erased. Several
 * TomlGrouping definitions with different element types can therefore coexist only under distinct
 * qualifiers. Each qualifier here is a val with only a getter and no initializer, so it has no
 * backing field and the getter runs on every read. Each getter returns a StringQualifier named
 * after its val; StringQualifier is compared by value, so every read yields an equal key.
 */
public val plugin_resources: StringQualifier
    get() {
        // No two getters may return the same string for definitions of one type in a scope. Equal
        // strings make equal qualifiers, and so two definitions would share a key.
        return StringQualifier("plugin_resources")
    }

public val toml_animations: StringQualifier
    get() {
        return StringQualifier("toml_animations")
    }

public val toml_queue: StringQualifier
    get() {
        return StringQualifier("toml_queue")
    }

public val toml_cs2: StringQualifier
    get() {
        return StringQualifier("toml_cs2")
    }

public val toml_graphics: StringQualifier
    get() {
        return StringQualifier("toml_graphics")
    }

public val toml_jingles: StringQualifier
    get() {
        return StringQualifier("toml_jingles")
    }

public val toml_clock: StringQualifier
    get() {
        return StringQualifier("toml_clock")
    }

public val toml_ctrl: StringQualifier
    get() {
        return StringQualifier("toml_ctrl")
    }

public val toml_rscm: StringQualifier
    get() {
        return StringQualifier("toml_rscm")
    }

public val toml_timer: StringQualifier
    get() {
        return StringQualifier("toml_timer")
    }

public val toml_runetime: StringQualifier
    get() {
        return StringQualifier("toml_runetime")
    }

public val toml_item_spawns: StringQualifier
    get() {
        return StringQualifier("toml_item_spawns")
    }

public val toml_item_types: StringQualifier
    get() {
        return StringQualifier("toml_item_types")
    }

public val toml_npc_spawns: StringQualifier
    get() {
        // This is both the key of NpcSpawnSpecDefinition and the qualifier that definition passes
        // to loadToml. The two come from one val, so they cannot drift apart.
        return StringQualifier("toml_npc_spawns")
    }

public val toml_npc_types: StringQualifier
    get() {
        // This is both the key of NpcTypeDefinition and the qualifier it passes to loadToml, so
        // renaming the string changes both together.
        return StringQualifier("toml_npc_types")
    }

public val toml_aggro: StringQualifier
    get() {
        return StringQualifier("toml_aggro")
    }

public val toml_obj_spawns: StringQualifier
    get() {
        return StringQualifier("toml_obj_spawns")
    }

public val toml_obj_types: StringQualifier
    get() {
        return StringQualifier("toml_obj_types")
    }

public val toml_attributes: StringQualifier
    get() {
        // AttributeSpecDefinition is registered under this and also hands it to loadToml, so the
        // key and the loaded qualifier always match.
        return StringQualifier("toml_attributes")
    }

public val toml_if: StringQualifier
    get() {
        return StringQualifier("toml_if")
    }

public val toml_inv: StringQualifier
    get() {
        return StringQualifier("toml_inv")
    }

public val toml_varp: StringQualifier
    get() {
        return StringQualifier("toml_varp")
    }

public val toml_varbit: StringQualifier
    get() {
        return StringQualifier("toml_varbit")
    }

public val toml_area: StringQualifier
    get() {
        return StringQualifier("toml_area")
    }

public val toml_projectile: StringQualifier
    get() {
        return StringQualifier("toml_projectile")
    }

public val toml_struct: StringQualifier
    get() {
        return StringQualifier("toml_struct")
    }

public val toml_param: StringQualifier
    get() {
        return StringQualifier("toml_param")
    }

public val toml_param_temp: StringQualifier
    get() {
        return StringQualifier("toml_param_temp")
    }

public val toml_enum_game: StringQualifier
    get() {
        return StringQualifier("toml_enum_game")
    }

public val toml_enum_api: StringQualifier
    get() {
        return StringQualifier("toml_enum_api")
    }

public val toml_db_api: StringQualifier
    get() {
        return StringQualifier("toml_db_api")
    }

public val toml_enum_temp: StringQualifier
    get() {
        return StringQualifier("toml_enum_temp")
    }

public val toml_db_temp: StringQualifier
    get() {
        return StringQualifier("toml_db_temp")
    }

public val toml_headbar: StringQualifier
    get() {
        // HeadBarSpecDefinition is registered under this and passes the same qualifier to
        // loadToml.
        return StringQualifier("toml_headbar")
    }

public val combat_script_api: StringQualifier
    get() {
        return StringQualifier("combat_script_api")
    }

public val controller_api: StringQualifier
    get() {
        return StringQualifier("controller_api")
    }

public val timer_api: StringQualifier
    get() {
        return StringQualifier("timer_api")
    }

public val area_api: StringQualifier
    get() {
        return StringQualifier("area_api")
    }

public val varbit_api_hooks: StringQualifier
    get() {
        return StringQualifier("varbit_api_hooks")
    }

public val varp_api_hooks: StringQualifier
    get() {
        return StringQualifier("varp_api_hooks")
    }

public val attr_player_api_hooks: StringQualifier
    get() {
        return StringQualifier("attr_player_api_hooks")
    }

public val attr_npc_api_hooks: StringQualifier
    get() {
        // AttrNpcHookSpecDefinition reads this qualifier's value and passes it to TomlGrouping.
        // Changing the string therefore changes that grouping's argument as well as its key.
        return StringQualifier("attr_npc_api_hooks")
    }

public val attr_obj_api_hooks: StringQualifier
    get() {
        // AttrObjHookSpecDefinition passes this value to TomlGrouping, so the string is both its
        // key and its grouping's argument.
        return StringQualifier("attr_obj_api_hooks")
    }

public val attr_player_api_hooks_global: StringQualifier
    get() {
        return StringQualifier("attr_player_api_hooks_global")
    }

public val attr_npc_api_hooks_global: StringQualifier
    get() {
        return StringQualifier("attr_npc_api_hooks_global")
    }

public val attr_obj_api_hooks_global: StringQualifier
    get() {
        return StringQualifier("attr_obj_api_hooks_global")
    }

/**
 * The global qualifiers are declared once, outside any plugin's scope, when `global` is first read.
 */
public val toml_temp_db_global: StringQualifier
    get() {
        return StringQualifier("toml_temp_db_global")
    }

public val toml_db_api_global: StringQualifier
    get() {
        return StringQualifier("toml_db_api_global")
    }

public val attack_scripts: StringQualifier
    get() {
        return StringQualifier("attack_scripts")
    }

public val aggression_scripts: StringQualifier
    get() {
        // AggressionScriptDefinition passes this value to TomlGrouping, so the string is both its
        // key and its grouping's argument.
        return StringQualifier("aggression_scripts")
    }

/**
 * Registers the per-plugin scope declarations with Koin. It holds no state of its own.
 */
class PluginModule : KoinModule() {
    /**
     * Each call builds a new Module object from the same block.
     */
    override fun load() {
        // module(...) runs PluginModuleModuleBlock against a new Module. loadKoinModules then adds
        // it to the global Koin context, which must already be started or the call throws.
        loadKoinModules(module(moduleDeclaration = PluginModuleModuleBlock))
    }
}
