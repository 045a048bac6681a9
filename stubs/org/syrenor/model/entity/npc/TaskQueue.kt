/* Stand-in for the game server: an npc's queued AI tasks: name, ticks until run, block. */
package org.syrenor.model.entity.npc

class TaskQueue {
    val tasks = mutableListOf<Triple<String?, Int, () -> Unit>>()

    fun add(name: String?, delay: Int, block: () -> Unit) { tasks += Triple(name, delay, block) }

    /** Once a tick: runs the tasks whose delay is over; the others wait a tick less. */
    fun process() = tasks.runDue()
}

/** Runs the queued blocks (label, ticks left, block) whose delay is over; the others wait a tick less. */
fun MutableList<Triple<String?, Int, () -> Unit>>.runDue() {
    val due = filter { it.second <= 1 }
    replaceAll { it.copy(second = it.second - 1) }
    removeAll { it.second <= 0 }
    due.forEach { it.third() }
}
