/*
 * Each val wraps, in an Entry, the grouping that TomlGrouping.create returns for one name and
 * element type. Because they sit in an object, the four are made once, when the object is first
 * used, and are only read after that.
 */
package org.syrenor.plugin.api.entity.mob.player

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.InterfaceSpec
import org.syrenor.data.toml.spec.JingleSpec
import org.syrenor.data.toml.spec.VarbitSpec
import org.syrenor.data.toml.spec.VarpSpec

/**
 * The host's shared groupings that [Player] resolves interface, varbit, varp and jingle names in.
 */
internal object PlayerLookup {
    class Entry<T>(val tomlData: TomlGrouping<T>)

    val ui = Entry(TomlGrouping.create("interfaces", InterfaceSpec::class.java))
    val varbits = Entry(TomlGrouping.create("varbits", VarbitSpec::class.java))
    val varps = Entry(TomlGrouping.create("varps", VarpSpec::class.java))
    val jingles = Entry(TomlGrouping.create("jingles", JingleSpec::class.java))
}
