/*
 * Stand-in for the game server: an entry of a TomlGrouping, found by name (and id when it has one).
 * Entries of the same name are joined; a plugin's entries are removed again on unload.
 */
package org.syrenor.data.toml

abstract class TomlGroupEntry<T>(name: String = "") {
    open val entryName: String = name
    open val entryId: Int? = null

    /** The entry that stands for this one and [entry] together; by default the newer one. */
    open fun join(entry: T): T = entry

    /** What is left of this entry once [entry] is taken out, or null when nothing is. */
    open fun remove(entry: T): T? = null
}
