/*
 * Collects an NPC attack's settings through setter calls and turns them into an NpcAttackScript
 * that carries out the attack. The setters only store values and blocks; build() hands the script
 * a lambda that goes back into this builder, so settings changed after build() still take effect.
 * On each run, perform plays the attacker's effects, sends any projectile to learn its flight
 * time, and calls hit once per chosen target. hit rolls accuracy and damage, checks the protecting
 * prayer, plays hit or fail effects, and either sends a hit or stops before it.
 */
package org.syrenor.plugin.api.entity.mob.npc.plugin

import kotlin.random.Random
import kotlin.reflect.KClass
import org.syrenor.game.world.map.entity.AreaSound
import org.syrenor.game.world.model.Animation
import org.syrenor.game.world.model.Graphic
import org.syrenor.model.map.Projectile
import org.syrenor.plugin.api.Plugin
import org.syrenor.plugin.api.animationId
import org.syrenor.plugin.api.graphicId
import org.syrenor.plugin.attackScriptsGlobal
import org.syrenor.plugin.api.entity.GraphicsApi
import org.syrenor.plugin.api.entity.SoundEffect
import org.syrenor.plugin.api.entity.mob.MobApi
import org.syrenor.plugin.api.entity.mob.combat.AttackStyle
import org.syrenor.plugin.api.entity.mob.combat.hit.HitApiBuilder
import org.syrenor.plugin.api.entity.mob.combat.hit.HitClass
import org.syrenor.plugin.api.entity.mob.combat.projectile.ProjectileApi
import org.syrenor.plugin.api.entity.mob.npc.Npc
import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.plugin.api.entity.mob.player.PrayerApi

/**
 * Npc Attack Builder
 */
class NpcAttackBuilder<T : MobApi>(val label: String, clazz: KClass<T>) {

    companion object {
        const val MELEE = "melee"
        const val MAGIC = "magic"
        const val RANGED = "ranged"

        const val UNDERNEATH = "underneath"
        const val UNDERNEATH_IMMEDIATE = "underneath_immediate"

        /**
         * Gets all the registered NpcAttacks
         */
        fun getScripts(): Map<Int, List<NpcAttackScript<*>>> = attackScriptsGlobal
    }

    /**
     * A null class falls back to HitClass.STANDARD when the hit is built.
     */
    var hitClass: HitClass? = null

    /**
     * While null, the accuracy block is never consulted, so every roll hits, and the hit type gets
     * no attack style.
     */
    var style: NpcStyle? = null

    private val clazz = clazz
    private var splat = true
    /**
     * When set, this wins over the tick delay derived from the projectile's flight.
     */
    private var delay: ((Npc, T) -> Int)? = null
    private var onHitBlock: ((Npc, T) -> Unit)? = null
    private var anim: Animation? = null
    private var attackGfx: Graphic? = null
    /**
     * The block gets the hit's client-cycle delay, which becomes the graphic's delay unless a
     * fixed delay was given.
     */
    private var hitGfx: ((Npc, Int) -> GraphicsApi)? = null
    private var attackSfx: SoundEffect? = null
    private var hitSfx: ((Npc, Int) -> SoundEffect)? = null
    private var retaliates = true
    /**
     * The default of 0 gives the range 0..0, so an attack with no maxHit block deals 0 even when
     * accurate.
     */
    private var maxHitBlock: (Npc, T) -> Int = { _, _ -> 0 }
    /**
     * Returns a hit chance that is compared with Random.nextDouble() in [0, 1): 1.0 or more always
     * hits, 0 or less never does.
     */
    private var accuracyBlock: ((Npc, T, NpcStyle) -> Double)? = null
    private var attackBlock: ((Npc, T, Boolean, Boolean, Int) -> Unit)? = null
    private var interactBlock: ((Npc, T) -> Unit)? = null
    private var attackPrayer: NpcAttackPrayer? = null
    private var projectileBuilder: NpcAttackProjectileBuilder<T>? = null
    /**
     * This is one shared instance, and fail() changes it in place, so repeated fail calls add to
     * earlier settings.
     */
    private val failure = NpcAttackFailBuilder()
    /**
     * While null, only the primary target is hit.
     */
    private var selector: NpcAttackTargetSelector<T>? = null

    /**
     * Sets the hit type
     * @param hitClass The hit class
     */
    fun hitClass(hitClass: HitClass) {
        this.hitClass = hitClass
    }

    fun hitSplat(enabled: Boolean) {
        splat = enabled
    }

    fun hitDelay(block: (Npc, T) -> Int) {
        delay = block
    }

