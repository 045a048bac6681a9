/*
 * Converts an Int into a T, and a T back into an Int.
 */
package org.syrenor.plugin.api

interface VarTransformer<T : Any?> {
  fun get(value: Int): T

  fun set(value: T): Int
}
