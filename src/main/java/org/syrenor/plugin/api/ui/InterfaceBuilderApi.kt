package org.syrenor.plugin.api.ui

/**
 * A getter with no backing field; every read gives an empty string.
 */
val none: String get() = ""
