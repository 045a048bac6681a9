/*
 * Wraps weapon_types_new.BasType as an inline value class. The secondary constructor takes seven
 * animation names in one fixed order, each nullable and defaulting to null, and builds the backing
 * value from them.
 */
package org.syrenor.plugin.api.entity.mob.player.appearance

import org.syrenor.data.impl.items.weapon_types_new

@JvmInline
value class BasType(private val backing: weapon_types_new.BasType) {

    constructor(
        walkForwardAnim: String? = null,
        walkBackwardsAnim: String? = null,
        walkLeftAnim: String? = null,
        walkRightAnim: String? = null,
        runAnim: String? = null,
        standAnim: String? = null,
        turnOnSpotAnim: String? = null
    ) : this(
        weapon_types_new.BasType(
            walkForwardAnim,
            walkBackwardsAnim,
            walkLeftAnim,
            walkRightAnim,
            runAnim,
            standAnim,
            turnOnSpotAnim
        )
    )
}
