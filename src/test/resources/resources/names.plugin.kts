onLogin { p, _ ->
    p.messageGame("${"res_hans".npcName} ${"res_hans".npcId}, ${"res_coins".noted} ${"res_bones".itemId}, ${"res_bank:close".widgetId}, ${Plugin.config_mF2jYOg("res_bow").id}, $rscm")
}
