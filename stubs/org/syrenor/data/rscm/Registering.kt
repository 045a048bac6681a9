/* Stand-in for the game server: ids of named constants, by constant kind. */
package org.syrenor.data.rscm

object Registering {
    inline fun <reified T> enumIdOf(name: String): Int = Rscm.lookup(T::class.java, name)
}
