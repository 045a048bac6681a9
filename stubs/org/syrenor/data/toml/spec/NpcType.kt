/*
 * Stand-in for the game server: an npc type, by name; [id] is its string id, [type] its cache id.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.game.mob.HeadBarType
import org.syrenor.model.combat.AttackStyle

class NpcType(val name: String = "", val type: Int = -1) : TomlGroupEntry<NpcType>(name) {
    /** The key the host's shared grouping holds this type by (its name while it is not there). */
    val id: String get() = TomlGrouping.create("npcs", NpcType::class.java).nameOf(type) ?: name
    override val entryId: Int? get() = type.takeIf { it >= 0 }

    // Combat stats, behaviour and looks, as the server's TOML names them.
    var attackAccuracy = 0; var attackRanged = 0; var attackMagic = 0; var meleeStrength = 0; var rangedStrength = 0; var magicDamage = 0
    var defenceStab = 0; var defenceSlash = 0; var defenceCrush = 0; var defenceRanged = 0; var defenceMagic = 0
    var attackLevel = 1; var strengthLevel = 1; var defenceLevel = 1; var hitpoints = 10; var magicLevel = 1; var rangedLevel = 1
    var aggressive = false; var aggressionRange = 0; var attackRange = 1; var attackSpeed = 4; var attackable = true; var retaliates = true
    var immunePoison = false; var immuneVenom = false; var immuneCannon = false; var immuneThrall = false
    var slayerMonster = false; var slayerLevelRequirement = 0; var wanderRadius = 0
    var headBarType = HeadBarType.DEFAULT; var attackStyles = listOf<AttackStyle>()
    /** Its definition's params, by param name. */
    var params = mapOf<String, Any?>()
    var attackAnimation = -1; var deathAnimation = -1; var blockAnimation = -1; var attackSound = -1; var deathSound = -1; var hitSound = -1
}
