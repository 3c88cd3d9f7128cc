/*
 * Runs one challenge screen. It reads ChallengeInformation from the launching Intent, gets a
 * ConsumerAdapter view model from ChallengeViewModelFactory, observes its finish and result
 * streams, and then starts the challenge. A result that is not yet complete swaps in a fragment
 * chosen by the ACS UI type. That fragment reports user input back through the listener callbacks,
 * which build ChallengeParameters from the view model's current information and send them as a
 * CHALLENGE event. A ProgressView covers each round trip, and a result is acted on only after that
 * dialog has closed.
 */
package co.solvilix.android.threeds.challenge

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import b.ChallengeEventListener
import b.ChallengeFragmentFactory
import b.ChallengeViewModelFactory
import b.ClickHandler
import b.ConsumerAdapter
import b.FallbackSdkChallenge
import b.HtmlChallengeFragment
import b.MultiSelectChallengeFragment
import b.OobChallengeFragment
import b.SingleSelectChallengeFragment
import b.TextChallengeFragment
import co.solvilix.android.threeds.R
import co.solvilix.android.threeds.core.ChallengeStatusReceiver
import co.solvilix.android.threeds.core.ThreeDSConfig
import co.solvilix.android.threeds.data.ChallengeResponse
import co.solvilix.android.threeds.data.models.ACSUiType
import co.solvilix.android.threeds.data.models.ChallengeCompletionIndicator
import co.solvilix.android.threeds.data.models.ChallengeEvent
import co.solvilix.android.threeds.data.models.ChallengeEventType
import co.solvilix.android.threeds.data.models.ChallengeInformation
import co.solvilix.android.threeds.data.models.ResendChallenge
import co.solvilix.android.threeds.data.models.WhitelistingDataEntry
import co.solvilix.android.threeds.errors.SDKRuntimeException
import co.solvilix.android.threeds.events.RuntimeErrorEvent
import co.solvilix.android.threeds.parameters.ChallengeParameters
import com.ults.listeners.BaseSdkChallenge
import com.ults.listeners.SdkChallengeInterface

