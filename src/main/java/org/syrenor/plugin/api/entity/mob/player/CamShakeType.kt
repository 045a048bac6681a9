package org.syrenor.plugin.api.entity.mob.player

/**
 * A cam shake type
 */
enum class CamShakeType {
    /**
     * The semicolon closes the constant list, which lets members follow it.
     */
    ;
}
