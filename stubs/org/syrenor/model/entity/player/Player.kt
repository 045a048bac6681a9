/*
 * Stand-in for the game server: a logged-in player.
 */
package org.syrenor.model.entity.player

import java.util.concurrent.SynchronousQueue
import org.syrenor.Strand
import org.syrenor.data.rscm.Rscm
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.VarpHookSpec
import org.syrenor.data.toml.spec.VarpbitHookSpec
import kotlin.math.floor
import kotlin.math.pow
import org.syrenor.data.impl.items.weapon_types_new.BasType
import org.syrenor.game.mob.LongQueueBehavior
import org.syrenor.game.mob.player.DialogueAnimation
import org.syrenor.game.mob.player.DialogueType
import org.syrenor.game.mob.player.Gender
import org.syrenor.game.mob.player.SkillDialogueType
import org.syrenor.game.world.Entity
import org.syrenor.game.world.World
import org.syrenor.model.combat.Hit
import org.syrenor.model.entity.Mob
import org.syrenor.model.entity.npc.NPC
import org.syrenor.model.entity.npc.runDue
import org.syrenor.model.entity.player.groups.Privilege
import org.syrenor.model.inter.utils.Choice
import org.syrenor.model.item.Item
import org.syrenor.model.item.containers.Equipment
import org.syrenor.model.item.containers.Inventory
import org.syrenor.model.item.containers.bank.Bank
import org.syrenor.model.map.Position
import org.syrenor.model.map.`object`.GameObject
import org.syrenor.model.skills.prayer.Prayer
import org.syrenor.model.stat.StatType
import org.syrenor.plugin.api.entity.mob.player.dialogue.DialogueApi
import org.syrenor.plugin.api.entity.mob.player.dialogue.PDialogueOperationApi
import org.syrenor.plugin.api.toApi
import org.syrenor.utility.RSClock
import org.syrenor.utility.constants.ItemTypeString

open class Player(val name: String) : Mob() {
    override var index = 0
    var id = 0L
    var world = World()
    val inventory = Inventory(this)
    val equipment = Equipment(this)
    val bank = Bank(this)
    val prayers = mutableSetOf<Prayer>()

    /** Queued blocks: label, ticks left, block. */
    val queue = mutableListOf<Triple<String?, Int, () -> Unit>>()

    /** The strand whose dialogue waits for this player's answer; the answer is handed over here. */
    private var waiting: Strand? = null
    private val answers = SynchronousQueue<String>()
    var pendingDialogue: Runnable? = null
    var privilege = Privilege.PLAYER
    val interfaces = org.syrenor.model.inter.PlayerInterfaces(this)

    /** What the host sends this player, one line each. */
    override fun out(line: String) = println("$name: $line")

    fun sendMessage(text: String) = out(text)
    fun sendFilterableMessage(text: String) = out(text)

    /** The entity this player clicked last, and the host's click on it (the start program sets both). */
    var interacting: Entity<*>? = null
    var click: (Entity<*>, String) -> Unit = { _, _ -> }
    /** Clicks [option] again on the npc (object) the player interacts with. */
    fun opNpc(option: String) { (interacting as? NPC)?.let { click(it, option) } }
    fun opObj(option: String) { (interacting as? GameObject)?.let { click(it, option) } }
    /** The host's own handling of [option] on [obj], unless a plugin overrides it; the stand-in has none. */
    fun objectAction(obj: GameObject, option: String) {}

    fun konar(npc: NPC) = false
    fun task(npc: NPC) = false

    fun weakQueue(label: String?, delay: Int, block: () -> Unit) { queue += Triple(label, delay, block) }
    fun normalQueue(label: String?, delay: Int, block: () -> Unit) { queue += Triple(label, delay, block) }
    fun strongQueue(label: String?, delay: Int, block: () -> Unit) { queue += Triple(label, delay, block) }
    fun softQueue(label: String?, delay: Int, block: () -> Unit) { queue += Triple(label, delay, block) }
    override fun cancelQueue(label: String) = queue.removeAll { it.first == label }
    fun longQueue(label: String?, delay: Int, behavior: LongQueueBehavior, block: () -> Unit) { queue += Triple(label, delay, block) }

    /** Once a tick: runs the queued blocks whose delay is over; the others wait a tick less. */
    fun processQueue() = queue.runDue()

    var mode = GameMode.NORMAL
    var gender = Gender.MALE
    var skulled = false
    var barbTraining = false
    var combatLevel = 3
    val combat = PlayerCombat(this)

    /** Current levels and experience, by stat id. */
    val levels = IntArray(StatType.entries.size) { if (it == StatType.HITPOINTS.id) 10 else 1 }
    val experience = DoubleArray(StatType.entries.size) { if (it == StatType.HITPOINTS.id) 1154.0 else 0.0 }

    override val isDead: Boolean get() = levels[StatType.HITPOINTS.id] <= 0

    override fun take(hit: Hit) {
        levels[StatType.HITPOINTS.id] = maxOf(0, levels[StatType.HITPOINTS.id] - hit.damage)
        super.take(hit)
    }

    /** The level [stat]'s experience gives, by the experience table. */
    fun baseLevel(stat: StatType): Int {
        var points = 0.0
        for (level in 1 until 99) {
            points += floor(level + 300 * 2.0.pow(level / 7.0))
            if (floor(points / 4) > experience[stat.id]) return level
        }
        return 99
    }

    fun setStat(stat: StatType, level: Int, xp: Double) {
        levels[stat.id] = level
        experience[stat.id] = xp
        out("stat $stat $level/${baseLevel(stat)} xp ${xp.toLong()}")
    }

