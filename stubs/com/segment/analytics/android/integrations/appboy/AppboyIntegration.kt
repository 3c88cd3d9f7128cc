// Stand-in for Segment's Appboy (Braze) destination (not served by any registry): hands Segment's
// identify and track calls to the served Braze SDK.
package com.segment.analytics.android.integrations.appboy

import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.segment.analytics.Analytics
import com.segment.analytics.ValueMap
import com.segment.analytics.integrations.IdentifyPayload
import com.segment.analytics.integrations.Integration
import com.segment.analytics.integrations.TrackPayload
import org.json.JSONObject

class AppboyIntegration private constructor(private val braze: Braze) : Integration<Braze>() {
    override fun getUnderlyingInstance(): Braze = braze

    /**
     * Only the user id reaches Braze here, whereas the Segment Appboy integration also copies
     * identify traits such as email and name onto the Braze user.
     */
    override fun identify(identify: IdentifyPayload) {
        identify.userId()?.let { braze.changeUser(it) }
    }

    override fun track(track: TrackPayload) {
        braze.logCustomEvent(track.event(), BrazeProperties(JSONObject(track.properties().toJsonObject().toString())))
    }

    override fun flush() {
        braze.requestImmediateDataFlush()
    }

    companion object {
        private const val KEY = "Appboy"

        @JvmField
        val FACTORY: Integration.Factory = object : Integration.Factory {
            override fun create(settings: ValueMap, analytics: Analytics): Integration<*> =
                AppboyIntegration(Braze.getInstance(analytics.application))

            override fun key(): String = KEY
        }
    }
}
