/*
 * Runs the credit balance screen. The fragment builds the view, sends clicks and tab changes to a
 * presenter, and implements the presenter's view callbacks, which toggle visibility, fill the
 * balance header and pass log rows to CreditLogAdapter. The presenter is attached at the end of
 * onViewCreated and detached in onDestroyView. It is refreshed on every onStart and on every tab
 * selection. Scrolling to the last row asks it for the next page, and the adapter shows a trailing
 * loading row meanwhile. Navigation requests go to the nearest FragmentNavigator, checking the
 * parent fragment before the activity.
 */
package com.mobile.pomelo.ui.screens.credit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.mobile.pomelo.domain.model.credit.CreditLog
import com.mobile.pomelo.frameworks.bus.events.GoToTabEvent
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.presentation.utils.showSnackBar
import com.mobile.pomelo.presentation.view.controllers.landing.LandingPageActivity
import com.mobile.pomelo.presentation.view.customViews.DividerDecoration
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.screens.credit.condition.CreditInfoBottomSheetFragment
import com.mobile.pomelo.ui.screens.loyalty.signup.LoyaltySignupActivity
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.onLastPositionReached
import com.mobile.pomelo.ui.util.visible
import com.mobile.pomelo.v1.presentation.databinding.FragmentCreditBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject

