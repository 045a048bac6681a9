package org.syrenor.plugin.api

import org.syrenor.data.toml.TomlGrouping

/**
 * The plugin API's grouping of [T] over one of the host's groupings (or over another result of
 * transform): the same grouping, so what plugins load into it, and take out again on unload,
 * shows through.
 */
@Suppress("UNCHECKED_CAST")
fun <T> transform(source: TomlGrouping<*>): TomlGrouping<T> = source as TomlGrouping<T>
