package org.syrenor.plugin.api.data

import kotlin.jvm.JvmInline

import org.syrenor.data.toml.spec.ItemDefSpec
import org.syrenor.game.mob.player.EquipmentSlot
import org.syrenor.game.mob.player.WeaponType
import org.syrenor.model.stat.StatType

/**
 * Read-only view of an item definition.
 */
@JvmInline
value class ItemTypeSpec(private val spec: ItemDefSpec) {

    /**
     * The wrapped ItemDefSpec is private, so these getters are the only read path. As a value
     * class, two ItemTypeSpec values are equal exactly when their ItemDefSpec values are.
     */
    val buyLimit: Int?
        get() = spec.buyLimit

    /**
     * True iff this item can be traded between players.
     */
    val tradeable: Boolean
        get() = spec.tradeable

    /**
     * The weight of this item in kg.
     */
    val weight: Double
        get() = spec.weight

    val hideHair: Boolean
        get() = spec.hideHair

    val hideBeard: Boolean
        get() = spec.hideBeard

    val hideArms: Boolean
        get() = spec.hideArms

    /**
     * The weight, if equipped, of this item in kg.
     */
    val weightEquipped: Double
        get() = spec.weightEquipped

    val twoHanded: Boolean
        get() = spec.twoHanded

    /**
     * weaponType and slot are nullable, so code handling an item must cover the case with no
     * weapon type or no slot.
     */
    val weaponType: WeaponType?
        get() = spec.weaponType
    /**
     * If this item can be equipped, the slot that this item is equipped to.
     */
    val slot: EquipmentSlot?
        get() = spec.slot

    val stabAttackBonus: Int
        get() = spec.stabAttackBonus

    val slashAttackBonus: Int
        get() = spec.slashAttackBonus

    val crushAttackBonus: Int
        get() = spec.crushAttackBonus

    val magicAttackBonus: Int
        get() = spec.magicAttackBonus


    val rangedAttackBonus: Int
        get() = spec.rangedAttackBonus


    val stabDefenceBonus: Int
        get() = spec.stabDefenceBonus

    val slashDefenceBonus: Int
        get() = spec.slashDefenceBonus

    val crushDefenceBonus: Int
        get() = spec.crushDefenceBonus

    val magicDefenceBonus: Int
        get() = spec.magicDefenceBonus

    val rangedDefenceBonus: Int
        get() = spec.rangedDefenceBonus

    val meleeStrengthBonus: Int
        get() = spec.meleeStrengthBonus

    val rangedStrengthBonus: Int
        get() = spec.rangedStrengthBonus


    val magicDamageBonus: Int
        get() = spec.magicDamageBonus

    val prayerBonus: Int
        get() = spec.prayerBonus

    val undeadBonus: Int
        get() = spec.undeadBonus

    val slayerBonus: Int
        get() = spec.slayerBonus

    /**
     * Keyed by StatType, with one Int per stat. The type is non-null, so an item with no
     * requirements has to show as an empty map.
     */
    val requirements: Map<StatType, Int>
        get() = spec.requirements
}
