/* Stand-in for the game server: the events an interface component can be set to send. */
package org.syrenor.model.inter

enum class InterfaceEvent
