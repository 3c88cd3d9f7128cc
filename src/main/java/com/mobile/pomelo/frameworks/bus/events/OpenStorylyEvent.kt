package com.mobile.pomelo.frameworks.bus.events

import android.net.Uri

/**
 * Wraps a single Android Uri as an immutable event payload.
 */
data class OpenStorylyEvent(
    val uri: Uri
)
