package org.syrenor.plugin.api

import org.syrenor.cache.def.ItemDefBase
import org.syrenor.cache.def.NPCDefBase
import org.syrenor.cache.def.ObjectDefBase

// The JVM getter names are kept as the compiled API exposes them.

@get:JvmName("getId_ceBq9ZI")
val String.npcId: Int get() = throw RuntimeException("stub")

/**
 * npcId, itemId and objectId all have a String receiver, so their getId names need distinct
 * suffixes or the JVM signatures clash.
 */
@get:JvmName("getId_j9Lka88")
val String.itemId: Int get() = throw RuntimeException("stub")

@get:JvmName("getId_BfbOTTE")
val String.objectId: Int get() = throw RuntimeException("stub")

/**
 * The same rule applies to getName. The suffix, not the property name, keeps these three apart.
 */
@get:JvmName("getName_j9Lka88")
val String.itemName: String get() = throw RuntimeException("stub")

@get:JvmName("getName_ceBq9ZI")
val String.npcName: String get() = throw RuntimeException("stub")

@get:JvmName("getName_BfbOTTE")
val String.objectName: String get() = throw RuntimeException("stub")

/**
 * The getDef getters follow the same rule, because a repeated suffix here would collide on the
 * String receiver.
 */
@get:JvmName("getDef_j9Lka88")
val String.itemDef: ItemDefBase get() = throw RuntimeException("stub")

@get:JvmName("getDef_ceBq9ZI")
val String.npcDef: NPCDefBase get() = throw RuntimeException("stub")

@get:JvmName("getDef_BfbOTTE")
val String.objectDef: ObjectDefBase get() = throw RuntimeException("stub")

@get:JvmName("getId_mF2jYOg")
val String.spriteId: Int get() = throw RuntimeException("stub")

@get:JvmName("getId_nXPTLNc")
val String.animationId: Int get() = throw RuntimeException("stub")

@get:JvmName("getId_jWVsGRA")
val String.graphicId: Int get() = throw RuntimeException("stub")

@get:JvmName("getNoted_j9Lka88")
val String.noted: String get() = throw RuntimeException("stub")

@get:JvmName("getUnnoted_j9Lka88")
val String.unnoted: String get() = throw RuntimeException("stub")

/**
 * The Int receiver already gives this getId a different JVM signature from the String ones.
 */
@get:JvmName("getId_2FdUbxw")
val Int.id: Int get() = throw RuntimeException("stub")

@get:JvmName("getId_5GkYQhw")
val String.widgetId: Int get() = throw RuntimeException("stub")

/**
 * Without JvmName, the getter keeps its default name getItemType, which Java callers depend on.
 */
val Int.itemType: String get() = throw RuntimeException("stub")

val Int.itemTypeOrNull: String? get() = throw RuntimeException("stub")

val Int.npcType: String get() = throw RuntimeException("stub")
