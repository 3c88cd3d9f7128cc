package co.solvilix.android.threeds.data

import threeds.client.JsonSerializer
import org.json.JSONObject

/**
 * ThreeDSParameters extension
 *
 * Converts ThreeDSParameters object to JSONObject
 */
fun ThreeDSParameters.toJSONObject(): JSONObject =
    JsonSerializer.Factory.create().toJsonObject(this)
