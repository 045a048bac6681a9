package org.syrenor.plugin.api

import kotlin.Unit
import org.syrenor.data.toml.TomlGrouping
import org.syrenor.data.toml.spec.StructSpecGame

/**
 * Has no backing field, so the getter runs on every read and nothing is cached here.
 */
val structsGlobal: TomlGrouping<StructSpecGame>
  get() {
    throw RuntimeException("stub")
  }

/**
 * Like structsGlobal, the getter runs on each read; the value is only Unit.
 */
val global: Unit
  get() {
    throw RuntimeException("stub")
  }
