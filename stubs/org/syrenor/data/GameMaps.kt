/*
 * Stand-in for the game server: its own definitions of each kind, by name, as loaded at start-up
 * from the cache and the server's TOML. Plugins read them through Plugin's companion;
 * a plugin's resources join them while it is loaded.
 */
package org.syrenor.data

import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.AnimationSpec
import org.syrenor.data.toml.spec.Cs2Spec
import org.syrenor.data.toml.spec.GraphicSpec
import org.syrenor.data.toml.spec.InterfaceSpec
import org.syrenor.data.toml.spec.StructSpecGame
import org.syrenor.plugin.api.data.EnumSpec
import org.syrenor.plugin.api.data.ProjectileSpec

class GameMap {
    val struct = TomlGrouping<StructSpecGame>("struct")
    val enum = TomlGrouping<EnumSpec<Any, Any>>("enum")
}

val gameMap = GameMap()
val animationMap = TomlGrouping<AnimationSpec>("animation")
val graphicMap = TomlGrouping<GraphicSpec>("graphic")
val cs2 = TomlGrouping<Cs2Spec>("cs2")
val projectileMap = TomlGrouping<ProjectileSpec>("projectile")
val interfaceMap = TomlGrouping.create("interfaces", InterfaceSpec::class.java)
