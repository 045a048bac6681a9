onCommand("give", Privilege.ADMINISTRATOR) { player, args ->
    player.messageGame("You give yourself ${args.selectInt(1)} x ${args.selectString(0)}.")
}
