/*
 * Zero-argument function yielding a Koin ParametersHolder, suitable wherever Koin takes a
 * parameters provider; internal to the module.
 */
package org.syrenor.plugin.api

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder

internal class Projectiles : Lambda<ParametersHolder>(0), Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        throw RuntimeException("stub")
    }
}
