package org.syrenor.plugin.api.data
