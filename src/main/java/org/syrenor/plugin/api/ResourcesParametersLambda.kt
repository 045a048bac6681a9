/*
 * Zero-argument function yielding a Koin ParametersHolder, declared to the Lambda base with arity
 * 0 to match.
 */
package org.syrenor.plugin.api

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder

class ResourcesParametersLambda : Lambda<ParametersHolder>(0), () -> ParametersHolder {
    override fun invoke(): ParametersHolder = throw RuntimeException("stub")
}
