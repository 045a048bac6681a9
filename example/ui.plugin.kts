import org.syrenor.game.if3.ClickOption

// The bank: its title when it opens, two buttons (deposit has two options), a word when it closes.
onInterface(InterfaceType("bank")) {
    onOpen { player, ui -> ui.setText("title", "The Bank of ${player.name}") }
    onButton("deposit", ClickOption.OP1) { player, _, _, _ -> player.messageGame("You deposit everything.") }
    onButton("deposit", ClickOption.OP2) { player, _, _, _ -> player.messageGame("You deposit your coins.") }
    onButton("close") { player, _, _, _, _ -> player.closeModal() }
    onClose { player, _ -> player.messageGame("The bank closes.") }
}

// Bread: eaten, or given to Hans.
onContainerItem(ItemTypeString("bread")) {
    onClickInventory("Eat") { item -> messageGame("You eat the ${item.name}.") }
    onNpc(NpcTypeString("hans")) { onOp { _, _ -> messageGame("You give Hans some bread.") } }
}
