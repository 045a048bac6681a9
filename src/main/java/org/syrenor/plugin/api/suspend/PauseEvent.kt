/*
 * A marker plugin event type that declares no members of its own.
 */
package org.syrenor.plugin.api.suspend

import org.syrenor.plugin.event.PluginEvent

interface PauseEvent : PluginEvent
