/* Stand-in for the game server: a mob that dealt damage to a dying mob, with its total. */
package org.syrenor.model.combat

import org.syrenor.model.entity.Mob

class Killer(val mob: Mob?, var damage: Int = 0)
