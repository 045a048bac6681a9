package org.syrenor.plugin.api.data

/**
 * Sorts the column names with the same order as the given map.
 */
class DbTableSpecTempSortedByComparator<T>(map: Map<*, *>) : Comparator<T> {

     /**
      * map is not kept as a property, so compare can only see what construction stored.
      */
     override  fun compare(o: T, o1: T): Int {
        TODO("Not yet implemented")
    }

}
