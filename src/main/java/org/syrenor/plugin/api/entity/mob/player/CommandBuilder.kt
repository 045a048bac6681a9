package org.syrenor.plugin.api.entity.mob.player

/**
 * A utility class to mimic select calls for command parsing
 */
class CommandBuilder(val arguments: Array<String>) {

    /**
     * [block] turns the argument position into the error text, so the default reads "Argument 2
     * must be a number".
     */
    fun selectInt(index: Int, block: (Int) -> String = { argument -> "Argument $argument must be a number" }): Int = TODO()

    fun selectIntOptional(index: Int, defaultReturn: Int): Int = TODO()

    fun selectString(index: Int, block: (Int) -> String = { argument -> "Argument $argument is missing" }): Int = TODO()

    fun selectStringOptional(index: Int, defaultReturn: Int): Int = TODO()

    /**
     * The default text uses the captured [index] rather than the lambda's own parameter.
     */
    fun <T> select(index: Int, block: (Int) -> String = { "Argument $index is invalid" }): T = TODO()

    fun <T> select(block: (Int) -> String = { argument -> "Argument $argument is invalid" }): T = TODO()

    fun <T> selectOptional(index: Int, defaultReturn: T): T = TODO()
}
