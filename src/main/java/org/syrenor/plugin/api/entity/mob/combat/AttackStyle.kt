/*
 * Enumerates five attack styles, with flags that sort each into melee, ranged or magic.
 */
package org.syrenor.plugin.api.entity.mob.combat

/**
 * Mirrors the model AttackStyle.
 */
enum class AttackStyle {
    STAB, SLASH, CRUSH, RANGED, MAGIC;

    val isMelee: Boolean
        get() = this == STAB || this == SLASH || this == CRUSH
    val isRanged: Boolean
        get() = this == RANGED
    val isMagic: Boolean
        get() = this == MAGIC
}
