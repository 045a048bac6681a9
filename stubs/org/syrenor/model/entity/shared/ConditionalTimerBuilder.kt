/* Stand-in for the game server: a named timer kind, built for one owner at a time. */
package org.syrenor.model.entity.shared

import org.syrenor.data.toml.TomlGroupEntry

class ConditionalTimerBuilder<A>(val name: String, val interval: Int, val type: TimerType) :
    TomlGroupEntry<ConditionalTimerBuilder<A>>(name) {
    val conditions = mutableListOf<Pair<Boolean, A.() -> Boolean>>()
    var execute: (A.(ConditionalTimer<A>) -> Unit)? = null

    fun condition(removeOnFail: Boolean = false, condition: A.() -> Boolean) { conditions += removeOnFail to condition }

    fun execute(execute: A.(ConditionalTimer<A>) -> Unit) { this.execute = execute }

    fun build(owner: A) = ConditionalTimer(name, interval, type, owner, conditions.toList(), execute)
}
