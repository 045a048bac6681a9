fun talk(player: Player) {
    player.chatNpc("hans", "Hello, ${player.name}.")
    if (player.multi("Who are you?", "Give me coins.") == DialogueOptionApi.ONE) player.chatNpc("hans", "I am Hans.")
    else player.messageGame("Hans gives you ${player.inputInteger("How many?", PDialogueOperationApi.NONE)} coins.")
}

onCommand("talk") { player, _ -> talk(player) }
onNpcOption("Talk-to", NpcTypeString("hans")) { player, _ -> talk(player) }
