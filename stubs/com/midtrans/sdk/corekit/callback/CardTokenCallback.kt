// Stand-in for the Midtrans core kit (see core/MidtransSDK.kt).
package com.midtrans.sdk.corekit.callback

import com.midtrans.sdk.corekit.models.TokenDetailsResponse

interface CardTokenCallback {
    fun onSuccess(tokenDetailsResponse: TokenDetailsResponse)
    fun onFailure(tokenDetailsResponse: TokenDetailsResponse, message: String)
    fun onError(throwable: Throwable)
}
