package org.syrenor.plugin

import org.koin.core.parameter.ParametersHolder

/**
 * Supplies the parameters used when the resources are requested.
 */
private class ResourcesParameters : (()->ParametersHolder) {
    /**
     * Private to this file, so only code in this file can create it.
     */
    override fun invoke(): ParametersHolder = TODO()
}
