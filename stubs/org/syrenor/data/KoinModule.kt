/*
 * Stand-in for the game server: the base of a module that installs Koin definitions.
 */
package org.syrenor.data

abstract class KoinModule {
    abstract fun load()
}
