/*
 * Runs the sign-in flow behind an authentication view. It reads the result of the Firebase-based
 * sign-in screen, logs the user in to the backend through a use case, identifies the user for
 * feature flags, and makes sure PDPA consent is posted. It then either shows the landing page or
 * finishes with success. Anonymous sign-in goes through FirebaseAuth.signInAnonymously and then
 * the same login use case, with no sign-up data. Rx work is collected in one CompositeDisposable
 * that detachView clears. Phone-number checks report back over EventBus instead of through the
 * view.
 */
package com.mobile.pomelo.presentation.presenters.onboarding

import android.app.Activity
import android.content.Intent
import com.mobile.pomelo.auth.AuthUI
import com.mobile.pomelo.auth.IdpResponse
import com.mobile.pomelo.auth.KickoffActivity
import androidx.annotation.VisibleForTesting
import com.google.firebase.auth.FirebaseAuth
import com.mobile.pomelo.auth.ui.phone.CheckPhoneNumberFragment
import com.mobile.pomelo.domain.usecases.login.LoginWithFireBaseUsecase
import com.mobile.pomelo.domain.usecases.login.VerifyPhoneNumExistUsecase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.mobile.pomelo.kmm.base.result.getOrThrow
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.usecase.GetPdpaConsentStatusUseCase
import com.mobile.pomelo.kmm.data.usecase.LogoutUseCase
import com.mobile.pomelo.kmm.data.usecase.PostPdpaConsentUseCase
import com.mobile.pomelo.kmm.data.usecase.featureflag.IdentifyUserUseCase
import com.mobile.pomelo.presentation.contracts.AuthenticationView
import com.mobile.pomelo.presentation.presenters.onboarding.model.LoginProviderType
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpPresenter
import com.mobile.pomelo.ui.util.DeepLinkUtils
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxCompletable
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException
import timber.log.Timber

/**
 * Every view call goes through the nullable view property from the base presenter, so a call made
 * while no view is set is skipped.
 */
