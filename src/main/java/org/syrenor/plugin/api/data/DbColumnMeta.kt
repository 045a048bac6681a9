package org.syrenor.plugin.api.data

import java.lang.ref.WeakReference

/**
 * A reference to a column from the table
 *
 * @param index The column index of the table that this meta belongs to
 * @param default Default value if no value is stored
 */
data class DbColumnMeta(val index: Int, val default: Any?, internal val backing: WeakReference<DbColumnSpecTemp>)
