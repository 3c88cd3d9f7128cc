/*
 * Localises the tier names in a loyalty response, but only while a remote-config flag enables
 * loyalty. With the flag off, callers get null whatever the response holds.
 */
package com.mobile.pomelo.kmm.data.mapper

import com.mobile.pomelo.kmm.base.legacy.contract.data.locize.PomeloLocizeWrapper
import com.mobile.pomelo.kmm.data.model.LoyalInfoCustomerResponseBodyEntity
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.repository.FlagsmithRemoteConfigRepository

class ProfileLoyaltyMapper(
    private val locizeWrapper: PomeloLocizeWrapper,
    private val flagsmithRemoteConfigRepository: FlagsmithRemoteConfigRepository
) : (LoyalInfoCustomerResponseBodyEntity?) -> LoyalInfoCustomerResponseBodyEntity? {
    /**
     * The flag is checked first, so a disabled flag yields null even for a non-null response.
     */
    override fun invoke(response: LoyalInfoCustomerResponseBodyEntity?): LoyalInfoCustomerResponseBodyEntity? {
        if (!flagsmithRemoteConfigRepository.getBoolean(RemoteConfig.LOYALTY_ENABLED)) {
            return null
        }

        // After mapping, the two *Key fields hold the text returned by getText rather than keys; a
        // null key is passed to getText as an empty string instead of being skipped.
        return response?.copy(
            currentTierNameKey = locizeWrapper.getText(response.currentTierNameKey ?: ""),
            nextTierNameKey = locizeWrapper.getText(response.nextTierNameKey ?: "")
        )
    }
}
