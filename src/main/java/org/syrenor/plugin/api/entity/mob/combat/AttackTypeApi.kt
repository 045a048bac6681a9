package org.syrenor.plugin.api.entity.mob.combat

/**
 * With no constants, values() is empty and valueOf rejects every name.
 */
enum class AttackTypeApi {}
