package org.syrenor.plugin.api.entity.mob.combat

/**
 * The lone semicolon is required because this enum declares members after an empty constant list.
 */
enum class AttackStyle {
    ;

    val isMelee: Boolean
        get() = TODO()
    val isRanged: Boolean
        get() = TODO()
    val isMagic: Boolean
        get() = TODO()
}
