// Stand-in for the Smartech app-inbox SDK's request builder (not served by any registry).
package com.pritanor.android.smartechappinbox.utility

import com.pritanor.android.smartechappinbox.network.listeners.SMTInboxCallback

class SMTAppInboxRequestBuilder private constructor(
    val dataType: SMTInboxDataType,
    val callback: SMTInboxCallback?,
) {
    class Builder(private val dataType: SMTInboxDataType) {
        private var callback: SMTInboxCallback? = null
        fun setCallback(callback: SMTInboxCallback) = apply { this.callback = callback }
        fun build() = SMTAppInboxRequestBuilder(dataType, callback)
    }
}
