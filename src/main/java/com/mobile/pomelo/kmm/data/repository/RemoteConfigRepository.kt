/*
 * Reads feature values from two sources: the remote config data source for typed keys, and
 * Firebase for raw JSON strings. It also writes Firebase user properties. Most readers catch any
 * Throwable and return a fixed fallback, so callers still get a usable value when the lookup or
 * parse fails. apiTimeOut and ttbCartLimit have no such guard and let errors reach the caller.
 */
package com.mobile.pomelo.kmm.data.repository

import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.mobile.pomelo.kmm.data.firebase.PomeloFirebase
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import kotlinx.serialization.json.Json

@ExcludeFromJacocoGeneratedReport
@Deprecated(
    "Consider using LDRemoteConfigRepository when adding the feature flag on LD",
    replaceWith = ReplaceWith("LDRemoteConfigRepository"),
)
class RemoteConfigRepository(
    private val pomeloFirebase: PomeloFirebase,
    private val remoteConfigRemoteDataSource: RemoteConfigRemoteDataSource,
) {
    @Deprecated(
        "To be replaced with LDRemoteConfigRepository.getInt()",
        replaceWith = ReplaceWith("LDRemoteConfigRepository")
    )
    val apiTimeOut: Int
        get() = remoteConfigRemoteDataSource.getInt(RemoteConfig.API_TIMEOUT)

    @Deprecated(
        "To be replaced with LDRemoteConfigRepository.getInt()",
        replaceWith = ReplaceWith("LDRemoteConfigRepository")
    )
    val ttbCartLimit: Int
        get() = remoteConfigRemoteDataSource.getInt(RemoteConfig.CART_ITEM_LIMIT)

    val ttbByShopId: Boolean
        get() =
            try {
                remoteConfigRemoteDataSource.getBoolean(RemoteConfig.TTB_BY_SHOP_ID)
            } catch (e: Throwable) {
                false
            }

    /**
     * The id is stored as its decimal text, so 12 becomes "12".
     */
    fun setShopUserProperty(shopId: Int) {
        pomeloFirebase.setUserProperty("shopId", shopId.toString())
    }

    fun setLanguageIdUserProperty(langId: Int) {
        pomeloFirebase.setUserProperty("langId", langId.toString())
    }

    /**
     * On failure this returns the text of an empty JSON object, not an empty string.
     */
    val apiNextEndpointsJSON: String
        get() =
            try {
                remoteConfigRemoteDataSource.getStringVariation(RemoteConfig.API_NEXT_ENDPOINTS)
            } catch (e: Throwable) {
                "{}"
            }

    /**
     * The config string must be a JSON array of integers, so "[3,7]" gives [3, 7]; a lookup or
     * decode failure gives an empty list.
     */
    fun getPickupAvailableShopIds(): List<Int> {
        return try {
            val config = pomeloFirebase.getStringRemoteConfig("pickup_available_shop_ids")
            Json.decodeFromString<List<Int>>(config)
        } catch (e: Throwable) {
            emptyList()
        }
    }

    /**
     * Expects a JSON object whose values are string lists, so {"a":["x"]} maps "a" to ["x"]; any
     * failure gives an empty map.
     */
    fun getMeNewBadgeMap(): Map<String, List<String>> {
        return try {
            val config = pomeloFirebase.getStringRemoteConfig("me_icons_new")
            Json.decodeFromString<Map<String, List<String>>>(config)
        } catch (e: Throwable) {
            emptyMap()
        }
    }

    /**
     * This getter and uspTextColor read the source on every access with no caching, and each falls
     * back to its own fixed color string if the lookup throws.
     */
    val uspBackgroundColor: String
        get() =
            try {
                remoteConfigRemoteDataSource.getStringVariation(RemoteConfig.USP_BACKGROUND_COLOR)
            } catch (e: Throwable) {
                "#CFCEEB"
            }

    val uspTextColor: String
        get() =
            try {
                remoteConfigRemoteDataSource.getStringVariation(RemoteConfig.USP_TEXT_COLOR)
            } catch (e: Throwable) {
                "#000000"
            }
}
