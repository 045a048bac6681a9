/* Stand-in for the game server: blocks run for each player when they log in. */
package org.syrenor.game.mob.player

val playerSetupTasks = mutableListOf<() -> Unit>()

fun player_setup_task(block: () -> Unit) {
    playerSetupTasks += block
}
