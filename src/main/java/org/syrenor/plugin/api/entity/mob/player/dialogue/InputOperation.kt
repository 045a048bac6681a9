/*
 * Declares no constants, so the enum has no values at all.
 */
package org.syrenor.plugin.api.entity.mob.player.dialogue

enum class InputOperation {
}
