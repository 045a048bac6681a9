package org.syrenor.plugin.api.entity.mob.combat

/**
 * Mirrors the model AttackType.
 */
enum class AttackTypeApi { MELEE, RANGED, MAGIC }
