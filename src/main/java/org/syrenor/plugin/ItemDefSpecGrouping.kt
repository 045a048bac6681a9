package org.syrenor.plugin

import java.util.concurrent.ConcurrentLinkedDeque
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.ItemDefSpec
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Scoped Koin definition providing the [TomlGrouping] of [ItemDefSpec].
 *
 * For more information, consult Koin documentation.
 *
 */
internal val ItemDefSpecGrouping: Function2<Scope, ParametersHolder, TomlGrouping<ItemDefSpec>> = { scope, _ -> ConcurrentLinkedDeque<Any>().let { scope.loadToml(toml_item_types, it, ItemDefSpecFileLoader1(it), ItemDefSpecFileLoader2(it)) } }
