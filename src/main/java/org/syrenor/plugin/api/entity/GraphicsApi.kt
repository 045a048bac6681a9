/*
 * Wraps a Graphic built from a graphic spec found by name or numeric id in the plugin's graphic
 * specs, with delay and height defaulting to 0.
 */
package org.syrenor.plugin.api.entity

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.GraphicSpec
import org.syrenor.game.world.model.Graphic
import org.syrenor.plugin.api.Plugin

/**
 * Kotlin wrapper for [Graphic] that exposes an accessor for obtaining graphics by name.
 */
@JvmInline
value class GraphicsApi(private val backing: Graphic) {
    companion object {
        /**
         * Lazy, so the plugin's graphic specs are first read when a graphic is constructed.
         */
        private val graphics: TomlGrouping<GraphicSpec> by lazy {
            Plugin.gfxs
        }
    }

    constructor(id: String, delay: Int = 0, height: Int = 0) : this(
        if (id.all { it.isDigit() }) {
            Graphic(graphics[id.toInt()]!!.id, delay, height)
        } else {
            Graphic(graphics[id]!!.id, delay, height)
        },
    )

    constructor(id: Int, delay: Int = 0, height: Int = 0) : this(Graphic(graphics[id]!!.id, delay, height))

    val id: Int
        get() = backing.id
    /**
     * A graphic with no delay or height set reads as 0.
     */
    val delay: Int
        get() = backing.delay ?: 0
    val height: Int
        get() = backing.height ?: 0
}
