/* Stand-in for the game server: a task run by the world, possibly over several ticks. */
package org.syrenor.process.event

open class Event
