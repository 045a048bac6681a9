/*
 * Stand-in for the game server: an event that happened to one player, npc or object.
 */
package org.syrenor.model

open class GameIndexableEvent(val indexable: GameIndexable)
