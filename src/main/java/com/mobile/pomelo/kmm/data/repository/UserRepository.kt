/*
 * Wraps the user and customer endpoints and the locally stored session state. Each suspend call
 * runs on the IO dispatcher and turns any thrown error into PmlResult.Error, so callers get a
 * result value rather than an exception. Anonymous and authenticated checks pick between Cognito
 * tokens in prefs and Firebase state, based on the NEW_COGNITO_AUTH flag. The inbox badge count
 * lives only in memory. updateCustomerInfo writes the server's reply back into prefs through
 * handleUpdateCustomerSuccess.
 */
package com.mobile.pomelo.kmm.data.repository

import com.mobile.pomelo.Shop
import com.mobile.pomelo.kmm.base.annotation.VisibleForTesting
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.data.firebase.PomeloFirebase
import com.mobile.pomelo.kmm.data.model.BadgeNotificationEntity
import com.mobile.pomelo.kmm.data.model.CustomerEntity
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.model.LoyalInfoCustomerResponseBodyEntity
import com.mobile.pomelo.kmm.data.model.LoyaltyType
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.model.UpdateCustomerRequestBodyEntity
import com.mobile.pomelo.kmm.data.model.UpdateCustomerResponseBodyEntity
import com.mobile.pomelo.kmm.data.remote.CustomerRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.UserRemoteDataSource
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class UserRepository(
    val prefs: PomeloSharedPrefRepo,
    val pomeloFirebase: PomeloFirebase,
    val featureFlagRepository: FeatureFlagRepository,
    private val userRemoteDataSource: UserRemoteDataSource,
    private val customerRemoteDataSource: CustomerRemoteDataSource,
    private val pomeloFlagsmith: RemoteConfigRemoteDataSource
) {

    /**
     * Starts at 0 and is never written to prefs, so the count resets with each new repository
     * instance. It changes only through setNotifyInboxCount.
     */
    private val notifyInboxCountState: MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * Read-only view for collectors. As a StateFlow it replays the current count on collect and
     * skips equal consecutive values.
     */
    val notifyInboxCountFlow: Flow<Int> = notifyInboxCountState.asStateFlow()

    suspend fun getBadgeNotification(): PmlResult<BadgeNotificationEntity, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                // Any failure from the data source is turned into a CommonError by
                // PmlException.mapper. The same pattern is used by the other suspend calls here.
                PmlResult.Success(userRemoteDataSource.getBadgeNotification())
            } catch (e: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(e)))
            }
        }

    suspend fun getCustomer(isNewSignUp: Boolean = false): PmlResult<CustomerEntity, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                PmlResult.Success(customerRemoteDataSource.getCustomer(isNewSignUp))
            } catch (e: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(e)))
            }
        }

    suspend fun getCustomerLoyalty(): PmlResult<LoyalInfoCustomerResponseBodyEntity, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                PmlResult.Success(customerRemoteDataSource.getCustomerLoyaltyInfo())
            } catch (e: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(e)))
            }
        }

    fun getLoyaltyType(): LoyaltyType? {
        // Returns null whenever the loyalty remote config is off, whatever the user's state.
        if (!pomeloFlagsmith.getBoolean(RemoteConfig.LOYALTY_ENABLED)) {
            return null
        }
        return when {
            // The guest check comes first, so an anonymous user whose loyaltySignup pref is true
            // still gets GUEST.
            isAnonymous() -> LoyaltyType.GUEST
            prefs.loyaltySignup -> LoyaltyType.ALREADY_SIGNUP
            else -> LoyaltyType.NOT_SIGNUP
        }
    }

    fun getNotifyInboxCount(): Int {
        return notifyInboxCountState.value
    }

    fun getShop(): Shop {
        // Any id that Shop.fromId does not recognise falls back to GLOBAL.
        return Shop.fromId(prefs.shopId) ?: Shop.GLOBAL
    }

    fun getShopFlow(): Flow<Shop> {
        // Applies the same GLOBAL fallback to each emitted id.
        return prefs.shopIdFlow.map { shopId ->
            Shop.fromId(shopId) ?: Shop.GLOBAL
        }
    }

    @VisibleForTesting
    fun handleUpdateCustomerSuccess(response: UpdateCustomerResponseBodyEntity) {
        // A loyaltySignup of 1 becomes true; any other number, such as 0 or 2, becomes false. A
        // null field leaves its stored pref untouched, so a partial response clears nothing.
        response.loyaltySignup?.let {
            prefs.loyaltySignup = it.toInt() == 1
        }
        response.lastName?.let { prefs.lastName = it }
        response.firstName?.let { prefs.firstName = it }
        response.email?.let { prefs.emailAddress = it }
        response.citizenId?.let { prefs.citizenId = it }
        response.freshchatRestoreId?.let { prefs.freshChatRestoreId = it }
    }

    fun isAnonymous(): Boolean {
        val newCognitoAuth = featureFlagRepository[FeatureFlag.NEW_COGNITO_AUTH]
        // The Cognito rule applies only when the flag is on and Firebase has no current user. A
        // signed-in Firebase user keeps the Firebase rule even with the flag on.
        return if (newCognitoAuth && !pomeloFirebase.hasCurrentUser) {
            // Anonymous when a Cognito guest token exists without a user token
            prefs.cognitoToken == null && prefs.cognitoGuestToken != null
        } else {
            // Both must hold: Firebase reports anonymous and a Pomelo guest token is stored.
            pomeloFirebase.isAnonymous && prefs.guestToken.isNotEmpty()
        }
    }

    fun isAnonymousFlow(): Flow<Boolean> {
        val newCognitoAuth = featureFlagRepository[FeatureFlag.NEW_COGNITO_AUTH]
        // The flag is read once, when this method is called, so a later flag change does not
        // switch the combined sources. combine emits only after both sources have emitted, then
        // again on every change of either.
        return if (newCognitoAuth) {
            combine(
                prefs.cognitoTokenFlow,
                prefs.cognitoGuestTokenFlow
            ) { cognitoToken, cognitoGuestToken ->
                cognitoToken.isBlank() && cognitoGuestToken.isNotBlank()
            }
        } else {
            combine(
                pomeloFirebase.isAnonymousFlow,
                prefs.guestTokenFlow
            ) { firebaseGuestToken, pomeloGuestToken ->
                firebaseGuestToken && pomeloGuestToken.isNotBlank()
            }
        }
    }

    fun isGuestTokenCognito(): Boolean {
        // Looks only at the stored Cognito guest token and ignores the flag and any user token.
        return prefs.cognitoGuestToken != null
    }

    fun isUserAuthenticated(): Boolean {
        val newCognitoAuth = featureFlagRepository[FeatureFlag.NEW_COGNITO_AUTH]

        // Besides the anonymous case, a user counts as authenticated only with a non-empty
        // customerId, a shopId above 0, a non-empty country code and a credential. For example,
        // shopId 0 gives false unless the user is anonymous.
        return if (newCognitoAuth && !pomeloFirebase.hasCurrentUser) {
            isAnonymous() ||
                    (prefs.customerId.isNotEmpty() &&
                            prefs.shopId > 0 &&
                            prefs.isoCountryCode.isNotEmpty() &&
                            prefs.cognitoToken != null)
        } else {
            isAnonymous() ||
                    (prefs.customerId.isNotEmpty() &&
                            prefs.shopId > 0 &&
                            prefs.isoCountryCode.isNotEmpty() &&
                            pomeloFirebase.hasCurrentUser)
        }
    }

    fun setNotifyInboxCount(value: Int) {
        // Replaces the value outright; setting the same count again emits nothing.
        notifyInboxCountState.update { value }
    }

    suspend fun updateCustomerInfo(
        body: UpdateCustomerRequestBodyEntity
    ): PmlResult<Unit, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                // Only push the e-mail to Firebase when it differs from the stored one
                body.email?.takeIf { it != prefs.emailAddress }?.let { email ->
                    pomeloFirebase.updateEmail(email)
                }
                val response = customerRemoteDataSource.updateCustomer(body)
                // Prefs are written only after the remote call returns, so later comparisons
                // against prefs.emailAddress see the saved e-mail.
                handleUpdateCustomerSuccess(response)
                PmlResult.Success(Unit)
            } catch (e: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(e)))
            }
        }
}
