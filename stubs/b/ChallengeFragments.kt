// Stand-in for the 3-D Secure SDK's challenge screens (not served by any registry), shown by
// ChallengeActivity (first commit) for each ACS UI type: text, single select, multi select, out of
// band and HTML. Views are built in code; each screen reports the cardholder's entry to the
// ChallengeEventListener.
package b

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import co.solvilix.android.threeds.data.ChallengeResponse
import co.solvilix.android.threeds.data.models.WhitelistingDataEntry
import com.ults.listeners.BaseSdkChallenge

interface ChallengeEventListener {
    fun onProcessingScreenShow()
    fun onProcessingScreenDismiss()
    fun onDataEntrySubmitted(dataEntry: String?, dataEntryWhitelisting: WhitelistingDataEntry?)
    fun onResendChallengeInfo(dataEntry: WhitelistingDataEntry?)
    fun onOOBChallengeContinue(dataEntryWhitelisting: WhitelistingDataEntry?)
    fun onHtmlDataEntrySubmitted(html: String?)
}

interface ClickHandler {
    fun setEventListener(listener: ChallengeEventListener)
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Creates the challenge screens; they have no-argument constructors. */
class ChallengeFragmentFactory : FragmentFactory()

/** What the test harness sees while no challenge screen is up. */
class FallbackSdkChallenge(val activity: Activity) : BaseSdkChallenge

abstract class ChallengeFragment : Fragment(), ClickHandler, BaseSdkChallenge {
    private var listener: ChallengeEventListener? = null

    override fun setEventListener(listener: ChallengeEventListener) {
        this.listener = listener
    }

    /** After a re-creation the screen answers to its activity. */
    protected val events: ChallengeEventListener?
        get() = listener ?: activity as? ChallengeEventListener

    protected val challenge: ChallengeResponse
        get() = BundleCompat.getParcelable(requireArguments(), "ChallengeFragment.challenge", ChallengeResponse::class.java)!!

    /** The entry part of the screen, between the texts and the buttons. */
    protected abstract fun entry(): View?

    /** The cardholder's answer, sent when the submit button is pressed. */
    protected abstract fun submit()

    protected open val submitLabel: String? get() = challenge.submitAuthenticationLabel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        listOfNotNull(challenge.challengeInfoHeader, challenge.challengeInfoText, challenge.challengeInfoLabel)
            .forEach { root.addView(TextView(context).apply { text = it }) }
        entry()?.let(root::addView)
        submitLabel?.let { label ->
            root.addView(Button(context).apply {
                id = R_ID_SUBMIT
                text = label
                setOnClickListener {
                    events?.onProcessingScreenShow()
                    submit()
                }
            })
        }
        challenge.resendInformationLabel?.let { label ->
            root.addView(Button(context).apply {
                id = R_ID_RESEND
                text = label
                setOnClickListener {
                    events?.onProcessingScreenShow()
                    events?.onResendChallengeInfo(null)
                }
            })
        }
        return root
    }

    companion object {
        /** View ids of the buttons, for tests and the harness. */
        const val R_ID_SUBMIT = 0x7f3d0001
        const val R_ID_RESEND = 0x7f3d0002
        const val R_ID_ENTRY = 0x7f3d0003
    }
}

class TextChallengeFragment : ChallengeFragment() {
    private var input: EditText? = null

    override fun entry(): View = EditText(requireContext()).apply { id = R_ID_ENTRY }.also { input = it }

    override fun submit() {
        events?.onDataEntrySubmitted(input?.text?.toString(), null)
    }
}

class SingleSelectChallengeFragment : ChallengeFragment() {
    private var group: RadioGroup? = null

    override fun entry(): View = RadioGroup(requireContext()).apply {
        id = R_ID_ENTRY
        challenge.challengeSelectInfoList.orEmpty().forEachIndexed { i, option ->
            addView(RadioButton(context).apply { id = i + 1; text = option.label; tag = option.value })
        }
    }.also { group = it }

    override fun submit() {
        val chosen = group?.let { g -> g.findViewById<RadioButton>(g.checkedRadioButtonId) }
        events?.onDataEntrySubmitted(chosen?.tag as? String, null)
    }
}

class MultiSelectChallengeFragment : ChallengeFragment() {
    private val boxes = mutableListOf<CheckBox>()

    override fun entry(): View = LinearLayout(requireContext()).apply {
        id = R_ID_ENTRY
        orientation = LinearLayout.VERTICAL
        boxes.clear()
        challenge.challengeSelectInfoList.orEmpty().forEach { option ->
            addView(CheckBox(context).apply { text = option.label; tag = option.value }.also { boxes += it })
        }
    }

    override fun submit() {
        val chosen = boxes.filter { it.isChecked }.map { it.tag as String }
        events?.onDataEntrySubmitted(chosen.joinToString(",").ifEmpty { null }, null)
    }
}

class OobChallengeFragment : ChallengeFragment() {
    override val submitLabel: String? get() = challenge.oobContinueLabel

    override fun entry(): View? = null

    override fun submit() {
        events?.onOOBChallengeContinue(null)
    }
}

/** The ACS's HTML page; its form posts to HTTPS://EMV3DS/challenge, whose query is the entry. */
class HtmlChallengeFragment : ChallengeFragment() {
    override val submitLabel: String? get() = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun entry(): View = WebView(requireContext()).apply {
        id = R_ID_ENTRY
        webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = onNavigate(url)
        }
        // The protocol sends the page Base64url-encoded.
        val page = String(Base64.decode(challenge.acsHTML.orEmpty(), Base64.URL_SAFE), Charsets.UTF_8)
        loadDataWithBaseURL(null, page, "text/html", "UTF-8", null)
    }

    /** True when the page submitted its form; the query goes to the ACS as the HTML entry. */
    fun onNavigate(url: String): Boolean {
        if (!url.startsWith(HTML_SUBMIT, ignoreCase = true)) return false
        events?.onProcessingScreenShow()
        events?.onHtmlDataEntrySubmitted(url.substringAfter('?', ""))
        return true
    }

    override fun submit() = Unit

    private companion object {
        const val HTML_SUBMIT = "https://emv3ds/challenge"
    }
}
