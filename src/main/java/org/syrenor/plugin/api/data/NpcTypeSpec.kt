package org.syrenor.plugin.api.data

import kotlin.jvm.JvmInline

import org.syrenor.data.toml.spec.NpcType
import org.syrenor.game.mob.HeadBarType
import org.syrenor.game.world.model.Animation
import org.syrenor.model.combat.AttackStyle

/**
 * Read-only view of an NPC type definition.
 */
@JvmInline
value class NpcTypeSpec(private val spec: NpcType) {

    /**
     * The wrapped NpcType is private, so every read goes through these getters. A value class
     * compares its single field, so two NpcTypeSpec values are equal exactly when their NpcType
     * values are.
     */
    val attackAccuracy: Int
        get() = TODO("Not yet implemented")

    val attackRanged: Int
        get() = TODO("Not yet implemented")


    val attackMagic: Int
        get() = TODO("Not yet implemented")

    val defenceStab: Int
        get() = TODO("Not yet implemented")


    val defenceSlash: Int
        get() = TODO("Not yet implemented")


    val defenceCrush: Int
        get() = TODO("Not yet implemented")


    val defenceRanged: Int
        get() = TODO("Not yet implemented")


    val defenceMagic: Int
        get() = TODO("Not yet implemented")


    val meleeStrength: Int
        get() = TODO("Not yet implemented")


    val rangedStrength: Int
        get() = TODO("Not yet implemented")


    val magicDamage: Int
        get() = TODO("Not yet implemented")


    val attackLevel: Int
        get() = TODO("Not yet implemented")


    val strengthLevel: Int
        get() = TODO("Not yet implemented")


    val defenceLevel: Int
        get() = TODO("Not yet implemented")

    val hitpoints: Int
        get() = TODO("Not yet implemented")

    val magicLevel: Int
        get() = TODO("Not yet implemented")

    val rangedLevel: Int
        get() = TODO("Not yet implemented")

    val aggressive: Boolean
        get() = TODO("Not yet implemented")

    val aggressionRange: Int
        get() = TODO("Not yet implemented")

    val attackRange: Int
        get() = TODO("Not yet implemented")

    val attackSpeed: Int
        get() = TODO("Not yet implemented")

    val attackable: Boolean
        get() = TODO("Not yet implemented")

    val retaliates: Boolean
        get() = TODO("Not yet implemented")

    /**
     * This is the HeadBarType from org.syrenor.game.mob, the same type that HeadBarSpec.headBarType
     * exposes.
     */
    val headBarType: HeadBarType
        get() = TODO("Not yet implemented")

    /** Whether this NPC is immune to being poisoned or has venom.  */
    val immunePoison: Boolean
    get() = TODO("Not yet implemented")

    /** Whether this NPC is immune to venom only.  */
    val immuneVenom: Boolean
        get() = TODO("Not yet implemented")

    /** Whether this NPC is immune to cannon balls.  */
    val immuneCannon: Boolean
        get() = TODO("Not yet implemented")

    /** Whether this NPC is immune to being thralled/thralling the player.  */
    val immuneThrall: Boolean
        get() = TODO("Not yet implemented")

    val slayerMonster: Boolean
        get() = TODO("Not yet implemented")

    val slayerLevelRequirement: Int
        get() = TODO("Not yet implemented")

    /** The id of the NPC's attack animation.  */
    val attackAnimation: Animation
        get() = TODO("Not yet implemented")

    /** The id of the NPC's death animation.  */
    val deathAnimation: Animation
        get() = TODO("Not yet implemented")

    /** The id of the NPC's block (defend) Animation.  */
    val blockAnimation: Animation
        get() = TODO("Not yet implemented")

    /** The id of the NPC's attack sound effect.  */
    val attackSound: Int
        get() = TODO("Not yet implemented")

    /** The id of the NPC's death sound effect.  */
    val deathSound: Int
        get() = TODO("Not yet implemented")

    /** The id of the NPC's hit sound effect.  */
    val hitSound: Int
        get() = TODO("Not yet implemented")

    /** The maximum number of tiles away from it's spawn the NPC will move.  */
    internal val wanderRadius: Int
        get() = TODO("Not yet implemented")

    /**
     * Gets the NPC's main [AttackStyle] if any NPCs have more than one for some reason.
     */
    internal val mainAttackStyle: AttackStyle?
        get() = TODO("Not yet implemented")
}

/**
 * Always throws RuntimeException, so no call returns a value.
 */
fun getSoundNull(): Int {
    throw RuntimeException("stub");
}
