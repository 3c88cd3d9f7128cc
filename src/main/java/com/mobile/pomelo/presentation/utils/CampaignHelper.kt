/*
 * Resolves campaign data for a category from remote config, scoped by the shop id stored in prefs,
 * and exposes fixed category ids for the banner and beet campaigns. checkSpecial and
 * getSpecialCampaignList read the same per-shop list of category groups. The first returns the
 * whole config when any group holds the category. The second returns the matching group with
 * localized names. Deeplink parsing is handed to the injected parser.
 */
package com.mobile.pomelo.presentation.utils

import android.os.Bundle
import com.mobile.pomelo.Lang
import com.mobile.pomelo.Shop
import com.mobile.pomelo.domain.model.campaign.SpecialCampaignCategories
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.view.controllers.common.RemoteConfig

class CampaignHelper(
	private val remoteConfig: RemoteConfig,
	private val prefs: PomeloSharedPrefRepo,
	private val deeplinkParser: LandingCampaignDeeplinkParser
) {

    fun checkSpecial(categoryId: Int): SpecialCampaignCategories? {
        val config = remoteConfig.specialCampaignCategories

        // The shop abbreviation keys the map, and an unknown shop falls back to the "gl" entry. A
        // missing config or entry returns null.
        val campaignList = config?.campaign?.get(Shop.fromId(prefs.shopId)?.abbreviation ?: "gl")
            ?: return null

        val isSpecial = campaignList.any { list ->
            list?.contains(categoryId) ?: false
        }

        return if (isSpecial) config else null
    }

	fun getBannerCampaign(categoryId: Int): LandingCampaign? =
        if (categoryId in bannerCategoryIds) LandingCampaign.PURPOSE
        else if (categoryId == 1214)LandingCampaign.BEET
		else null

	fun getSpecialCampaignList(categoryId: Int): List<Pair<Int, String>> {
		val config = remoteConfig.specialCampaignCategories
		val campaignList = config?.campaign?.get(Shop.fromId(prefs.shopId)?.abbreviation ?: "gl")

		// Only the first group containing the category is used. Each id in it is paired with its
		// name in the current language (fallback "en"), or "" if none is found. For example,
		// groups [[5,6],[6,7]] and id 6 yield ids 5 and 6.
		return (campaignList?.find { it?.contains(categoryId) ?: false } ?: emptyList())
			.map { categoryId ->
				categoryId to (config?.categories?.get(
					categoryId.toString()
				)?.get(
						Lang.fromId(prefs.langId)?.abbreviation ?: "en"
					)
                    ?: "")
			}
	}

	fun parseLandingCampaignDeeplink(deeplink: String): Pair<LandingCampaign?, Bundle> =
        deeplinkParser.parse(deeplink)

    fun getBeetUnavailableCategoryId(): Int = if (prefs.shopId == Shop.INDONESIA.id) 1214 else -1

    /**
     * The category of the beet campaign page, the one getBannerCampaign maps to BEET.
     */
    fun getBeetCategoryId(): Int = 1214

    companion object {
		val bannerCategoryIds = listOf(1039, 1484, 1570)
	}

	enum class LandingCampaign(val type: String) {
		PURPOSE("purpose"),
		BEET("beet"),
		POMELO_STORES("pomelostores"),
		UGC("ugc-gallery"),
        LOYALTY("loyalty");
	}
}
