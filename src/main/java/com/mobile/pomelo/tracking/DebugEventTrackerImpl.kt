/*
 * Turns a tracker event into a JSON string and passes it to DebugLogger; trackError, trackInfo and
 * trackWarn all route through trackEvent with a fixed priority. The map gets name, description,
 * the cart ID for CartIdEvent, properties as text, then app-wide build fields.
 */
package com.mobile.pomelo.tracking

import androidx.annotation.VisibleForTesting
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.repository.CartSessionRepository
import org.json.JSONObject

class DebugEventTrackerImpl constructor(
    private val appConfig: AppConfig,
    private val debugLogger: DebugLogger,
    private val cartSessionRepository: CartSessionRepository,
) : DebugEventTracker {

    /**
     * Writes build fields into the map in place; stage is "pre-release" for debug builds and
     * "release" otherwise.
     */
    @VisibleForTesting
    fun addCommonContent(map: MutableMap<String, Any?>) {
        map.put("environment", appConfig.flavor)
        map.put("version", appConfig.versionName)
        map.put("build", appConfig.versionCode)
        map.put("stage", if (appConfig.debug) "pre-release" else "release")
        map.put("service", "android")
        map.put("source", "android")
        map.put("origin", "client")
    }

    override fun trackError(event: DebugEventTracker.Event, throwable: Throwable?) {
        trackEvent(DebugLogger.Priority.ERROR, event, throwable)
    }

    override fun trackEvent(
        priority: DebugLogger.Priority,
        event: DebugEventTracker.Event,
        throwable: Throwable?,
    ) {
        val message = mutableMapOf<String, Any?>()
        message.put("event_name", event.name)
        message.put("description", event.description)
        if (event is DebugEventTracker.CartIdEvent) {
            // Reads the cart ID held at the moment of the call.
            message.put("cart_id", cartSessionRepository.cartIdState.value)
        }
        val properties = event.getProperties()
        if (properties != null) {
            // Stored as Map text, so {a=1} arrives as the string "{a=1}", not as nested JSON.
            message.put("event", properties.toString())
        }

        // add common content
        addCommonContent(message)

        val json = JSONObject(message).toString()
        debugLogger.log(priority, json, throwable)
    }

    override fun trackInfo(event: DebugEventTracker.Event) {
        trackEvent(DebugLogger.Priority.INFO, event)
    }

    override fun trackWarn(event: DebugEventTracker.Event) {
        trackEvent(DebugLogger.Priority.WARNING, event)
    }
}
