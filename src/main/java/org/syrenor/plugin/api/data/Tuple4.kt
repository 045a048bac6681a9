/*
 * Groups four independently typed values, destructurable in declared order through componentN
 * functions.
 */
package org.syrenor.plugin.api.data

data class Tuple4<T1, T2, T3, T4>(val first: T1, val second: T2, val third: T3, val fourth: T4)
