package org.syrenor.plugin.api.world.instance

import org.syrenor.model.map.dynamic.DynamicMap

/**
 * Describes a dynamic map instance that a plugin creates through onInstance.
 */
class InstanceBuilderApi internal constructor() {
    internal fun build() = DynamicMap()
}
