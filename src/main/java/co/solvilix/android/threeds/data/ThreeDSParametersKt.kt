package co.solvilix.android.threeds.data

import threeds.client.JsonSerializer2
import org.json.JSONObject

/**
 * ThreeDSParameters extension
 *
 * Converts ThreeDSParameters object to JSONObject
 */
fun ThreeDSParameters.toJSONObject(): JSONObject =
    JsonSerializer2.Factory.create().toJsonObject(this)
