/* Stand-in for the game server: weapon kinds and their movement animations. */
package org.syrenor.data.impl.items

object weapon_types_new {
    data class BasType(
        val walkForwardAnim: String? = null,
        val walkBackwardsAnim: String? = null,
        val walkLeftAnim: String? = null,
        val walkRightAnim: String? = null,
        val runAnim: String? = null,
        val standAnim: String? = null,
        val turnOnSpotAnim: String? = null,
    )
}
