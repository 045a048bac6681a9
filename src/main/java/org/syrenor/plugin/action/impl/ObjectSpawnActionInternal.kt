package org.syrenor.plugin.action.impl

import org.syrenor.model.map.`object`.GameObject

/**
 * The host spawned [obj]; the plugin's object types hook in here.
 */
class ObjectSpawnActionInternal(val obj: GameObject)
