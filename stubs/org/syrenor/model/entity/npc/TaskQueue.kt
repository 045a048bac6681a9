/* Stand-in for the game server: an npc's queued AI tasks: name, ticks until run, block. */
package org.syrenor.model.entity.npc

class TaskQueue {
    val tasks = mutableListOf<Triple<String?, Int, () -> Unit>>()

    fun add(name: String?, delay: Int, block: () -> Unit) { tasks += Triple(name, delay, block) }
}
