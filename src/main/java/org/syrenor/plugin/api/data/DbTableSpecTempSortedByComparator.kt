package org.syrenor.plugin.api.data

/**
 * Sorts the column names with the same order as the given map.
 */
class DbTableSpecTempSortedByComparator<T>(private val map: Map<*, *>) : Comparator<T> {

     override  fun compare(o: T, o1: T): Int {
        return map.keys.indexOf(o).compareTo(map.keys.indexOf(o1))
    }

}
