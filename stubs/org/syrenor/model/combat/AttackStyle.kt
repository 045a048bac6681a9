/* Stand-in for the game server: the styles of attack. */
package org.syrenor.model.combat

enum class AttackStyle { STAB, SLASH, CRUSH, RANGED, MAGIC }
