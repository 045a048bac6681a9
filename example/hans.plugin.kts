// Calls Hans to the player's side: he greets and bows, and remembers who called him.
var Npc.caller: String? by attrNullable("caller")

onCommand("hans") { player, _ ->
    val hans = Npc("hans").spawn(player.position.translate(1, 0))
    hans.say("Hello, ${player.name}!")
    hans.playAnimation("bow")
    hans.caller = player.name
    player.messageGame("Hans was called by ${hans.caller}.")
}
