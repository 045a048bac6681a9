// Tells the player whenever their quest points (a varp) change.
variableHook_6aL67Vg("quest_points") { player, old, new -> player.messageGame("Quest points: $old -> $new.") }
