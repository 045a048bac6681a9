/*
 * One-argument callback receiving an ObjectSpawnActionInternal and returning Unit; Lambda arity 1
 * matches Function1, and the class is internal.
 */
package org.syrenor.plugin.api

import kotlin.jvm.internal.Lambda
import org.syrenor.plugin.action.impl.ObjectSpawnActionInternal

internal class LoadThreePopulateObjTypesAction : Lambda<Unit>(1),
    Function1<ObjectSpawnActionInternal, Unit> {
    override fun invoke(action: ObjectSpawnActionInternal) {
        throw RuntimeException("stub")
    }
}
