/*
 * Decides feature flags from the stored shop id, with no network request.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.Shop
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo

class FeatureFlagRemoteDataSourceImpl(
    private val pref: PomeloSharedPrefRepo,
) : FeatureFlagRemoteDataSource {
    override fun get(key: FeatureFlag): Boolean {
        // Any flag not matched below is always false.
        return when (key) {

            // Both referral flags are on only when the stored shop id maps to one of these five
            // shops.
            FeatureFlag.REFERRAL, FeatureFlag.REFERRAL_IN_PROGRESS -> {
                Shop.fromId(pref.shopId) in setOf(
                    Shop.THAILAND,
                    Shop.INDONESIA,
                    Shop.MALAYSIA,
                    Shop.SINGAPORE,
                    Shop.PHILIPPINES
                )
            }

            else -> false
        }
    }
}
