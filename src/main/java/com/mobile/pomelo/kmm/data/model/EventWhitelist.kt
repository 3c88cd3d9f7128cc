/*
 * Gson model holding the event names under the "whitelist" JSON key; the list may be null.
 */
package com.mobile.pomelo.kmm.data.model

import com.google.gson.annotations.SerializedName

data class EventWhitelist(
    @SerializedName("whitelist") val whitelistEventName: List<String>?
)
