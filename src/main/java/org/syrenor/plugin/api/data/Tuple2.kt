/*
 * Pairs two values of independent types, compared by value as a data class.
 */
package org.syrenor.plugin.api.data

data class Tuple2<T1, T2>(val first: T1, val second: T2)
