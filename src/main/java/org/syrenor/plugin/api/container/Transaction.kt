/*
 * One recorded slot change; before is null when the slot held no item.
 */
package org.syrenor.plugin.api.container

data class Transaction(
    val container: ContainerApi,
    val before: PackedItem?,
    val slot: Int,
)
