/*
 * Wraps a Player and turns short calls into Player dialogue requests: player and NPC chat heads,
 * item boxes, message boxes, destroy confirms, option lists, menus, skill choices and number, text
 * or name inputs. When an NPC is given as a string, Registering.enumIdOf<npc> resolves it to an
 * id; an Npc wrapper supplies its definition id instead. Each "_np" variant prepends a markup tag
 * to the message and delegates to its plain form. DialogueOptionsBuilder and SkillDialogueBuilder
 * collect entries from a lambda, and the request is sent once the lambda returns. The array skill
 * overloads map the chosen item id back to its string id, or return null when sendSkillDialog
 * does.
 */
package org.syrenor.plugin.api.entity.mob.player.dialogue

import org.syrenor.data.rscm.Registering
import org.syrenor.data.rscm.npc
import org.syrenor.game.mob.player.DialogueAnimation
import org.syrenor.game.mob.player.DialogueType
import org.syrenor.game.mob.player.SkillDialogueType
import org.syrenor.game.world.World
import org.syrenor.model.entity.player.Player
import org.syrenor.model.inter.dialogue.skill.SkillItem
import org.syrenor.model.inter.utils.Choice
import org.syrenor.model.item.Item
import org.syrenor.plugin.api.entity.mob.npc.Npc
import org.syrenor.utility.constants.ItemTypeString

/**
 * As a JvmInline value class it holds only the player, so the wrapper is usually not allocated at
 * runtime.
 */
