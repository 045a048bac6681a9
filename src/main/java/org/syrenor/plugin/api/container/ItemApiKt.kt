@file:JvmName("ItemApiKt")

package org.syrenor.plugin.api.container

/**
 * gets an equipment item or any other item
 */
fun org.syrenor.model.item.Item.toApi(): Item = Item(this)
