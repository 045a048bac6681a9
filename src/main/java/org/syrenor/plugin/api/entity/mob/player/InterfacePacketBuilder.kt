package org.syrenor.plugin.api.entity.mob.player

import kotlin.ranges.IntRange

import org.syrenor.data.toml.spec.InterfaceSpec
import org.syrenor.plugin.api.animationId
import org.syrenor.plugin.api.entity.mob.npc.Npc
import org.syrenor.plugin.api.npcId

/**
 * The wrapper class for communication in the Runetime files to communicate quickly for interfaces
 * sent
 **/
class InterfacePacketBuilder(
        internal val ui: InterfaceSpec,
        internal val player: Player
) {

    /**
     * Set the events for this range on, can be set to the universal group [InterfaceSpec.GROUP] for all interfaces
     **/
    @JvmName("setEvent_YjcDo0Q")
    fun setEvent(named: String, range: IntRange, vararg events: InterfaceEventApi) {
        // [range] is inclusive at both ends, so 0..3 covers four children: 0, 1, 2 and 3.
        send("if_setevents", named, range.first, range.last, events.fold(0) { mask, event -> mask or event.mask })
    }

    /**
     * Set a text component
     **/
    @JvmName("setText_rH4dROI")
    fun setText(named: String, text: String) {
        send("if_settext", named, text)
    }

    /**
     * Set a component hidden
     **/
    @JvmName("setHide_rH4dROI")
    fun setHide(named: String, hidden: Boolean = true) {
        send("if_sethide", named, hidden)
    }

    /**
     * Set a components visible or hide state
     **/
    @JvmName("setVisible_rH4dROI")
    fun setVisible(named: String, visible: Boolean = true) {
        // Like setHide, the flag defaults to true, so a bare call with only a name shows the
        // component.
        setHide(named, !visible)
    }

    /**
     * Set an animation
     **/
    @JvmName("setAnimation_0wUlBHQ")
    fun setAnimation(named: String, animation: String) {
        send("if_setanim", named, animation.animationId)
    }

    /**
     * Set a item
     **/
    @JvmName("setItem_YjcDo0Q")
    fun setItem(named: String, item: Int, amount: Int) {
        send("if_setobject", named, item, amount)
    }

    /**
     * todo for now load the [NpcSpec]'s model and give it
     **/
    @JvmName("setNpcHead_KqMvMf8")
    fun setNpcHead(named: String, npc: String) {
        // The two setNpcHead overloads carry different JvmName values, so Java callers see two
        // separate methods.
        send("if_setnpchead", named, npc.npcId)
    }

    /**
     * Resolve the [Npc.npcId] to its definitions model fails silently if by binaries not found
     **/
    @JvmName("setNpcHead_rH4dROI")
    fun setNpcHead(named: String, npc: Npc) {
        send("if_setnpchead", named, npc.inner.id)
    }

    /**
     * Sets the players head model
     **/
    @JvmName("setPlayerHead_rcqWm5g")
    fun setPlayerHead(named: String) {
        send("if_setplayerhead", named)
    }

    /**
     * Set an angle used mostly in chat models in extended menus
     **/
    @JvmName("setAngle_5xKeO6M")
    fun setAngle(named: String, rotationX: Int, rotationY: Int, scale: Int) {
        send("if_setangle", named, rotationX, rotationY, scale)
    }

    /**
     * Set the local position, this is used as a relative x and y from the component's
     * initial position gathered from interfaces.json
     **/
    @JvmName("setPosition_YjcDo0Q")
    fun setPosition(named: String, x: Int, y: Int) {
        // [x] and [y] are offsets from the component's initial position, so (0, 0) leaves it where
        // it started.
        send("if_setposition", named, x, y)
    }

    /**
     * Used for scroll containers
     **/
    @JvmName("setScroll_rH4dROI")
    fun setScroll(named: String, scroll: Int) {
        send("if_setscrollpos", named, scroll)
    }

    /**
     * Set the rotation of a component
     **/
    @JvmName("setRotate_YjcDo0Q")
    fun setRotate(named: String, x: Int, y: Int) {
        send("if_setrotate", named, x, y)
    }

    /**
     * Set the colour of the component with values from [0-255] if colour is enabled
     **/
    @JvmName("setColour_5xKeO6M")
    fun setColour(named: String, red: Int, green: Int, blue: Int) {
        // Each channel is taken in 0..255, so (255, 0, 0) gives pure red.
        send("if_setcolour", named, red, green, blue)
    }

    // TODO Other values not supported in client, so this may break.

    /**
     * Processed by [ClientScriptMappings]
     **/
    @JvmName("clientscript_ouAkQNA")
    fun clientscript(id: String, vararg any: Any) {
        // [any] is a vararg of Any, so mixed argument types go in one call, and Kotlin callers
        // spread an array with *.
        player.clientscript(id, *any)
    }

    /** Sends the packet [kind] for the component [named] of [ui], with its [values]. */
    private fun send(kind: String, named: String, vararg values: Any) = player.backing.interfaces.send(kind, ui.id, ui[named].index, *values)
}