    fun onHit(block: (Npc, T) -> Unit) {
        onHitBlock = block
    }

    fun style(attackStyle: AttackStyle, defendStyle: AttackStyle) {
        style = NpcStyle(attackStyle, defendStyle)
    }


    /**
     * Sets an animation for the Npc attack
     * @param id The animation id
     * @param delay The delay of the animation
     */
    fun animation(id: String, delay: Int = 1) {
        animation(Animation(id.animationId, delay))
    }

    /**
     * The animation used for this attack
     */
    fun animation(animation: Animation) {
        anim = animation
    }

    fun attackGraphics(name: Int, height: Int = 0, delay: Int = 0) {
        // Graphic takes the delay before the height, which is the reverse of this method's
        // parameters.
        attackGfx = Graphic(name, delay, height)
    }

    fun attackGraphics(name: String, height: Int = 0, delay: Int = 0) {
        attackGraphics(name.graphicId, height, delay)
    }


    fun hitGraphics(name: String, height: Int = 0, delay: Int? = null) {
        // With no fixed delay, the graphic waits out the hit's cycles; for example, a 60-cycle
        // projectile shows it as the projectile lands.
        hitGfx = { _, cycles -> GraphicsApi(name, delay ?: cycles, height) }
    }

    fun attackSound(name: Int, delay: Int = 1, radius: Int? = null, repetitions: Int = 1) {
        // A missing radius becomes 0.
        attackSound(SoundEffect(name, delay, repetitions, radius ?: 0))
    }

    fun attackSound(sound: SoundEffect) {
        attackSfx = sound
    }

    fun attackSound(sound: AreaSound) {
        attackSound(SoundEffect(sound.id, sound.delay, sound.repetitions, sound.radius))
    }

    fun hitSound(name: Int, delay: Int? = null, radius: Int? = null, repetitions: Int = 1) {
        // Like hitGraphics, a null delay falls back to the hit's client cycles.
        hitSfx = { _, cycles -> SoundEffect(name, delay ?: cycles, repetitions, radius ?: 0) }
    }

    /**
     * This cast throws ClassCastException when the target is not of this builder's target type.
     */
    fun <T : MobApi> Npc.script(label: String, target: T) {
        perform(this, clazz.java.cast(target))
    }


    /**
     * Toggles retaliation for this NpcAttack
     */
    fun retaliate(enabled: Boolean) {
        retaliates = enabled
    }

    fun maxHit(block: (Npc, T) -> Int) {
        maxHitBlock = block
    }

    fun accuracy(block: (Npc, T, NpcStyle) -> Double) {
        accuracyBlock = block
    }

    /**
     * Sets the function invoked when the NPC attacks its target
     */
    fun attack(block: (Npc, T, Boolean, Boolean, Int) -> Unit) {
        attackBlock = block
    }

    fun interact(block: (Npc, T) -> Unit) {
        interactBlock = block
    }

    /**
     * Sets the prayer that protects against this attack and its protection amount
     */
    fun prayer(prayer: PrayerApi, protection: Double = 1.0) {
        // The protection is passed to the hit only when the target is a Player with this prayer
        // active.
        attackPrayer = NpcAttackPrayer(prayer, protection)
    }

    fun projectile(name: String, block: NpcAttackProjectileBuilder<T>.() -> Unit = {}){
        // An unknown name fails here, while the attack is being configured, rather than when it is
        // performed.
        projectile(Plugin.projectiles[name]?.projectile ?: throw IllegalArgumentException("Unknown projectile $name"), block)
    }

    fun projectile(projectile: Projectile, block: NpcAttackProjectileBuilder<T>.() -> Unit = {}) {
        // Each call replaces any earlier projectile and its settings.
        projectileBuilder = NpcAttackProjectileBuilder<T>(projectile).apply(block)
    }

    /**
     * Configures what happens when this NpcAttack fails
     */
    fun fail(block: NpcAttackFailBuilder.() -> Unit) {
        failure.apply(block)
    }

    fun targets(block: NpcAttackTargetSelector<T>.() -> Unit) {
        selector = NpcAttackTargetSelector(clazz).apply(block)
    }

    /**
     * Builds the NpcAttackScript
     */
    fun build(): NpcAttackScript<T> {
        // The retaliation flag is read once, here; the attack itself is read from this builder
        // each time it runs.
        return NpcAttackScript(label, retaliates) { script(label, it) }
    }

