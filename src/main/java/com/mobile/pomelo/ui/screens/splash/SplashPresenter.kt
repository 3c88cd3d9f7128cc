/*
 * Decides when the splash may leave and where it goes. Each input sets a flag and then calls
 * navigateToNextScreen. Navigation needs Branch to be done and the minimum time to have passed, or
 * the maximum time to have passed. refresh can set two flags early: a link that is not from Branch
 * means Branch is not awaited, and already-loaded localized content skips the minimum wait. The
 * Branch callback also parses the deep link path, keeps the cross-platform id and stores
 * first-session parameters.
 */
package com.mobile.pomelo.ui.screens.splash

import android.content.Intent
import android.net.Uri
import com.braze.IBraze
import com.mobile.pomelo.data.resources.LocizeManager
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.usecase.featureflag.IdentifyUserUseCase
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.DeepLinkUtils
import com.pritanor.android.Smartech
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.Defines
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.json.JSONObject

class SplashPresenter(
    private val prefs: PomeloSharedPrefRepo,
    private val commonUtils: CommonUtilsManager,
    private val braze: IBraze,
    private val branch: Branch,
    private val locizeManager: LocizeManager,
    private val identifyUserUseCase: IdentifyUserUseCase,
    private val smartech: Smartech,
) : BaseDefaultPresenter<SplashContract.View>(),
    SplashContract.Presenter {

    /**
     * Set by the Branch callback, or by refresh when the link does not need Branch.
     */
    private var branchInitialized: Boolean = false

    private var minTimeReached: Boolean = false

    private var maxTimeReached: Boolean = false

    private val disposables = CompositeDisposable()

    /**
     * Example: Branch answers at 0.8 s, but minTimeReached is still false, so nothing happens; the
     * 1.5 s timer then passes the gate. This can run more than once, and the view's isFinishing
     * guard keeps later calls from opening another screen.
     */
    private fun navigateToNextScreen() {
        if ((branchInitialized && minTimeReached) || maxTimeReached) {
            view?.removeHandlerCallbacksAndMessage()

            val isAuthenticated = commonUtils.isUserAuthenticated

            if (isAuthenticated) {
                // Only authenticated users go to home, after Smartech login with the stored
                // customer id.
                smartech.login(prefs.customerId)
                view?.let {
                    it.openHome()
                    // Feature-flag identification starts after the screen change and is not
                    // awaited.
                    rxCompletable {
                        identifyUserUseCase.identifyAndFetchFeatureFlags()
                    }.subscribe()
                }
            } else if (!prefs.isOnboarded) {
                view?.let {
                    it.openWelcome()
                    rxCompletable {
                        identifyUserUseCase.identifyAndFetchFeatureFlags()
                    }.subscribe()
                }
            } else {
                view?.let {
                    it.openLogin()
                    rxCompletable {
                        identifyUserUseCase.identifyAndFetchFeatureFlags()
                    }.subscribe()
                }
            }
        }
    }

    override fun detachView() {
        disposables.clear()
        super.detachView()
    }

    override fun onBranchInitialized(
        referringParams: JSONObject?,
        error: BranchError?,
    ) {
        var referringParamsJson = referringParams

        // The Android-specific path is preferred over the general path, and only a callback
        // without an error is parsed.
        if (error == null) {
            val deepLinkPath =
                if (referringParamsJson != null && referringParamsJson.has(Defines.Jsonkey.AndroidDeepLinkPath.key)) {
                    referringParamsJson.getString(Defines.Jsonkey.AndroidDeepLinkPath.key)
                } else if (referringParamsJson != null && referringParamsJson.has(Defines.Jsonkey.DeepLinkPath.key)) {
                    referringParamsJson.getString(Defines.Jsonkey.DeepLinkPath.key)
                } else {
                    null
                }
            deepLinkPath?.let {
                val deepLinkUri = Uri.parse("pomelofashion://$it")
                if (deepLinkUri.isHierarchical) {
                    DeepLinkUtils.parseDeepLink(deepLinkUri)
                }
            }
        }

        // The id is fetched only while none is stored. A failed lookup leaves it empty, so a later
        // callback tries again.
        if (prefs.branchCpid.isNullOrEmpty()) {
            branch.getCrossPlatformIds { branchCpid, cpidError ->
                if (cpidError == null && branchCpid != null) {
                    prefs.branchCpid = branchCpid.crossPlatformID
                }
            }
        }

        // Parameters carrying the first-session key are converted to a kotlinx JsonObject through
        // their string form.
        if (referringParamsJson != null && referringParamsJson.has(Defines.Jsonkey.IsFirstSession.key)) {
            prefs.branchFirstParams =
                Json.decodeFromString<JsonObject>(referringParamsJson.toString())
        }
        // Set even when Branch reported an error, so a failed session does not hold the splash
        // until the 9 s limit.
        branchInitialized = true
        navigateToNextScreen()
    }

    /**
     * Changes no flag and only re-checks the gate.
     */
    override fun onEnvironmentDialogDismissed() {
        navigateToNextScreen()
    }

    override fun onMaxTimeReached() {
        maxTimeReached = true
        navigateToNextScreen()
    }

    override fun onMinTimeReached() {
        minTimeReached = true
        navigateToNextScreen()
    }

    override fun refresh(intent: Intent) {
        var deepLinkData = intent.data
        val extras = intent.extras
        if (extras != null) {
            if (extras.containsKey("clickDeepLinkPath")) {
                // The extra overrides the intent URI and is written back, so the activity builds
                // the Branch session from this link.
                deepLinkData = Uri.parse(extras.getString("clickDeepLinkPath", ""))
                intent.data = deepLinkData
            }
        }

        deepLinkData?.let { deepLinkUri ->
            if (deepLinkUri.isHierarchical) {
                DeepLinkUtils.parseDeepLink(deepLinkUri)
            }
        }

        val branchHosts = DeepLinkUtils.BRANCH_HOST_LIST
        val deepLinkHost = deepLinkData?.host ?: ""

        // Without a Branch host or a "branch" extra, the Branch answer is not waited for.
        if (!branchHosts.contains(deepLinkHost) && !(intent.extras?.containsKey("branch") == true)) {
            branchInitialized = true
        }

        // Links from a Branch host ask Branch for a new session instead of reusing the current one.
        if (deepLinkData?.host in branchHosts) {
            intent.putExtra("branch_force_new_session", true)
        }

        // Content that is already present means the minimum wait is treated as met.
        if (locizeManager.hasContent) {
            minTimeReached = true
        }

        // If both flags are already set, navigation happens here, before the activity builds the
        // Branch session.
        navigateToNextScreen()
    }

    override fun attachView(view: SplashContract.View) {
        super.attachView(view)
        // Each attach asks Braze to send queued data right away.
        braze.requestImmediateDataFlush()
    }
}
