/*
 * Stand-in for the game server: the load stages of a plugin's resources, in order.
 */
package org.syrenor.pf4jbr

enum class PluginResourceStage { ONE, TWO, THREE, FOUR }
