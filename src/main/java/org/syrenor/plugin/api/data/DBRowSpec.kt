/*
 * Ties one row key to delegates that read its cells from the tables in the data.db grouping. Every
 * read scans the grouping for the table whose rows contain the key, so results follow whichever
 * tables are loaded at that moment. Required reads go through tableOrError and throw when no table
 * holds the row, while optional reads use findTable and give null or an empty list. The
 * multiColumn overloads pick a tuple size from the column key type and regroup a list cell into
 * tuples of that size.
 */
package org.syrenor.plugin.api.data

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.utility.constants.DbColString
import org.syrenor.utility.constants.DbColString2
import org.syrenor.utility.constants.DbColString3
import org.syrenor.utility.constants.DbColString4
import org.syrenor.utility.constants.DbColString5
import org.syrenor.utility.constants.DbColString6
import org.syrenor.utility.constants.DbRowString

/**
 * Open so row classes can extend it; DbTableSpec.toRowSpec builds them by reflection and needs a
 * public constructor that takes just a DbRowString.
 */
open class DBRowSpec(val row: DbRowString) {

    val table: DbTableSpec
        get() = dbs.tableOrError(row)

    /**
     * Null only when no table holds the row; a column key that the table does not declare still
     * throws inside DbTableSpec.column.
     */
    @Suppress("REDUNDANT_NULLABLE")
    fun <T> columnOptional(column: DbColString) = object: ReadOnlyProperty<Any?, T?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
            return dbs.findTable(row)?.column(row, column)
        }
    }

    fun <T> column(column: DbColString) = object: ReadOnlyProperty<Any?, T?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            // Besides a missing table or column, this throws only when the cell and the column
            // default are both null, because the cast to T is unchecked.
            return dbs.tableOrError(row).column<Any?>(row, column) as? T ?: error("Signature -> Row: $row Column:$column")
        }
    }

    /**
     * With optional false, a missing table or a missing value with no default throws; with
     * optional true, each of these gives an empty list.
     */
    fun <T1> multiColumn(column: DbColString, optional: Boolean = false) = object: ReadOnlyProperty<Any?, List<T1?>> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): List<T1?> {
            if(!optional) {
                return dbs.tableOrError(row).multiColumn(row, column)
            }
            else {
                return dbs.findTable(row)?.multiColumn(row, column, true) ?: listOf<T1?>()
            }
        }
    }

    /**
     * Values pair up in order, so a cell [a, 1, b, 2] reads as [(a, 1), (b, 2)]; the list length
     * must be a multiple of 2.
     */
    fun <T1, T2> multiColumn(column: DbColString2, optional: Boolean = false) = object: ReadOnlyProperty<Any?, List<Tuple2<T1, T2>?>> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): List<Tuple2<T1, T2>?> {
            if(!optional)
                return dbs.tableOrError(row).multiColumn(row, column)
            else {
                return dbs.findTable(row)?.multiColumn(row, column, true) ?: listOf<Tuple2<T1, T2>?>()
            }
        }
    }

    fun <T1, T2, T3> multiColumn(column: DbColString3, optional: Boolean = false) = object: ReadOnlyProperty<Any?, List<Tuple3<T1, T2, T3>?>> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): List<Tuple3<T1, T2, T3>?> {
            if(!optional)
                return dbs.tableOrError(row).multiColumn(row, column)
            else {
                return dbs.findTable(row)?.multiColumn(row, column, true) ?: listOf<Tuple3<T1, T2, T3>?>()
            }
        }
    }

    fun <T1, T2, T3, T4> multiColumn(column: DbColString4, optional: Boolean = false) = object: ReadOnlyProperty<Any?, List<Tuple4<T1, T2, T3, T4>?>> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): List<Tuple4<T1, T2, T3, T4>?> {
            if(!optional)
                return dbs.tableOrError(row).multiColumn(row, column)
            else {
                return dbs.findTable(row)?.multiColumn(row, column, true) ?: listOf<Tuple4<T1, T2, T3, T4>?>()
            }
        }
    }

    fun <T1, T2, T3, T4, T5> multiColumn(column: DbColString5, optional: Boolean = false) = object: ReadOnlyProperty<Any?, List<Tuple5<T1, T2, T3, T4, T5>?>> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): List<Tuple5<T1, T2, T3, T4, T5>?> {
            if(!optional)
                return dbs.tableOrError(row).multiColumn(row, column)
            else {
                return dbs.findTable(row)?.multiColumn(row, column, true) ?: listOf<Tuple5<T1, T2, T3, T4, T5>?>()
            }
        }
    }

    fun <T1, T2, T3, T4, T5, T6> multiColumn(column: DbColString6, optional: Boolean = false) = object: ReadOnlyProperty<Any?, List<Tuple6<T1, T2, T3, T4, T5, T6>?>> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): List<Tuple6<T1, T2, T3, T4, T5, T6>?> {
            if(!optional)
                return dbs.tableOrError(row).multiColumn(row, column)
            else {
                return dbs.findTable(row)?.multiColumn(row, column, true) ?: listOf<Tuple6<T1, T2, T3, T4, T5, T6>?>()
            }
        }
    }

    companion object {
        /**
         * Created on the first read through any DBRowSpec and shared by all of them.
         */
        private val dbs by lazy { TomlGrouping.create("data.db", DbTableSpec::class.java) }
    }
}

/**
 * The table that holds [row], or null.
 */
fun TomlGrouping<DbTableSpec>.findTable(row: DbRowString): DbTableSpec? = firstOrNull { row in it.rows }

fun TomlGrouping<DbTableSpec>.tableOrError(row: DbRowString): DbTableSpec = findTable(row) ?: error("No table holds row $row")
