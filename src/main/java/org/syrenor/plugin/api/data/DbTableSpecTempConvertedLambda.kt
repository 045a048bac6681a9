/*
 * A private function object from String to Int, callable as a plain function.
 */
package org.syrenor.plugin.api.data

private class DbTableSpecTempConvertedLambda : Function1<String, Int> {

    override operator fun invoke(s: String): Int {
        TODO("Not yet implemented")
    }
}
