/* Stand-in for the game server: the interfaces open for a player, and the interface packets sent. */
package org.syrenor.model.inter

import org.syrenor.data.interfaceMap
import org.syrenor.game.mob.player.TopLevelPosition
import org.syrenor.model.entity.player.Player
import org.syrenor.plugin.action.impl.IfCloseAction
import org.syrenor.plugin.action.impl.IfOpenAction
import org.syrenor.plugin.api.toApi

class PlayerInterfaces(private val player: Player) {
    /** Hands an action to the plugins: their open and close handlers (set at login). */
    var plugins: (Any) -> Unit = {}

    /** The main modal (-1 for none) and the top-level interfaces, by place. */
    var modal = -1
    val tops = HashMap<TopLevelPosition, Int>()

    fun isOpen(id: Int) = modal == id || id in tops.values

    fun openTop(top: TopLevelPosition, id: Int) {
        tops[top] = id
        player.out("if_opentop $top $id")
        post(id, true)
    }

    fun closeTop(top: TopLevelPosition) {
        val id = tops.remove(top) ?: return
        player.out("if_closetop $top $id")
        post(id, false)
    }

    fun openModal(id: Int, color: Int, trans: Int) {
        closeModal()
        modal = id
        player.out("if_openmodal $id")
        post(id, true)
    }

    fun closeModal() {
        val id = modal.takeIf { it >= 0 } ?: return
        modal = -1
        player.out("if_closemodal $id")
        post(id, false)
    }

    private fun post(id: Int, open: Boolean) {
        val spec = interfaceMap[id] ?: return
        plugins(if (open) IfOpenAction(player.toApi(), spec) else IfCloseAction(player.toApi(), spec))
    }

    /** An interface packet: its [kind], the interface [id] and [component], then its values. */
    fun send(kind: String, id: Int, component: Int, vararg values: Any) = player.out("$kind $id:$component ${values.joinToString(" ")}".trimEnd())

    fun runClientScript(id: Int, vararg args: Any) = player.out("runclientscript $id ${args.joinToString(" ")}".trimEnd())
}
