package org.syrenor.plugin.api.data

/**
 * Receiver type for the attr delegates. Attributes are addressed by plain string ids.
 */
interface Attributable {
    /**
     * Set [id] with value [any]
     *
     * @param id Attribute to be set
     * @param any Value to set [id] with
     */
    fun <T> set(id: String, any: T)

    /**
     * Get value of [id]
     *
     * @param id Attribute to get value from
     * @return Value of [id], or null when it is not set
     */
    operator fun <T> get(id: String): T?

    /**
     * Get value of [id], or return [default]
     *
     * @param id Attribute to fetch value from
     * @return Value of [id] or [default]
     */

    fun <T> getOrDefault(id: String, default: T): T
}
