/*
 * Produces a live header model for the profile tab by combining the saved first name, last name
 * and email flows with a one-shot loyalty-signup flag. combine waits until every source has
 * emitted once. After that it emits a new header whenever a name or the email changes. The flag is
 * worked out once per collection and reused for every later header.
 */
package com.mobile.pomelo.kmm.profile.domain.usecase

import com.mobile.pomelo.kmm.data.model.LoyaltyType
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.profile.domain.model.ProfileTabHeaderData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class ObserveProfileTabHeaderDataUseCase(
    private val pref: PomeloSharedPrefRepo,
    private val userRepository: UserRepository,
    private val remoteFlagsmith: RemoteConfigRemoteDataSource
) {

    operator fun invoke(): Flow<ProfileTabHeaderData> = pref.run {
        combine(
            firstNameFlow,
            lastNameFlow,
            emailAddressFlow,
            flow {
                val isGtmSignup = loyaltySignup
                // The stored signup flag only counts when loyalty is enabled and the user has not signed up
                val signup = if (
                    remoteFlagsmith.getBoolean(RemoteConfig.LOYALTY_ENABLED) &&
                    userRepository.getLoyaltyType() == LoyaltyType.NOT_SIGNUP
                ) {
                    isGtmSignup
                } else {
                    // Every other case reports the user as signed up, whether loyalty is disabled
                    // or the loyalty type is anything other than NOT_SIGNUP.
                    true
                }

                emit(signup)
            }
        ) { firstName, lastName, email, isLoyaltySignup ->
            ProfileTabHeaderData(
                firstName = firstName,
                lastName = lastName,
                email = email,
                isLoyaltySignUp = isLoyaltySignup
            )
        }
    }
}
