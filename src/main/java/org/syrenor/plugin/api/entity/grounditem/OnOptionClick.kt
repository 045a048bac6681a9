/*
 * Private function object taking a GroundItemClickAction; its invoke raises a RuntimeException.
 */
package org.syrenor.plugin.api.entity.grounditem

import org.syrenor.plugin.action.impl.GroundItemClickAction

private class OnOptionClick : (GroundItemClickAction) -> Unit {
    override fun invoke(action: GroundItemClickAction) {
        throw RuntimeException("stub")
    }
}
