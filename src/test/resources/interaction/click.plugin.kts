val guard = NpcTypeString("ia_guard")
onNpcOption("Talk-to", guard) { player, npc -> player.messageGame("${npc.id} at ${npc.position.x} talks to ${player.name}.") }
onNpcOption("Ask", guard) { player, _ -> player.opNpc("Talk-to") }
onNpc(guard) {
    onOption("Trade") { onAp(3); onOp { player, _ -> player.messageGame("Trade.") } }
    onInventoryItem(ItemTypeString("ia_gem")) { onOp { player, npc, gem -> player.messageGame("${player.name} gives ${gem.amount} ${gem.id} to ${npc.id}.") } }
}
onObjOption("open", ObjTypeString("ia_door"), strict = false) { player, door -> player.messageGame("Door ${door.position.x} opens.") }
onObjOption("Close", ObjTypeString("ia_door")) { player, _ -> player.messageGame("Door closes.") }
onGroundItem(ItemTypeString("ia_gem")) { onOption("Take") { it.onOp { player, gem -> player.messageGame("${player.name} takes ${gem.item.amount}.") } } }
onGroundItem(ItemTypeString("ia_feather")) { onOption("Take") { it.onOp { player, feather -> feather.pickup(player) } } }
