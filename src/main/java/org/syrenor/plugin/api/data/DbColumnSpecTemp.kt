package org.syrenor.plugin.api.data

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Describes the details of the column design
 *
 * @param name Name of the column (for use externally)
 * @param types Backing types
 * @param default Default value if no stored value exists
 */
data class DbColumnSpecTemp(@JsonProperty val name: String, @JsonProperty val types: Any, @JsonProperty val default: Any?)
