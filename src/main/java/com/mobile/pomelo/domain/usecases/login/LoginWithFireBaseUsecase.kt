/*
 * Logs the current Firebase user into the backend by validating their token, and sends
 * registration details only when the call marks a new signup. For users that are not anonymous, it
 * then loads the customer record, clears the stored cart id and keeps the customer's signup
 * credits in the session cache. The new-signup flag is written to preferences as soon as invoke is
 * called, before anything subscribes.
 */
package com.mobile.pomelo.domain.usecases.login

import com.google.firebase.auth.FirebaseAuth
import com.mobile.pomelo.data.cache.SessionCache
import com.mobile.pomelo.domain.model.login.ValidateTokenRequest
import com.mobile.pomelo.domain.source.CustomersDataSource
import com.mobile.pomelo.domain.source.PomeloCartDataSource
import com.mobile.pomelo.domain.source.PomeloLoginDataSource
import com.mobile.pomelo.kmm.base.extension.getString
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import io.reactivex.Completable
import io.reactivex.Single

class LoginWithFireBaseUsecase(
    private val loginRepository: PomeloLoginDataSource,
    private val customersRepository: CustomersDataSource,
    private val cartRepository: PomeloCartDataSource,
    private val flagsmith: RemoteConfigRemoteDataSource,
    private val prefs: PomeloSharedPrefRepo,
    private val firebaseAuth: FirebaseAuth,
    private val sessionCache: SessionCache,
) {
    operator fun invoke(
        requestValues: Boolean,
        phone: String? = null,
        postcode: String? = null,
        dob: String? = null,
    ): Completable {
        prefs.isNewSignUp = requestValues
        // If the current user is null, fromCallable fails the Single with an error, so the token
        // is never validated.
        return Single
            .fromCallable { firebaseAuth.currentUser }
            .flatMap { user ->
                loginRepository.validateToken(
                    if (requestValues) {
                        // Fall back to the first provider that has a display name
                        var fullName: String? = user.displayName
                        if (fullName.isNullOrEmpty()) {
                            for (provider in user.providerData) {
                                if (!provider.displayName.isNullOrEmpty()) {
                                    fullName = provider.displayName
                                    break
                                }
                            }
                        }
                        // A null name gives an empty list, while an empty name splits to a single
                        // empty entry. That entry later becomes "noFirstName".
                        val names = fullName?.split(" ")?.toMutableList() ?: mutableListOf()
                        if (names.isNotEmpty()) {
                            // A leading space, as in " Ana", splits to ["", "Ana"]. This gives an
                            // empty first name and the last name "Ana".
                            if (names[0].isNullOrBlank()) names[0] = ""
                            if (names.size > 1 && names[1].isNullOrBlank()) names[1] = ""
                        }
                        var firstName: String
                        var lastName: String
                        // Everything after the first word becomes the last name, so "Ana Maria
                        // Lopez" gives "Ana" and "Maria Lopez". A single word leaves the last name
                        // empty, which is sent as "noLastName".
                        if (names.size > 1) {
                            firstName = names[0]
                            lastName =
                                names.subList(1, names.size).joinToString(" ")
                        } else if (names.size == 1) {
                            firstName = names[0]
                            lastName = ""
                        } else {
                            firstName = ""
                            lastName = ""
                        }
                        val registrationData = ValidateTokenRequest.RegistrationData(
                            email = user.email ?: "",
                            phoneNumber = user.phoneNumber,
                            firstName = firstName.ifEmpty { "noFirstName" },
                            lastName = lastName.takeIf { it.isNotEmpty() }?.trim() ?: "noLastName",
                            idCountryWorldwide = prefs.countryWorldWideId,
                            registerCountry = prefs.isoCountryCode,
                            referralType = prefs.branchFirstParams.getString("referral_type"),
                            referralId = prefs.branchFirstParams.getString("referral_id"),
                        )
                        // With the loyalty flag on, a non-empty phone argument replaces the
                        // Firebase phone number. An empty or null argument keeps the Firebase
                        // number. The postcode and dob arguments are copied in as given, even when
                        // null.
                        if (flagsmith.getBoolean(RemoteConfig.LOYALTY_FIELDS_SIGNUP_FLOW)) {
                            registrationData.copy(
                                phoneNumber = (if (phone.isNullOrEmpty()) registrationData.phoneNumber else null) ?: phone,
                                postcode = postcode,
                                dob = dob,
                            )
                        } else {
                            registrationData
                        }
                    } else {
                        // Logins that are not new signups validate the token with no registration
                        // data.
                        null
                    },
                ).toSingleDefault(user)
            }
            .flatMapCompletable { user ->
                if (user.isAnonymous) {
                    // Anonymous users finish here without a customer lookup.
                    Completable.complete()
                } else {
                    customersRepository
                        .getCustomer(requestValues)
                        .doOnSuccess {
                            // These side effects run only when the customer loads successfully,
                            // and the customer value itself is then discarded.
                            cartRepository.clearCartId()
                            sessionCache.signupCredits = it.signupCredits
                        }
                        .ignoreElement()
                }
            }
    }
}
