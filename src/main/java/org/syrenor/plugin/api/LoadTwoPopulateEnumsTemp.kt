/*
 * Zero-argument function yielding a Koin ParametersHolder, fitting where Koin expects a parameters
 * provider; declared internal to the module.
 */
package org.syrenor.plugin.api

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder

internal class LoadTwoPopulateEnumsTemp : Lambda<ParametersHolder>(0), Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        throw RuntimeException("stub")
    }
}
