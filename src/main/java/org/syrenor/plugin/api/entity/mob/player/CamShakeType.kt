package org.syrenor.plugin.api.entity.mob.player

/**
 * A cam shake type
 */
enum class CamShakeType {
    LEFT_RIGHT, UP_DOWN, FORWARD_BACKWARD, YAW, PITCH
    /**
     * The semicolon closes the constant list, which lets members follow it.
     */
    ;
}
