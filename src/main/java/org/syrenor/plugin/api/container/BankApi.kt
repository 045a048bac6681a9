/*
 * Wraps a Bank for plugins, handing pin-request waits straight to it.
 */
package org.syrenor.plugin.api.container

import org.syrenor.model.item.containers.bank.Bank

class BankApi(private val backing: Bank) {

    fun awaitPinRequest() {
        backing.awaitPinRequest()
    }
}
