/*
 * Runs the sign-in screen as the view side of AuthenticationPresenter. onCreate attaches the view,
 * may ask the presenter to log out, and then calls presentCorrectLogin. The presenter calls back
 * into the show methods to swap fragments in one container, open the FirebaseUI sign-in flow, or
 * finish. FirebaseUI results arrive through an activity-result launcher and phone-number checks
 * arrive over the EventBus, and both go straight to the presenter. The country and sign-up info
 * fragments report back through listener callbacks, after which the activity either recreates
 * itself or carries on with the login.
 */
package com.mobile.pomelo.presentation.view.controllers.login.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthProvider
import com.mobile.pomelo.R.id.fl_auth_method_container
import com.mobile.pomelo.auth.AuthUI
import com.mobile.pomelo.auth.IdpResponse
import com.mobile.pomelo.auth.ui.phone.CheckPhoneNumberFragment
import com.mobile.pomelo.databinding.ActivityAuthenticationBinding
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.presentation.contracts.AuthenticationView
import com.mobile.pomelo.presentation.presenters.onboarding.AuthenticationPresenter
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpActivity
import com.mobile.pomelo.presentation.view.controllers.landing.LandingPageActivity
import com.mobile.pomelo.presentation.view.controllers.login.fragments.signup.CountriesFragment
import com.mobile.pomelo.presentation.view.controllers.login.fragments.signup.OnCountrySelectedListener
import com.mobile.pomelo.presentation.view.controllers.login.fragments.signup.OnInfoSetListener
import com.mobile.pomelo.presentation.view.controllers.login.fragments.signup.UserSignUpInfoFragment
import com.mobile.pomelo.presentation.view.customViews.dialogs.PomeloAlertDialog
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.DeepLinkUtils
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Every screen it shows goes into fl_auth_method_container, so the back and listener callbacks
 * find the current screen with findFragmentById on that id.
 */
