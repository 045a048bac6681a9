// Guards shoot from afar and strike up close; the rat (and the quicker hound) weighs ranged and magic, but has no magic.
npc(NpcTypeString("cbguard"), NpcTypeString("cbsentry")) {
    combat<Player> {
        attackRange(3)
        selector { npc, target, _, _ -> if (npc.position.isWithinDistance(target.position, 1)) MELEE else RANGED }
        canBeAttacked { _, p -> p.name != "cbpacifist" }
        filterHit { _, hit -> hit.damage != 7 }
        melee("strike") { maxHit { _, _ -> 0 }; onHit { _, p -> p.messageGame("struck") } }
        ranged("shoot") { animation("cbshoot"); maxHit { _, _ -> 0 } }
        death {
            onStart { npc, _ -> npc.say("Help!") }
            onEnd { npc, hit -> npc.say("Farewell, ${(hit.source as Player).name}.") }
        }
    }
}
npc(NpcTypeString("cbrat"), NpcTypeString("cbhound")) {
    combat<Player> {
        weighedSelector(1 to NpcAttackBuilder.RANGED, 1 to NpcAttackBuilder.MAGIC)
        melee("bite") { maxHit { _, _ -> 0 } }
        ranged("spit") { maxHit { _, _ -> 0 } }
    }
}
onCommand("smite") { p, a -> p.findNpc(a.selectString(0))!!.hit(p) { damage(a.selectInt(1)) } }
