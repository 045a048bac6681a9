package org.syrenor.plugin

import org.koin.core.qualifier.StringQualifier
import org.syrenor.data.KoinModule

/**
 * Koin keys a definition by its class and qualifier, and generic arguments are erased. Several
 * TomlGrouping definitions with different element types can therefore coexist only under distinct
 * qualifiers. Each qualifier here is a val with only a getter and no initializer, so it has no
 * backing field and the getter runs on every read. Every getter in this file throws
 * IllegalStateException, so merely reading any of these qualifiers fails, including while a module
 * is being declared.
 */
public val plugin_resources: StringQualifier
    get() {
        error("Stub!")
    }

/**
 * Qualifiers must stay pairwise distinct. Two definitions of the same type under one qualifier
 * would collide in Koin.
 */
public val toml_animations: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_queue: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_cs2: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_graphics: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_jingles: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_clock: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_ctrl: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_rscm: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_timer: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_runetime: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_item_spawns: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_item_types: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_npc_spawns: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_npc_types: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_aggro: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_obj_spawns: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_obj_types: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_attributes: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_if: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_inv: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_varp: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_varbit: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_area: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_projectile: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_struct: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_param: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_param_temp: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_enum_game: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_enum_api: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_db_api: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_enum_temp: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_db_temp: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_headbar: StringQualifier
    get() {
        error("Stub!")
    }

/**
 * The api and hooks qualifiers below follow the same rule: one value per definition that shares a
 * type with another.
 */
public val combat_script_api: StringQualifier
    get() {
        error("Stub!")
    }

public val controller_api: StringQualifier
    get() {
        error("Stub!")
    }

public val timer_api: StringQualifier
    get() {
        error("Stub!")
    }

public val area_api: StringQualifier
    get() {
        error("Stub!")
    }

public val varbit_api_hooks: StringQualifier
    get() {
        error("Stub!")
    }

public val varp_api_hooks: StringQualifier
    get() {
        error("Stub!")
    }

public val attr_player_api_hooks: StringQualifier
    get() {
        error("Stub!")
    }

public val attr_npc_api_hooks: StringQualifier
    get() {
        error("Stub!")
    }

public val attr_obj_api_hooks: StringQualifier
    get() {
        error("Stub!")
    }

/**
 * The global variants must differ from their non-global counterparts. Otherwise both definitions
 * would compete for the same key.
 */
public val attr_player_api_hooks_global: StringQualifier
    get() {
        error("Stub!")
    }

public val attr_npc_api_hooks_global: StringQualifier
    get() {
        error("Stub!")
    }

public val attr_obj_api_hooks_global: StringQualifier
    get() {
        error("Stub!")
    }

/**
 * Reading this, like every qualifier above, throws IllegalStateException.
 */
public val toml_temp_db_global: StringQualifier
    get() {
        error("Stub!")
    }

public val toml_db_api_global: StringQualifier
    get() {
        error("Stub!")
    }

public val attack_scripts: StringQualifier
    get() {
        error("Stub!")
    }

public val aggression_scripts: StringQualifier
    get() {
        error("Stub!")
    }

/**
 * Extends KoinModule; load takes no arguments and returns nothing to callers.
 */
class PluginModule : KoinModule() {
    override fun load() {}
}
