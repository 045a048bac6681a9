/* Stand-in for the game server: one choice of a skill (make-x) dialogue. */
package org.syrenor.model.inter.dialogue.skill

import org.syrenor.plugin.api.entity.mob.player.Player
import org.syrenor.utility.constants.ItemTypeString

class SkillItem(val pItem: ItemTypeString, val itemRawName: String, var action: (Player.(Int, Int) -> Unit)?)
