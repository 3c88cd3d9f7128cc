/*
 * Gson-mapped wrapper that reads the welcome-screen visual from the JSON key held in the companion
 * constant; the visual may be null.
 */
package com.mobile.pomelo.domain.model.visual

import com.google.gson.annotations.SerializedName

data class ScreenVisual(
    @SerializedName(WELCOME)
    val welcomeVisual: Visual?
) {

    companion object {
        const val WELCOME = "welcome_screen"
    }

    object Type {
        const val IN_STORE = "in_store_mode"
    }
}