    /** Adds [xp] up to the cap; the level rises with the base level. The stand-in has no xp rate to apply. */
    fun addXp(stat: StatType, xp: Double, multiplier: Boolean): Double {
        val base = baseLevel(stat)
        experience[stat.id] = minOf(experience[stat.id] + xp, StatType.maxExp)
        setStat(stat, levels[stat.id] + baseLevel(stat) - base, experience[stat.id])
        return xp
    }

    val varps = HashMap<Int, Int>()
    val varbits = HashMap<Int, Int>()
    /** Each then runs the hooks on the varp (varbit) of that id's name, with the old and new value. */
    fun setVarp(id: Int, value: Int): Int { val old = varps.put(id, value) ?: 0; out("varp $id $value"); hooked<VarpHookSpec>("varp", id)?.hooks?.forEach { it(this, old, value) }; return value }
    fun setVarbit(id: Int, value: Int): Int { val old = varbits.put(id, value) ?: 0; out("varbit $id $value"); hooked<VarpbitHookSpec>("varbit", id)?.hooks?.forEach { it(this, old, value) }; return value }
    private inline fun <reified S> hooked(kind: String, id: Int) = TomlGrouping.create("${kind}Hooks", S::class.java)[TomlGrouping.create("${kind}s", Any::class.java).nameOf(id) ?: ""]
    val playerClockList = HashMap<String, RSClock>()

    /** Appearance: the npc shown instead, the movement animations, the look per body part. */
    var transmog: String? = null
    var bas: BasType? = null
    var equipmentOverride: String? = null
    val looks = IntArray(7)
    fun updateAppearance() = out("appearance npc=$transmog stand=${bas?.standAnim} override=$equipmentOverride looks=${looks.joinToString(",")}")

    fun playSound(id: Int, delay: Int, repetitions: Int) = out("sound $id delay $delay x$repetitions")
    fun playJingle(id: Int) = out("jingle $id")
    fun camera(how: String, position: Position, height: Int, speed: Int, acceleration: Int) =
        out("camera $how ${position.x} ${position.y} $height $speed $acceleration")
    fun camReset() = out("camera reset")
    fun camShake(type: Int, shake: Int, movement: Int, speed: Int) = out("camera shake $type $shake $movement $speed")
    fun lookTowards(direction: Int) = out("camera towards $direction")
    fun minimapToggle(hide: Boolean) = out("minimap ${if (hide) "hidden" else "shown"}")
    fun fade(how: String) = out("fade $how")

    /** Shows a dialogue and waits, on the script's strand, for the player's answer. */
    fun ask(line: String): String {
        out(line)
        waiting = Thread.currentThread() as Strand
        waiting!!.pause()
        return answers.take()
    }

    /** The player answers the waiting dialogue; once none waits any more, the pending follow-up runs. */
    fun answer(value: String) {
        val strand = checkNotNull(waiting) { "$name has no dialogue open" }
        waiting = null
        strand.resume { answers.put(value) }
        if (waiting == null) pendingDialogue?.also { pendingDialogue = null }?.run()
    }

    fun sendDialogue(
        type: DialogueType, message: String, animation: DialogueAnimation = DialogueAnimation.HAPPY, npcId: Int = -1,
        item: ItemTypeString? = null, item2: ItemTypeString? = null, runnable: Runnable? = null, isPrinting: Boolean = false,
    ) {
        ask("dialogue $type${if (npcId >= 0) " npc $npcId" else ""}${listOfNotNull(item, item2).joinToString("") { " $it" }}: $message")
        runnable?.run()
    }

    fun sendDialogue(type: DialogueType, message: String, animation: String, npcId: Int = -1) =
        sendDialogue(type, message, DialogueAnimation.HAPPY, npcId)

    fun confirmDestroy(title: String, message: String, item: Item) = sendChatbox("$title: $message", arrayOf("Yes", "No")) == 1
    fun itemDestroyDialogue(title: String, message: String, obj: ItemTypeString, amount: Int) = confirmDestroy(title, message, Item(obj, amount))

    fun sendOptions(title: String, options: MutableList<Choice>) = sendChoices(title, false, options)

    /** Returns the number chosen, from 1. */
    fun sendChatbox(title: String?, choices: Array<out String>): Int =
        ask("options${title?.let { " $it" } ?: ""}: ${choices.withIndex().joinToString(" | ") { "${it.index + 1}. ${it.value}" }}").toInt()

    fun sendChoices(title: String, blockChat: Boolean, choices: MutableList<Choice>) {
        choices.getOrNull(sendChatbox(title, choices.map { it.title }.toTypedArray()) - 1)?.action?.run()
    }

    fun sendChoices(title: String, blockChat: Boolean, choices: Array<out String>): Int = sendChatbox(title, choices)

    fun sendSkillDialog(type: SkillDialogueType, items: List<Item>): Item? =
        items.getOrNull(sendChatbox("$type", items.map { Rscm.name(Item::class.java, it.id) }.toTypedArray()) - 1)

    /** Runs the chosen item's action with its slot (from 0) and an amount of 1. */
    fun sendSkillDialogue(type: SkillDialogueType, builder: DialogueApi.SkillDialogueBuilder) {
        val slot = sendChatbox(builder.question ?: "$type", builder.items.map { it.itemRawName }.toTypedArray()) - 1
        builder.items.getOrNull(slot)?.action?.invoke(toApi(), slot, 1)
    }

    fun sendIntegerInput(message: String?, operation: PDialogueOperationApi): Int = sendTextInput(message, operation).toInt()
    fun sendTextInput(message: String?, operation: PDialogueOperationApi): String = ask("input ${message ?: ""}")
    fun sendNameInput(message: String?, operation: PDialogueOperationApi): String = sendTextInput(message, operation)
}
