/* Stand-in for the game server: the timers running on one mob or controller, by name. */
package org.syrenor.model.entity.shared

class TimerMap {
    val timers = LinkedHashMap<String, ConditionalTimer<*>>()

    fun launchSoftTimer(timer: ConditionalTimer<*>, interval: Int?, override: Boolean) = launch(timer, interval, override)

    fun launchNormalTimer(timer: ConditionalTimer<*>, interval: Int?, override: Boolean) = launch(timer, interval, override)

    private fun launch(timer: ConditionalTimer<*>, interval: Int?, override: Boolean) {
        if (!override && timer.name in timers) return
        interval?.let { timer.relaunch(it) }
        timers[timer.name] = timer
    }

    operator fun contains(name: String) = name in timers

    /** Ticks left on the timer [name], 0 when it is not running. */
    fun count(name: String) = timers[name]?.ticks ?: 0

    fun remove(name: String) { timers.remove(name)?.cancel() }

    /** One tick: each timer counts down; when due it runs if its conditions hold, and a failed one marked so cancels it. */
    fun tick() = timers.values.toList().forEach { tick(it) }

    private fun <A> tick(timer: ConditionalTimer<A>) {
        if (!timer.cancelled && --timer.ticks <= 0) {
            timer.ticks = timer.interval
            val failed = timer.conditions.firstOrNull { !it.second(timer.owner) }
            if (failed == null) timer.execute?.invoke(timer.owner, timer) else if (failed.first) timer.cancel()
        }
        if (timer.cancelled) timers.remove(timer.name, timer)
    }
}
