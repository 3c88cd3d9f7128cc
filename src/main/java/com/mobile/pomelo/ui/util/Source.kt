/*
 * Serializable enum with three constants, so values can go through Java serialization.
 */
package com.mobile.pomelo.ui.util

import java.io.Serializable

enum class Source: Serializable {
    PROFILE,
    CHECKOUT,
    RETRY
}
