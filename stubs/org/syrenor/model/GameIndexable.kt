/*
 * Stand-in for the game server: what timers and attributes can be kept on.
 */
package org.syrenor.model

interface GameIndexable
