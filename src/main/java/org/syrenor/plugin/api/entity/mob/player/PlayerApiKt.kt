@file:JvmName("PlayerApiKt")

package org.syrenor.plugin.api.entity.mob.player

import kotlin.random.Random
import org.syrenor.model.map.Position
import org.syrenor.plugin.api.Plugin
import org.syrenor.plugin.api.entity.grounditem.GroundItem
import org.syrenor.plugin.api.entity.mob.npc.Npc
import org.syrenor.plugin.api.entity.obj.MapObject
import org.syrenor.utility.constants.EnumIntItem

/**
 * Returns true if a roll with [level] passes the [low] - [high] range.
 *
 * @param low The lowest possible chance for this skill to fail
 * @param high The highest chance for this skill to succeed.
 * @param level The level to roll with.
 **/
@Suppress("UNUSED_PARAMETER")
fun successful(low: Int, high: Int, level: Int): Boolean =
    Random.nextInt(256) <= low * (99 - level) / 98 + high * (level - 1) / 98

/**
 * The same [low]-[high] roll as the level form, with the level chosen by [type].
 */
fun Player.successful(low: Int, high: Int, type: SkillType): Boolean = successful(low, high, getLevel(type))

/**
 * An extension function for [Player] to interact with a [GroundItem]. The player will move towards
 * the tile occupied by the item. If [GroundItem.distance] is 1 > this function will return false
 * as the player cannot interact with the item.
 **/
fun Player.interactWithItem(item: GroundItem): Boolean = TODO()

/**
 * Defines a function extension on [Player] with an [Npc] receiver as param to player.openShop
 **/
fun Player.openShop(npc: Npc) {
    TODO()
}

/**
 * Opens the bank up for the current player
 **/
fun Player.openBank() {
    backing.bank.open(false)
}

fun Player.openBankDeposit() {
    backing.bank.open(true)
}

/**
 * Interact with a door
 **/
fun Player.interactWithDoor(obj: MapObject) {
    TODO()
}

/**
 * Interact with a [MapObject] which is meant for a private themed door. Teleports the player
 * to [endPosition] given the rotation highest 10 bits being greater than the objects rotation.
 * This will automatically walk this player towards the door and once its arrived, will teleport this
 * player to the set [endPosition], depending on the rotation of the door.
 **/
@JvmName("interactWithDoorPrivate_IBQVaM0")
fun Player.interactWithDoorPrivate(obj: MapObject, steps: Int = 1, endPosition: Position) {
    // [endPosition] has no default but comes after the defaulted [steps], so Kotlin callers must
    // pass it by name to skip [steps].
    TODO()
}

/**
 * Simple util for teleport plus message
 **/
@JvmName("teleportFade_fxvDfCs")
fun Player.teleportFade(position: Position, message: String? = null) {
    TODO()
}

/**
 * [animate] defaults to true; pass false to move without the climbing animation.
 */
fun Player.teleportClimbableUpAuto(obj: MapObject, animate: Boolean = true) {
    TODO()
}

/**
 * [animate] defaults to true; pass false to move without the climbing animation.
 */
fun Player.teleportClimbableDownAuto(obj: MapObject, animate: Boolean = true) {
    TODO()
}

/**
 * Callers passing a bare Position get [animate] as true unless they override it.
 */
@JvmName("teleportClimbableDown_fxvDfCs")
fun Player.teleportClimbableDown(position: Position, animate: Boolean = true) {
    TODO()
}

@JvmName("teleportClimbableUp_fxvDfCs")
fun Player.teleportClimbableUp(position: Position, animate: Boolean = true) {
    TODO()
}

/**
 * Teleport a player forward with the jumping animation
 **/
@JvmName("teleportModern_VLuNnmE")
fun Player.teleportModern(position: Position) {
    TODO()
}

/**
 * Teleport with crawling animation
 **/
@JvmName("teleportCrawl_VLuNnmE")
fun Player.teleportCrawl(position: Position) {
    TODO()
}

/**
 * A functional API collection to make set checking easy. This returns true only if the players inventory
 * and / or overall equipment set is present. See parameter keys description
 *
 * @param keys The [EnumIntItem] to look for (eg. [ArmourMaterial] or [WeaponType])
 **/
fun Player.containsSet(vararg keys: EnumIntItem): Boolean = keys.all { containsSet(it) }

/**
 * A single-key overload, so checking one key does not allocate a vararg array.
 */
fun Player.containsSet(key: EnumIntItem): Boolean = Plugin.config(key).values.all { "${it.id}" in inventory || "${it.id}" in equipment }

/**
 * Returns the total amount worn of this set, returns 0 if doesn't contain the set
 **/
fun Player.countSet(key: EnumIntItem): Int = Plugin.config(key).values.count { "${it.id}" in equipment }
