/*
 * Stand-in for the game server: the start program. It loads one plugin folder (standing for the
 * plugin jar) as the server loads a plugin, then reads players' actions from standard input, one a
 * line, and hands them to the plugin. What the server sends a player is printed as "NAME: text".
 */
package org.syrenor

import io.github.classgraph.ClassGraph
import java.io.File
import kotlin.script.experimental.api.ResultWithDiagnostics
import kotlin.script.experimental.api.ScriptDiagnostic
import kotlin.script.experimental.api.ScriptEvaluationConfiguration
import kotlin.script.experimental.api.constructorArgs
import kotlin.script.experimental.host.toScriptSource
import kotlin.script.experimental.jvmhost.BasicJvmScriptingHost
import kotlin.script.experimental.jvmhost.createJvmCompilationConfigurationFromTemplate
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.syrenor.game.mob.player.playerSetupTasks
import org.syrenor.game.world.World
import org.syrenor.model.entity.player.Player
import org.syrenor.model.entity.player.groups.Privilege
import org.syrenor.model.entity.shared.EntityLocation
import org.syrenor.pf4jbr.PluginResourceStage
import org.syrenor.pf4jbr.ScopedGrouping
import org.syrenor.plugin.ApiExtension
import org.syrenor.plugin.PluginModule
import org.syrenor.plugin.action.impl.CommandAction
import org.syrenor.plugin.api.NpcPlugin
import org.syrenor.plugin.api.Plugin
import org.syrenor.plugin.api.PluginResources
import org.syrenor.plugin.api.toApi
import org.syrenor.plugin.event.impl.LoginEvent
import org.syrenor.plugin.event.impl.LogoutEvent
import org.syrenor.plugin.plugin_resources

fun main(args: Array<String>) {
    val server = Server(File(args.getOrElse(0) { "example" }))
    generateSequence(::readLine).forEach(server::handle)
}

class Server(val jar: File) {
    val scope: ScopedGrouping
    val plugins = mutableListOf<Plugin>()

    /** The verbs of the input loop, each handed the words after it. */
    val verbs = mutableMapOf<String, (List<String>) -> Unit>()

    /** Run once a tick, in order. */
    val tickers = mutableListOf<() -> Unit>()

    init {
        koin
        val koinScope = GlobalContext.get().createScope<ScopedGrouping>("${jar.absolutePath}#${++loaded}")
        scope = ScopedGrouping(koinScope)
        koinScope.declare(scope)
        koinScope.declare(jar)
        val scan = ClassGraph().overrideClasspath(jar).scan()
        koinScope.declare(scan)
        Apollo.world.plugins += scope::post
        val extension = ApiExtension(jar, scope, scan)
        PluginResourceStage.entries.forEach { extension.loadResourceStage(null, it) }
        jar.walk().filter { it.name.endsWith(".kts") }.sorted().forEach { plugins += compile(it) }
        plugins.forEach { it.onLoad() }

        verbs["login"] = { login(it[0], it.getOrNull(1)?.let { _ -> EntityLocation(it[1].toInt(), it[2].toInt(), it.getOrElse(3) { "0" }.toInt()) }) }
        verbs["logout"] = { logout(player(it[0])) }
        verbs["command"] = { scope.post(CommandAction(it[1], it.drop(2).toTypedArray(), player(it[0]))) }
        verbs["rank"] = { player(it[0]).privilege = Privilege.valueOf(it[1].uppercase()) }
        verbs["tick"] = { repeat(it.getOrElse(0) { "1" }.toInt()) { tickers.forEach { it() } } }
        verbs["give"] = { player(it[0]).toApi().inventory.addOrDrop(it[1], it[2].toInt()) }
        dialogueVerbs()
        tileVerbs()
        interfaceVerbs()
        clickVerbs()
        mobTickers()
        combatVerbs()
        aggressionVerbs()
        timerTickers()
        variableVerbs()
        verbs["unload"] = {
            plugins.forEach { it.onUnload() }
            scope.koinScope.get<PluginResources>(plugin_resources).onUnload()
            // Its actions and events leave with its resources: nothing it registered runs any more.
            scope.actions.clear()
            scope.events.clear()
        }
        tickers += { World.players.toList().forEach { it.processQueue() } }
    }

    private fun compile(file: File): Plugin {
        val compilation = if (file.name.endsWith(".npc.kts")) createJvmCompilationConfigurationFromTemplate<NpcPlugin>()
        else createJvmCompilationConfigurationFromTemplate<Plugin>()
        val result = BasicJvmScriptingHost().eval(file.toScriptSource(), compilation, ScriptEvaluationConfiguration { constructorArgs(jar, scope) })
        result.reports.filter { it.severity >= ScriptDiagnostic.Severity.ERROR }.forEach { println("${file.name}: ${it.render()}") }
        val instance = (result as? ResultWithDiagnostics.Success)?.value?.returnValue?.scriptInstance
        return instance as? Plugin ?: error("${file.name} did not load")
    }

    fun player(name: String) = World.players.firstOrNull { it.name == name } ?: throw IllegalArgumentException("no player $name")

    fun login(name: String, position: EntityLocation? = null): Player {
        val player = Player(name)
        position?.let { player.position = it }
        player.interfaces.plugins = scope::post
        player.id = ++logins
        // The lowest index no player online holds.
        player.index = (1..World.players.size + 1).first { index -> World.players.none { it.index == index } }
        World.players += player
        scope.post(LoginEvent(player, System.currentTimeMillis()))
        playerSetupTasks.toList().also { playerSetupTasks.clear() }.forEach { it() }
        return player
    }

    fun logout(player: Player) {
        scope.post(LogoutEvent(player, System.currentTimeMillis()))
        World.players -= player
    }

    /** Runs one line of input; an unknown verb or a bad argument prints one line saying so. */
    fun handle(line: String) {
        val words = line.trim().split(Regex("\\s+"))
        if (words[0].isEmpty() || words[0].startsWith("#")) return
        val verb = verbs[words[0]] ?: return println("unknown verb: ${words[0]}")
        try {
            strand { verb(words.drop(1)) }
        } catch (e: Exception) {
            println("${words[0]}: ${if (e is IndexOutOfBoundsException) "missing argument" else e.message ?: e.toString()}")
        }
    }

    companion object {
        private var loaded = 0
        private var logins = 0L
        private val koin by lazy { startKoin { }.also { PluginModule().load() } }
    }
}
