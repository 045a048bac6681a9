// A tree to chop and coins to take from the ground; Hans's "Talk-to" is in chat.plugin.kts.
onObjOption("Chop-down", ObjTypeString("oak_tree")) { player, tree -> player.messageGame("You swing your axe at the tree at ${tree.position.x}, ${tree.position.y}.") }

onGroundItem(ItemTypeString("coins")) {
    onOption("Take") { it.onOp { player, coins -> if (coins.pickup(player)) player.messageGame("You take ${coins.item.amount} coins.") } }
}
