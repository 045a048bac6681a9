/*
 * Stand-in for the game server: the start program's dialogue verbs, and the threads that let a
 * script's dialogue code wait for the player's answer as written. Each input line runs on a thread
 * of its own; the loop goes on once that thread ends or waits for an answer. One runs at a time.
 */
package org.syrenor

import java.util.concurrent.SynchronousQueue

fun Server.dialogueVerbs() {
    verbs["continue"] = { player(it[0]).answer("") }
    verbs["choose"] = { player(it[0]).answer("${it[1].toInt()}") }
    verbs["input"] = { player(it[0]).answer(it[1]) }
}

/** Runs [block] on a strand of its own until it ends or waits for an answer. */
fun strand(block: () -> Unit) = Strand(block).let { it.resume(it::start) }

class Strand(private val block: () -> Unit) : Thread() {
    /** Where this strand hands the turn back: set by whoever starts or resumes it. */
    private lateinit var back: SynchronousQueue<Any>

    init {
        isDaemon = true
    }

    override fun run() {
        val end = runCatching(block).exceptionOrNull() ?: Unit
        back.put(end)
    }

    /** Lets this strand run ([go] starts or wakes it) until it ends or pauses; rethrows what ended it. */
    fun resume(go: () -> Unit) {
        val turn = SynchronousQueue<Any>().also { back = it }
        go()
        (turn.take() as? Throwable)?.let { throw it }
    }

    /** Called on this strand: hands the turn back until [resume]. */
    fun pause() = back.put(Unit)
}
