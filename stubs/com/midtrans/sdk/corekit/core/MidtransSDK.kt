// Stand-in for the Midtrans core kit (com.midtrans:corekit), which no registry serves. The card
// gateway it talks to can't be reached here, so every card token request fails and a VeriTrans
// card payment stays unpaid.
package com.midtrans.sdk.corekit.core

import android.content.Context
import com.midtrans.sdk.corekit.callback.CardTokenCallback
import com.midtrans.sdk.corekit.models.CardTokenRequest
import com.midtrans.sdk.corekit.models.TokenDetailsResponse

class MidtransSDK private constructor() {
    fun getCardToken(request: CardTokenRequest, callback: CardTokenCallback) {
        callback.onFailure(TokenDetailsResponse(statusMessage = UNAVAILABLE), UNAVAILABLE)
    }

    companion object {
        private const val UNAVAILABLE = "The card payment gateway is not available"
        private val instance = MidtransSDK()

        @JvmStatic
        fun getInstance(): MidtransSDK = instance
    }
}

class SdkCoreFlowBuilder private constructor() {
    fun buildSDK(): MidtransSDK = MidtransSDK.getInstance()

    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun init(context: Context, clientKey: String, merchantBaseUrl: String): SdkCoreFlowBuilder = SdkCoreFlowBuilder()
    }
}
