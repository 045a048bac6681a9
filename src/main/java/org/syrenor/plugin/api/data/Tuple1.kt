/*
 * Holds one value of any type, with data-class equals, hashCode and copy.
 */
package org.syrenor.plugin.api.data

data class Tuple1<T>(val first: T)
