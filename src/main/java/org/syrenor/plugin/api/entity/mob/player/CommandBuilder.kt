package org.syrenor.plugin.api.entity.mob.player

/**
 * A utility class to mimic select calls for command parsing
 */
class CommandBuilder(val arguments: Array<String>) {

    /** The argument after the last one read, which [select] without an index takes. */
    private var next = 0

    /** The argument at [index], or null; a failed select throws an [IllegalArgumentException] with the error text. */
    private fun read(index: Int): String? = arguments.getOrNull(index).also { next = index + 1 }

    /**
     * [block] turns the argument position into the error text, so the default reads "Argument 2
     * must be a number".
     */
    fun selectInt(index: Int, block: (Int) -> String = { position -> "Argument $position must be a number" }): Int =
        read(index)?.toIntOrNull() ?: throw IllegalArgumentException(block(index))

    fun selectIntOptional(index: Int, defaultReturn: Int): Int = read(index)?.toIntOrNull() ?: defaultReturn

    fun selectString(index: Int, block: (Int) -> String = { position -> "Argument $position is missing" }): String =
        read(index) ?: throw IllegalArgumentException(block(index))

    fun selectStringOptional(index: Int, defaultReturn: String): String = read(index) ?: defaultReturn

    /**
     * The default text uses the captured [index] rather than the lambda's own parameter.
     */
    fun <T> select(index: Int, block: (Int) -> String = { "Argument $index is invalid" }): T =
        read(index) as T? ?: throw IllegalArgumentException(block(index))

    fun <T> select(block: (Int) -> String = { position -> "Argument $position is invalid" }): T = select(next, block)

    fun <T> selectOptional(index: Int, defaultReturn: T): T = read(index) as T? ?: defaultReturn
}
