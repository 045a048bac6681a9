package org.syrenor.plugin.api

import org.syrenor.cache.def.ItemDefBase
import org.syrenor.cache.def.NPCDefBase
import org.syrenor.cache.def.ObjectDefBase
import org.syrenor.data.Data
import org.syrenor.data.rscm.Rscm
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.NpcType
import org.syrenor.data.toml.spec.spec_defs_obj

// The JVM getter names are kept as the compiled API exposes them. Each lookup reads the global
// grouping of its kind, which every loaded plugin's resources join; an unknown name throws.

/** The npc types of every loaded plugin, by name. */
internal val npcTypes: TomlGrouping<NpcType> get() = TomlGrouping.create("npcs", NpcType::class.java)

private fun <T> TomlGrouping<T>.named(name: String, kind: String): T =
    this[name] ?: throw IllegalArgumentException("Unknown $kind: $name")

@get:JvmName("getId_ceBq9ZI")
val String.npcId: Int get() = npcTypes.named(this, "npc").type

/**
 * npcId, itemId and objectId all have a String receiver, so their getId names need distinct
 * suffixes or the JVM signatures clash.
 */
@get:JvmName("getId_j9Lka88")
val String.itemId: Int get() = Data.items.named(this, "item").id

@get:JvmName("getId_BfbOTTE")
val String.objectId: Int get() = spec_defs_obj.named(this, "object").id

/**
 * The same rule applies to getName. The suffix, not the property name, keeps these three apart.
 */
@get:JvmName("getName_j9Lka88")
val String.itemName: String get() = Data.items.named(this, "item").name

@get:JvmName("getName_ceBq9ZI")
val String.npcName: String get() = npcTypes.named(this, "npc").name

@get:JvmName("getName_BfbOTTE")
val String.objectName: String get() = spec_defs_obj.named(this, "object").name

/**
 * The getDef getters follow the same rule, because a repeated suffix here would collide on the
 * String receiver.
 */
@get:JvmName("getDef_j9Lka88")
val String.itemDef: ItemDefBase get() = ItemDefBase.get(itemId)!!

@get:JvmName("getDef_ceBq9ZI")
val String.npcDef: NPCDefBase get() = NPCDefBase.get(npcId)!!

@get:JvmName("getDef_BfbOTTE")
val String.objectDef: ObjectDefBase get() = ObjectDefBase.get(objectId)!!

/** Sprites have no TOML kind of their own: their names are constants of the RSCM files. */
@get:JvmName("getId_mF2jYOg")
val String.spriteId: Int get() = Rscm.lookup(Int::class.java, this).takeIf { it >= 0 } ?: throw IllegalArgumentException("Unknown sprite: $this")

@get:JvmName("getId_nXPTLNc")
val String.animationId: Int get() = Plugin.anims.named(this, "animation").id

@get:JvmName("getId_jWVsGRA")
val String.graphicId: Int get() = Plugin.gfxs.named(this, "graphic").id

/** The noted form of an item is the item of the next id, the unnoted one of the id before. */
@get:JvmName("getNoted_j9Lka88")
val String.noted: String get() = (itemId + 1).itemType

@get:JvmName("getUnnoted_j9Lka88")
val String.unnoted: String get() = (itemId - 1).itemType

/**
 * The Int receiver already gives this getId a different JVM signature from the String ones.
 */
@get:JvmName("getId_2FdUbxw")
val Int.id: Int get() = this

/** `"interface:component"`: the interface id in the high 16 bits, the component index below. */
@get:JvmName("getId_5GkYQhw")
val String.widgetId: Int get() = split(":").let { (ui, component) -> Plugin.ifGlobal.named(ui, "interface").let { (it.id shl 16) or it[component].index } }

/**
 * Without JvmName, the getter keeps its default name getItemType, which Java callers depend on.
 */
val Int.itemType: String get() = itemTypeOrNull ?: throw IllegalArgumentException("Unknown item id: $this")

val Int.itemTypeOrNull: String? get() = Data.items.nameOf(this)

val Int.npcType: String get() = npcTypes.nameOf(this) ?: throw IllegalArgumentException("Unknown npc id: $this")
