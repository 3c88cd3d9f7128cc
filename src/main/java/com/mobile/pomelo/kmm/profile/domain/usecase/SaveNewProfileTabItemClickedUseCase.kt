/*
 * Handles a click on a profile tab item. FAQ clicks are tracked in every case. For items marked
 * new, the item id is appended to a per-shop list of clicked new badges stored in preferences,
 * keyed by the shop abbreviation.
 */
package com.mobile.pomelo.kmm.profile.domain.usecase

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.profile.domain.model.ProfileTabItemType

class SaveNewProfileTabItemClickedUseCase constructor(
    private val userRepository: UserRepository,
    private val prefs: PomeloSharedPrefRepo,
    private val analytics: PmlAnalytics
){

    operator fun invoke(isNew: Boolean, item: ProfileTabItemType) {
        if (item == ProfileTabItemType.FAQ) {
            analytics.track(AnalyticsEvent.FAQIconClicked("me"))
        }

        // Tracking comes before this return, so a FAQ click is tracked even when the item is not
        // new.
        if (!isNew) {
            return
        }

        val abbreviation = userRepository.getShop().abbreviation
        // The stored map is copied into a mutable one, updated, then assigned back whole; a shop
        // with no entry yet starts from an empty list.
        val existingData = prefs.meNewBadgesClicked.toMutableMap()
        val existingList = existingData[abbreviation].orEmpty()
        existingData[abbreviation] = existingList + item.id
        prefs.meNewBadgesClicked = existingData
    }

}
