/* Stand-in for the game server: the combat class an attack belongs to. */
package org.syrenor.model.combat

enum class AttackType { MELEE, RANGED, MAGIC }
