/*
 * Extension functions that wrap model positions and entity locations as plugin Positions.
 */
package org.syrenor.plugin.api.entity

import org.syrenor.model.entity.shared.EntityLocation

fun org.syrenor.model.map.Position.toApi() = Position(this)

fun EntityLocation.toApi() = Position(this)
