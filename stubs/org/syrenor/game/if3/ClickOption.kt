/* Stand-in for the game server: which menu option of an interface component was clicked. */
package org.syrenor.game.if3

enum class ClickOption { OP1, OP2, OP3, OP4, OP5, OP6, OP7, OP8, OP9, OP10 }