    /**
     * One attack of [npc] on [target]: its animation, graphics, sound and projectile, then on each
     * target the accuracy, max hit and prayer rolls and the hit (onHit runs as it lands), or the fail.
     */
    private fun perform(npc: Npc, target: T) {
        // The interact block runs before any animation or effect.
        interactBlock?.invoke(npc, target)
        anim?.let(npc::playAnimation)
        attackGfx?.let(npc::playGraphics)
        // The attack sound is played only to Player targets.
        attackSfx?.let { (target as? Player)?.playSound(it.id, it.delay, it.repetitions) }
        // A projectile's flight (in client cycles, 30 a tick) times the hit unless a hit delay is given.
        val cycles = projectileBuilder?.let { ProjectileApi(it.projectile).send(it.visualStart(npc, target).occupiedArea, target, it.distanceProvider(npc, target)) }
        // Integer division turns cycles into ticks: 75 cycles gives 2 ticks. With neither a delay
        // block nor a projectile, the hit waits 1 tick and 30 cycles. Every selected target gets
        // the same timing.
        val ticks = delay?.invoke(npc, target) ?: cycles?.div(30) ?: 1
        (selector?.targetsProvider?.invoke(npc, target) ?: listOf(target)).forEach { hit(npc, it, ticks, cycles ?: (ticks * 30)) }
    }

    private fun hit(npc: Npc, target: T, ticks: Int, cycles: Int) {
        // For example, a chance of 0.7 hits when the roll falls below 0.7.
        val accurate = Random.nextDouble() < (style?.let { accuracyBlock?.invoke(npc, target, it) } ?: 1.0)
        // Without an active prayer this stays null, so the hit gets 0.0 protection and the attack
        // block gets false.
        val prayer = attackPrayer?.takeIf { (target as? Player)?.prayerActive(it.prayer) == true }
        // Damage is uniform over 0..max inclusive: a max of 10 gives 11 equally likely values. A
        // missed attack always deals 0.
        val damage = if (accurate) (0..maxHitBlock(npc, target)).random() else 0
        // The attack block runs before any hit effects, and it receives both the roll result and
        // the damage.
        attackBlock?.invoke(npc, target, accurate, prayer != null, damage)
        (if (accurate) hitGfx else failure.graphics)?.invoke(npc, cycles)?.let { target.playGraphics(it.id, it.height, it.delay) }
        (if (accurate) hitSfx else failure.sound)?.invoke(npc, cycles)?.let { (target as? Player)?.playSound(it.id, it.delay, it.repetitions) }
        // Without a hit splat no hit is sent; onHit still runs for a hit that did not fail.
        if (!(if (accurate) splat else failure.hitsplat)) {
            if (accurate) onHitBlock?.invoke(npc, target)
            return
        }
        // The hit is sent with both a server delay in ticks and a client delay in cycles.
        target.hit(HitApiBuilder(npc).apply {
            damage(damage).prayer(prayer?.protection ?: 0.0).type(hitClass ?: HitClass.STANDARD, style?.attackStyle)
            delay(ticks)
            // A missed hit is flagged as missed. An accurate hit defers onHit until the hit lands.
            delayClient(cycles)
        }.build().inner.also { it.isMissed = !accurate; if (accurate) it.onLand = { onHitBlock?.invoke(npc, target) } })
    }

    /**
     * Holds the effects for failed rolls. It is read only by hit when the accuracy roll fails.
     */
    inner class NpcAttackFailBuilder() {
        /**
         * Defaults to true, so a failed roll still sends a missed hit of 0 damage unless it is
         * turned off.
         */
        private var splatField = true
        private var graphicsField: ((Npc, Int) -> GraphicsApi)? = null
        private var soundField: ((Npc, Int) -> SoundEffect)? = null

        internal var hitsplat: Boolean
            get() = splatField
            set(value) {
                splatField = value
            }

        internal var graphics: ((Npc, Int) -> GraphicsApi)?
            get() = graphicsField
            set(value) {
                graphicsField = value
            }

        internal var sound: ((Npc, Int) -> SoundEffect)?
            get() = soundField
            set(value) {
                soundField = value
            }

        fun hitSplat(enabled: Boolean) {
            hitsplat = enabled
        }

        fun sound(name: Int, delay: Int? = null, radius: Int? = null, repetitions: Int = 1) {
            // A null delay falls back to the hit's client cycles, which matches the timing of the
            // accurate-hit sound.
            sound = { _, cycles -> SoundEffect(name, delay ?: cycles, repetitions, radius ?: 0) }
        }

        fun graphics(name: String, height: Int = 0, delay: Int? = null) {
            graphics = { _, cycles -> GraphicsApi(name, delay ?: cycles, height) }
        }

    }
}
