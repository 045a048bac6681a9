/*
 * Stand-in for the game server: the hooks run when a varbit of a player changes (player, old, new).
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry
import org.syrenor.model.entity.player.Player

class VarpbitHookSpec(val name: String, val hooks: MutableSet<(Player, Int, Int) -> Unit> = mutableSetOf()) :
    TomlGroupEntry<VarpbitHookSpec>(name) {
    /** The hooks of both, and what is left once [entry]'s are taken out (null when none is). */
    override fun join(entry: VarpbitHookSpec) = VarpbitHookSpec(name, (hooks + entry.hooks).toMutableSet())
    override fun remove(entry: VarpbitHookSpec) = (hooks - entry.hooks).takeIf { it.isNotEmpty() }?.let { VarpbitHookSpec(name, it.toMutableSet()) }
}
