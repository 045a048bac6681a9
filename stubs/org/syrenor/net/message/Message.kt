/* Stand-in for the game server: a packet sent to a player's client. */
package org.syrenor.net.message

abstract class Message
