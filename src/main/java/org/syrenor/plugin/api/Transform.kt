package org.syrenor.plugin.api

import org.syrenor.data.toml.TomlGrouping

/**
 * Builds the plugin API's grouping of [T] from one of the host's groupings (or from another
 * result of transform), converting host entries to API ones where the kinds differ.
 */
fun <T> transform(source: TomlGrouping<*>): TomlGrouping<T> = TODO()
