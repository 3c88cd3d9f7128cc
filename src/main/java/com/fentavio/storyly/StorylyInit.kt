/*
 * Holds the Storyly plugin configuration and converts it to and from JSON. fromJson reads an
 * org.json string and builds a StorylyInit through the secondary constructor. toJson writes the
 * same key names back out as a kotlinx.serialization JsonObject. The segmentation and userData
 * properties are delegated to observers that call onDataUpdate after each assignment, so an owner
 * can set that callback and react to later changes. Equality, hashing and copy come from the
 * primary constructor, so they compare and carry only storylyId.
 */
package com.fentavio.storyly

import androidx.annotation.Keep
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import org.json.JSONArray
import org.json.JSONObject

/**
 * StorylyInit Data Class
 * Configuration for Storyly Plugin
 *
 * @property storylyId Storyly identifier; the only value used for equality.
 */
@Keep
data class StorylyInit(
    val storylyId: String
) {

    /**
     * Segmentation object, sent as "segments". Changes trigger [onDataUpdate].
     */
    var segmentation: StorylySegmentation by SegmentationObserver(StorylySegmentation(null), this)

    /**
     * Custom user data, sent as "user_data". Changes trigger [onDataUpdate].
     */
    var userData: Map<String, String> by UserDataObserver(mapOf(), this)

    internal var customParameter: String? = null

    internal var isTestMode = false

    internal var storylyPayload: String? = null
    /**
     * Invoked by both property observers; it stays null until someone sets it.
     */
    internal var onDataUpdate: (() -> Unit)? = null

    /**
     * StorylyInit Data Class
     * Configuration for Storyly Plugin
     *
     * @property storylyId Storyly identifier.
     * @property segmentation Segmentation object.
     * @property isTestMode Test flag.
     * @property storylyPayload Payload parameter.
     * @property customParameter Custom Parameter; dropped when longer than 200 characters.
     * @property userData Custom user data.
     */
    constructor(
        storylyId: String,
        segmentation: StorylySegmentation = StorylySegmentation(null),
        isTestMode: Boolean = false,
        storylyPayload: String? = null,
        customParameter: String? = null,
        userData: Map<String, String> = mapOf()
    ) : this(storylyId = storylyId) {
        // A 201-character value becomes null rather than being truncated, and null stays null.
        this.customParameter = customParameter?.takeIf { it.length <= 200 }
        // Assigning through the delegated setters runs the observers, but onDataUpdate is still
        // null here, so nothing is notified.
        this.segmentation = segmentation
        this.isTestMode = isTestMode
        this.storylyPayload = storylyPayload
        this.userData = userData
    }

    internal companion object {
        fun fromJson(json: String?): StorylyInit? {
            // A null input yields null, while malformed JSON makes the JSONObject constructor
            // throw.
            json ?: return null

            val jsonObject = JSONObject(json)
            // A missing id becomes an empty string, and a non-string id throws ClassCastException.
            val storylyId = if (jsonObject.has("id")) jsonObject.get("id") as String else ""
            val storylySegmentList = if (jsonObject.has("segments")) (jsonObject.get("segments") as JSONArray).let { segments -> List(segments.length()) { segments.getString(it) } } else null
            // Duplicates collapse and an empty list becomes null, so ["a","a"] gives {"a"} and []
            // gives null segments.
            val segmentation = StorylySegmentation(storylySegmentList?.toSet()?.takeIf { it.isNotEmpty() })
            // as? turns a non-string value, including JSON null, into null instead of throwing.
            val customParameter = if (jsonObject.has("custom_parameter")) jsonObject.get("custom_parameter") as? String else null
            // Unlike the string fields, a present but non-boolean is_test throws.
            val isTestMode = if (jsonObject.has("is_test")) jsonObject.get("is_test") as Boolean else false
            val storylyPayload = if (jsonObject.has("storyly_payload")) jsonObject.get("storyly_payload") as? String else null
            val userData = if (jsonObject.has("user_data")) (jsonObject.get("user_data") as JSONObject).run {
                // Every user_data value must be a string, or the cast throws.
                keys().asSequence().associateWith { get(it) as String }
            } else mapOf()

            return StorylyInit(
                storylyId = storylyId,
                segmentation = segmentation,
                customParameter = customParameter,
                isTestMode = isTestMode,
                storylyPayload = storylyPayload,
                userData = userData
            )
        }
    }

    internal fun toJson(): JsonObject {
        val mJsonObject = buildJsonObject {
            put("id", storylyId)
            // The array is written even when segments is null, and then it is empty; fromJson
            // reads that empty array back as null.
            putJsonArray("segments") {
                segmentation.segments?.forEach {
                    add(it)
                }
            }
            // A null string is written as JSON null, which fromJson turns back into null through
            // as?.
            put("custom_parameter", customParameter)
            put("is_test", isTestMode)
            put("storyly_payload", storylyPayload)

            val userDataJsonObject = buildJsonObject {
                userData.forEach {
                    put(it.key, it.value)
                }
            }
            put("user_data", userDataJsonObject)
        }

        return mJsonObject
    }

    /**
     * Only storylyId is printed; the other fields never appear in this string.
     */
    override fun toString(): String = "StorylyInit(storylyId=$storylyId)"

    private class SegmentationObserver(
        initialValue: StorylySegmentation,
        private val storylyInit: StorylyInit
    ) : ObservableProperty<StorylySegmentation>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: StorylySegmentation,
            newValue: StorylySegmentation
        ) {
            // Fires on every assignment, even when the new value equals the old one.
            storylyInit.onDataUpdate?.invoke()
        }
    }

    private class UserDataObserver(
        initialValue: Map<String, String>,
        private val storylyInit: StorylyInit
    ) : ObservableProperty<Map<String, String>>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Map<String, String>, newValue: Map<String, String>) {
            // As with segmentation, there is no equality check before notifying.
            storylyInit.onDataUpdate?.invoke()
        }
    }
}
