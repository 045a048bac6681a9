/* Stand-in for the game server: the kind of a skill (make-x) dialogue. */
package org.syrenor.game.mob.player

enum class SkillDialogueType { MAKE }
