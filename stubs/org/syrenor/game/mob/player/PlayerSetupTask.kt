/* Stand-in for the game server: blocks run once the login that queued them is done. */
package org.syrenor.game.mob.player

val playerSetupTasks = mutableListOf<() -> Unit>()

fun player_setup_task(block: () -> Unit) {
    playerSetupTasks += block
}
