/*
 * Zero-argument function returning Any, built from a ScopedGrouping, a Koin Qualifier that may be
 * null, and a function of no arguments; Lambda arity 0.
 */
package org.syrenor.plugin.api

import kotlin.jvm.internal.Lambda

import org.syrenor.pf4jbr.ScopedGrouping
import org.koin.core.qualifier.Qualifier

class ResourcesGetDefault(grouping: ScopedGrouping, qualifier: Qualifier?, function: () -> Any) : Lambda<Any>(0), () -> Any {
    init {
        throw RuntimeException("stub")
    }

    override fun invoke(): Any = throw RuntimeException("stub")
}
