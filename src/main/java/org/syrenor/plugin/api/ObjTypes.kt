/*
 * Zero-argument function yielding a Koin ParametersHolder, the form Koin accepts as a parameters
 * provider; internal only.
 */
package org.syrenor.plugin.api

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder

internal class ObjTypes : Lambda<ParametersHolder>(0), Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        throw RuntimeException("stub")
    }
}
