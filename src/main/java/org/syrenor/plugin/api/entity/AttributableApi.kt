package org.syrenor.plugin.api.entity

import org.syrenor.plugin.api.data.Attributable

/**
 * Implemented by the api wrappers that keep attributes (mobs, map objects, items, controllers).
 */
interface AttributableApi : Attributable
