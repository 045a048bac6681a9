package org.syrenor.plugin.api.entity

import org.syrenor.game.world.model.Animation
import org.syrenor.plugin.api.Plugin

@JvmInline
value class AnimationApi(private val backing: Animation) {

    val id: Int get() = backing.id

    val delay: Int get() = backing.delay

    /**
     * An unknown name throws IllegalArgumentException instead of falling back to a default id.
     */
    constructor(
        id: String,
        delay: Int = 0,
    ) : this(Animation(animations[id]?.id ?: throw IllegalArgumentException("Unknown animation name: $id"), delay))

    constructor(id: Int, delay: Int = 0) : this(Animation(id, delay))

    override fun toString(): String = backing.toString()

    private companion object {
        // The loaded animations, taken on the first lookup by name; building an animation from a
        // numeric id never reads them.
        private val animations by lazy {
            Plugin.anims
        }
    }
}
