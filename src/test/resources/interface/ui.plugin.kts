import org.syrenor.game.if3.ClickOption

onInterface(InterfaceType("if_shop")) {
    onOpen { player, ui -> ui.setText("title", "Shop of ${player.name}") }
    onButton("buy", ClickOption.OP1) { player, _, slot, item -> player.messageGame("Bought slot $slot item $item.") }
    onButton("buy", ClickOption.OP2) { player, _, _, _ -> player.messageGame("Sold.") }
    onButton("close") { player, _, _, _, _ -> player.closeModal() }
    onClose { player, _ -> player.messageGame("Closed.") }
}
onInterface(InterfaceType("inventory")) {
    onNpc("items") { it.onOp { player, _, _, slot, item -> player.messageGame("Slot $slot: $item on an npc.") } }
    onInterface("items", "inventory", "items") { player, _, fromSlot, from, toSlot, to -> player.messageGame("$from $fromSlot on $to $toSlot.") }
}
onContainerItem(ItemTypeString("if_bread")) {
    onClickInventory("Eat") { item -> messageGame("Ate ${item.amount} ${item.id}.") }
    onInventoryItem(ItemTypeString("if_knife")) { bread, knife -> messageGame("Cut ${bread.id} with ${knife.id}.") }
    onNpc(NpcTypeString("if_hans")) { onOp { _, item -> messageGame("Gave ${item.id}.") } }
}
