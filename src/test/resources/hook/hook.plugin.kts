variableHook_6aL67Vg("hkvarp") { p, old, new -> p.messageGame("varp $old -> $new") }
variableHook_DC6jSv0("hkbit") { p, old, new -> p.messageGame("varbit $old -> $new") }
variableHookPlayer<Int>(AttrString("hkp")) { p, old, new -> p.messageGame("player $old -> $new") }
variableHookMob<Int>(AttrString("hkm")) { m, old, new -> m.say("mob $old -> $new") }
variableHookNpc<Int>(AttrString("hkn")) { n, old, new -> n.say("npc $old -> $new") }
variableHookObj<Int>(AttrString("hko")) { o, old, new -> println("obj ${o.id}: $old -> $new") }

var Player.hkMark by AttrNullableDelegate("hkp")
onCommand("mark") { p, a -> p.messageGame("${p.hkMark}"); p.hkMark = a.selectInt(0); p.messageGame("${p.hkMark}") }
