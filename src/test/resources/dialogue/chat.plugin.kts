import org.syrenor.game.mob.player.SkillDialogueType

onLogin { player, _ ->
    if (player.name.startsWith("chat")) {
        player.chatNpc("hans", "Hello.")
        if (player.multi("Bye", "A number") == DialogueOptionApi.TWO)
            player.messageGame("Got ${player.inputInteger("How many?", PDialogueOperationApi.NONE) + 1}.")
        else player.messageGame("Bye.")
    }
    if (player.name.startsWith("pick")) player.dialogue {
        it.final_action { player.messageGame("Closed.") }
        it.options { option("Left") { player.messageGame("Went left.") }; option("Right") { player.messageGame("Went right.") } }
    }
    if (player.name.startsWith("make"))
        player.skillDialogue(SkillDialogueType.MAKE, arrayOf(ItemTypeString("pie"), ItemTypeString("cake"))) { slot, amount -> messageGame("Made $slot x$amount.") }
    if (player.name.startsWith("bake"))
        player.skillDialogue(SkillDialogueType.MAKE, arrayOf(ItemTypeString("pie"), ItemTypeString("cake")))?.let { player.messageGame("Make: ${it.id} x ${it.amount}.") }
}
