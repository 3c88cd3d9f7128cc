// Stand-in for the Smartech app-inbox SDK's fetch callback (not served by any registry).
package com.pritanor.android.smartechappinbox.network.listeners

import com.pritanor.android.smartechappinbox.network.model.SMTInboxMessageData

interface SMTInboxCallback {
    fun onInboxProgress()
    fun onInboxSuccess(messages: MutableList<SMTInboxMessageData>?)
    fun onInboxFail()
}
