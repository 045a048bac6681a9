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
import org.syrenor.utility.constants.StringTypeBase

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
    @Suppress("UNCHECKED_CAST")
    constructor(temp: DbTableSpecTemp) : this(temp.entryId, temp.entryName,
        temp.row.orEmpty().associate { row -> DbRowString(row["name"].toString()) to temp.column.orEmpty().map { it.convert(row[it.name]) }.toTypedArray() as Array<Any> },
        temp.column.orEmpty().withIndex().associate { (index, column) -> DbColString(column.name) to DbColumnMeta(index, column.convert(column.default), WeakReference(column)) })

    override fun join(entry: DbTableSpec): DbTableSpec {
        return DbTableSpec(entryId ?: entry.entryId, entryName, rows + entry.rows, columns + entry.columns)
    }

    override fun remove(entry: DbTableSpec): DbTableSpec? {
        return (rows - entry.rows.keys).takeIf { it.isNotEmpty() }?.let { DbTableSpec(entryId, entryName, it, columns) }
    }

    inline fun <reified T: DBRowSpec>toRowSpec(): Map<DbRowString, T> {

        return rows.keys.associateWith { T::class.java.getConstructor(DbRowString::class.java).newInstance(it) }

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

    fun <T1> multiColumn(row: DbRowString, column: DbColString, optional: Boolean = false): List<T1?> = cells(row, column, optional, 1).map { it[0] as T1? }

    fun <T1, T2> multiColumn(row: DbRowString, column: DbColString2, optional: Boolean = false): List<Tuple2<T1, T2>?> = cells(row, column, optional, 2).map { Tuple2(it[0] as T1, it[1] as T2) }

    fun <T1, T2, T3> multiColumn(row: DbRowString, column: DbColString3, optional: Boolean = false): List<Tuple3<T1, T2, T3>?> = cells(row, column, optional, 3).map { Tuple3(it[0] as T1, it[1] as T2, it[2] as T3) }

    fun <T1, T2, T3, T4> multiColumn(row: DbRowString, column: DbColString4, optional: Boolean = false): List<Tuple4<T1, T2, T3, T4>?> = cells(row, column, optional, 4).map { Tuple4(it[0] as T1, it[1] as T2, it[2] as T3, it[3] as T4) }

    fun <T1, T2, T3, T4, T5> multiColumn(row: DbRowString, column: DbColString5, optional: Boolean = false): List<Tuple5<T1, T2, T3, T4, T5>?> = cells(row, column, optional, 5).map { Tuple5(it[0] as T1, it[1] as T2, it[2] as T3, it[3] as T4, it[4] as T5) }

    fun <T1, T2, T3, T4, T5, T6> multiColumn(row: DbRowString, column: DbColString6, optional: Boolean = false): List<Tuple6<T1, T2, T3, T4, T5, T6>?> = cells(row, column, optional, 6).map { Tuple6(it[0] as T1, it[1] as T2, it[2] as T3, it[3] as T4, it[4] as T5, it[5] as T6) }

    /**
     * The list in the cell (or the column default), in groups of [size] values; with [optional],
     * an absent row or cell gives an empty list.
     */
    private fun cells(row: DbRowString, column: StringTypeBase, optional: Boolean, size: Int): List<List<Any?>> =
        ((if (optional && row !in rows) null else column<List<Any?>?>(row, DbColString(column.value)))
            ?: if (optional) emptyList() else error("No value -> Row: $row Column: $column")).chunked(size)

}

/**
 * Shared placeholder value
 */
val NOOP: Any = Any()

/** A cell's raw TOML value typed by the column's [DbColumnSpecTemp.types] (one, or one per value of a list). */
private fun DbColumnSpecTemp.convert(value: Any?): Any? {
    val types = (types as? List<*>)?.map { it.toString() } ?: listOf(types.toString())
    return if (value is List<*>) value.mapIndexed { i, v -> v.convertApi(types[i % types.size]) } else value.convertApi(types[0])
}
