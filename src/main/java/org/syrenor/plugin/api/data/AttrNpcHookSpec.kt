package org.syrenor.plugin.api.data

import com.fasterxml.jackson.annotation.JsonProperty
import org.syrenor.data.toml.TomlGroupEntry
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.plugin.api.entity.mob.npc.Npc

/**
 * Allows for the access of NPC attribute hooks within the toml module
 *
 * @param entryName Individual attributeNpcHookSpec entry identifier
 * @param entries Stores all hook events on an entry
 */
class AttrNpcHookSpec(@JsonProperty("name") override val entryName: String, entries: Set<Function3<Npc, Any?, Any?, Unit?>>) : TomlGroupEntry<AttrNpcHookSpec>() {
    /**
     * Copied into a new mutable set so that add never changes the caller's set. The set also keeps
     * one function instance from being registered twice.
     */
    private val entries: MutableSet<Function3<Npc, Any?, Any?, Unit?>> = entries.toMutableSet()

    /**
     * Joins entries together
     */
    override fun join(entry: AttrNpcHookSpec): AttrNpcHookSpec {
        return AttrNpcHookSpec(entryName, entries + entry.entries)
    }

    override fun remove(entry: AttrNpcHookSpec): AttrNpcHookSpec? {
        return (entries - entry.entries).takeIf { it.isNotEmpty() }?.let { AttrNpcHookSpec(entryName, it) }
    }

    /**
     * Adds the hook
     */
    fun add(entry: Function3<Npc, Any?, Any?, Unit?>): Boolean {
        // Returns false if this exact function instance is already present, so that hook still
        // runs only once per invoke.
        return entries.add(entry)
    }


    /**
     * Calls every hook in insertion order with the old and new values. If one hook throws, the
     * hooks after it do not run.
     */
    operator fun <T> invoke(npc: Npc, before: T?, after: T) {
        entries.forEach { it(npc, before, after) }
    }
    /**
     * Holds the toml grouping for these hooks
     *
     */
    companion object {
        /**
         * Provide group for plugin to use.
         */
        private val attributeNpcHookSpec by lazy { TomlGrouping.create("attrNpcHooks", AttrNpcHookSpec::class.java) }
    }
}
