package org.syrenor.plugin.api.entity.mob.combat.hit

import org.syrenor.game.mob.HitType
import org.syrenor.plugin.api.entity.mob.combat.AttackStyle

/**
 * Returns style unchanged for every class, so null stays null.
 */
internal fun HitClass.toStyle(style: AttackStyle?): AttackStyle? {
    return style
}

/** The class of a host hit type; each HitType has a HitClass of the same name. */
internal val HitType.api: HitClass get() = HitClass.valueOf(name)

/**
 * The else branch covers STANDARD and DEFLECT; any constant added later also becomes STANDARD.
 */
internal fun HitClass.toType(): HitType = when (this) {
    HitClass.MELEE -> HitType.MELEE
    HitClass.RANGED -> HitType.RANGED
    HitClass.MAGIC -> HitType.MAGIC
    else -> HitType.STANDARD
}
