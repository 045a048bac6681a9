/*
 * Stand-in for the game server: a logged-in player.
 */
package org.syrenor.model.entity.player

import org.syrenor.game.mob.LongQueueBehavior
import org.syrenor.game.mob.player.DialogueAnimation
import org.syrenor.game.mob.player.DialogueType
import org.syrenor.game.mob.player.SkillDialogueType
import org.syrenor.game.world.World
import org.syrenor.model.entity.Mob
import org.syrenor.model.entity.npc.NPC
import org.syrenor.model.inter.utils.Choice
import org.syrenor.model.item.Item
import org.syrenor.model.item.containers.Equipment
import org.syrenor.model.item.containers.Inventory
import org.syrenor.model.item.containers.bank.Bank
import org.syrenor.model.skills.prayer.Prayer
import org.syrenor.plugin.api.entity.mob.player.dialogue.DialogueApi
import org.syrenor.plugin.api.entity.mob.player.dialogue.PDialogueOperationApi
import org.syrenor.utility.constants.ItemTypeString

open class Player(val name: String) : Mob() {
    override var index = 0
    var id = 0L
    var world = World()
    val inventory = Inventory()
    val equipment = Equipment()
    val bank = Bank()
    val prayers = mutableSetOf<Prayer>()

    /** Queued blocks: label, ticks left, block. */
    val queue = mutableListOf<Triple<String?, Int, () -> Unit>>()

    /** Replies the player will give to the next dialogues and inputs, first one first. */
    val inputs = ArrayDeque<String>()
    var pendingDialogue: Runnable? = null

    /** What the host sends this player, one line each. */
    open fun out(line: String) = println("$name: $line")

    fun sendMessage(text: String) = out(text)
    fun sendFilterableMessage(text: String) = out(text)

    fun konar(npc: NPC) = false
    fun task(npc: NPC) = false

    fun weakQueue(label: String?, delay: Int, block: () -> Unit) { queue += Triple(label, delay, block) }
    fun normalQueue(label: String?, delay: Int, block: () -> Unit) { queue += Triple(label, delay, block) }
    fun strongQueue(label: String?, delay: Int, block: () -> Unit) { queue += Triple(label, delay, block) }
    fun softQueue(label: String?, delay: Int, block: () -> Unit) { queue += Triple(label, delay, block) }
    fun longQueue(label: String?, delay: Int, behavior: LongQueueBehavior, block: () -> Unit) { queue += Triple(label, delay, block) }

    fun sendDialogue(
        type: DialogueType, message: String, animation: DialogueAnimation = DialogueAnimation.HAPPY, npcId: Int = -1,
        item: ItemTypeString? = null, item2: ItemTypeString? = null, runnable: Runnable? = null, isPrinting: Boolean = false,
    ) = out("dialogue $type ${if (npcId >= 0) "npc $npcId " else ""}${item ?: ""} $message")

    fun sendDialogue(type: DialogueType, message: String, animation: String, npcId: Int = -1) =
        sendDialogue(type, message, DialogueAnimation.HAPPY, npcId)

    fun confirmDestroy(title: String, message: String, item: Item) = sendChatbox(title, arrayOf(message, "Yes", "No")) == 1
    fun itemDestroyDialogue(title: String, message: String, obj: ItemTypeString, amount: Int) = confirmDestroy(title, message, Item(obj, amount))

    fun sendOptions(title: String, options: MutableList<Choice>) = sendChoices(title, false, options)

    fun sendChatbox(title: String?, choices: Array<out String>): Int {
        out("options ${title ?: ""}: ${choices.joinToString(" | ")}")
        return inputs.removeFirstOrNull()?.toIntOrNull() ?: 0
    }

    fun sendChoices(title: String, blockChat: Boolean, choices: MutableList<Choice>) {
        choices.getOrNull(sendChatbox(title, choices.map { it.title }.toTypedArray()) - 1)?.action?.run()
    }

    fun sendChoices(title: String, blockChat: Boolean, choices: Array<out String>): Int = sendChatbox(title, choices)

    fun sendSkillDialog(type: SkillDialogueType, items: List<Item>): Item? =
        items.getOrNull(sendChatbox("$type", items.map { "${it.id}" }.toTypedArray()) - 1)

    fun sendSkillDialogue(type: SkillDialogueType, builder: DialogueApi.SkillDialogueBuilder) = out("skill dialogue $type")

    fun sendIntegerInput(message: String?, operation: PDialogueOperationApi): Int = sendTextInput(message, operation).toIntOrNull() ?: 0
    fun sendTextInput(message: String?, operation: PDialogueOperationApi): String = out("input ${message ?: ""}").let { inputs.removeFirstOrNull() ?: "" }
    fun sendNameInput(message: String?, operation: PDialogueOperationApi): String = sendTextInput(message, operation)
}
