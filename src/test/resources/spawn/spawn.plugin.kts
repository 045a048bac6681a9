npc(NpcTypeString("sp_guard"), NpcTypeString("sp_knight")) { onSpawn { say("Halt!") } }
