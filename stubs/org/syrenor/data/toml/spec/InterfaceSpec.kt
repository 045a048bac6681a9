/*
 * Stand-in for the game server: an interface, by name and id, with its named components.
 */
package org.syrenor.data.toml.spec

import org.syrenor.data.toml.TomlGroupEntry

class InterfaceSpec(
    val name: String = "",
    val id: Int = -1,
    val components: Map<String, Component> = emptyMap(),
    /** Button name to component index. */
    val buttons: Map<String, Int> = emptyMap(),
) : TomlGroupEntry<InterfaceSpec>(name) {
    override val entryId: Int? get() = id.takeIf { it >= 0 }

    operator fun get(component: String): Component =
        components[component] ?: error("interface $name has no component $component")

    /** A component; [components] names the interfaces it links to. */
    class Component(val index: Int = 0, val components: Links? = null)

    class Links(val specs: List<InterfaceSpec> = emptyList()) {
        fun get0(): InterfaceSpec = specs[0]
    }

    companion object {
        /** The group that stands for every interface. */
        const val GROUP = -1
    }
}
