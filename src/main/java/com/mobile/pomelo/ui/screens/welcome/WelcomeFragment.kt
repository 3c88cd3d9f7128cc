/*
 * Hosts the welcome pager and carries out the presenter's view commands. On view creation it wires
 * the Get Started button and page tracking, attaches itself to the presenter and asks for cards.
 * The presenter then drives the loading overlay, a one-second timeout, and either remote or
 * default cards. UI changes go through one handler, whose pending callbacks are dropped in
 * onDestroyView when the presenter is detached. Each new adapter rebuilds the tab mediator, so the
 * tab indicators follow the new pages.
 */
package com.mobile.pomelo.ui.screens.welcome

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentWelcomeBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.inject

class WelcomeFragment : BaseFragment(), WelcomeContract.View {

    companion object {
        fun newInstance() = WelcomeFragment()
    }

    var tabMediator: TabLayoutMediator? = null

    val presenter: WelcomeContract.Presenter by inject()

    /**
     * Every UI action and the timeout go through this one handler, so one
     * removeCallbacksAndMessages call cancels them all.
     */
    private val handler: Handler by lazy { Handler() }

    /**
     * A single shared instance lets stopContentCardLoadingTimer remove the exact runnable that
     * startContentCardLoadingTimer posted; code 2 makes it call onLoadingContentCardTimeout.
     */
    private val loadingTimeoutRunnable: Runnable by lazy { LoadingActionRunnable(this,2) }

    private var binding: FragmentWelcomeBinding by autoCleared()

    override fun showInternetConnectionError() {
        Toast.makeText(requireContext(), R.string.no_internet, Toast.LENGTH_LONG).show()
    }

    override fun showWelcomeCards(cards: List<WelcomeCard>) {
        with(binding) {
            // The adapter swap is queued on the handler, so it runs after any loading actions
            // already posted.
            handler.post {
                pagerWelcomeCards.adapter = WelcomeCardsAdapter(cards)
                onCardsAdapterSet()
            }
        }
    }

    override fun showDefaultWelcomeCards(numDefaultCards: Int) {
        with(binding) {
            handler.post {
                pagerWelcomeCards.adapter = WelcomeDefaultCardsAdapter(numDefaultCards)
                onCardsAdapterSet()
                if (numDefaultCards > 1) pagerWelcomeCards.currentItem = 0
            }
        }
    }

    override fun startContentCardLoadingTimer() {
        // If no splash cards arrive within 1000 ms, the runnable asks the presenter to fall back
        // to default cards.
        handler.postDelayed(loadingTimeoutRunnable, 1000L)
    }

    override fun stopContentCardLoadingTimer() {
        handler.removeCallbacks(loadingTimeoutRunnable)
    }

    override fun showLoading() {
        with(binding) {
            handler.post(LoadingActionRunnable(loading,0))
        }
    }

    override fun hideLoading() {
        with(binding) {
            handler.post(LoadingActionRunnable(loading,1))
        }
    }

    override fun showLogin() {
        val intent = Intent(
            requireContext(),
            commonRouter.authenticationActivity
        )
        intent.putExtra("TYPE_PROMPT_LOCATION", "get_started")
        intent.putExtra("showTransparentBg", true)
        startActivity(intent)
        activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
        // Drops pending loading, adapter and timeout actions, so none of them runs after the view
        // is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            buttonGetStarted.setOnClickListener {
                // Passes the zero-based pager position; the presenter adds one for analytics.
                presenter.onGetStartedButtonClicked(pagerWelcomeCards.currentItem)
            }

            pagerWelcomeCards.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    presenter.onPageChanged(position)
                }
            })
        }
        // Attached before loading, so the presenter's viewRef calls in loadWelcomeCards reach this
        // fragment.
        presenter.attachView(this)
        presenter.loadWelcomeCards()
    }

    /** Called once a cards adapter is on the pager, so the tabs match its pages. */
    fun onCardsAdapterSet() = attachTabMediator()

    fun attachTabMediator() {
        // The previous mediator is detached first, so only one links the tabs to the pager; the
        // empty configurator leaves the tabs without text.
        tabMediator?.detach()

        tabMediator =
            TabLayoutMediator(
                binding.layoutTabs,
                binding.pagerWelcomeCards
            ) { _, _ -> }

        tabMediator?.attach()
    }
}
