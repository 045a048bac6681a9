/*
 * Stand-in for the game server: an item type from the server's TOML, by name and id.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry
import org.syrenor.game.mob.player.EquipmentSlot
import org.syrenor.game.mob.player.WeaponType
import org.syrenor.model.stat.StatType

class ItemDefSpec(
    val name: String = "",
    val id: Int = -1,
    val consumable: Boolean = false,
    val potion: Boolean = false,
    val bone: Boolean = false,
    val stackable: Boolean = false,
    val examine: String? = null,
) : TomlGroupEntry<ItemDefSpec>(name) {
    override val entryId: Int? get() = id.takeIf { it >= 0 }

    // Trade, weight, looks and equipment bonuses, as the server's TOML names them.
    var buyLimit: Int? = null; var tradeable = true; var weight = 0.0; var weightEquipped = 0.0
    var hideHair = false; var hideBeard = false; var hideArms = false; var twoHanded = false
    var weaponType: WeaponType? = null; var slot: EquipmentSlot? = null; var requirements = mapOf<StatType, Int>()
    var stabAttackBonus = 0; var slashAttackBonus = 0; var crushAttackBonus = 0; var magicAttackBonus = 0; var rangedAttackBonus = 0
    var stabDefenceBonus = 0; var slashDefenceBonus = 0; var crushDefenceBonus = 0; var magicDefenceBonus = 0; var rangedDefenceBonus = 0
    var meleeStrengthBonus = 0; var rangedStrengthBonus = 0; var magicDamageBonus = 0; var prayerBonus = 0; var undeadBonus = 0; var slayerBonus = 0
}