@ExcludeFromJacocoGeneratedReport
class AuthenticationPresenter(
    private val loginWithFireBaseUsecase: LoginWithFireBaseUsecase,
    private val sharedPref: PomeloSharedPrefRepo,
    private val logoutUsecase: LogoutUseCase,
    private val bus: EventBus,
    private val verifyPhoneNumExistUsecase: VerifyPhoneNumExistUsecase,
    private val segmentAnalytics: SegmentAnalytics,
    private val auth: FirebaseAuth,
    private val identifyUserUseCase: IdentifyUserUseCase,
    private val analytics: PmlAnalytics,
    private val postPdpaConsentUseCase: PostPdpaConsentUseCase,
    private val getPdpaConsentStatusUseCase: GetPdpaConsentStatusUseCase,
) : PomeloBaseMvpPresenter<AuthenticationView>() {

    /**
     * Holds the login, anonymous-login and phone-check subscriptions, including the nested consent
     * subscription added from inside login's success callback.
     */
    private val disposables = CompositeDisposable()

    /**
     * Defaults to false, so navigateToLandingScreen finishes with login success unless
     * setNavigateToLandingPage(true) was called before the login completes.
     */
    private var navigateToLandingPage = false

    override fun attachView(view: AuthenticationView) {
        super.attachView(view)
    }

    override fun detachView() {
        // clear() disposes pending work but keeps the container usable, so a later attach can add
        // new subscriptions again.
        disposables.clear()
        super.detachView()
    }

    @ExcludeFromJacocoGeneratedReport
    fun login(
        newSignUp: Boolean,
        providerId: String?,
        location: String? = null,
        promptLocation: String? = null,
        phoneNumber: String? = null,
        birthday: String? = null,
        postcode: String? = null
    ) {
        val firebaseUser = auth.currentUser
        // This is true for a null current user as well as a user with a null or empty email, and
        // in both cases the sign-up info screen is shown instead of any backend call.
        if (firebaseUser?.email.isNullOrEmpty()) {
            view?.showSignUpInfoScreen()
        } else {
            // Sign-up analytics fire only for a new sign-up with a known provider id, and missing
            // locations are sent as empty strings.
            if (newSignUp && providerId != null) {
                val loginProvider = LoginProviderType.from(providerId)
                analytics.track(
                    AnalyticsEvent.FirebaseSignUpCompleted(
                        promptLocation = promptLocation ?: "",
                        signupMethod = loginProvider.methodName,
                        signupLocation = location ?: "",
                    )
                )
            }

            // The backend login must complete before feature flags are fetched on the IO
            // dispatcher. The loading indicator is shown on subscribe and hidden after either
            // success or error.
            disposables.add(
                loginWithFireBaseUsecase.invoke(newSignUp, phoneNumber, postcode, birthday)
                    .andThen(
                        rxCompletable(Dispatchers.IO) {
                            identifyUserUseCase.identifyAndFetchFeatureFlags()
                        },
                    )
                    .applySchedulers()
                    .doOnSubscribe { showLoading(true) }
                    .doAfterTerminate { showLoading(false) }
                    .subscribe(
                        {
                            // Consent is checked and posted only after login and flag fetching
                            // succeed. A failure here is logged but still navigates, so a consent
                            // error never blocks a finished login.
                            disposables.add(
                                rxCompletable {
                                    // Posts the PDPA consent only when the server has none yet
                                    val isApplied = getPdpaConsentStatusUseCase.invoke().getOrThrow()
                                    if (!isApplied) {
                                        postPdpaConsentUseCase.invoke().getOrThrow()
                                    }
                                }
                                    .applySchedulers()
                                    .subscribe(
                                        { navigateToLandingScreen() },
                                        { error ->
                                            Timber.e(error)
                                            navigateToLandingScreen()
                                        },
                                    ),
                            )
                        },
                        { error ->
                            // Missing registration data asks to delete the account, any other error signs out
                            val errorResponse = errorManager.getErrorBody(error)

                            // For example, an error body whose code equals
                            // "REGISTRATION_DATA_REQUIRED" leads to the delete-account prompt, and
                            // the user is not signed out.
                            if (errorResponse != null && errorResponse.error?.code == REGISTRATION_DATA_INCORRECT) {
                                view?.showDeleteUserAccountWithReason()
                            } else {
                                // The failure message is shown only inside the signout callback,
                                // after sign-out. HTTP errors are worded from the status and
                                // parsed body, and other errors are parsed directly.
                                view?.signout {
                                    view?.showLoginFailedMsg(
                                        if (error is HttpException) {
                                            errorManager.getErrorCodeMessage(error, errorResponse)
                                        } else {
                                            errorManager.parseErrorMessage(error)
                                        },
                                    )
                                }
                            }
                        },
                    ),
            )
        }
    }

    fun logout(isLogout: Boolean) {
        // The backend logout runs only after the view reports sign-out through its callback.
        view?.signout {
            rxCompletable { logoutUsecase.execute(isLogout) }
                .applySchedulers()
                .subscribe()
        }
    }

    @VisibleForTesting
    fun navigateToLandingScreen() {
        // Cached voucher data is cleared on every successful login path before navigating.
        sharedPref.listVoucherPDP = null
        sharedPref.vouchers = emptyList()
        if (navigateToLandingPage) {
            view?.showLandingPage()
        } else {
            view?.finishWithLoginSuccess()
        }
    }

    fun onAnonymousClicked() {
        // An exception is shown, but the follow-up runs only when the task succeeded. On success
        // the "purpose" and "nps" deep-link keys are dropped, and the login then runs with
        // newSignUp false.
        auth.signInAnonymously().addOnCompleteListener { task ->
            task.exception?.let {
                showError(it)
            }
            if (task.isSuccessful) {
                DeepLinkUtils.deepLinkInfo.remove("purpose")
                DeepLinkUtils.deepLinkInfo.remove("nps")
                disposables.add(
                    loginWithFireBaseUsecase.invoke(false).applySchedulers()
                        .doOnSubscribe { showLoading(true) }
                        .doAfterTerminate { showLoading(false) }
                        .subscribe(
                            {
                                navigateToLandingScreen()
                            },
                            {
                                showError(it)
                            },
                        ),
                )
            }
        }
    }

    /**
     * Shows the country selection when no country is stored yet. Otherwise a pending deep link is
     * handled once through an anonymous sign-in, else the Firebase login UI is shown.
     */
    fun presentCorrectLogin(typePromptLocation: String?) {
        val provider = sharedPref.countryWorldWideId
        // A stored id of -1 or an empty ISO country code both count as no country chosen yet.
        if (provider == -1 || sharedPref.isoCountryCode.isEmpty()) {
            view?.showSelectCountryScreen()
        } else {
            // The anonymous deep-link path is taken only while the onboarded flag is false. The
            // flag is set to true after either branch, so a later call shows the Firebase UI.
            if (DeepLinkUtils.shouldHandleDeepLink && !sharedPref.isOnboardedFromDeepLink) {
                onAnonymousClicked()
            } else {
                view?.showFireBaseUi()
            }
            sharedPref.isOnboardedFromDeepLink = true

            // The sign-in-viewed event is tracked only for a non-empty prompt location.
            if (!typePromptLocation.isNullOrEmpty()) segmentAnalytics.trackSignInViewed(typePromptLocation)
        }
    }

    /**
     * The sign-in screen's result: a signed-in user is logged in to the shop with the sign-up form's
     * fields, a guest signs in as a guest, the language button opens the country list; leaving the
     * sign-in screen leaves this one too.
     */
    fun presentFirebaseUiResult(resultCode: Int, data: Intent?) {
        // The country-selection code is checked before the intent is parsed, so it works even with
        // no response in the data.
        if (resultCode == KickoffActivity.RESULT_SELECT_COUNTRY) return presentSelectCountryScreen()
        // A missing response finishes the view. The trailing Unit keeps the return type Unit when
        // the view is null.
        val response = IdpResponse.fromResultIntent(data) ?: return view?.finish() ?: Unit
        // An anonymous provider is handled before the result code, so it signs in anonymously
        // whatever the code is.
        if (response.providerType == AuthUI.ANONYMOUS_PROVIDER) return onAnonymousClicked()
        // Only RESULT_OK logs in, and any other code that carries a non-anonymous response does
        // nothing. location and promptLocation stay null, so sign-up analytics send empty strings.
        if (resultCode == Activity.RESULT_OK) {
            login(
                newSignUp = response.isNewUser,
                providerId = response.providerType,
                phoneNumber = response.phoneNumber,
                birthday = response.user?.birthDay,
                postcode = response.user?.postCode,
            )
        }
    }

    fun presentLoginAgainMsg() {
        view?.showLoginAgainMsg()
    }

    fun presentSelectCountryScreen() {
        view?.showSelectCountryScreen()
    }

    fun presentVerifyPhoneNumExists(phone: String?) {
        disposables.add(
            verifyPhoneNumExistUsecase.invoke(phone.orEmpty())
                .applySchedulers()
                .subscribe(
                    { phone_ ->
                        phone_.numberPhoneExist?.let {
                            bus.post(CheckPhoneNumberFragment.CheckPhoneNumExistResponseEvent(it, false))
                        }
                    },
                    {
                        bus.post(CheckPhoneNumberFragment.CheckPhoneNumExistResponseEvent(false, true))
                    },
                ),
        )
    }

    fun setNavigateToLandingPage(navigateToLandingPage: Boolean) {
        this.navigateToLandingPage = navigateToLandingPage
    }

    companion object {
        /**
         * The server error code that login compares against to choose the delete-account prompt
         * over sign-out.
         */
        const val REGISTRATION_DATA_INCORRECT = "REGISTRATION_DATA_REQUIRED"
    }
}
