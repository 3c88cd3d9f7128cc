/*
 * Builds the live list of profile-tab entries. Each change in whether the user is anonymous
 * restarts an inner flow, and each value that inner flow emits becomes a fresh list. itemTypes
 * decides which entries exist from the sign-in state, remote config, the flag store and the pickup
 * shop list. Every entry then gets its new-badge check and a badge count. All of these are read
 * again on every emission, so the list reflects their values at that moment rather than at
 * subscription.
 */
package com.mobile.pomelo.kmm.profile.domain.usecase

import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.repository.FlagsmithRemoteConfigRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.profile.domain.model.ProfileTabItemData
import com.mobile.pomelo.kmm.profile.domain.model.ProfileTabItemType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The entries of the profile tab for the current customer. A guest (or a signed-out visitor) sees
 * only what needs no account; loyalty, store credit and stores follow the remote config, referral
 * its feature flag; the order history carries the count of orders waiting for feedback and the
 * inbox its unread count.
 */
class ObserveProfileTabItemsUseCase(
    private val userRepository: UserRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val flagsmithRemoteConfigRepository: FlagsmithRemoteConfigRepository,
    private val checkIsNewBadgeUseCase: CheckIsNewBadgeUseCase,
    private val prefs: PomeloSharedPrefRepo,
) {
    /**
     * flatMapLatest cancels the previous inner flow when anonymity changes, so a badge stream for
     * the old sign-in state never produces another list.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(): Flow<List<ProfileTabItemData>> =
        userRepository.isAnonymousFlow().flatMapLatest { isAnonymous ->
            val signedIn = !isAnonymous && prefs.customerId.isNotEmpty()
            // Every value emitted here becomes the order-history count, and the whole list is
            // rebuilt for each one, including the inbox count and the new badges.
            flow { observeOrderHistoryBadge(signedIn, userRepository) }.map { orderBadge ->
                itemTypes(signedIn).map { type ->
                    ProfileTabItemData(
                        type = type,
                        isNew = checkIsNewBadgeUseCase(type),
                        badgeCount = when (type) {
                            ProfileTabItemType.ORDER_HISTORY -> orderBadge
                            ProfileTabItemType.INBOX -> userRepository.getNotifyInboxCount()
                            else -> 0
                        },
                    )
                }
            }
        }

    /**
     * Signed-in customers get the account entries first, then the shared ones. The account part
     * has 8 to 11 entries depending on the three toggles, and the shared part has 4 or 5, so a
     * guest sees 4 or 5 entries in all.
     */
    private fun itemTypes(signedIn: Boolean): List<ProfileTabItemType> {
        val hasStores = remoteConfigRepository.getPickupAvailableShopIds().contains(prefs.shopId)
        val account = listOf(
            ProfileTabItemType.ORDER_HISTORY,
            ProfileTabItemType.WISH_LIST,
            ProfileTabItemType.INBOX,
            ProfileTabItemType.MY_ID,
        ) + listOfNotNull(
            ProfileTabItemType.LOYALTY.takeIf { flagsmithRemoteConfigRepository.getBoolean(RemoteConfig.LOYALTY_ENABLED) },
            ProfileTabItemType.STORE_CREDITS.takeIf { flagsmithRemoteConfigRepository.getBoolean(RemoteConfig.POMELO_CREDIT_VISIBILITY) },
            ProfileTabItemType.REFERRAL.takeIf { userRepository.featureFlagRepository[FeatureFlag.REFERRAL] },
        ) + listOf(
            ProfileTabItemType.ADDRESS_BOOK,
            ProfileTabItemType.CREDIT_CARDS,
            ProfileTabItemType.RETURNS,
            ProfileTabItemType.NOTIFICATIONS,
        )
        val everyone = listOfNotNull(
            ProfileTabItemType.RECENTLY_VIEWED,
            ProfileTabItemType.COUNTRIES_LANGUAGES,
            ProfileTabItemType.STORES.takeIf { hasStores },
            ProfileTabItemType.CUSTOMER_SUPPORT,
            ProfileTabItemType.FAQ,
        )
        return if (signedIn) account + everyone else everyone
    }
}
