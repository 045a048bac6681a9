package org.syrenor.plugin.api.data

/**
 * Always throws RuntimeException, so no call returns a value.
 */
fun getSoundNull(): Int {
    throw RuntimeException("stub");
}
