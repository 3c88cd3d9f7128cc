/*
 * SDK version and build number as string constants, kept from code shrinking.
 */
package com.pritanor.android

import androidx.annotation.Keep

@Keep
class SMTSDKVersion {
    @Keep
    companion object {
        const val SMT_SDK_VERSION: String = "3.5.5"

        const val SMT_SDK_BUILD_NUMBER: String = "0"
    }
}
