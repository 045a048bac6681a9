/* Stand-in for the game server: its item types from TOML, by name. */
package org.syrenor.data

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.ItemDefSpec

object Data {
    val items = TomlGrouping.create("items", ItemDefSpec::class.java)

    operator fun get(name: String): ItemDefSpec? = items[name]
}
