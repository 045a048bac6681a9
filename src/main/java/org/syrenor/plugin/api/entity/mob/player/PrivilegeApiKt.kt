@file:JvmName("PrivilegeApiKt")

package org.syrenor.plugin.api.entity.mob.player

/**
 * Convert an [org.syrenor.model.entity.player.groups.Privilege] to an api [Privilege]
 **/
fun org.syrenor.model.entity.player.groups.Privilege.toApi(): Privilege = Privilege.values[ordinal]
