package org.syrenor.plugin.api.table

/**
 * Marks a drop table body that is not filled yet; it never returns.
 */
fun stub(): Nothing = throw RuntimeException("stub")
