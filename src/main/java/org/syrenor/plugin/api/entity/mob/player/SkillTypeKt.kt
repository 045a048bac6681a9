@file:JvmName("SkillTypeKt")

package org.syrenor.plugin.api.entity.mob.player

import org.syrenor.model.stat.StatType

/**
 * Convert this to its api equivalent, this will always yield result, if we are referencing
 * the same files in the same situation
 **/
internal fun StatType.toApi(): SkillType = SkillType.lookup(this)!!
