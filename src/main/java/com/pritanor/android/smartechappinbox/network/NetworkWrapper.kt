/*
 * Gives the inbox one shared entry point to the networking layer. It is a lazily created singleton
 * that can run a request through SMTApiService and return its response directly. It can also
 * assemble a request with a builder and hand it to the network manager, with results arriving only
 * through the listener. It also passes through the manager's retry limit and the connectivity
 * check.
 */
package com.pritanor.android.smartechappinbox.network

import android.content.Context
import androidx.annotation.Keep
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.network.SMTApiService
import com.pritanor.android.network.SMTEnumHttpMethodType
import com.pritanor.android.network.SMTNetworkManager
import com.pritanor.android.network.SMTNetworkUtil
import com.pritanor.android.network.SMTRequestQueue
import com.pritanor.android.network.SMTResponseListener
import com.pritanor.android.network.models.SMTRequest
import com.pritanor.android.network.models.SMTResponse
import org.json.JSONArray

class NetworkWrapper private constructor() {



    @Keep
    companion object {
            @Volatile
            private var INSTANCE: NetworkWrapper? = null

            @JvmStatic
            fun getInstance() = INSTANCE ?: synchronized(NetworkWrapper::class.java) {
                INSTANCE ?: buildInstance().also { INSTANCE = it }
            }

            private fun buildInstance(): NetworkWrapper {
                return NetworkWrapper()
            }
    }

    /**
     * Returns the service's response straight to the caller; unlike makeApiCall below, nothing
     * here catches exceptions.
     */
    fun apiServiceCall(apiRequest: SMTRequest): SMTResponse {
        val apiService = SMTApiService(apiRequest)
        return apiService.makeApiCall()
    }

    fun getRetryCount(): Int {
        return SMTNetworkManager.MAX_RETRY_COUNT
    }

    fun hasInternetConnection(context: Context) = SMTNetworkUtil.hasInternetConnectionAvailable(context)

    fun makeApiCall(httpMethodType:SMTEnumHttpMethodType,baseUrl:String,endPoint:String,params: JSONArray?,apiId: SMTRequest.SMTApiTypeID,listener: SMTResponseListener) {
        try {

            val smtRequestBuilder = SMTRequest.Builder()
                    .setHttpMethod(httpMethodType)
                    .setBaseUrl(baseUrl)
                    .setEndPoint(endPoint)
                    .setApiId(apiId)
                    .setResponseListener(listener)


            // Params are optional; when null, setParams is simply not called and the builder keeps
            // its own default.
            params?.let { smtRequestBuilder.setParams(it) }


            SMTNetworkManager.getInstance(SMTRequestQueue.getInstance()).processRequest(smtRequestBuilder.build())
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }
}
