package org.syrenor.plugin.api

/**
 * Names that scripts pass to the API, each wrapping the name of its TOML entry, so one kind of
 * name cannot be passed where another is expected.
 */
@JvmInline
value class InterfaceType(val value: String)

@JvmInline
value class AreaId(val value: String)

@JvmInline
value class InvName(val value: String)

@JvmInline
value class VarpName(val value: String)

@JvmInline
value class VarbitName(val value: String)
