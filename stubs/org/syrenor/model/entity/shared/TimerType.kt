/* Stand-in for the game server: how a timer behaves while its owner is busy. */
package org.syrenor.model.entity.shared

enum class TimerType { SOFT, NORMAL }
