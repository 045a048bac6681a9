/*
 * Keeps a set of hooks, each taking a MapObject with its before and after values, and runs every
 * one of them when invoked. join and remove build a new spec under the same entryName by set union
 * and set difference, while add changes this spec in place.
 */
package org.syrenor.plugin.api.data

import com.fasterxml.jackson.annotation.JsonProperty
import org.syrenor.data.toml.TomlGroupEntry
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.plugin.api.entity.obj.MapObject

class AttrObjHookSpec(@JsonProperty("name") override val entryName: String, entries: Set<Function3<MapObject, Any?, Any?, Unit?>>) : TomlGroupEntry<AttrObjHookSpec>() {
    private val entries: MutableSet<Function3<MapObject, Any?, Any?, Unit?>> = entries.toMutableSet()

    /**
     * Joins entries together
     */
    override fun join(entry: AttrObjHookSpec): AttrObjHookSpec {
        return AttrObjHookSpec(entryName, entries + entry.entries)
    }

    override fun remove(entry: AttrObjHookSpec): AttrObjHookSpec? {
        // Gives null rather than an empty spec: removing {a, b} from {a, b} yields null, and
        // removing {b} yields a spec holding only a.
        return (entries - entry.entries).takeIf { it.isNotEmpty() }?.let { AttrObjHookSpec(entryName, it) }
    }

    /**
     * Adds the hook
     */
    fun add(entry: Function3<MapObject, Any?, Any?, Unit?>): Boolean {
        return entries.add(entry)
    }


    operator fun <T:Any> invoke(player: MapObject, before: T?, after: T) {
        entries.forEach { it(player, before, after) }
    }

    /**
     * Holds the toml grouping for these hooks
     *
     */
    companion object {
        /**
         * Provide group for plugin to use.
         */
        private val attributeObjHookSpec by lazy { TomlGrouping.create("attrObjHooks", AttrObjHookSpec::class.java) }
    }
}
