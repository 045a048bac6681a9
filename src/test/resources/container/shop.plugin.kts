// Buys bread at 10 coins each in one transaction: when either half fails, both are undone.
onCommand("buy") { player, args ->
    val amount = args.selectInt(0)
    var room = true
    val bought = player.inventory.transaction(reverse = true) {
        if (remove("ct_coins", amount * 10) < amount * 10) fail()
        if (add("ct_bread", amount) < amount) { fail(); room = false }
    }
    if (!room) player.inventory.fullMessage() else player.messageGame(if (bought) "You buy $amount bread." else "You can't afford that.")
}

onCommand("try") { player, args -> player.inventory.transactionFull { add(args.selectString(0), args.selectInt(1)) }.reverse() }

onCommand("stash") { player, args ->
    var moved = 0
    val ok = player.inventory.transaction(reverse = true) { moved = move(args.selectString(0), args.selectInt(1), player.equipment) }
    player.messageGame("Stash ok=$ok moved $moved")
}

onCommand("stashitem") { player, args ->
    var moved = 0
    player.inventory.transaction { moved = move(org.syrenor.model.item.Item(args.selectString(0).itemId, args.selectInt(1)), player.equipment) }
    player.messageGame("Stashed $moved")
}
