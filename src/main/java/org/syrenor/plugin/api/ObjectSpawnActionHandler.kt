/*
 * Private singleton object that handles an ObjectSpawnActionInternal with a Unit result; every
 * call throws RuntimeException.
 */
package org.syrenor.plugin.api

import org.syrenor.plugin.action.impl.ObjectSpawnActionInternal

private object ObjectSpawnActionHandler : (ObjectSpawnActionInternal) -> Unit {
    override fun invoke(action: ObjectSpawnActionInternal) {
        throw RuntimeException("stub")
    }
}
