/*
 * One-argument callback receiving an NpcSpawnActionInternal and returning Unit; Lambda arity 1
 * matches Function1, and the class stays module-internal.
 */
package org.syrenor.plugin.api

import kotlin.jvm.internal.Lambda
import org.syrenor.plugin.action.impl.NpcSpawnActionInternal

internal class LoadThreePopulateNpcTypesAction : Lambda<Unit>(1),
    Function1<NpcSpawnActionInternal, Unit> {
    override fun invoke(action: NpcSpawnActionInternal) {
        throw RuntimeException("stub")
    }
}
