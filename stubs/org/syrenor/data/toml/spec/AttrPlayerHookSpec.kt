/*
 * Stand-in for the game server: the hooks run when an attribute of a player changes (player, old, new).
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry
import org.syrenor.model.entity.player.Player

class AttrPlayerHookSpec(val name: String, val hooks: MutableSet<(Player, Any?, Any?) -> Unit> = mutableSetOf()) :
    TomlGroupEntry<AttrPlayerHookSpec>(name)
