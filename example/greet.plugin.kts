onLogin { player, _ -> player.messageGame("Welcome, ${player.name}.") }

onLogout { player, _ -> player.messageGame("Goodbye, ${player.name}.") }
