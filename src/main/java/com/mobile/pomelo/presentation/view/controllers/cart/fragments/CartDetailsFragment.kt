/*
 * Shows the shopping cart and drives checkout from it, acting as the view that a
 * CartDetailsPresenter attaches to between onViewCreated and onDestroyView. The presenter decides
 * what to show and calls back into the show methods, which switch between the cart container, an
 * empty-cart child fragment and an error layout, and swap the bottom action between a plain
 * button, a price button and a swipe control. Follow-up screens are pushed through a parent or
 * activity FragmentNavigator with this fragment as target. Their results return through
 * onActivityResult, which republishes each one on a subject and forwards selections to the
 * presenter. One shared Handler times the sticky message and the voucher sheets and is cleared
 * with the view.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.snackbar.Snackbar
import com.mobile.pomelo.CommonFragmentProvider
import com.mobile.pomelo.CommonRouter
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.cart.CartDetailsModel
import com.mobile.pomelo.domain.model.cart.hasNotAvailableProduct
import com.mobile.pomelo.domain.model.cart.hasSoldOutProduct
import com.mobile.pomelo.domain.model.faq.FaqDetailModel
import com.mobile.pomelo.domain.model.product.VouchersListModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByNonePaymentStrategy
import com.mobile.pomelo.frameworks.bus.events.CartCheckOutEvent
import com.mobile.pomelo.frameworks.bus.events.GoToTabEvent
import com.mobile.pomelo.frameworks.bus.events.Midtrans3DSAuthEvent
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.frameworks.bus.events.TokenExpiredEvent
import com.mobile.pomelo.kmm.base.presentation.noresults.NoResultsType
import com.mobile.pomelo.presentation.contracts.CartHostView
import com.mobile.pomelo.presentation.presenters.cart.CartDetailsPresenter
import com.mobile.pomelo.presentation.utils.AnalyticsManager
import com.mobile.pomelo.presentation.utils.CustomTextStyleManager
import com.mobile.pomelo.presentation.utils.showAnchoredSnackBar
import com.mobile.pomelo.presentation.utils.showSnackBar
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpFragment
import com.mobile.pomelo.presentation.view.base.baseInterface.BackButtonSupportFragment
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.adapter.CartAdapter
import com.mobile.pomelo.presentation.view.controllers.cart.vouchersection.CartVoucherAppliedBottomSheet
import com.mobile.pomelo.presentation.view.controllers.cart.vouchersection.CartVoucherRemovedBottomSheet
import com.mobile.pomelo.presentation.view.controllers.cart.vouchersection.CartVoucherSectionBottomSheetFragment
import com.mobile.pomelo.presentation.view.controllers.freegift.FreeGiftActivity
import com.mobile.pomelo.presentation.view.controllers.landing.LandingPageActivity
import com.mobile.pomelo.presentation.view.customViews.dialogs.MethodChoiceDialogFragment
import com.mobile.pomelo.presentation.view.customViews.dialogs.PomeloAlertDialog
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.screens.credit.condition.CreditInfoBottomSheetFragment
import com.mobile.pomelo.ui.screens.creditcards.NoShowFeeDialogFragment
import com.mobile.pomelo.ui.screens.creditcards.StorePaymentInfoDialogFragment
import com.mobile.pomelo.ui.screens.pickuplocations.PickupLocationsFragment
import com.mobile.pomelo.ui.screens.profile.faq.FaqWebViewFragment
import com.mobile.pomelo.ui.screens.returns.returnpolicy.ReturnPolicyBottomSheetFragment
import com.mobile.pomelo.ui.util.ActivityUtils
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.ui.util.ObservableFragmentNavigator
import com.mobile.pomelo.ui.util.Source
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentCartDetailsBinding

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject

class CartDetailsFragment : PomeloBaseMvpFragment(), CartHostView.CartDetailsView,
    ObservableFragmentNavigator, BackButtonSupportFragment, CartVoucherSectionBottomSheetFragment.OnSheetDissMissEventListner {

    /**
     * Created in onViewCreated; showCartDetails gives it the filtered item list and then the whole
     * model, and showCartEmpty sets its model to null.
     */
    private var cartAdapter: CartAdapter? = null

    /**
     * Resolved lazily by Koin on first access, which is in onCreate, so the setters called there
     * run while no view is attached yet.
     */
    val presenter: CartDetailsPresenter by inject()
    val analyticsManager: AnalyticsManager by inject()
    val bus: EventBus by inject()
    val textStyleManager: CustomTextStyleManager by inject()
    val commonFragmentProvider: CommonFragmentProvider by inject()
    val commonRouter: CommonRouter by inject()
    /**
     * Receives every (requestCode, resultCode, data) triple from onActivityResult and is exposed
     * by resultObservable; a PublishSubject does not replay, so only subscribers present at
     * emission see a result.
     */
    private val resultSubject = PublishSubject.create<Triple<Int, Int, Intent?>>()
    /**
     * A Handler built with no Looper binds to the looper of the thread that first uses it. It is
     * shared by showAddToBagSuccess and both voucher-result sheets, and each of them first calls
     * removeCallbacksAndMessages(null), so starting one cancels the pending runnables of the
     * others.
     */
    private val handler by lazy { Handler() }
    /**
     * Usable only between onCreateView and the destruction of the view; every show method reads
     * it, so presenter callbacks must arrive while the view exists.
     */
    internal var binding by autoCleared<FragmentCartDetailsBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter's message is set only when the argument is present; newInstance stores
        // null when no message is given.
        arguments?.getString(EXTRA_MESSAGE)?.let { presenter.setMessage(it) }
        // Both reference values are passed even when null, leaving it to the presenter to handle a
        // missing reference.
        presenter.setRef(arguments?.getString(EXTRA_REF_TYPE), arguments?.getString(EXTRA_REF_ID))
        presenter.resetShopReturnPolicyCoachMark()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCartDetailsBinding.inflate(inflater, container, false)
        // Registered for each created view and removed in onDestroyView, so repeated view creation
        // does not accumulate listeners.
        parentFragmentManager.addOnBackStackChangedListener(backStackListener)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before the adapter is built, because the adapter receives the same presenter
        // and may call it as soon as it binds rows.
        presenter.attachView(this)
        cartAdapter = CartAdapter(presenter, this, textStyleManager)
        binding.recyclerView.adapter = cartAdapter
        // Starts with an empty title; showTotalAmountToolBar later replaces it with the cart
        // total.
        initToolbar(binding.toolbar,"",true)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from activities opened on top such as login or
        // free-gift selection, so the cart is reloaded after changes made there.
        presenter.presentCartDetails(true, true)
    }

    private val backStackListener = FragmentManager.OnBackStackChangedListener {
    }

    /**
     * Sticky posting lets the landing screen receive the HOME tab event even if it registers with
     * the bus after this activity finishes.
     */
    fun navigateToHomeMenu() {
        bus.postSticky(GoToTabEvent(LandingPageActivity.HomeTab.HOME.ordinal))
        activity?.finish()
    }

    override fun onDestroyView() {
        // The presenter is detached first so no late callback touches the binding. The handler is
        // then cleared so a delayed hide or a sheet dismissal cannot run after the view is gone.
        presenter.detachView()
        parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun openFragment(event: OpenFragmentEvent) {
        // The parent fragment's navigator wins over the activity's; when neither implements
        // FragmentNavigator, the event is dropped without error.
        val navigator = when {
            parentFragment is FragmentNavigator -> parentFragment as FragmentNavigator
            activity is FragmentNavigator -> activity as FragmentNavigator
            else -> null
        }
        navigator?.openFragment(event)
    }

    fun navigateToFragment(fragment: Fragment){
        val navigator = when {
            parentFragment is FragmentNavigator -> parentFragment as FragmentNavigator
            activity is FragmentNavigator -> activity as FragmentNavigator
            else -> null
        }
        // The new screen is added on top and put on the back stack, so this fragment stays
        // underneath and back returns to it.
        navigator?.openFragment(
            OpenFragmentEvent(fragment)
                .setAddToBackStack(true)
                .setAddFragment(true)
        )
    }
    override fun targetFragment(): Fragment = this

    override fun context(): Context = requireContext()

    /**
     * The model is cleared so the adapter stops showing stale rows. The empty-cart fragment then
     * goes into the child container, which showCartDetails later undoes by popping the child back
     * stack.
     */
    override fun showCartEmpty() {
        cartAdapter?.model = null
        binding.fragmentNoResult.visibility = View.VISIBLE
        ActivityUtils.replaceFragmentToActivity(
            childFragmentManager,
            commonFragmentProvider.provideNoResultsFragment(NoResultsType.EmptyCart),
            binding.fragmentNoResult.id,
            true,
            true
        )
    }

    override fun showCartDetails(model: CartDetailsModel) {
        // Pops at most one child entry and runs synchronously, so the empty-cart fragment is gone
        // before the container is hidden and the list is shown.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStackImmediate()
        }
        binding.fragmentNoResult.visibility = View.GONE
        // Kept for later CTAs: the swipe handlers place the order with it, the sold-out CTA checks
        // it and the promo-code dialog reads its voucher notice.
        cartModel = model
        // Null entries are dropped. If the item list itself is null, the adapter keeps its
        // previous items while its model is still replaced.
        model.items?.filterNotNull()?.let { cartAdapter?.items = it }
        cartAdapter?.model = model

        binding.errorLayout.visibility = View.GONE
        binding.rlCartContainer.visibility = View.VISIBLE
        // When save-for-later is on, the icon opens the wishlist through the presenter; otherwise
        // it is hidden.
        if (presenter.isSaveForLaterEnabled()) {
            binding.wishlistIcon.setOnClickListener { presenter.openWishlist() }
        } else binding.wishlistIcon.visibility = View.GONE
    }

    override fun showCartItemLimitDialog(maxItems: Int) {
        // Skipped when detached or when the activity is finishing. maxItems is formatted into both
        // the title and the message, and the first choice goes to onChangeShippingMethodClicked.
        if (activity != null && !requireActivity().isFinishing) {
            val fragmentManager = parentFragmentManager
            val title = getString(R.string.checkout_cart_limit_dialog_title, maxItems)
            val message = getString(R.string.checkout_cart_limit_dialog_message, maxItems)
            val fragment = MethodChoiceDialogFragment.newInstance().apply {
                arguments = Bundle().apply {
                    putString("TYPE", "CART_LIMIT")
                    putString("TITLE", title)
                    putString("MESSAGE", message)
                }
                setChoiceOneCallback(presenter::onChangeShippingMethodClicked)
            }
            fragment.show(fragmentManager, MethodChoiceDialogFragment::class.java.name)
        }
    }

    override fun showContactCustomerSeviceDialog() {
        PomeloAlertDialog(requireContext())
            .withTitle(R.string.reject_voucher_title_message)
            .withMessage(R.string.reject_voucher_body_message)
            .withPositiveButton()
            .show()
    }

    /**
     * Shown in the child fragment manager without a tag, so the dialog belongs to this fragment
     * and goes away with it.
     */
    override fun showNoShowFeeDialog() {
        val fragment = NoShowFeeDialogFragment.newInstance()
        fragment.show(childFragmentManager, null)
    }

    override fun showStoreCreditDialog() {
        // Returns before touching the fragment manager when the activity is finishing;
        // requireActivity still throws if the fragment is detached.
        if (requireActivity().isFinishing) {
            return
        }
        val fragment = CreditInfoBottomSheetFragment.newInstance()
        fragment.show(parentFragmentManager, CreditInfoBottomSheetFragment::class.java.name)
    }

    override fun showStorePaymentInfoDialog() {
        val fragment = StorePaymentInfoDialogFragment.newInstance()
        fragment.show(childFragmentManager, null)
    }

    override fun show3DSAuthorizeWebView(redirectUrl: String) {
        // The 3DS redirect is handed to a bus subscriber, with this fragment as its target.
        bus.post(Midtrans3DSAuthEvent(redirectUrl).setTarget(this))
    }

    /**
     * Resets the payment strategy to PayByNone and hides the swipe control. A null or empty amount
     * shows the plain proceed-to-checkout button; otherwise the price button shows it, so "Rp 100"
     * appears beside the check-out label. Both paths call onSelectShippingMethodClicked.
     */
    override fun showAddressCta(amount: String?) {
        setSwipeButtonVisible(false)
        presenter.paymentStrategy = PayByNonePaymentStrategy()
        if (TextUtils.isEmpty(amount)) {
            binding.btnAction.visibility = View.VISIBLE
            binding.btnActionPrice.root.visibility = View.GONE
            binding.btnAction.text = getString(R.string.proceed_to_checkout)
            binding.btnAction.setOnClickListener { presenter.onSelectShippingMethodClicked() }
        } else {
            binding.btnAction.visibility = View.GONE
            binding.btnActionPrice.root.visibility = View.VISIBLE
            binding.btnActionPrice.buttonText.text = getString(R.string.check_out)
            binding.btnActionPrice.buttonAmount.text = amount
            binding.btnActionPrice.root.setOnClickListener {
                presenter.onSelectShippingMethodClicked()
            }
        }
    }

    override fun showShippingMethods() {
        // Reuses a ShippingMethodsFragment already tagged in the parent manager, otherwise creates
        // one. Its result comes back under REQUEST_CODE_PICKUP_LOCATION, which clears the back
        // stack and passes address and payment method to the presenter.
        val fragment = parentFragmentManager.findFragmentByTag(ShippingMethodsFragment::class.java.name)
        val shippingMethodsFragment: Fragment =
            (fragment as? ShippingMethodsFragment) ?: ShippingMethodsFragment.newInstance()
        shippingMethodsFragment.setTargetFragment(this, REQUEST_CODE_PICKUP_LOCATION)
        navigateToFragment(shippingMethodsFragment)
    }

    /**
     * When the swipe completes, an anonymous user triggers a TokenExpiredEvent tagged "bag"
     * instead of placing the order, and nothing happens if no cart model has been loaded yet.
     */
    override fun showSwipeToPay() {
        setSwipeButtonVisible(true)
        binding.btnActionPrice.root.visibility = View.GONE
        binding.btnSwipe.text = getString(R.string.swipe_to_pay)
        binding.btnSwipe.setOnMaxProgressReached {
            if (isAnonymousUser()) {
                bus.post(TokenExpiredEvent(false, "bag"))
                return@setOnMaxProgressReached
            }
            cartModel?.let{
                presenter.onPlaceOrderClicked(it)
            }

        }
    }

    /**
     * Same swipe handling as showSwipeToPay, but the label is not set, so the swipe keeps whatever
     * text it already had.
     */
    override fun showSwipeToPlaceOrderCta() {
        setSwipeButtonVisible(true)
        binding.btnActionPrice.root.visibility = View.GONE
        binding.btnSwipe.setOnMaxProgressReached {
            if (isAnonymousUser()) {
                bus.post(TokenExpiredEvent(false, "bag"))
                return@setOnMaxProgressReached
            }
            cartModel?.let{
                presenter.onPlaceOrderClicked(it)
            }
        }
    }

    /**
     * The extras are built when the button is clicked, not when the CTA is shown, so they carry
     * the address, payment type and total the presenter holds at click time.
     */
    override fun showPaymentCta() {
        setSwipeButtonVisible(false)
        binding.btnActionPrice.root.visibility = View.GONE
        binding.btnAction.text = getString(R.string.choose_payment_method)
        presenter.paymentStrategy = PayByNonePaymentStrategy()
        binding.btnAction.setOnClickListener {
            val extras = Bundle()
            extras.putParcelable("address", presenter.addressModel)
            extras.putSerializable(
                "paymentType",
                presenter.paymentStrategy.type
            )
            extras.putSerializable(
                "paymentType",
                presenter.paymentStrategy.type
            )
            // The cart total goes into the extras as a double under the key "cart_total".
            extras.putDouble("cart_total", presenter.getCartTotal())
            val fragment = PaymentMethodsFragment.newInstance(
                extras
            )
            presenter.trackPaymentMethodSelectionClicked()
            fragment.setTargetFragment(this, REQUEST_CODE_PAYMENT_METHOD)
            navigateToFragment(fragment)
        }
    }

    /**
     * Builds the same extras as the payment CTA but opens the screen at once, without a tracking
     * call or a strategy reset.
     */
    override fun showPaymentMethods() {
        val extras = Bundle()
        extras.putParcelable("address", presenter.addressModel)
        extras.putSerializable("paymentType", presenter.paymentStrategy.type)
        extras.putDouble("cart_total", presenter.getCartTotal())
        val fragment = PaymentMethodsFragment.newInstance(extras)
        fragment.setTargetFragment(this, REQUEST_CODE_PAYMENT_METHOD)
        navigateToFragment(fragment)
    }

    /**
     * Order placement is delegated to whichever bus subscriber handles CartCheckOutEvent.
     */
    override fun placeOrder(cartCheckOutEvent: CartCheckOutEvent) {
        bus.post(cartCheckOutEvent)
    }

    /**
     * The label prefers the sold-out text, then the not-available text, and stays unchanged when
     * neither applies. The click does not remove anything; it reshows one Snackbar whose duration
     * of 6000 ms overrides LENGTH_LONG.
     */
    override fun showSoldOutCta() {
        setSwipeButtonVisible(false)
        binding.btnActionPrice.root.visibility = View.GONE
        if (cartModel?.hasSoldOutProduct() == true) {
            binding.btnAction.text = getString(R.string.REMOVE_SOLD_OUT_ITEM)
        } else if (cartModel?.hasNotAvailableProduct() == true) {
            binding.btnAction.text = getString(R.string.REMOVE_NOT_AVAILABLE_ITEM)
        }
        val snackbar = Snackbar.make(binding.clRootContainer,getString(R.string.REMOVE_SOLD_OUT),Snackbar.LENGTH_LONG)
        binding.btnAction.setOnClickListener{ snackbar.setDuration(6000).show() }
    }

    override fun showProductDetailsActivity(productId: Int) {
        // The tracking source is derived from the bottom button's label: "order_review" while it
        // reads PLACE_ORDER, otherwise "bag".
        commonRouter.openProductDetailActivity(
            requireContext(),
            productId,
            TrackingMetadata(if(binding.btnAction.text == getString(R.string.PLACE_ORDER)) "order_review" else "bag"))
    }

    override fun showVoucherUpdate() {
        // Only the first argument is passed, so the presenter's default applies to the second.
        presenter.presentCartDetails(true)
    }

    override fun showError(msg: String) {
        view?.showSnackBar(msg, Snackbar.LENGTH_LONG)
    }

    override fun showAddToBagSuccess() {
            // Clearing first makes each add restart the window. An add at 0 s and another at 2 s
            // leave the message visible until 5 s, because the first hide runnable is removed.
            handler.removeCallbacksAndMessages(null)
            handler.post(
                StickyMessageVisibilityRunnable(
                    this,
                    StickyMessageVisibilityRunnable.VISIBLE
                )
            )
            handler.postDelayed(
                StickyMessageVisibilityRunnable(
                    this,
                    StickyMessageVisibilityRunnable.GONE
                ), 3000
            )
    }

    override fun showVoucherBottomSheet(vouchers: List<VouchersListModel>, selectedVoucher: String?) {
        val fragment = CartVoucherSectionBottomSheetFragment.newInstance()
        val argument = Bundle()
        // The list is copied into an ArrayList because putParcelableArrayList needs one.
        // selectedVoucher may be null, and the sheet reports back through onDissmiss.
        argument.putParcelableArrayList("KEY_VOUCHERS_LIST_MODEL", ArrayList(vouchers))
        argument.putString("KEY_VOUCHER_SELECTED", selectedVoucher)
        fragment.arguments = argument
        fragment.setOnDissMissHandler(this)
        fragment.show(parentFragmentManager, CartVoucherSectionBottomSheetFragment::class.java.name)
    }

    override fun showBottomVoucherAppliedSuccess() {
        val fragment = CartVoucherAppliedBottomSheet.newInstance()
        fragment.show(parentFragmentManager, null)
        // The sheet is dismissed after 5000 ms unless another handler user clears the queue first
        // or the view is destroyed; in those cases it stays until the user closes it.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ fragment.dismiss() }, 5000L)
    }

    override fun showRemovedVoucherBottomSheet() {
        val fragment = CartVoucherRemovedBottomSheet.newInstance()
        fragment.show(parentFragmentManager, null)
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ fragment.dismiss() }, 5000L)
    }

    override fun showErrorView(message: String) {
        val btnMessage = getString(R.string.TRY_AGAIN)
        // Hides the cart, shows the message, and retries the load with a loading indicator when
        // the button is pressed.
        binding.rlCartContainer.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
        binding.tvErrorMsg.text = message
        binding.btnTryAgain.text = btnMessage
        binding.btnTryAgain.setOnClickListener { v: View? ->
            presenter.presentCartDetails(
                showLoading = true
            )
        }
    }

    override fun showTotalAmountToolBar(amount: String?) {
        initToolbar(binding.toolbar,getString(R.string.TOTAL) + " " + amount,true)
    }

    override fun showPickupConfirmCards() {
        // The card list is opened in pickup mode when the presenter's address type is "pickup",
        // and its result arrives under REQUEST_CODE_PAYMENT_METHOD like a payment selection.
        val fragment = commonFragmentProvider.provideCreditCardListFragment(
            Source.CHECKOUT,
            true,
            presenter.addressModel.type == "pickup"
        )
        fragment.setTargetFragment(this, REQUEST_CODE_PAYMENT_METHOD)
        navigateToFragment(fragment)
    }

    override fun showWishlistMovedSnackbar() {
        binding.btnAction.showAnchoredSnackBar(getString(R.string.MOVETO_WISHLIST_CART_PAGE_COMPLETE_MSG))
    }

    override fun showWishlistScreen() {
        commonRouter.openWishListPage(this)
    }

    override fun showFreeGiftSelectionScreen() {
        startActivity(Intent(requireContext(), FreeGiftActivity::class.java))
    }

    override fun showShippingMethodNotAcceptPromoCodeDialog() {
        // Returns early when detached or when the activity is finishing. An older dialog with the
        // same tag is removed with commitAllowingStateLoss, so the removal does not throw after
        // state is saved.
        if(activity == null || requireActivity().isFinishing)return
        val fragmentManager = activity?.supportFragmentManager
        val oldFragment =
            fragmentManager?.findFragmentByTag(MethodChoiceDialogFragment::class.java.name)
        if (oldFragment is MethodChoiceDialogFragment && fragmentManager != null) {
            fragmentManager.beginTransaction().remove(oldFragment).commitAllowingStateLoss()
        }
        val fragment = MethodChoiceDialogFragment.newInstance()
        val bundle = Bundle().apply {
            putString("TYPE", "APPLY_VOUCHER")
            // The message walks summary, notice and voucher on the saved model and becomes null if
            // any step is missing.
            putString("MESSAGE",cartModel?.summary?.notice?.voucher?.message)
        }

        fragment.arguments = bundle

        // The second choice confirms the order anyway; the first sends the user to change the
        // pickup location.
        fragment.setChoiceTwoCallback { presenter.onConfirmPlaceOrder() }
        fragment.setChoiceOneCallback { presenter.changePickupLocation() }

        fragmentManager?.let { fragment.show(it, MethodChoiceDialogFragment::class.java.name) }
    }

    override fun resultObservable(): Observable<Triple<Int, Int, Intent?>> {
        return resultSubject
    }

    override fun disableBottomCta() {
        // Affects only the plain button; the swipe control and the price button keep their state.
        binding.btnAction.isEnabled = false
    }

    override fun enableBottomCta() {
        binding.btnAction.isEnabled = true
    }

    override fun navigateToListPickUpLocation(addresses: List<AddressModel>) {
        val fragment = parentFragmentManager.findFragmentByTag(PickupLocationsFragment::class.java.name)
        // The old instance is removed and the pending transaction runs at once, so it is gone
        // before the new list is pushed.
        if (fragment is PickupLocationsFragment) {
            parentFragmentManager.beginTransaction().remove(fragment).commit()
            parentFragmentManager.executePendingTransactions()
        }
        val pickupLocationsFragment = PickupLocationsFragment.newInstance(
            addresses.toCollection(ArrayList()),
            null
        )
        // The result is handled in the pickup branch of onActivityResult, the same branch the
        // shipping methods screen uses.
        pickupLocationsFragment.setTargetFragment(this, REQUEST_CODE_PICKUP_LOCATION)

        navigateToFragment(pickupLocationsFragment)
    }

    override fun showReturnPolicyDialog() {
        val returnPolicyBottomSheetFragment = ReturnPolicyBottomSheetFragment.newInstance(false)
        returnPolicyBottomSheetFragment.show(
            parentFragmentManager,
            ReturnPolicyBottomSheetFragment::class.java.name
        )
    }

    override fun showCreditConditions() {
        val fragment = CreditInfoBottomSheetFragment.newInstance(
            getString(R.string.credit_info_title_bag),
            getString(R.string.credit_info_subtitle_bag)
        )
        fragment.show(parentFragmentManager, CreditInfoBottomSheetFragment::class.java.name)
    }

    override fun showLoyaltyTerms(faqDetailModel: FaqDetailModel) {
        navigateToFragment(FaqWebViewFragment.newInstance(faqDetailModel))
    }

    override fun showLoyaltyBirthdayError() {
        view?.let {
            it.showSnackBar(getString(R.string.loyalty_signup_birthday_error))
        }
    }

    override fun onResume() {
        // The banner animation runs only while resumed; onPause cancels it.
        binding.skinnyBanner.start()
        super.onResume()
    }

    override fun onPause() {
        binding.skinnyBanner.cancel()
        super.onPause()
    }

    override fun showAuthScreen(productId: Int, sizeAttributeId: Int?, quantity : Int?) {
        // The product, size and quantity extras let the login flow continue the pending
        // add-to-bag. The request code makes onActivityResult clear the back stack on return.
        val intent = Intent(requireActivity(), commonRouter.authenticationActivity)
        intent.putExtra("TYPE_PROMPT_LOCATION", "shopping_bag")
        intent.putExtra("logout", false)
        intent.putExtra("productId", productId)
        intent.putExtra("sizeAttributeId", sizeAttributeId)
        intent.putExtra("quantity", quantity)
        commonRouter.openLogin(intent, requireActivity(), REQUEST_CODE_AUTHENTICATION)
    }

    override fun showAlertMessage(message: String) {
        // Calls the base class's showError(String), not this class's snackbar override.
        super.showError(message)
    }

    fun setSwipeButtonVisible(swipeVisible: Boolean) {
        // Exactly one of the plain button and the swipe control is visible; callers hide the price
        // button separately.
        binding.btnAction.visibility = if (swipeVisible) View.GONE else View.VISIBLE
        binding.btnSwipe.visibility = if (swipeVisible) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is published before the branch handling, including request codes no branch
        // below matches.
        resultSubject.onNext(Triple(requestCode, resultCode, data))
        when (requestCode) {
            333 -> {
                // Only this result code forwards the token; a missing extra gives an empty string.
                if (resultCode == WebView3DSFragment.RESULT_TOKEN) {
                    val extras = data?.extras
                    val token = extras?.getString("3dsToken", "") ?: ""
                    presenter.on3DSSuccess(token)
                }
            }
            REQUEST_CODE_AUTHENTICATION -> {
                // The back stack is cleared whatever the result code.
                clearActivityFragmentBackStackEntries()
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val bundle = data.extras
                }
            }
            REQUEST_CODE_PAYMENT_METHOD -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val bundle = data.extras
                    bundle?.let {
                        // Only the payment method is named; the other parameters keep their
                        // defaults.
                        presenter.initShippingAndPaymentMethodSelected(
                            paymentMethod = bundle.getParcelable("selectedPaymentMethod")
                        )
                    }
                }
            }
            REQUEST_CODE_PICKUP_LOCATION -> {
                // The back stack is cleared first, then both the address and the payment method
                // are forwarded when the result is OK and carries extras.
                clearActivityFragmentBackStackEntries()
                if (resultCode == Activity.RESULT_OK && data != null) {
                    data.extras?.let {
                        presenter.initShippingAndPaymentMethodSelected(
                            it.getParcelable("address"),
                            it.getParcelable("selectedPaymentMethod")
                        )
                    }

                }
            }
        }

    }

    override fun onBackPressed(): Boolean {
        // The presenter is told of every back press before false is returned.
        presenter.onBackPressed()
        return false
    }

    override fun showError(stringRes: Int) {
        view?.let {
            it.showSnackBar(getString(stringRes), Snackbar.LENGTH_LONG)
        }
    }

    override fun onDissmiss(voucher: String?) {
        // A null or blank voucher means the sheet closed without a choice, so nothing is applied.
        if (!voucher.isNullOrBlank()) presenter.applyBottomSheetVoucherApply(voucher)
    }


    /**
     * Set only by showCartDetails, so it holds the last model shown in the list.
     */
    private var cartModel: CartDetailsModel? = null

    companion object {
        const val TYPE_INFO = "info"
        const val TYPE_WARNING = "warning"
        /**
         * The three request codes are distinct, which lets onActivityResult route each result to
         * its own branch.
         */
        private const val REQUEST_CODE_AUTHENTICATION = 7000
        private const val REQUEST_CODE_PAYMENT_METHOD = 111
        private const val REQUEST_CODE_PICKUP_LOCATION = 17733
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        private const val EXTRA_REF_TYPE = "EXTRA_REF_TYPE"
        private const val EXTRA_REF_ID = "EXTRA_REF_ID"
        /**
         * Every key is written even when its value is null; onCreate reads them back with the same
         * keys.
         */
        @JvmStatic
        fun newInstance(
            refType: String? = null,
            refId: String? = null,
            message: String? = null,
        ): CartDetailsFragment {
            return CartDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_REF_TYPE, refType)
                    putString(EXTRA_REF_ID, refId)
                    putString(EXTRA_MESSAGE, message)
                }
            }
        }
    }
}
