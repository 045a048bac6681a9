package org.syrenor.plugin.api.container

import org.syrenor.cache.def.ItemDefBase
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.AttributeSpec
import org.syrenor.data.toml.spec.ItemDefSpec
import org.syrenor.plugin.api.entity.AttributableApi
import org.syrenor.plugin.api.entity.mob.player.Player

/**
 * Wraps one model item. It is boxed when used as [AttributableApi], as a nullable, or as a generic
 * type such as Sequence<Item>, so === identity is meaningless.
 */
@JvmInline
value class Item(private val backing: org.syrenor.model.item.Item) : AttributableApi {

    /**
     * The wrapped model item, for this module.
     */
    internal val inner: org.syrenor.model.item.Item
        get() = backing

    /**
     * Creates an [Item] of the type [id] holding [amount] items.
     */
    constructor(id: String, amount: Int) : this(org.syrenor.model.item.Item(id.fromItemApi, amount))

    /**
     * Creates an [Item] of the type [id] holding [amount] items.
     */
    constructor(id: Int, amount: Int) : this(org.syrenor.model.item.Item(id, amount))

    /**
     * The definition name of the item
     */
    val name: String
        get() = spec?.name ?: id

    /**
     * Definition name of the item
     */
    var id: String
        get() {
            return def.apiId
        }
        set(value) {
            backing.id = value.fromItemApi
        }

    /**
     * Numeric id kept internal beside the public String [id], so plugins address items only by
     * name.
     */
    internal var id_internal: Int
        get() {
            return backing.id
        }
        set(value) {
            backing.id = value
        }
    /**
     * The amount of items this instance currently holds
     */
    var amount: Int
        get() {
            return backing.amount
        }
        set(value) {
            backing.amount = value
        }

    /**
     * The slot in which the item lies in a container or -1
     */
    val slot: Int
        get() {
            return backing.slot
        }

    /**
     * The definition attached to the item.
     */
    val def: ItemDefBase
        get() {
            return ItemDefBase.get(backing.id)!!
        }

    /**
     * The ItemDefSpec attached to the item.
     */
    val spec: ItemDefSpec?
        get() {
            return def.spec
        }

    override operator fun <T> set(id: String, any: T) {
        backing[id] = any
    }

    /**
     * The caller picks T and erasure hides it, so a wrong T fails with ClassCastException where
     * the value is used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun <T> get(id: String): T {
        return backing.get<T>(id) as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getOrDefault(id: String, o: T): T {
        return backing.getOrDefault(id, o)
    }

    /**
     * Removes the amount specified or more from the backing item it's attached to
     */
    fun remove(amount: Int): Int = minOf(amount, this.amount).also { this.amount -= it; backing.container?.set(slot, backing.takeIf { this.amount > 0 }) }

    /**
     * Removes all of the items amount in the backing item it's attached to
     */
    fun removeAll(): Int = remove(amount)

    /**
     * Removes this exact item from the backing item container.
     * When a filtered item is received via a container lookup *other than*
     * [ContainerApi.get] this method should be used.
     *
     * The returned value may be:
     *  * -1 to indicate that the given item was not found in the backing container.
     *  * 0 to indicate that the given item was found but has already been cleared
     *  * A non zero positive item meaning that the return value was the amount removed.
     */
    fun remove(): Int = if (backing.container == null) -1 else removeAll()

    /**
     * Increments the amount by the [amount] provided.
     */
    fun increment(amount: Int): Int = (this.amount + amount).also { this.amount = it; backing.container?.set(slot, backing) }

    /**
     * Transfers the item from its [slot] to the [container] provided.
     */
    fun move(container: ContainerApi): Any = move(container, amount)

    /**
     * Transfers the items [amount] from its [slot] to the [container] provided.
     */
    fun move(container: ContainerApi, amount: Int): Any = remove(container.add(org.syrenor.model.item.Item(backing.id, minOf(amount, this.amount)), true))

    /**
     * Packs the item into a [Long].
     */
    fun toPacked(): Long {
        return backing.id.toLong() shl 32 or backing.amount.toLong()
    }

    /**
     * Examines the item
     */
    fun examine(player: Player) {
        player.messageGame(spec?.examine ?: name)
    }

    override fun toString(): String {
        return "Item($id x $amount)"
    }

    // Value classes may not override equals/hashCode: two Items are equal when they wrap the
    // same model item.

    companion object {

        /**
         * [lazy] builds this on first access under a lock and shares it across all items. An
         * initializer that throws is retried on the next access.
         */
        private val rscm: Map<Int, String> by lazy {
            TODO("Replace with grouped index when defs are redone")
        }

        private val attributeSpecs: TomlGrouping<AttributeSpec> by lazy {
            TODO("Replace with grouped index when defs are redone")
        }
    }
}
