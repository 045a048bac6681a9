package org.syrenor.plugin.api.world.area

/**
 * Describes the area [id] that a plugin registers through onArea.
 */
class AreaBuilderApi internal constructor(val id: String)
