/* Stand-in for the game server: what a lock keeps a mob from doing. */
package org.syrenor.model.entity.shared

enum class LockType { MOVEMENT, INTERACTIONS, ITEMS, INTERFACES, COMBAT, DAMAGE, TELEPORT, LOGOUT }
