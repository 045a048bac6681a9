// Buys bread at 10 coins each in one transaction: when either half fails, both are undone.
onCommand("buy") { player, args ->
    val amount = args.selectInt(0)
    var room = true
    val bought = player.inventory.transaction(reverse = true) {
        if (remove("coins", amount * 10) < amount * 10) fail()
        if (add("bread", amount) < amount) { fail(); room = false }
    }
    if (!room) player.inventory.fullMessage() else player.messageGame(if (bought) "You buy $amount bread." else "You can't afford that.")
}
