package org.syrenor.plugin.api

import org.syrenor.data.toml.TomlGrouping

/**
 * Builds the plugin API's grouping of [T] from one of the host's groupings (or from another
 * result of transform): a new grouping holding the source's entries as they are now.
 */
@Suppress("UNCHECKED_CAST")
fun <T> transform(source: TomlGrouping<*>): TomlGrouping<T> =
    TomlGrouping<T>(source.name).also { it.join(source as TomlGrouping<T>) }
