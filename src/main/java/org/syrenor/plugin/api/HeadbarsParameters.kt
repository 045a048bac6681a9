/*
 * Private function object returning a Koin ParametersHolder; every invocation throws
 * RuntimeException.
 */
package org.syrenor.plugin.api

import org.koin.core.parameter.ParametersHolder

private class HeadbarsParameters : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        throw RuntimeException("stub")
    }
}
