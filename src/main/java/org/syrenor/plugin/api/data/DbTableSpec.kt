package org.syrenor.plugin.api.data

import com.fasterxml.jackson.annotation.JsonProperty
import java.lang.ref.WeakReference
import org.syrenor.data.toml.TomlGroupEntry
import org.syrenor.utility.constants.DbColString
import org.syrenor.utility.constants.DbColString2
import org.syrenor.utility.constants.DbColString3
import org.syrenor.utility.constants.DbColString4
import org.syrenor.utility.constants.DbColString5
import org.syrenor.utility.constants.DbColString6
import org.syrenor.utility.constants.DbRowString

/**
 * Internal root table class
 *
 * @param entryName Name of the table (root key)
 * @param rows Flat hashmap of the rows and values within them
 */
class DbTableSpec(@JsonProperty("id") override val entryId: Int?,
                  @JsonProperty("name") override val entryName: String,
                  @JsonProperty val rows: Map<DbRowString, Array<Any>>,
                  @JsonProperty private val columns: Map<DbColString, DbColumnMeta>) : TomlGroupEntry<DbTableSpec>() {

    /**
     * Builds the table from its TOML form: columns by name, in declared order.
     */
    constructor(temp: DbTableSpecTemp) : this(temp.entryId, temp.entryName, TODO("rows of temp"),
        temp.column.orEmpty().withIndex().associate { (i, c) -> DbColString(c.name) to DbColumnMeta(i, c.default, WeakReference(c)) })

    override fun join(entry: DbTableSpec): DbTableSpec {
        return DbTableSpec(entryId ?: entry.entryId, entryName, rows + entry.rows, columns + entry.columns)
    }

    override fun remove(entry: DbTableSpec): DbTableSpec? {
        return (rows - entry.rows.keys).takeIf { it.isNotEmpty() }?.let { DbTableSpec(entryId, entryName, it, columns) }
    }

    inline fun <reified T: DBRowSpec>toRowSpec(): Map<DbRowString, T> {

        return mapOf()

    }





    /**
     * Same lookup as column. The nullable return type only lets callers request T?.
     */
    fun <T> columnOptional(row: DbRowString, column: DbColString): T? {
        return column<T>(row, column)
    }

    /**
     * Pulls out a column.
     *
     * Type signature isn't useful for columns with Multi types so they
     * need to be assigned to a variable that has the desired type specified.
     *
     * However, this is necessary to account for the alternative defaulting mechanism
     * of which it's type is inferred from the given default
     *
     * @param row Row identifier
     * @param column Column identifier
     *
     */
    fun <T> column(row: DbRowString, column: DbColString): T {
        // An unknown column always throws, even when the row exists.
        val columnIndex = columns[column]?.index ?: error("")
        // Falls back to the column default when the row is absent or its slot is null. For
        // example, index 2 reads rows[row][2], and a row array shorter than 3 throws
        // IndexOutOfBounds. The as T cast is unchecked, so a type mismatch surfaces at the caller.
        return rows[row]?.get(columnIndex) as T  ?: columns[column]?.default as T
    }

    fun <T1> multiColumn(row: DbRowString, column: DbColString, optional: Boolean = false): List<T1?> = TODO()

    fun <T1, T2> multiColumn(row: DbRowString, column: DbColString2, optional: Boolean = false): List<Tuple2<T1, T2>?> = TODO()

    fun <T1, T2, T3> multiColumn(row: DbRowString, column: DbColString3, optional: Boolean = false): List<Tuple3<T1, T2, T3>?> = TODO()

    fun <T1, T2, T3, T4> multiColumn(row: DbRowString, column: DbColString4, optional: Boolean = false): List<Tuple4<T1, T2, T3, T4>?> = TODO()

    fun <T1, T2, T3, T4, T5> multiColumn(row: DbRowString, column: DbColString5, optional: Boolean = false): List<Tuple5<T1, T2, T3, T4, T5>?> = TODO()

    fun <T1, T2, T3, T4, T5, T6> multiColumn(row: DbRowString, column: DbColString6, optional: Boolean = false): List<Tuple6<T1, T2, T3, T4, T5, T6>?> = TODO()

}

/**
 * Shared placeholder value
 */
val NOOP: Any = Any()