class CreditFragment : BaseFragment(), CreditContract.View, FragmentNavigator {
    /**
     * Assigned in onCreateView, so every view callback below that reads binding depends on the
     * view currently existing.
     */
    private var binding by autoCleared<FragmentCreditBinding>()
    override fun context(): Context = requireContext()
    /**
     * The six Koin lookups resolve by type in constructor order. The log ViewModel is scoped to
     * this fragment, so it outlives a view recreation, unlike the view binding.
     */
    val presenter: CreditContract.Presenter by lazy {
        CreditPresenter(
            getKoinScope().get(),
            getKoinScope().get(),
            getKoinScope().get(),
            getKoinScope().get(),
            getKoinScope().get(),
            getKoinScope().get(),
            ViewModelProvider(this).get(CreditPresenter.CreditLogViewModel::class.java)
        )
    }
    val localeManager: LocaleManager by inject()
    val bus:EventBus by inject()
    private val adapter: CreditLogAdapter by lazy {
        CreditLogAdapter(localeManager)
    }
    private val remoteConfigDataSource: RemoteConfigRemoteDataSource by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreditBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Detaching before super stops the presenter from calling view methods that read binding once
     * the view is being torn down.
     */
    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * Runs on each return to the screen, such as coming back from the signup activity, so the
     * balance and logs are reloaded.
     */
    override fun onStart() {
        super.onStart()
        presenter.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            recyclerView.layoutManager = LinearLayoutManager(context)
            // The adapter belongs to the fragment rather than the view, so the scroll callback and
            // divider are added only while this RecyclerView has no adapter, which keeps them from
            // stacking.
            if (recyclerView.adapter == null) {
                recyclerView.adapter = adapter
                recyclerView.onLastPositionReached {
                    presenter.loadMore()
                }
                ContextCompat.getDrawable(requireContext(), R.drawable.credit_divider)?.let { dividerDrawable ->
                    recyclerView.addItemDecoration(DividerDecoration(dividerDrawable))
                }
            }

            textBalance.setOnClickListener {
                presenter.onInfoClicked()
            }

            iconBalance.setOnClickListener {
                presenter.onInfoClicked()
            }

            buttonShopNow.setOnClickListener {
                presenter.onShopNowClicked()
            }

            buttonJoin.setOnClickListener {
                presenter.onJoinClicked()
            }

            // The listener is registered before any tab is added, so TabLayout's automatic
            // selection of the first added tab also reaches onTabSelected.
            tabLayout.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // The tag holds the CreditType ordinal set below. For example, a tag of 1
                        // becomes CreditType.values()[1]. Tabs with no tag are ignored.
                        tab?.tag?.let {
                            presenter.onTabSelected(CreditType.values()[it.toString().toInt()])
                            presenter.refresh()
                        }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }
                }
            )

            // The cashback tab is hidden while the Cambodia shop is enabled
            CreditType.values()
                .filterNot { type ->
                    remoteConfigDataSource.getBoolean(RemoteConfig.ENABLE_CAMBODIA_SHOP) && type == CreditType.CASHBACK
                }
                .forEach {
                    // The ordinal is used as the tag because filtering out CASHBACK can shift tab
                    // positions away from enum ordinals.
                    val newTab = tabLayout.newTab().setTag(it.ordinal).setText(it.titleId)
                    tabLayout.addTab(newTab)
                }

            // Attached last, after all listeners and tabs are in place.
            presenter.attachView(this@CreditFragment)
        }
    }

    override fun openShopFragment() {
        // Posted sticky so the event is kept for a subscriber that registers after this screen is
        // popped by the back press that follows.
        bus.postSticky(GoToTabEvent(LandingPageActivity.HomeTab.SHOP.ordinal))
        activity?.onBackPressed()
    }

    override fun openJoinActivity() {
        startActivity(Intent(activity, LoyaltySignupActivity::class.java))
    }

    override fun showShopNow() {
        binding.buttonShopNow.visibility = View.VISIBLE
    }

    override fun showJoin() {
        binding.buttonJoin.visibility = View.VISIBLE
    }

    /**
     * The class name serves as the fragment tag for both condition sheets, which differ only in
     * their text and type ordinal.
     */
    override fun showCashbackConditions() {
        CreditInfoBottomSheetFragment.newInstance(
            getString(R.string.loyalty_cashback_title),
            getString(R.string.loyalty_cashback_subtitle),
            CreditType.CASHBACK.ordinal,
            true,
        ).show(
            parentFragmentManager,
            CreditInfoBottomSheetFragment::class.java.name
        )
    }

    override fun showCreditConditions() {
        CreditInfoBottomSheetFragment.newInstance(
            getString(R.string.loyalty_store_credit_title),
            getString(R.string.loyalty_store_credit_subtitle),
            CreditType.STORE_CREDIT.ordinal,
            true,
        ).show(
            parentFragmentManager,
            CreditInfoBottomSheetFragment::class.java.name
        )
    }

    /**
     * Hides both action buttons while loading. They come back only through showShopNow or
     * showJoin.
     */
    override fun showLoading(loading: Boolean) {
        if (loading) {
            binding.buttonShopNow.visibility = View.GONE
            binding.buttonJoin.visibility = View.GONE
        }

        binding.loadingLayout.visible(loading)
    }

    /**
     * showCreditLogs reverses this, hiding the error container and showing the list again.
     */
    override fun showInitialError() {
        binding.error.clErrorContainer.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    /**
     * The spinner for a page load is the adapter's trailing row, not a separate view.
     */
    override fun showPaginationLoading(loading: Boolean) {
        adapter.loading = loading
    }

    override fun showSubtitle(subtitle: String) {
        binding.textBalanceNextExpiry.text = subtitle
    }

    override fun showError(message: String) {
        view?.showSnackBar(message)
    }

    override fun showCreditModel(@StringRes headlineResId: Int, amount: String, subText: String) {
        // Uses context?. so a call after the fragment has left its host sets null text instead of
        // throwing.
        binding.textBalance.text = context?.getString(headlineResId)
        binding.textBalanceAmount.text = amount
        binding.textBalanceNextExpiry.text = subText
    }

    override fun showCreditLogs(logs: List<CreditLog>, append: Boolean) {
        binding.error.clErrorContainer.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        adapter.setLogs(logs, append)
    }

    /**
     * Hides only the list. The error container keeps whatever visibility it already had.
     */
    override fun showCreditsEmpty() {
        binding.recyclerView.visibility = View.GONE
    }

    override fun showDivider(show: Boolean) {
        binding.divider.visible(show)
    }

    override fun openFragment(event: OpenFragmentEvent) {
        val listener = getFragmentNavigator()
        listener?.openFragment(event)
    }

    /**
     * When neither the parent fragment nor the activity is a FragmentNavigator, openFragment drops
     * the event.
     */
    private fun getFragmentNavigator(): FragmentNavigator? = when {
        parentFragment is FragmentNavigator -> parentFragment as FragmentNavigator
        activity is FragmentNavigator -> activity as FragmentNavigator
        else -> null
    }
}