@JvmInline
value class DialogueApi(val player: Player) {

    fun player(message: String, animation: DialogueAnimation = DialogueAnimation.HAPPY) =
        player.sendDialogue(
            DialogueType.PLAYER,
            message,
            animation
        )

    fun player(message: String, animation: String) =
        player.sendDialogue(
            DialogueType.PLAYER,
            message,
            animation
        )

    /**
     * Both player_np overloads prepend "<headhappy>" and pass the animation through unchanged.
     */
    fun player_np(message: String, animation: DialogueAnimation = DialogueAnimation.HAPPY) =
        player(
            "<headhappy>$message",
            animation
        )

    fun player_np(message: String, animation: String) =
        player(
            "<headhappy>$message",
            animation
        )

    fun npc(npc: Npc, message: String, animation: DialogueAnimation = DialogueAnimation.HAPPY) =
        player.sendDialogue(
            DialogueType.NPC,
            message,
            animation,
            npc.inner.definition.id
        )

    fun npc(npc: Npc, message: String, animation: String) =
        player.sendDialogue(
            DialogueType.NPC,
            message,
            animation,
            npc.inner.definition.id
        )

    fun npc_np(npc: Npc, message: String, animation: DialogueAnimation = DialogueAnimation.HAPPY) =
        npc(
            npc,
            "<headhappy>$message",
            animation
        )

    fun npc_np(npc: Npc, message: String, animation: String) =
        npc(
            npc,
            "<headhappy>$message",
            animation
        )

    /**
     * Takes an NPC name and resolves it to an id through Registering.enumIdOf<npc> on every call.
     */
    fun npc(npc: String, message: String, animation: DialogueAnimation = DialogueAnimation.HAPPY) =
        player.sendDialogue(
            DialogueType.NPC,
            message,
            animation,
            Registering.enumIdOf<npc>(npc)
        )

    /**
     * Same as npc(String, ...) but uses DialogueType.NPC_INVERSED. It has no overload that takes a
     * String animation.
     */
    fun inversedNpc(npc: String, message: String, animation: DialogueAnimation = DialogueAnimation.HAPPY) =
        player.sendDialogue(
            DialogueType.NPC_INVERSED,
            message,
            animation,
            Registering.enumIdOf<npc>(npc)
        )

    fun npc(npc: String, message: String, animation: String) =
        player.sendDialogue(
            DialogueType.NPC,
            message,
            animation,
            Registering.enumIdOf<npc>(npc)
        )

    fun itemSingle(item: ItemTypeString, message: String, runnable: Runnable? = null) = player.sendDialogue(
        DialogueType.ITEM_SINGLE,
        message,
        item = item.objEnum,
        runnable = runnable
    )

    fun itemDouble(itemFirst: ItemTypeString, itemSecond: ItemTypeString, message: String, runnable: Runnable? = null) =
        player.sendDialogue(
            DialogueType.ITEM_DOUBLE,
            message,
            item = itemFirst.objEnum,
            item2 = itemSecond.objEnum,
            runnable = runnable,
        )

    fun mesbox(message: String, print: Boolean = true) =
        player.sendDialogue(
            DialogueType.MESSAGE, message, isPrinting = print
        )

    /**
     * Prepends "<nohead>" and keeps the print flag, which mesbox passes on as isPrinting.
     */
    fun mesbox_np(message: String, print: Boolean = true) =
        mesbox("<nohead>$message", print)

    fun confirm_destroy(title: String, message: String, item: org.syrenor.plugin.api.container.Item) =
        player.confirmDestroy(title, message, item.inner)

    /**
     * Takes a string item id and an amount that defaults to 1, and goes through
     * itemDestroyDialogue instead of confirmDestroy.
     */
    fun confirm_destroy(title: String, message: String, item: ItemTypeString, amount: Int = 1) =
        player.itemDestroyDialogue(title, message, item.objEnum, amount)

    fun options(message: String = "Select an Option", block: DialogueOptionsBuilder.() -> Unit) {
        val options = DialogueOptionsBuilder().apply(block).toOptions()

        player.sendOptions(title = message, options = options)
    }

    /**
     * sendChatbox returns an index, and fromIndex maps it to a constant. For example, 2 gives TWO,
     * while 7 or -1 gives NONE.
     */
    fun options(vararg choices: String) =
        DialogueOptionApi.fromIndex(
            player.sendChatbox(
                title = null,
                choices = choices
            )
        )

    fun optionsTitle(message: String, vararg choices: String) =
        DialogueOptionApi.fromIndex(
            player.sendChatbox(
                title = message,
                choices = choices
            )
        )

    fun menu(title: String, blockChat: Boolean = false, block: DialogueOptionsBuilder.() -> Unit) {
        val choices = DialogueOptionsBuilder().apply(block).toOptions()

        player.sendChoices(title = title, blockChat = blockChat, choices = choices)
    }

    /**
     * blockChat comes before the vararg, so callers pass it by position or name the choices
     * explicitly.
     */
    fun menu(title: String, blockChat: Boolean = false, vararg choices: String) =
        player.sendChoices(
            title = title,
            blockChat = blockChat,
            choices = choices
        )

    data class SkillDialogueResult(val id: ItemTypeString, val amount: Int)

    /**
     * An empty array throws before anything is sent. Each id is sent as an Item with amount 1, and
     * the picked id is turned back into a string id through World.definitions.
     */
    fun skill(type: SkillDialogueType, ids: Array<ItemTypeString>) = if (ids.isEmpty()) {
        throw IllegalArgumentException("Skill dialogue must have at least one item!")
    } else player.sendSkillDialog(
        type = type,
        items = ids.map {
            Item(
                it.objEnum,
                1
            )
        }
    )
        ?.let {
            SkillDialogueResult(
                ItemTypeString(
                    World.definitions
                        .obj(it.id)
                        .stringId
                ), it.amount
            )
        }

    /**
     * Unlike the string-id overload, the container items are sent with their own amounts.
     */
    fun skill(type: SkillDialogueType, array: Array<org.syrenor.plugin.api.container.Item>) = if (array.isEmpty()) {
        throw IllegalArgumentException("Skill dialogue must have at least one item!")
    } else player.sendSkillDialog(
        type = type, items = array.map { it.inner }
    )
        ?.let {
            SkillDialogueResult(
                ItemTypeString(
                    World.definitions
                        .obj(it.id)
                        .stringId
                ), it.amount
            )
        }

    fun skill(type: SkillDialogueType, block: SkillDialogueBuilder.() -> Unit) {
        val builder = SkillDialogueBuilder().apply(block)
        // complete() throws when no items were set, so an empty builder never reaches
        // sendSkillDialogue.
        builder.complete()

        player.sendSkillDialogue(type, builder)
    }

    /**
     * Sets a followup runnable to execute once the dialogue interface is closed
     */
    fun final_action(runnable: Runnable) {
        // This is a single field, so a second call replaces the runnable set earlier.
        player.pendingDialogue = runnable
    }

    /**
     * Choices keep the order of the option() calls. toOptions returns the same mutable list rather
     * than a copy.
     */
    class DialogueOptionsBuilder {

        var list: MutableList<Choice> = mutableListOf()

        /**
         * Every choice is marked selectable. The default action does nothing.
         */
        fun option(title: String, action: Runnable = Runnable { }) {
            list.add(Choice(title, action, selectable = true))
        }

        fun toOptions() = list
    }

    /**
     * operation defaults to NONE, the only constant PDialogueOperationApi declares.
     */
    fun inputInteger(
        message: String? = null,
        operation: PDialogueOperationApi = PDialogueOperationApi.NONE
    ) = player.sendIntegerInput(message, operation)

    fun inputText(
        message: String? = null,
        operation: PDialogueOperationApi = PDialogueOperationApi.NONE
    ) = player.sendTextInput(message, operation)

    fun inputName(
        message: String? = null,
        operation: PDialogueOperationApi = PDialogueOperationApi.NONE
    ) = player.sendNameInput(message, operation)

    /**
     * The internal constructor keeps creation inside this module, as in skill(type, block).
     */
    class SkillDialogueBuilder internal constructor() {

        // Stays empty until one of the items() overloads runs; complete() checks for that.
        internal var items: Array<SkillItem> = emptyArray()
        var question: String? = null
            set(value) {
                field = value
            }

        // Only each item's id is kept, converted to a string id; amounts are dropped. Entries are
        // added without a per-item action and use the definition's raw name.
        fun items(items: Array<org.syrenor.plugin.api.container.Item>) {
            val builder = ItemBuilder()
            items.forEach { builder.add(ItemTypeString(World.definitions.obj(it.inner.id).stringId)) }

            items(builder)
            return
        }

        fun items(items: Array<ItemTypeString>) {
            val builder = ItemBuilder()
            items.forEach { builder.add(it) }

            items(builder)
            return
        }

        fun items(block: ItemBuilder.() -> Unit) {
            items(ItemBuilder().apply(block))
        }

        // Must follow an items() call, or it sets no action. It overwrites
        // every per-item action, and a later items() call replaces the array and drops these
        // actions.
        fun action(action: org.syrenor.plugin.api.entity.mob.player.Player.(slot: Int, amount: Int) -> Unit) {
            items.forEach { it.action = action }
        }

        // Replaces the whole array with a snapshot of the builder. Earlier items and their actions
        // are discarded.
        private fun items(builder: ItemBuilder) {
            this.items = builder.items.toTypedArray()
            return
        }

        internal fun complete() {
            if (items.isEmpty()) {
                throw IllegalArgumentException("Must include at least one item")
            }
        }

        // Entries keep the order of the add() calls.
        class ItemBuilder {
            internal val items: MutableList<SkillItem> = mutableListOf()

            /**
             * The displayed name comes from the item definition's rawName.
             */
            fun add(
                id: ItemTypeString,
                action: (org.syrenor.plugin.api.entity.mob.player.Player.(slot: Int, amount: Int) -> Unit)? = null
            ) {
                items.add(
                    SkillItem(
                        pItem = id.objEnum,
                        itemRawName = id.objEnum.objDefinition.rawName,
                        action = action
                    )
                )
            }

            /**
             * The caller's name replaces the definition's raw name.
             */
            fun add(
                id: ItemTypeString,
                name: String,
                action: (org.syrenor.plugin.api.entity.mob.player.Player.(slot: Int, amount: Int) -> Unit)? = null
            ) {
                items.add(
                    SkillItem(
                        pItem = id.objEnum,
                        itemRawName = name,
                        action = action
                    )
                )
            }

            /**
             * Adds one entry per id, all sharing base's raw name and the same action. For example,
             * base X with ids [A, B, C] gives three entries, each labelled with X's name.
             */
            fun add(
                base: ItemTypeString,
                ids: Array<ItemTypeString>,
                action: (org.syrenor.plugin.api.entity.mob.player.Player.(slot: Int, amount: Int) -> Unit)? = null
            ) {
                items.addAll(
                    ids.map {
                        SkillItem(
                            pItem = it.objEnum,
                            itemRawName = base.objEnum.objDefinition.rawName,
                            action = action
                        )
                    }
                )
            }
        }
    }
}
