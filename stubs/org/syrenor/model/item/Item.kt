/* Stand-in for the game server: a stack of one item kind, in a container slot or loose. */
package org.syrenor.model.item

import org.syrenor.data.rscm.Rscm
import org.syrenor.utility.AttributesHolder
import org.syrenor.utility.constants.ItemTypeString

open class Item(var id: Int, var amount: Int = 1) : AttributesHolder() {
    constructor(obj: ItemTypeString, amount: Int) : this(Rscm.lookup(Item::class.java, obj.value), amount)

    /** Where the item lies: set by the container, null and -1 once it is loose. */
    var container: ItemContainer? = null
    var slot = -1

    override fun toString() = "Item($id x $amount)"
}
