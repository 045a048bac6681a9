/*
 * Callback receiving a LogoutEvent and an EventAction typed to LogoutEvent, returning Unit; Lambda
 * arity 2 matches both parameters.
 */
package org.syrenor.plugin.api

import kotlin.jvm.internal.Lambda

import org.syrenor.plugin.event.EventAction
import org.syrenor.plugin.event.impl.LogoutEvent

class LogoutThenLambda : Lambda<Unit>(2), (LogoutEvent, EventAction<LogoutEvent>) -> Unit {
    override fun invoke(event: LogoutEvent, action: EventAction<LogoutEvent>): Unit = throw RuntimeException("stub")
}
