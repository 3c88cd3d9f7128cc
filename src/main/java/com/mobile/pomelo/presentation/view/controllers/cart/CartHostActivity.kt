/*
 * Hosts the cart flow in one fragment container, starting with the cart details screen built from
 * the launch intent's reference extras. While started, the activity listens on an EventBus for
 * payment events, such as checkout, 3DS, FPX, mobile banking and Hoolah. It handles each one by
 * swapping a fragment into the container or by starting another activity for a result. Results
 * from those activities come back through onActivityResult, which passes them to the current
 * fragment only when it is a pickup-locations or checkout fragment. Back presses go to the visible
 * fragment first, then to the landing page or the default behaviour.
 */
package com.mobile.pomelo.presentation.view.controllers.cart

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import co.solvilix.android.ui.AuthorizingPaymentActivity
import com.mobile.pomelo.frameworks.bus.events.AdyenFPXBankingEvent
import com.mobile.pomelo.frameworks.bus.events.CartCheckOutEvent
import com.mobile.pomelo.frameworks.bus.events.GoToTabEvent
import com.mobile.pomelo.frameworks.bus.events.HoolahAuthEvent
import com.mobile.pomelo.frameworks.bus.events.Midtrans3DSAuthEvent
import com.mobile.pomelo.frameworks.bus.events.Midtrans3DSV2AuthEvent
import com.mobile.pomelo.frameworks.bus.events.Solvilix3DSAuthEvent
import com.mobile.pomelo.frameworks.bus.events.SolvilixMobileBankingAuthEvent
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.presentation.utils.ConnectivityUtilsManager
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpActivity
import com.mobile.pomelo.presentation.view.base.baseInterface.BackButtonSupportFragment
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.AdyenMobileBankingFragment
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.CartCheckOutFragment
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.CartDetailsFragment
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.WebView3DSFragment
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.WebViewMidtrans3DSV2Fragment
import com.mobile.pomelo.presentation.view.controllers.landing.LandingPageActivity
import com.mobile.pomelo.ui.screens.order.detail.IPaymentRetrySuccessfulListener
import com.mobile.pomelo.ui.screens.pickuplocations.PickupLocationsFragment
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.v1.presentation.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

