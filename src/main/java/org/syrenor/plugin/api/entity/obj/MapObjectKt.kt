@file:JvmName("MapObjectKt")

package org.syrenor.plugin.api.entity.obj

import org.syrenor.plugin.api.data.attrOrElse

/**
 * Applies a lifespan to a timed object,
 * which once exceeded, automatically removes the object from the game.
 */
var MapObject.lifespan: Int by attrOrElse("lifespan", 0)
