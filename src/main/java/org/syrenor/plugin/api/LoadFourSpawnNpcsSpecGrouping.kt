/*
 * Zero-argument function yielding a Koin ParametersHolder, the shape Koin accepts as an optional
 * parameters provider; visible only inside this module.
 */
package org.syrenor.plugin.api

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder

internal class LoadFourSpawnNpcsSpecGrouping : Lambda<ParametersHolder>(0), Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        throw RuntimeException("stub")
    }
}
