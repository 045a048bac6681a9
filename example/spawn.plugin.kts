// Hans greets the world whenever he enters it.
npc(NpcTypeString("hans")) { onSpawn { say("Good day!") } }
