/*
 * Groups three independently typed values; equality and hashCode compare all three properties.
 */
package org.syrenor.plugin.api.data

data class Tuple3<T1, T2, T3>(val first: T1, val second: T2, val third: T3)
