package org.syrenor.plugin

import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.plugin.api.entity.grounditem.ItemSpawnSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Scoped Koin definition providing the [TomlGrouping] of [ItemSpawnSpec].
 *
 * For more information, consult Koin documentation.
 *
 */
internal val ItemSpawnSpecGrouping: Function2<Scope, ParametersHolder, TomlGrouping<ItemSpawnSpec>> = { scope, _ -> ConcurrentLinkedDeque<Any>().let { scope.loadToml(toml_item_spawns, it, ItemSpawnSpecFileLoader1(it), ItemSpawnSpecFileLoader2(it)) } }
