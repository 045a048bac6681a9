/* Stand-in for the game server: a timer on one owner; every [interval] ticks it runs while its conditions hold. */
package org.syrenor.model.entity.shared

class ConditionalTimer<A>(
    val name: String,
    var interval: Int,
    val type: TimerType,
    val owner: A,
    /** Each condition, and whether failing it removes the timer. */
    val conditions: List<Pair<Boolean, A.() -> Boolean>>,
    val execute: (A.(ConditionalTimer<A>) -> Unit)?,
) {
    /** Ticks left until it runs next. */
    var ticks = interval
    var cancelled = false

    fun cancel() { cancelled = true }

    fun relaunch(interval: Int) { this.interval = interval; ticks = interval; cancelled = false }
}
