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
        get() = spec.attackAccuracy

    val attackRanged: Int
        get() = spec.attackRanged


    val attackMagic: Int
        get() = spec.attackMagic

    val defenceStab: Int
        get() = spec.defenceStab


    val defenceSlash: Int
        get() = spec.defenceSlash


    val defenceCrush: Int
        get() = spec.defenceCrush


    val defenceRanged: Int
        get() = spec.defenceRanged


    val defenceMagic: Int
        get() = spec.defenceMagic


    val meleeStrength: Int
        get() = spec.meleeStrength


    val rangedStrength: Int
        get() = spec.rangedStrength


    val magicDamage: Int
        get() = spec.magicDamage


    val attackLevel: Int
        get() = spec.attackLevel


    val strengthLevel: Int
        get() = spec.strengthLevel


    val defenceLevel: Int
        get() = spec.defenceLevel

    val hitpoints: Int
        get() = spec.hitpoints

    val magicLevel: Int
        get() = spec.magicLevel

    val rangedLevel: Int
        get() = spec.rangedLevel

    val aggressive: Boolean
        get() = spec.aggressive

    val aggressionRange: Int
        get() = spec.aggressionRange

    val attackRange: Int
        get() = spec.attackRange

    val attackSpeed: Int
        get() = spec.attackSpeed

    val attackable: Boolean
        get() = spec.attackable

    val retaliates: Boolean
        get() = spec.retaliates

    /**
     * This is the HeadBarType from org.syrenor.game.mob, the same type that HeadBarSpec.headBarType
     * exposes.
     */
    val headBarType: HeadBarType
        get() = spec.headBarType

    /** Whether this NPC is immune to being poisoned or has venom.  */
    val immunePoison: Boolean
    get() = spec.immunePoison

    /** Whether this NPC is immune to venom only.  */
    val immuneVenom: Boolean
        get() = spec.immuneVenom

    /** Whether this NPC is immune to cannon balls.  */
    val immuneCannon: Boolean
        get() = spec.immuneCannon

    /** Whether this NPC is immune to being thralled/thralling the player.  */
    val immuneThrall: Boolean
        get() = spec.immuneThrall

    val slayerMonster: Boolean
        get() = spec.slayerMonster

    val slayerLevelRequirement: Int
        get() = spec.slayerLevelRequirement

    /** The id of the NPC's attack animation.  */
    val attackAnimation: Animation
        get() = Animation(spec.attackAnimation)

    /** The id of the NPC's death animation.  */
    val deathAnimation: Animation
        get() = Animation(spec.deathAnimation)

    /** The id of the NPC's block (defend) Animation.  */
    val blockAnimation: Animation
        get() = Animation(spec.blockAnimation)

    /** The id of the NPC's attack sound effect.  */
    val attackSound: Int
        get() = spec.attackSound

    /** The id of the NPC's death sound effect.  */
    val deathSound: Int
        get() = spec.deathSound

    /** The id of the NPC's hit sound effect.  */
    val hitSound: Int
        get() = spec.hitSound

    /** The maximum number of tiles away from it's spawn the NPC will move.  */
    internal val wanderRadius: Int
        get() = spec.wanderRadius

    /**
     * Gets the NPC's main [AttackStyle] if any NPCs have more than one for some reason.
     */
    internal val mainAttackStyle: AttackStyle?
        get() = spec.attackStyles.firstOrNull()
}

/**
 * Always throws RuntimeException, so no call returns a value.
 */
fun getSoundNull(): Int {
    throw RuntimeException("stub");
}