internal class ChallengeActivity : AppCompatActivity(),
    ChallengeEventListener,
    SdkChallengeInterface {
    /**
     * Every use goes through ?., so a null customization, or a missing theme or toolbar part,
     * leaves the activity's own theme and action bar style in place.
     */
    private val uiCustomization by lazy {
        defaultUiCustomization()
    }
    private lateinit var challengeInfo: ChallengeInformation
    private val progressDialog by lazy { ProgressView.newInstance(this) }
    /**
     * Stays null if creation in onCreate fails, so every callback that uses it through ?. then
     * does nothing.
     */
    private var challengeViewModel: ConsumerAdapter? = null
    private lateinit var viewModelFactory: ChallengeViewModelFactory

    companion object {
        const val EXTRA_CHALLENGE_PARAMETERS = "co.solvilix.android.threeds.challenge.challenge_information"

        /**
         * A static field shared by all instances, so it must be assigned before the activity
         * starts. It is read when the view model factory is built and when reporting runtime
         * errors; if it is null, errors only finish the activity.
         */
        @JvmField
        var challengeStatusReceiver: ChallengeStatusReceiver? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that fragments restored from saved state are also
        // instantiated by this factory; the theme likewise has to be applied before the content
        // view is inflated.
        supportFragmentManager.fragmentFactory = ChallengeFragmentFactory()
        uiCustomization?.theme?.let { setTheme(it) }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_challenge)

        // This throw happens outside the try block below, so it leaves onCreate directly instead
        // of going through finishWithRuntimeErrorEvent.
        val challengeParameters: ChallengeInformation = intent.getParcelableExtra(EXTRA_CHALLENGE_PARAMETERS)
            ?: throw SDKRuntimeException("Could not found $EXTRA_CHALLENGE_PARAMETERS in Intent's data")

        challengeInfo = challengeParameters

        // Shown at once and timed from here, so the first result waits at least the configured
        // minimum processing time.
        showProcessingDialog()

        title = getString(R.string.challenge_activity_title)
        supportActionBar?.also { actionBar ->
            uiCustomization?.toolbarCustomization?.applyStyleToActionBar(actionBar)
        }
        // Any exception from building the factory or view model, attaching observers or starting
        // the challenge is reported to the receiver and ends the activity.
        try {
            viewModelFactory = ChallengeViewModelFactory(challengeInfo, challengeStatusReceiver)
            challengeViewModel = ViewModelProvider(this, viewModelFactory).get(ConsumerAdapter::class.java)

            observeData()

            challengeViewModel?.startChallenge()
        } catch (e: Exception) {
            finishWithRuntimeErrorEvent(e)
        }
    }

    override fun onDestroy() {
        // The no-argument dismiss closes at once, ignoring the minimum show time, and runs no
        // completion callback.
        progressDialog.dismiss()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_challenge, menu)
        val cancelMenu = menu?.findItem(R.id.cancel_menu)
        uiCustomization?.toolbarCustomization?.let {
            // The cancel style is applied only when a toolbar customization exists and the
            // inflated menu actually contains the cancel item.
            if (cancelMenu != null) {
                it.applyStyleToCancelMenu(this, cancelMenu)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.cancel_menu -> {
                // The progress dialog restarts its minimum timer before cancelling; the outcome of
                // the cancel arrives later through the observers.
                showProcessingDialog()
                onChallengeCancelled()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun observeData() {
        challengeViewModel?.finishEvent()?.observe(this, ::observeFinished)
        challengeViewModel?.challengeResult()?.observe(this, ::observeChallengeResult)
    }

    private fun observeFinished(finished: Unit) {
        finish()
    }

    private fun observeChallengeResult(result: Result<ChallengeEvent>) {
        handleChallengeResponse(result)
    }

    private fun handleChallengeResponse(response: Result<ChallengeEvent>) {
        // Handling is deferred until the dialog closes. For example, with a 2000 ms minimum and a
        // result arriving 500 ms after show, the fragment swap or finish happens about 1500 ms
        // later.
        dismissProcessingDialog {
            response.onSuccess { onChallengeSuccess(it) }
                .onFailure { onChallengeFailure(it) }
        }
    }

    private fun dismissProcessingDialog(onDismissed: (() -> Unit)? = null) {
        progressDialog.dismiss { onDismissed?.invoke() }
    }

    private fun showProcessingDialog() {
        progressDialog.show(ThreeDSConfig.default.challengeProcessingScreenMinimumTime)
    }

    override fun onProcessingScreenShow() = showProcessingDialog()

    override fun onProcessingScreenDismiss() = dismissProcessingDialog()

    fun onChallengeCancelled() {
        challengeViewModel?.cancelChallenge()
    }

    /**
     * Reuses the view model's current challenge information, marking it as a resend and attaching
     * the optional whitelisting choice.
     */
    override fun onResendChallengeInfo(dataEntry: WhitelistingDataEntry?) {
        challengeViewModel?.also {
            val challengeParameters =
                ChallengeParameters(it.challengeInformation)
                    .copy(
                        resendChallenge = ResendChallenge.RESEND,
                        whitelistingDataEntry = dataEntry
                    )

            it.sendChallengeEvent(ChallengeEventType.CHALLENGE, challengeParameters)
        }
    }

    private fun onChallengeSuccess(challengeEvent: ChallengeEvent) {
        when (challengeEvent.challengeResponse.challengeCompletionInd) {
            ChallengeCompletionIndicator.CHALLENGE_NOT_COMPLETED -> {
                showChallengeFragment(challengeEvent.challengeResponse)
            }
            ChallengeCompletionIndicator.CHALLENGE_COMPLETED -> {
                finish()
            }
        }
    }

    private fun showChallengeFragment(challengeResponse: ChallengeResponse) {
        // Any other UI type maps to null, which leaves the current fragment on screen unchanged.
        val fragmentClassType = when (challengeResponse.acsUiType) {
            ACSUiType.TEXT -> TextChallengeFragment::class.java
            ACSUiType.SINGLE_SELECT -> SingleSelectChallengeFragment::class.java
            ACSUiType.MULTI_SELECT -> MultiSelectChallengeFragment::class.java
            ACSUiType.OOB -> OobChallengeFragment::class.java
            ACSUiType.HTML -> HtmlChallengeFragment::class.java
            else -> null
        }
        fragmentClassType?.also {
            val fragment =
                supportFragmentManager.fragmentFactory.instantiate(classLoader, it.name).apply {
                    arguments = Bundle().apply {
                        putParcelable("ChallengeFragment.challenge", challengeResponse)
                    }
                }

            ((fragment as? ClickHandler))?.setEventListener(this)

            // replace removes whatever fragment the container held before, and commit runs
            // asynchronously rather than immediately.
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_container, fragment)
                commit()
            }
        }
    }

    override fun onDataEntrySubmitted(dataEntry: String?, dataEntryWhitelisting: WhitelistingDataEntry?) {
        challengeViewModel?.submitDataEntry(dataEntry, dataEntryWhitelisting)
    }

    override fun onOOBChallengeContinue(dataEntryWhitelisting: WhitelistingDataEntry?) {
        challengeViewModel?.also {
            // An out-of-band continue carries no text entry; it sets only the continue flag and
            // the optional whitelisting choice.
            val challengeParameters =
                ChallengeParameters(it.challengeInformation)
                    .copy(
                        challengeDataEntry = null,
                        oobContinue = true,
                        whitelistingDataEntry = dataEntryWhitelisting
                    )

            it.sendChallengeEvent(ChallengeEventType.CHALLENGE, challengeParameters)
        }
    }

    override fun onHtmlDataEntrySubmitted(html: String?) {
        challengeViewModel?.also {
            // HTML input replaces the plain text entry, which is cleared so only the HTML value is
            // sent.
            val challengeParameters =
                ChallengeParameters(it.challengeInformation)
                    .copy(
                        challengeHTMLDataEntry = html,
                        challengeDataEntry = null
                    )

            it.sendChallengeEvent(ChallengeEventType.CHALLENGE, challengeParameters)
        }
    }

    private fun finishWithRuntimeErrorEvent(e: Exception) {
        // A null exception message is reported as "Unknown error."
        challengeStatusReceiver?.runtimeError(
            RuntimeErrorEvent(errorMessage = e.message ?: "Unknown error.")
        )
        finish()
    }

    private fun onChallengeFailure(throwable: Throwable) {
        // A failed result finishes the activity without notifying challengeStatusReceiver.
        finish()
    }

    override fun getCurrentChallenge(): BaseSdkChallenge {
        // Returns the first hosted fragment that implements BaseSdkChallenge, or a
        // FallbackSdkChallenge wrapping this activity when there is none.
        return supportFragmentManager.fragments.firstOrNull {
            it is BaseSdkChallenge
        } as? BaseSdkChallenge ?: FallbackSdkChallenge(this)
    }
}
