onLogin { player, _ ->
    player.messageGame("${"hans".npcName} is npc ${"hans".npcId}; ${"coins".noted} is item ${"coins_noted".itemId}; bow is anim ${Plugin.config_mF2jYOg("bow").id}; bank close is ${"bank:close".widgetId}.")
}
