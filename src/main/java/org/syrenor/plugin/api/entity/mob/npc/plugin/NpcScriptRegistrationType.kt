/*
 * Slots for npc attack scripts; their lowercased names are the selector's style strings.
 */
package org.syrenor.plugin.api.entity.mob.npc.plugin

enum class NpcScriptRegistrationType { MELEE, RANGED, MAGIC, SPECIAL, UNDERNEATH, UNDERNEATH_IMMEDIATE }
