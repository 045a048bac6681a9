/*
 * Zero-argument function yielding a Koin ParametersHolder, the shape Koin takes for an optional
 * parameters provider; internal only.
 */
package org.syrenor.plugin.api

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder

internal class LoadTwoPopulateDBTemp : Lambda<ParametersHolder>(0), Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        throw RuntimeException("stub")
    }
}
