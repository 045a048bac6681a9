/*
 * Stand-in for the game server: the hooks run when an attribute of a player changes (player, old, new).
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry
import org.syrenor.model.entity.player.Player

class AttrPlayerHookSpec(val name: String, val hooks: MutableSet<(Player, Any?, Any?) -> Unit> = mutableSetOf()) :
    TomlGroupEntry<AttrPlayerHookSpec>(name) {
    /** The hooks of both, and what is left once [entry]'s are taken out (null when none is). */
    override fun join(entry: AttrPlayerHookSpec) = AttrPlayerHookSpec(name, (hooks + entry.hooks).toMutableSet())
    override fun remove(entry: AttrPlayerHookSpec) = (hooks - entry.hooks).takeIf { it.isNotEmpty() }?.let { AttrPlayerHookSpec(name, it.toMutableSet()) }
}
