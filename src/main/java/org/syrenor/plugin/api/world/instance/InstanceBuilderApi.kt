package org.syrenor.plugin.api.world.instance

/**
 * Describes a dynamic map instance that a plugin creates through onInstance.
 */
class InstanceBuilderApi internal constructor()
