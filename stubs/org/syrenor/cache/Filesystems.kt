/* Stand-in for the game server: the cache files and the name tables read from them. */
package org.syrenor.cache

import org.syrenor.data.toml.TomlGrouping

object Filesystems {
    val properties = Properties()

    class Properties {
        /** Graphic ids by name. */
        val graphics = TomlGrouping<Int>("graphics")
    }
}
