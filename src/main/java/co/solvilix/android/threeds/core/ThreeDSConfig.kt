/*
 * Holds SDK settings: an optional UI customization and a maximum timeout in minutes, from which
 * millisecond limits are derived. Instances come from Builder, and the companion keeps a
 * process-wide default that initialize replaces.
 */
package co.solvilix.android.threeds.core

import co.solvilix.android.threeds.customization.UiCustomization

class ThreeDSConfig internal constructor(
    val uiCustomization: UiCustomization? = null,
    val sdkMaximumTimeoutMins: Int = defaultSdkMaximumTimeoutMins,
) {
    /**
     * Minutes times 60,000, so the default of 5 gives 300,000 ms.
     */
    internal val sdkMaximumTimeoutMillis: Long = sdkMaximumTimeoutMins * (60 * 1000L)
    internal val requestMaximumTimeoutMillis = 10 * 1000L // ms
    internal val challengeProcessingScreenMinimumTime = 2 * 1000L // ms
    internal val sdkVersion = "1.0.0"

    class Builder {
        private var uiCustomization: UiCustomization? = null
        /**
         * Starts at the same default as the constructor, so build() without timeout() yields 5
         * minutes.
         */
        private var timeout = defaultSdkMaximumTimeoutMins

        fun uiCustomization(uiCustomization: UiCustomization): Builder = apply {
            this.uiCustomization = uiCustomization
        }

        fun timeout(timeout: Int): Builder = apply {
            this.timeout = timeout
        }

        fun build(): ThreeDSConfig = ThreeDSConfig(
            uiCustomization = uiCustomization,
            sdkMaximumTimeoutMins = timeout
        )
    }

    companion object {
        private const val defaultSdkMaximumTimeoutMins = 5

        var default = ThreeDSConfig()
            private set

        fun initialize(threeDSConfig: ThreeDSConfig) {
            this.default = threeDSConfig
        }
    }
}
