/* Stand-in for the game server: a prayer. */
package org.syrenor.model.skills.prayer

enum class Prayer
