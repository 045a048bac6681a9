/*
 * Callback receiving a LoginEvent and an EventAction typed to LoginEvent, returning Unit; Lambda
 * arity 2 matches both parameters.
 */
package org.syrenor.plugin.api

import kotlin.jvm.internal.Lambda

import org.syrenor.plugin.event.EventAction
import org.syrenor.plugin.event.impl.LoginEvent

class LoginThenLambda : Lambda<Unit>(2), (LoginEvent, EventAction<LoginEvent>) -> Unit {
    override fun invoke(event: LoginEvent, action: EventAction<LoginEvent>): Unit = throw RuntimeException("stub")
}
