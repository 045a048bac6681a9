/* Stand-in for the game server: one line of an options dialogue. */
package org.syrenor.model.inter.utils

class Choice(val title: String, val action: Runnable, val selectable: Boolean)
