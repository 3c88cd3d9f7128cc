package com.mobile.pomelo.data.api.interceptors

import com.mobile.pomelo.frameworks.bus.events.TokenExpiredEvent
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

/**
 * Tells the app that the session has ended when the backend refuses a signed-in request
 * (HTTP 401), by posting a [TokenExpiredEvent] that signs the user out.
 */
class UnauthorizedInterceptor(private val bus: EventBus) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED && request.header("Authorization") != null) {
            bus.post(TokenExpiredEvent(logout = true))
        }
        return response
    }
}
