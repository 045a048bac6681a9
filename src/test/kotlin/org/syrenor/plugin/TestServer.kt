package org.syrenor.plugin

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import org.syrenor.Server

/** Loads a plugin folder of src/test/resources as the start program does. */
fun testServer(folder: String) = Server(File("src/test/resources/$folder"))

/** Runs input lines through the server and returns what it printed, one entry a line. */
fun Server.run(vararg lines: String): List<String> {
    val bytes = ByteArrayOutputStream()
    val out = System.out
    System.setOut(PrintStream(bytes, true))
    try {
        lines.forEach(::handle)
    } finally {
        System.setOut(out)
    }
    return bytes.toString().lines().filter { it.isNotEmpty() }
}
