/* Stand-in for the game server: a stack of one item kind, in a container slot or loose. */
package org.syrenor.model.item

import org.syrenor.data.rscm.Rscm
import org.syrenor.utility.constants.ItemTypeString

open class Item(var id: Int, var amount: Int = 1) {
    constructor(obj: ItemTypeString, amount: Int) : this(Rscm.lookup(Item::class.java, obj.value), amount)

    override fun toString() = "Item($id x $amount)"
}
