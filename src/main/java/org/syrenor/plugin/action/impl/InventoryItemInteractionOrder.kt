package org.syrenor.plugin.action.impl

/**
 * An item click handler's menu [option]; when not [strict], the option is matched loosely.
 */
data class InventoryItemInteractionOrder(val option: String, val strict: Boolean)
