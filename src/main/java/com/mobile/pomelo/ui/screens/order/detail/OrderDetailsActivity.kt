/*
 * Hosts the order details screen and swaps fragments directly into android.R.id.content through
 * openFragment. It first shows OrderDetailsFragment built from the launch intent's extras. While
 * started, it listens on the EventBus and turns payment authorization events into overlaid WebView
 * fragments or activities started for a result. Activity results go to CartCheckOutFragment when
 * it is on top. Back presses either finish the activity, are handed to the top fragment, or fall
 * back to the default back stack pop.
 */
package com.mobile.pomelo.ui.screens.order.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.mobile.pomelo.CommonFragmentProvider
import com.mobile.pomelo.frameworks.bus.events.AdyenFPXBankingEvent
import com.mobile.pomelo.frameworks.bus.events.CartCheckOutEvent
import com.mobile.pomelo.frameworks.bus.events.HoolahAuthEvent
import com.mobile.pomelo.frameworks.bus.events.Midtrans3DSAuthEvent
import com.mobile.pomelo.frameworks.bus.events.Midtrans3DSV2AuthEvent
import com.mobile.pomelo.frameworks.bus.events.Solvilix3DSAuthEvent
import com.mobile.pomelo.frameworks.bus.events.SolvilixMobileBankingAuthEvent
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.frameworks.bus.events.QRCodeEvent
import com.mobile.pomelo.frameworks.bus.events.TokenExpiredEvent
import com.mobile.pomelo.presentation.view.base.baseInterface.BackButtonSupportFragment
import com.mobile.pomelo.presentation.view.controllers.cart.CartHostActivity
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.AdyenMobileBankingFragment
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.CartCheckOutFragment
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.WebView3DSFragment
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.WebViewMidtrans3DSV2Fragment
import com.mobile.pomelo.ui.base.BaseActivity
import com.mobile.pomelo.ui.util.FragmentNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class OrderDetailsActivity : BaseActivity(), IPaymentRetrySuccessfulListener,
    FragmentNavigator {

    /**
     * Intent extra keys and ref type values; the launch extras reach OrderDetailsFragment as one
     * whole bundle.
     */
    companion object {
        const val EXTRA_ORDER_ID = "order_id"

        const val EXTRA_REF_TYPE = "ref_type"
        const val EXTRA_SHOULD_NAVIGATE_TO_FEEDBACK = "SHOULD_NAVIGATE_TO_FEEDBACK"
        const val TYPE_GOPAY = "gopay_detail"
        const val TYPE_APP_FEED = "app_feed"
        const val TYPE_DEEPLINK = "deeplink"
        const val TYPE_IN_STORE = "in_store"
        const val TYPE_ORDER_HISTORY = "order_history"
    }

    /**
     * Koin resolves the bus only when the bus getter is first read, which is onStart at the
     * latest.
     */
    private val busLazy: Lazy<EventBus> = inject()

    private val commonFragmentProviderLazy: Lazy<CommonFragmentProvider> = inject()

    val bus: EventBus
        get() = busLazy.value

    val commonFragmentProvider: CommonFragmentProvider
        get() = commonFragmentProviderLazy.value

    override fun context(): OrderDetailsActivity {
        return this
    }

    /**
     * Replaces the content with a fresh details fragment built from the same extras, kept off the
     * back stack, so back does not return to the stale pre-payment view.
     */
    override fun onRetryPaymentSuccessful() {
        // Reload the order details.
        openFragment(OpenFragmentEvent(OrderDetailsFragment.newInstance(intent.extras))
            .setAddToBackStack(false))
    }

    /**
     * Only a CartCheckOutFragment currently occupying the content container gets the result
     * forwarded; any other top fragment leaves dispatch to the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        val fm = supportFragmentManager
        val fragment: Fragment? = fm.findFragmentById(android.R.id.content)
        if (fragment is CartCheckOutFragment) {
            (fragment).onActivityResult(requestCode, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the FragmentManager restores its fragments itself, so adding the
        // details fragment again would stack a duplicate.
        if (savedInstanceState == null) {
            openFragment(OpenFragmentEvent(OrderDetailsFragment.newInstance(intent.extras))
                .setAddToBackStack(true)
                .setAddFragment(true))
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so events posted while the activity is
        // stopped are not delivered here; MAIN mode runs every handler on the UI thread.
        bus.register(this)
    }

    override fun onStop() {
        super.onStop()
        bus.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMidtrans3DSAuthEvent(midtrans3DSAuthEvent: Midtrans3DSAuthEvent) {
        val bundle = Bundle()
        bundle.putString("url", midtrans3DSAuthEvent.redirectUrl)
        val newFragment: Fragment = WebView3DSFragment.newInstance(bundle)
        // The fragment that raised the event becomes the target, so the WebView fragment can hand
        // its outcome back with request code 333.
        newFragment.setTargetFragment(midtrans3DSAuthEvent.target, 333)
        val openFragmentEvent = OpenFragmentEvent(newFragment)
        // Added over the current content rather than replacing it, so the target fragment stays
        // alive underneath to receive the result.
        openFragmentEvent.setAddFragment(true)

        openFragment(openFragmentEvent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMidtrans3DSV2AuthEvent(midtrans3DSV2AuthEvent: Midtrans3DSV2AuthEvent) {
        val bundle = Bundle()
        bundle.putString("url", midtrans3DSV2AuthEvent.redirectUrl)
        val newFragment: Fragment = WebViewMidtrans3DSV2Fragment.newInstance(bundle)
        // Same pattern as the first 3DS flow, but with request code 334.
        newFragment.setTargetFragment(midtrans3DSV2AuthEvent.target, 334)
        val openFragmentEvent = OpenFragmentEvent(newFragment)
        openFragmentEvent.setAddFragment(true)

        openFragment(openFragmentEvent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSolvilix3DSAuthEvent(solvilix3DSAuthEvent: Solvilix3DSAuthEvent) {
        // Both Solvilix flows use request code 2, so the result alone does not tell them apart.
        startActivityForResult(
            CartHostActivity.getSolvilix3DSAuthorizationActivityIntent(this, solvilix3DSAuthEvent),
            2
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdyenFPXMobileBanking(event: AdyenFPXBankingEvent) {
        val bundle = Bundle()
        bundle.putString("url", event.redirectUrl)
        val newFragment: Fragment = AdyenMobileBankingFragment.newInstance(bundle)
        // Added over the target and kept off the back stack, so back presses reach this fragment
        // through onBackPressed rather than a stack pop.
        newFragment.setTargetFragment(event.target, AdyenMobileBankingFragment.REQ_CODE_ADYEN_FPX_MOBILE_BANKING)
        val openFragmentEvent = OpenFragmentEvent(newFragment)
            .setAddToBackStack(false)
            .setAddFragment(true)

        openFragment(openFragmentEvent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSolvilixMobileBankingAuthEvent(solvilixMobileBankingEvent: SolvilixMobileBankingAuthEvent) {
        // Opens the redirect URL in whatever app handles ACTION_VIEW, under the same request code
        // 2 as the other Solvilix flow.
        startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(solvilixMobileBankingEvent.redirectUrl)), 2)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHoolahAuthEvent(hoolahAuthEvent: HoolahAuthEvent) {
        // start the Hoolah auth activity
        startActivityForResult(
            CartHostActivity.getHoolahAuthorizationActivityIntent(
                this,
                hoolahAuthEvent
            ),
            CartHostActivity.AUTHORIZING_HOOLAH_PAYMENT_REQ_CODE_HOOLAH
        )
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(android.R.id.content)
        var back = false
        // The fragments list counts every fragment in the manager. For example, details plus an
        // added 3DS WebView gives a size of 2, so the activity does not finish while an overlay
        // remains.
        if(fragment is OrderDetailsFragment && supportFragmentManager.fragments.size == 1) {
            finish()
            back = true
        }
        else {
            // A BackButtonSupportFragment returns true when it consumed the press; false lets the
            // default handler pop the back stack or finish.
            back = if (fragment != null && fragment is BackButtonSupportFragment) {
                fragment.onBackPressed()
            } else {
                false
            }
        }

        if (!back) {
            super.onBackPressed()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQRCodeAuthEvent(event: QRCodeEvent) {
        // Builds the QR code fragment for the event's order ID and shows it through the same
        // container.
        openFragment(OpenFragmentEvent(commonFragmentProvider.provideQRCodeFragment("", event.orderID, true)))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartCheckOutEvent(switchToCartCheckoutEvent: CartCheckOutEvent) {
        val bundle = Bundle()
        // The whole event travels to the checkout fragment as a Parcelable under this key.
        bundle.putParcelable("cartCheckOutEvent", switchToCartCheckoutEvent)
        val cartCheckOutFragment = CartCheckOutFragment.newInstance(bundle)
        val openFragmentEvent = OpenFragmentEvent(cartCheckOutFragment)
        openFragment(openFragmentEvent.setAddToBackStack(false))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTokenExpiredEvent(event: TokenExpiredEvent) {
        // Skipped while finishing, so a burst of expiry events does not launch authentication from
        // a dying activity.
        if (isFinishing) return
        val intent = Intent(this, commonRouter.authenticationActivity)
        // NEW_TASK with CLEAR_TASK discards the current task, leaving the authentication screen as
        // the only activity, so back cannot return to order screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val typePromptLocation = event.typePromptLocation
        // The prompt location extra is only set when present, while the logout flag is always
        // sent.
        if (typePromptLocation != null) intent.putExtra(
            "TYPE_PROMPT_LOCATION",
            typePromptLocation
        )
        intent.putExtra("logout", event.logout)
        startActivity(intent)
    }

    override fun openFragment(event: OpenFragmentEvent) {
        val fragmentManager = supportFragmentManager

        val fragmentTransaction = fragmentManager.beginTransaction()
        if (event.isAddToBackStack) {
            fragmentTransaction.addToBackStack(null)
        }
        if (event.isAddFragment) {
            // Tagging with the class name lets a fragment be looked up by tag later; a second add
            // of the same class produces two fragments with one tag.
            fragmentTransaction.add(android.R.id.content, event.destinationFragment,
                event.destinationFragment.javaClass.name)
        } else {
            fragmentTransaction.replace(android.R.id.content, event.destinationFragment,
                event.destinationFragment.javaClass.name)
        }
        // Allowing state loss lets an event that arrives after onSaveInstanceState still commit
        // instead of throwing, though the change may be lost if the activity is then recreated.
        fragmentTransaction.commitAllowingStateLoss()
    }
}
