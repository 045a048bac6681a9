package org.syrenor.plugin.api.entity.mob.npc.plugin

import kotlin.reflect.KClass
import org.syrenor.game.world.map.entity.AreaSound
import org.syrenor.game.world.model.Animation
import org.syrenor.model.map.Projectile
import org.syrenor.plugin.api.entity.GraphicsApi
import org.syrenor.plugin.api.entity.SoundEffect
import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.entity.mob.combat.AttackStyle
import org.syrenor.plugin.api.entity.mob.combat.hit.HitClass
import org.syrenor.plugin.api.entity.mob.npc.Npc
import org.syrenor.plugin.api.entity.mob.player.PrayerApi

/**
 * Npc Attack Builder
 */
class NpcAttackBuilder<T : MobApi>(val label: String, clazz: KClass<T>) {

    companion object {
        const val MELEE = "Melee"
        const val MAGIC = "Magic"
        const val RANGED = "Ranged"

        const val UNDERNEATH = "Underneath"
        const val UNDERNEATH_IMMEDIATE = "Underneath Immediate"

        /**
         * Gets all the registered NpcAttacks
         */
        fun getScripts(): Map<Int, List<NpcAttackScript<*>>> = TODO()
    }

    /**
     * Starts as null; anything reading hitClass or style must handle the unset case.
     */
    var hitClass: HitClass? = null

    var style: NpcStyle? = null

    /**
     * Sets the hit type
     * @param hitClass The hit class
     */
    fun hitClass(hitClass: HitClass) {
        TODO()
    }

    fun hitSplat(enabled: Boolean) {
        TODO()
    }

    fun hitDelay(block: (Npc, T) -> Int) {
        TODO()
    }

    fun onHit(block: (Npc, T) -> Unit) {
        TODO()
    }

    fun style(attackStyle: AttackStyle, defendStyle: AttackStyle) {
        TODO()
    }


    /**
     * Sets an animation for the Npc attack
     * @param id The animation id
     * @param delay The delay of the animation
     */
    fun animation(id: String, delay: Int = 1) {
        TODO()
    }

    /**
     * The animation used for this attack
     */
    fun animation(animation: Animation) {
        TODO()
    }

    fun attackGraphics(name: Int, height: Int = 0, delay: Int = 0) {
        TODO()
    }

    fun attackGraphics(name: String, height: Int = 0, delay: Int = 0) {
        TODO()
    }


    /**
     * Unlike attackGraphics, the delay here defaults to null rather than 0.
     */
    fun hitGraphics(name: String, height: Int = 0, delay: Int? = null) {
        TODO()
    }

    fun attackSound(name: Int, delay: Int = 1, radius: Int? = null, repetitions: Int = 1) {
        TODO()
    }

    fun attackSound(sound: SoundEffect) {
        TODO()
    }

    fun attackSound(sound: AreaSound) {
        TODO()
    }

    /**
     * Unlike attackSound, the delay here defaults to null rather than 1.
     */
    fun hitSound(name: Int, delay: Int? = null, radius: Int? = null, repetitions: Int = 1) {
        TODO()
    }

    /**
     * This function declares its own T, which shadows the builder's T, so target need not match
     * the builder's type. Its label parameter likewise shadows the builder's label property.
     */
    fun <T : MobApi> Npc.script(label: String, target: T) {
        TODO()
    }


    /**
     * Toggles retaliation for this NpcAttack
     */
    fun retaliate(enabled: Boolean) {
        TODO()
    }

    fun maxHit(block: (Npc, T) -> Int) {
        TODO()
    }

    fun accuracy(block: (Npc, T, NpcStyle) -> Double) {
        TODO()
    }

    /**
     * Sets the function invoked when the NPC attacks its target
     */
    fun attack(block: (Npc, T, Boolean, Boolean, Int) -> Unit) {
        TODO()
    }

    fun interact(block: (Npc, T) -> Unit) {
        TODO()
    }

    /**
     * Sets the prayer that protects against this attack and its protection amount
     */
    fun prayer(prayer: PrayerApi, protection: Double = 1.0) {
        TODO()
    }

    /**
     * The block defaults to an empty lambda, so a projectile can be given by name alone.
     */
    fun projectile(name: String, block: NpcAttackProjectileBuilder<T>.() -> Unit = {}){
        TODO()
    }

    fun projectile(projectile: Projectile, block: NpcAttackProjectileBuilder<T>.() -> Unit = {}) {
        TODO()
    }

    /**
     * Configures what happens when this NpcAttack fails
     */
    fun fail(block: NpcAttackFailBuilder.() -> Unit) {
        TODO()
    }

    fun targets(block: NpcAttackTargetSelector<T>.() -> Unit) {
        TODO()
    }

    /**
     * Builds the NpcAttackScript
     */
    fun build(): NpcAttackScript<T> {
        TODO()
    }

    /**
     * An inner class keeps a reference to its enclosing builder, so it can only be created through
     * a builder instance.
     */
    inner class NpcAttackFailBuilder() {

        internal var hitsplat: Boolean
            get() = TODO()
            set(value) {
                TODO()
            }

        internal var graphics: ((Npc, Int) -> GraphicsApi)?
            get() = TODO()
            set(value) {
                TODO()
            }

        internal var sound: ((Npc, Int) -> SoundEffect)?
            get() = TODO()
            set(value) {
                TODO()
            }

        fun hitSplat(enabled: Boolean) {
            TODO()
        }

        fun sound(name: Int, delay: Int? = null, radius: Int? = null, repetitions: Int = 1) {
            TODO()
        }

        fun graphics(name: String, height: Int = 0, delay: Int? = null) {
            TODO()
        }

    }
}
