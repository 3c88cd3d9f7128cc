/*
 * Field names under which CloudWatchLogTree stores each part of a log event.
 */
package com.mobile.pomelo.tracking

internal object LogAttributeKey {
    const val MESSAGE = "message"
    const val LEVEL = "level"
    const val TAG = "tag"
    const val ERROR = "error"
}
