/*
 * Keys integer values by name: indexing reads an Int, assignment and increment return a nullable
 * Int, four queries return Boolean and two return Int, each taking only the name.
 */
package org.syrenor.plugin.api.entity.mob

class ClockMap {
    operator fun get(name: String): Int = throw RuntimeException("stub")

    operator fun set(name: String, value: Int): Int? = throw RuntimeException("stub")

    fun increment(name: String, value: Int): Int? = throw RuntimeException("stub")

    fun future(name: String): Boolean = throw RuntimeException("stub")

    fun now(name: String): Boolean = throw RuntimeException("stub")

    fun past(name: String): Boolean = throw RuntimeException("stub")

    fun upcoming(name: String): Boolean = throw RuntimeException("stub")

    fun remaining(name: String): Int = throw RuntimeException("stub")

    fun difference(name: String): Int = throw RuntimeException("stub")
}
