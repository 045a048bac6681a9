/* Stand-in for the game server: what a path search may not cross. */
package org.syrenor.model.map.route

enum class PathfinderFlag { BLOCK_WALK, BLOCK_PROJECTILE }
