/* Stand-in for the game server: a player's bank. */
package org.syrenor.model.item.containers.bank

import org.syrenor.model.item.ItemContainer

open class Bank : ItemContainer(800)
