package org.syrenor.plugin.event

/**
 * Marks an event that plugins can handle through an [EventAction].
 */
interface PluginEvent
