/* Stand-in for the game server: the sprite sets of head bars. */
package org.syrenor.game.mob

enum class HeadBarType { DEFAULT }
