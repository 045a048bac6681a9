/*
 * Stand-in for the game server: the base of a plugin jar's module.
 */
package org.syrenor.pf4jbr

import io.github.classgraph.ScanResult
import java.io.File

open class P4fjModule(val jar: File, val scope: ScopedGrouping, val scan: ScanResult?)
