/*
 * Holds one TOML group entry describing a table: id, name, optional generate text, columns and
 * rows keyed by column name. join merges two entries and remove subtracts rows, each returning a
 * new instance. toSpecApi wraps the result in a DbTableSpec.
 */
package org.syrenor.plugin.api.data

import com.fasterxml.jackson.annotation.JsonProperty

import org.syrenor.data.toml.TomlGroupEntry

class DbTableSpecTemp(
    @JsonProperty("id") override val entryId: Int,
    @JsonProperty("name") override val entryName: String,
    @JsonProperty val generate: String? = null,
    @JsonProperty internal val column: Array<DbColumnSpecTemp>? = null,
    @JsonProperty internal val row: Array<Map<String, Any>>? = null,
) : TomlGroupEntry<DbTableSpecTemp>() {
    companion object {

    }

    override fun join(entry: DbTableSpecTemp): DbTableSpecTemp {
        // Id, name and a non-null generate come from this entry. Columns are deduplicated by name,
        // keeping this entry's copy, so [a, b] joined with [b, c] gives [a, b, c]. Rows are
        // appended with duplicates kept.
        return DbTableSpecTemp(entryId, entryName, generate ?: entry.generate,
            (column.orEmpty().asList() + entry.column.orEmpty()).distinctBy { it.name }.toTypedArray(), (row.orEmpty().asList() + entry.row.orEmpty()).toTypedArray())
    }

    override fun remove(entry: DbTableSpecTemp): DbTableSpecTemp? {
        // Rows equal as maps to any of entry's rows are dropped and columns are kept. If no rows
        // remain, null is returned.
        return row.orEmpty().filter { it !in entry.row.orEmpty() }.takeIf { it.isNotEmpty() }
            ?.let { DbTableSpecTemp(entryId, entryName, generate, column, it.toTypedArray()) }
    }

    fun toSpecApi() = DbTableSpec(this)
}
