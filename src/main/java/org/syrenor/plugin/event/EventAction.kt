package org.syrenor.plugin.event

/**
 * A registered handler of events of type [E]. The handler gets the event and this action, so it
 * can, for instance, remove itself.
 */
class EventAction<E : PluginEvent>(val handler: (E, EventAction<E>) -> Unit) {
    operator fun invoke(event: E) = handler(event, this)
}
