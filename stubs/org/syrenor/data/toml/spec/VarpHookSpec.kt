/*
 * Stand-in for the game server: the hooks run when a varp of a player changes (player, old, new).
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry
import org.syrenor.model.entity.player.Player

class VarpHookSpec(val name: String, val hooks: MutableSet<(Player, Int, Int) -> Unit> = mutableSetOf()) :
    TomlGroupEntry<VarpHookSpec>(name) {
    /** The hooks of both, and what is left once [entry]'s are taken out (null when none is). */
    override fun join(entry: VarpHookSpec) = VarpHookSpec(name, (hooks + entry.hooks).toMutableSet())
    override fun remove(entry: VarpHookSpec) = (hooks - entry.hooks).takeIf { it.isNotEmpty() }?.let { VarpHookSpec(name, it.toMutableSet()) }
}
