package org.syrenor.plugin.api.container
