package org.syrenor.plugin.api.entity

import java.nio.file.Files
import kotlin.io.path.toPath
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.game.world.model.Animation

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
    ) : this(Animation(animations[id] ?: throw IllegalArgumentException("Unknown animation name: $id"), delay))

    constructor(id: Int, delay: Int = 0) : this(Animation(id, delay))

    override fun toString(): String = backing.toString()

    private companion object {
        // Parsed once, on the first lookup by name; building an animation from a numeric id never
        // reads the file.
        private val animations by lazy {
            val file = Files.readString(AnimationApi::class.java.getResource("/data/animations.toml").toURI().toPath())

            TomlGrouping.parseFromString(file)
        }
    }
}