@StabilityInferred(parameters = 0)
class CartHostActivity : PomeloBaseMvpActivity(),
    IPaymentRetrySuccessfulListener,
    CartCheckOutFragment.CartCheckoutListener,
    FragmentNavigator {

    val bus: EventBus by inject()
    val mConnectivityUtils: ConnectivityUtilsManager by inject()

    override fun context(): CartHostActivity {
        return this
    }

    /**
     * Replaces whatever is in the container with a fresh details fragment, reading the reference
     * type and id from the current intent. commitAllowingStateLoss does not throw if state was
     * already saved, for example when onCheckoutFailed calls this late, but the change may then be
     * lost on restore.
     */
    fun initView(message: String?) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fl_cart_detail_host_layout,
                CartDetailsFragment.newInstance(
                    intent?.getStringExtra("EXTRA_REF_TYPE"),
                    intent?.getStringExtra("EXTRA_REF_ID"),
                    message
                ),
                CartDetailsFragment::class.java.name
            )
            .commitAllowingStateLoss()
    }

    /**
     * Results from activities started here (Hoolah, Solvilix, browser) arrive at the activity.
     * They reach the visible fragment only if it is a PickupLocationsFragment or
     * CartCheckOutFragment; otherwise the base activity handles them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fragment: Fragment? =
            supportFragmentManager.findFragmentById(R.id.fl_cart_detail_host_layout)
        if (fragment is PickupLocationsFragment || fragment is CartCheckOutFragment) {
            fragment?.onActivityResult(requestCode, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdyenFPXMobileBanking(adyenFPXBankingEvent: AdyenFPXBankingEvent) {
        val bundle = Bundle()
        bundle.putString("url", adyenFPXBankingEvent.redirectUrl)
        val adyenMobileBankingFragment: Fragment =
            AdyenMobileBankingFragment.newInstance(bundle)
        // The target fragment and request code let the banking fragment return its result to the
        // fragment that posted the event.
        adyenMobileBankingFragment.setTargetFragment(adyenFPXBankingEvent.target, AdyenMobileBankingFragment.REQ_CODE_ADYEN_FPX_MOBILE_BANKING)
        // By the argument order openFragment fills from the event, true, true means add the
        // fragment and put it on the back stack, so back returns to the previous screen.
        setFragmentToContainer(
            adyenMobileBankingFragment, true, true, false, R.id.fl_cart_detail_host_layout
        )
    }

    override fun onBackPressed() {
        val fragment: Fragment? =
            supportFragmentManager.findFragmentById(R.id.fl_cart_detail_host_layout)
        // The fragment handles back first; a true return means it consumed the press and nothing
        // else happens.
        if (!(fragment is BackButtonSupportFragment && fragment.onBackPressed()) ){
            // As the task root, a plain back would leave the app, so the landing page is opened
            // with the task cleared and this activity finished.
            if (isTaskRoot) {
                proceedToActivity(
                    LandingPageActivity::class.java,
                    null,
                    clearTask = true,
                    clearTop = true,
                    finish = true
                )
            } else {
                super.onBackPressed()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartCheckOutEvent(cartCheckOutEvent: CartCheckOutEvent) {
        val bundle = Bundle()
        bundle.putParcelable("cartCheckOutEvent", cartCheckOutEvent)
        // Passed with false, false, meaning replace without a back-stack entry, in contrast to the
        // add-with-back-stack used for the web auth screens.
        setFragmentToContainer(
            CartCheckOutFragment.newInstance(bundle),
            false,
            false,
            false,
            R.id.fl_cart_detail_host_layout
        )
    }

    override fun onCheckoutFailed(errorMessage: String) {
        val fragment = supportFragmentManager.findFragmentById(R.id.fl_cart_detail_host_layout)
        // Only a failure while checkout is showing rebuilds the details screen, passing the error
        // message down to it.
        if (fragment is CartCheckOutFragment) {
            initView(errorMessage)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cart)

        // Offline check comes before any fragment is created; the activity shows a toast, finishes
        // and returns, so initView never runs.
        if (!mConnectivityUtils.isConnected()) {
            Toast.makeText(this, com.mobile.pomelo.resources.R.string.no_internet, Toast.LENGTH_LONG).show()
            finish()
            return
        }

        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on first creation.
        if (savedInstanceState == null) {
            initView(null)
        }
    }

    /**
     * Adds nothing beyond the superclass; bus cleanup happens in onStop.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHoolahAuthEvent(hoolahAuthEvent: HoolahAuthEvent) {
        // The result comes back to onActivityResult under request code 444.
        startActivityForResult(
            getHoolahAuthorizationActivityIntent(this, hoolahAuthEvent),
            AUTHORIZING_HOOLAH_PAYMENT_REQ_CODE_HOOLAH
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMidtrans3DSAuthEvent(midtrans3DSAuthEvent: Midtrans3DSAuthEvent) {
        val bundle = Bundle()
        bundle.putString("url", midtrans3DSAuthEvent.redirectUrl)
        val webView3DSFragment: Fragment = WebView3DSFragment.newInstance(bundle)
        // The target fragment receives the 3DS result under code 333; the V2 flow below uses 334,
        // so the two can be told apart.
        webView3DSFragment.setTargetFragment(midtrans3DSAuthEvent.target, 333)
        setFragmentToContainer(
            webView3DSFragment, true, true, false, R.id.fl_cart_detail_host_layout
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMidtrans3DSV2AuthEvent(midtrans3DSV2AuthEvent: Midtrans3DSV2AuthEvent) {
        val bundle = Bundle()
        bundle.putString("url", midtrans3DSV2AuthEvent.redirectUrl)
        val webViewMidtrans3DSV2Fragment: Fragment =
            WebViewMidtrans3DSV2Fragment.newInstance(bundle)
        webViewMidtrans3DSV2Fragment.setTargetFragment(midtrans3DSV2AuthEvent.target, 334)
        setFragmentToContainer(
            webViewMidtrans3DSV2Fragment,
            true,
            true,
            false,
            R.id.fl_cart_detail_host_layout
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Updates the stored intent so a later initView reads the new extras; the current fragment
        // is not rebuilt here.
        setIntent(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSolvilix3DSAuthEvent(solvilix3DSAuthEvent: Solvilix3DSAuthEvent) {
        // Web URLs open the in-app authorizing activity. A string that fails isValidUrl, such as a
        // custom app scheme, is handed to any app that handles ACTION_VIEW. Both paths use request
        // code 2.
        if (URLUtil.isValidUrl(solvilix3DSAuthEvent.redirectUrl)) {
            startActivityForResult(
                getSolvilix3DSAuthorizationActivityIntent(this, solvilix3DSAuthEvent),
                AUTHORIZING_SOLVILIX_3DS_PAYMENT_REQUEST_CODE
            )
        } else {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.setData(Uri.parse(solvilix3DSAuthEvent.redirectUrl))
            startActivityForResult(
                browserIntent,
                AUTHORIZING_SOLVILIX_3DS_PAYMENT_REQUEST_CODE
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSolvilixMobileBankingAuthEvent(solvilixMobileBankingAuthEvent: SolvilixMobileBankingAuthEvent) {
        // Create an intent using ACTION_VIEW as its action
        // and set the authorize URI as its data.
        startActivityForResult(
            Intent(
                "android.intent.action.VIEW",
                Uri.parse(solvilixMobileBankingAuthEvent.redirectUrl)
            ),
            AUTHORIZING_SOLVILIX_3DS_PAYMENT_REQUEST_CODE
        )
    }

    override fun onRetryPaymentSuccessful() {
        finish()
    }

    override fun onStart() {
        super.onStart()
        // Registering also delivers any pending sticky GoToTabEvent at once to goToHomeMenu.
        bus.register(this)
    }

    override fun onStop() {
        super.onStop()
        // The isRegistered guard avoids an exception if registration never happened, e.g. when
        // onCreate finished early while offline.
        if (bus.isRegistered(this)) {
            bus.unregister(this)
        }
    }

    /**
     * Being sticky, the event reaches this activity even if it was posted before registration.
     * Removing it stops it from firing again on every later onStart. Unlike back from the task
     * root, this leaves finish false.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun goToHomeMenu(event: GoToTabEvent) {
        // "Consume" the sticky event
        bus.removeStickyEvent(GoToTabEvent::class.java)

        proceedToActivity(
            LandingPageActivity::class.java,
            null,
            clearTask = true,
            clearTop = true,
            finish = false
        )
    }

    /**
     * Passes the event's destination, add, back-stack and tag values straight through into the
     * cart container.
     */
    override fun openFragment(openFragmentEvent: OpenFragmentEvent) {
        setFragmentToContainer(
            openFragmentEvent.destinationFragment,
            openFragmentEvent.isAddFragment,
            openFragmentEvent.isAddToBackStack,
            false,
            R.id.fl_cart_detail_host_layout,
            openFragmentEvent.tag
        )
    }

    companion object {

        const val AUTHORIZING_SOLVILIX_3DS_PAYMENT_REQUEST_CODE = 2
        const val AUTHORIZING_HOOLAH_PAYMENT_REQ_CODE_HOOLAH = 444

        /**
         * Both extras may be null; initView reads them back under the same keys.
         */
        fun getIntent(
            context: Context,
            refType: String? = null,
            refId: String? = null
        ): Intent {
            val intent = Intent(context, CartHostActivity::class.java)
            intent.putExtra("EXTRA_REF_TYPE", refType)
            intent.putExtra("EXTRA_REF_ID", refId)
            return intent
        }

        fun getSolvilix3DSAuthorizationActivityIntent(activity: AppCompatActivity, solvilix3DSAuthEvent: Solvilix3DSAuthEvent): Intent {
            // The authorizing activity gets the redirect URL and an array of expected return URL
            // patterns under these extra keys.
            val intent = Intent(activity, AuthorizingPaymentActivity::class.java)
            intent.putExtra("AuthorizingPaymentURLVerifier.authorizedURL", solvilix3DSAuthEvent.redirectUrl)
            intent.putExtra("AuthorizingPaymentURLVerifier.expectedReturnURLPatterns", arrayOf("https://www.shop.example/applink/"))
            return intent
        }

        fun getHoolahAuthorizationActivityIntent(
            activity: AppCompatActivity,
            hoolahAuthEvent: HoolahAuthEvent
        ): Intent {
            // Hoolah authorization gets only the redirect URL; its result goes through
            // onActivityResult with code 444.
            val intent = Intent(activity, AuthorizingHoolahPaymentActivity::class.java)
            intent.putExtra(
                "extra.AUTHORIZED_URL_STRING",
                hoolahAuthEvent.redirectUrl
            )
            return intent
        }
    }
}