class AuthenticationActivity : PomeloBaseMvpActivity(), AuthenticationView, OnInfoSetListener,
    OnCountrySelectedListener {

    /**
     * Stays null until onCreate registers it, which is why showFireBaseUi launches through a safe
     * call.
     */
    private var authResultLauncher: ActivityResultLauncher<Intent>? = null

    val commonUtils: CommonUtilsManager by inject()
    val authPresenter: AuthenticationPresenter by inject()
    val commonUtilsManager: CommonUtilsManager by inject()
    val mAuth: FirebaseAuth by inject()
    val bus: EventBus by inject()
    private val flagsmith: RemoteConfigRemoteDataSource by inject()

    /**
     * Read once from the launching intent on first use; it is null when the extra is absent and is
     * passed as is to presentCorrectLogin.
     */
    private val typePromptLocation by lazy {
        intent?.getStringExtra("TYPE_PROMPT_LOCATION")
    }

    /**
     * Inflated on first access, which is setContentView in onCreate, after any setTheme call, so
     * the chosen theme applies to these views.
     */
    val binding by lazy {
        ActivityAuthenticationBinding.inflate(layoutInflater)
    }

    // Logs a sign-up or login analytics event with the provider used, outside debug builds
    private fun trackAuthenticationEvents(
        response: IdpResponse?,
        skipTracking: Boolean,
        isNewUser: Boolean
    ) {
        if (!commonUtils.isDebug() && response != null && !skipTracking) {
            try {
                val providerType: String = response.providerType
                val bundle = Bundle()
                bundle.putString("provider", providerType)
                FirebaseAnalytics.getInstance(applicationContext)
                    .logEvent(if (isNewUser) "sign_up" else "login", bundle)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    // A user counts as new when account creation and last sign-in are less than 3 seconds apart
    fun isNewUserAccount(): Boolean {
        // With no signed-in user or no metadata the fallback is true. Example: created at 10000 ms
        // and last signed in at 12500 ms differ by 2500, which is under 3000, so the account
        // counts as new.
        return mAuth.currentUser?.metadata?.run {
            abs(creationTimestamp - lastSignInTimestamp) < 3000
        } ?: true
    }

    override fun showSignUpInfoScreen() {
        val newFragmentRes = UserSignUpInfoFragment.newInstance(null)
        supportFragmentManager.beginTransaction()
            .replace(fl_auth_method_container, newFragmentRes)
            .commitAllowingStateLoss()
    }

    override fun finishWithLoginSuccess() {
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCountrySelected() {
        // Drops the country list before the rebuild.
        supportFragmentManager.findFragmentById(fl_auth_method_container)?.let { fragment ->
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        // Rebuilds the activity, so onCreate runs presentCorrectLogin again; savedInstanceState is
        // now non-null, so the logout extra is not applied a second time.
        recreate()
    }

    override fun onInfoSet() {
        supportFragmentManager.findFragmentById(fl_auth_method_container)?.let { fragment ->
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        // The account has its email now: the shop login goes on as after any sign-in.
        authPresenter.login(newSignUp = true, providerId = mAuth.currentUser?.providerData?.firstOrNull { it.providerId != FirebaseAuthProvider.PROVIDER_ID }?.providerId)
    }

    override fun onBackPressed() {
        // A pending deep link loses its purpose and nps entries and deep-link handling is switched
        // off whenever the user backs out of this screen.
        DeepLinkUtils.deepLinkInfo.remove("purpose")
        DeepLinkUtils.deepLinkInfo.remove("nps")
        DeepLinkUtils.shouldHandleDeepLink = false
        val authMethodContainerFragment =
            supportFragmentManager.findFragmentById(fl_auth_method_container)

        // CountriesFragment gets the first chance at the press; a true result from its
        // onBackPressed consumes it and the activity stays.
        if (authMethodContainerFragment is CountriesFragment)
            if (authMethodContainerFragment.onBackPressed())
                return
        super.onBackPressed()
    }

    override fun showError(msg: String) {
        super.showError(msg)
        // After the base class shows the message, the activity closes instead of staying on a
        // half-finished flow.
        finish()
    }

    override fun signout(onComplete: () -> Unit) {
        // The completion listener is bound to this activity, and onComplete runs whether the
        // sign-out succeeded or failed.
        AuthUI.getInstance()
            .signOut(this)
            .addOnCompleteListener(this) { onComplete() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the activity starts, as the activity result API requires.
        // Each FirebaseUI result, whether sign-in or cancel, goes to presentFirebaseUiResult with
        // its code and data.
        authResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            authPresenter.presentFirebaseUiResult(
                resultCode = result.resultCode,
                data = result.data
            )
        }
        authPresenter.attachView(view = this)
        // Registered after attachView, so a phone-check event always reaches a presenter that has
        // its view.
        bus.register(this)
        val shouldShowNoBgTheme = intent.extras?.getBoolean("showTransparentBg") ?: false
        // Placed before setContentView so the theme is in effect when the layout is inflated.
        if (shouldShowNoBgTheme) {
            setTheme(R.style.TransparentTheme)
        }

        // On a recreate savedInstanceState is non-null, so logout is false and the intent's
        // "logout" extra counts only on the first creation, defaulting to false when missing.
        val logout = savedInstanceState?.let { false } ?: run {
            intent?.getBooleanExtra("logout", false) == true
        }

        if (logout || !isAnonymousUser()) {
            // Log out when explicitly requested or when the current user is not anonymous
            authPresenter.logout(isLogout = logout)
        }

        setContentView(binding.root)
        // As in showFireBaseUi: one who is not a guest yet goes on to home after signing in, also on a
        // link's guest sign-in, which skips that screen (nothing below awaits this screen's result).
        if (!isAnonymousUser()) authPresenter.setNavigateToLandingPage(navigateToLandingPage = true)
        authPresenter.presentCorrectLogin(typePromptLocation = typePromptLocation)
    }

    override fun onDestroy() {
        super.onDestroy()
        authPresenter.detachView()
        if (bus.isRegistered(this)) {
            bus.unregister(this)
        }
    }

    /**
     * POSTING delivers synchronously on the posting thread, so the presenter call runs on
     * whichever thread CheckPhoneNumberFragment posted from.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onCheckPhoneNumExistEvent(event: CheckPhoneNumberFragment.CheckPhoneNumExistRequestEvent) {
        authPresenter.presentVerifyPhoneNumExists(phone = event.phoneNumber)
    }

    override fun showSelectCountryScreen() {
        val fragment = CountriesFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(fl_auth_method_container, fragment)
            .commitAllowingStateLoss()
    }

    override fun showFireBaseUi() {
        val providers = mutableListOf(
            AuthUI.IdpConfig.FacebookBuilder()
                .build(),
            AuthUI.IdpConfig.GoogleBuilder()
                .build(),
            AuthUI.IdpConfig.EmailBuilder()
                .build(),
            AuthUI.IdpConfig.PhoneBuilder()
                .build()
        )
        // Adding at index size appends Line after the four fixed providers, and only when the
        // remote flag is on.
        if (flagsmith.getBoolean(RemoteConfig.LINE_LOGIN_ENABLED))
            providers.apply {
                add(
                    size,
                    AuthUI.IdpConfig.LineBuilder()
                        .build()
                )
            }
        // Guest sign-in is offered in the picker only in this case.
        if (!isAnonymousUser()) {
            providers.add(AuthUI.IdpConfig.AnonymousBuilder().build())
            authPresenter.setNavigateToLandingPage(navigateToLandingPage = true)
        }
        val authProviders = providers
        // Smart Lock is off and account linking is on with no activity to resume. The built intent
        // goes through authResultLauncher, so the result lands in the callback set up in onCreate.
        val outerMostBuilder = AuthUI.getInstance().createSignInIntentBuilder()
            .setAvailableProviders(authProviders)
            .setIsSmartLockEnabled(false)
            .setIsAccountLinkingEnabled(
                /*accountLinkingEnabled = */true,
                /*activityToResume = */null
            )
            .setTheme(R.style.AuthFlowTheme)
            .setLogo(R.drawable.pomelo_logo_white)

        authResultLauncher?.launch(outerMostBuilder.build())
    }

    override fun showLoginFailedMsg(errorMessage: String?) {
        PomeloAlertDialog(this)
            .withTitle()
            .withMessage(errorMessage ?: getString(R.string.LOGIN_FAILED))
            .withPositiveButton {
                // Confirming restarts the flow from onCreate, with savedInstanceState set, so the
                // logout extra is not reapplied.
                recreate()
            }.show()
    }

    override fun showLoginAgainMsg() {
        PomeloAlertDialog(this)
            .withTitle()
            .withMessage(R.string.firebase_secure_operation)
            .withPositiveButton { recreate() }
            .show()
    }

    override fun showLandingPage() {
        proceedToActivity(LandingPageActivity::class.java, null, true, false, true)
    }

    override fun showDeleteUserAccountWithReason() {
        // The loader stays up until the delete task completes, whether it succeeds or fails.
        showLoading(true)
        mAuth.currentUser?.delete()?.addOnCompleteListener(this) {
            showLoading(false)
        }
    }

    companion object
}
