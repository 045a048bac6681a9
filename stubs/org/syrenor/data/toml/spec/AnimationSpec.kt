/*
 * Stand-in for the game server: an animation, by name and id.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry

class AnimationSpec(val name: String = "", val id: Int = -1) : TomlGroupEntry<AnimationSpec>(name) {
    override val entryId: Int? get() = id.takeIf { it >= 0 }
}
