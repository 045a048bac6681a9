onCommand("pay") { p, a -> p.messageGame("${a.selectInt(0)} to ${a.selectString(1) { "Pay whom?" }}, note ${a.selectStringOptional(2, "none")}") }

onCommand("kick", Privilege.MODERATOR) { p, a -> p.messageGame("kicked ${a.select<String>()}") }
