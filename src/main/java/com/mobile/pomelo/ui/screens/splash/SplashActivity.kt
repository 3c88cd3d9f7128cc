/*
 * Hosts the splash screen, starts a Branch session on every start and runs two main-thread timers,
 * then leaves to whichever screen the presenter picks. onStart calls presenter.refresh before the
 * Branch session is built, so the force-new-session extra that refresh may add is read in the same
 * pass. The Branch callback and both timers report to the presenter, which calls back openHome,
 * openLogin or openWelcome. Pending timer callbacks live in mainHandler and are dropped on stop or
 * once navigation is decided.
 */
package com.mobile.pomelo.ui.screens.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpActivity
import com.mobile.pomelo.presentation.view.controllers.landing.LandingPageActivity
import com.mobile.pomelo.presentation.view.controllers.login.activities.WelcomeActivity
import com.mobile.pomelo.ui.util.DeepLinkUtils
import com.mobile.pomelo.v1.presentation.R
import io.branch.referral.Branch
import org.koin.android.ext.android.inject

class SplashActivity : PomeloBaseMvpActivity(), SplashContract.View {

    val presenter: SplashContract.Presenter by inject()
    val segmentAnalytics: SegmentAnalytics by inject()

    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        presenter.attachView(this)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets the next onStart read the new link data and extras
        // rather than the launch intent.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Tells Branch that session setup is expected later, from the explicit init in onStart.
        Branch.expectDelayedSessionInitialization(true)
    }

    public override fun onStart() {
        super.onStart()
        // A plain launcher MAIN intent that lands on an existing task with no pending deep link
        // closes the splash, so the task already underway is shown instead of the flow restarting.
        if (!isTaskRoot && DeepLinkUtils.deepLinkInfo.isEmpty() && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null && intent.action == Intent.ACTION_MAIN
        ) {
            finish()
            return
        }
        presenter.refresh(intent)

        // The same anonymous id is attached to Branch requests under two metadata keys.
        Branch.getInstance().setRequestMetadata(
            "\$segment_anonymous_id",
            segmentAnalytics.anonymousId
        )

        Branch.getInstance().setRequestMetadata(
            "anonymous_id",
            segmentAnalytics.anonymousId
        )

        // Branch reports through the presenter callback, and the intent URI is passed as the link
        // data for the session.
        val branchSessionBuilder = Branch
            .sessionBuilder(this)
            .withCallback(presenter::onBranchInitialized)
            .withData(intent.data)

        val forceNewSession = intent.getBooleanExtra("branch_force_new_session", false)
        if (forceNewSession) {
            branchSessionBuilder.reInit()
        } else {
            branchSessionBuilder.init()
        }
        // After 1.5 s the minimum-time flag may let navigation happen. After 9 s the maximum-time
        // flag forces it even if Branch never answered.
        mainHandler.postDelayed({ presenter.onMinTimeReached() }, 1500L)

        mainHandler.postDelayed({ presenter.onMaxTimeReached() }, 9000L)
    }

    override fun onStop() {
        // Timers must not fire while stopped. The next onStart posts a fresh pair.
        mainHandler.removeCallbacksAndMessages(null)
        super.onStop()
    }

    override fun openHome() {
        // Branch may answer after a timer has already left the splash: a leaving splash opens nothing more.
        if (isFinishing) return
        finish()
        startActivity(Intent(this, LandingPageActivity::class.java))
    }

    override fun openLogin() {
        // The cleared task removes this activity; finish() marks it as leaving so later calls open nothing.
        if (isFinishing) return
        finish()
        val intent = Intent(this, commonRouter.authenticationActivity)
        // The login screen starts in a new, cleared task, so Back cannot return to earlier
        // screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    override fun openWelcome() {
        if (isFinishing) return
        finish()
        startActivity(Intent(this, WelcomeActivity::class.java))
    }

    /**
     * Called by the presenter once it navigates, so neither timer triggers a second check.
     */
    override fun removeHandlerCallbacksAndMessage() {
        mainHandler.removeCallbacksAndMessages(null)
    }
}
