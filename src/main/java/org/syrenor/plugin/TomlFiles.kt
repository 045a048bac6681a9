package org.syrenor.plugin

import io.github.classgraph.ScanResult
import java.io.File
import java.io.InputStream
import java.net.URI
import java.util.concurrent.ConcurrentLinkedDeque
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.syrenor.data.toml.TomlGrouping

/**
 * Feeds every TOML file of the kind [qualifier] names in the plugin folder (a file named after the
 * qualifier without `toml_` and `_temp`, such as `npc_types.toml` or `param.toml`, in any folder of
 * it) to a loader: the files the host's ClassGraph scan found to [first], or, when the host declared
 * no scan, the files under the jar's URI to [second]. Each loader parses one file into [deque]; the
 * deque is then folded into one grouping, entries that share a name joined.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Scope.loadToml(qualifier: StringQualifier, deque: ConcurrentLinkedDeque<*>, first: (InputStream) -> Unit, second: (InputStream) -> Unit): TomlGrouping<T> {
    val fileName = qualifier.value.removePrefix("toml_").removeSuffix("_temp") + ".toml"
    val scan = getOrNull<ScanResult>()
    if (scan != null) scan.getResourcesWithLeafName(fileName).forEachInputStream { _, input -> first(input) }
    else File(get<URI>()).walk().filter { it.name == fileName }.forEach { it.inputStream().use(second) }
    return TomlGrouping<T>(qualifier.value).also { grouping -> deque.forEach { grouping.join(it as TomlGrouping<T>) } }
}

/** Parses one TOML file into a grouping of [type] and adds it to the deque. */
@Suppress("UNCHECKED_CAST")
internal fun ConcurrentLinkedDeque<*>.parse(input: InputStream, type: Class<*>) {
    (this as ConcurrentLinkedDeque<Any>).add(TomlGrouping.parse(type.simpleName, input, type))
}
