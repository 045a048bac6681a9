/*
 * Kinds of hit; STANDARD and DEFLECT both map to host STANDARD.
 */
package org.syrenor.plugin.api.entity.mob.combat.hit

enum class HitClass {
    MELEE,
    RANGED,
    MAGIC,
    STANDARD,
    DEFLECT
}
