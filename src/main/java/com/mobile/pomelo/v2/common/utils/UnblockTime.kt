package com.mobile.pomelo.v2.common.utils

import java.time.Instant

/**
 * The time left until a locked account unlocks, from its unblock timestamp (epoch seconds or
 * milliseconds, or an ISO-8601 instant), as "N min" rounded up; null when it is unreadable or
 * already past.
 */
fun String.toRemainingUnblockTime(now: Long = System.currentTimeMillis()): String? {
    val unblockAt = toLongOrNull()?.let { if (it < 100_000_000_000L) it * 1000 else it }
        ?: runCatching { Instant.parse(this).toEpochMilli() }.getOrNull()
        ?: return null
    val remaining = unblockAt - now
    if (remaining <= 0) return null
    val minutes = (remaining + 59_999) / 60_000
    return "$minutes min"
}
