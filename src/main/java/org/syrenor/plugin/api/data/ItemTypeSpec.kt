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
        get() = TODO("Not yet implemented")

    /**
     * True iff this item can be traded between players.
     */
    val tradeable: Boolean
        get() = TODO("Not yet implemented")

    /**
     * The weight of this item in kg.
     */
    val weight: Double
        get() = TODO("Not yet implemented")

    val hideHair: Boolean
        get() = TODO("Not yet implemented")

    val hideBeard: Boolean
        get() = TODO("Not yet implemented")

    val hideArms: Boolean
        get() = TODO("Not yet implemented")

    /**
     * The weight, if equipped, of this item in kg.
     */
    val weightEquipped: Double
        get() = TODO("Not yet implemented")

    val twoHanded: Boolean
        get() = TODO("Not yet implemented")

    /**
     * weaponType and slot are nullable, so code handling an item must cover the case with no
     * weapon type or no slot.
     */
    val weaponType: WeaponType?
        get() = TODO("Not yet implemented")
    /**
     * If this item can be equipped, the slot that this item is equipped to.
     */
    val slot: EquipmentSlot?
        get() = TODO("Not yet implemented")

    val stabAttackBonus: Int
        get() = TODO("Not yet implemented")

    val slashAttackBonus: Int
        get() = TODO("Not yet implemented")

    val crushAttackBonus: Int
        get() = TODO("Not yet implemented")

    val magicAttackBonus: Int
        get() = TODO("Not yet implemented")


    val rangedAttackBonus: Int
        get() = TODO("Not yet implemented")


    val stabDefenceBonus: Int
        get() = TODO("Not yet implemented")

    val slashDefenceBonus: Int
        get() = TODO("Not yet implemented")

    val crushDefenceBonus: Int
        get() = TODO("Not yet implemented")

    val magicDefenceBonus: Int
        get() = TODO("Not yet implemented")

    val rangedDefenceBonus: Int
        get() = TODO("Not yet implemented")

    val meleeStrengthBonus: Int
        get() = TODO("Not yet implemented")

    val rangedStrengthBonus: Int
        get() = TODO("Not yet implemented")


    val magicDamageBonus: Int
        get() = TODO("Not yet implemented")

    val prayerBonus: Int
        get() = TODO("Not yet implemented")

    val undeadBonus: Int
        get() = TODO("Not yet implemented")

    val slayerBonus: Int
        get() = TODO("Not yet implemented")

    /**
     * Keyed by StatType, with one Int per stat. The type is non-null, so an item with no
     * requirements has to show as an empty map.
     */
    val requirements: Map<StatType, Int>
        get() = TODO("Not yet implemented")
}
