/* Stand-in for the game server: a skill as the cache names it (a param value). */
package org.syrenor.model.stat

interface SkillTypeBase {
    val id: Int
}
