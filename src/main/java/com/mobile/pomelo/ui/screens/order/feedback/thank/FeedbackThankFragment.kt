/*
 * Thanks the user after feedback is sent; the view is attached to the injected presenter once
 * created and detached before it is destroyed, and close goes back through the activity.
 */
package com.mobile.pomelo.ui.screens.order.feedback.thank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mobile.pomelo.ui.screens.loyalty.landing.DispatchingClickListener
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentOrderFeedbackThankBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.inject

/**
 * Thanks the user once order feedback is sent; its button goes back.
 */
class FeedbackThankFragment : BaseFragment(), OrderFeedbackThankContract.View {

    val presenter: OrderFeedbackThankPresenter by inject()
    private var binding by autoCleared<FragmentOrderFeedbackThankBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrderFeedbackThankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnOrderFeedbackThankClose.setOnClickListener(DispatchingClickListener(this, 4))
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // Detached before super so the presenter stops reaching a view that is going away.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun close() {
        // With no activity nothing happens; otherwise the back dispatcher runs its enabled
        // callbacks or the activity's default back handling.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
