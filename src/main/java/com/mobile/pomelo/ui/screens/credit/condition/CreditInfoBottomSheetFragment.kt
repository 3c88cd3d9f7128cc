/*
 * Shows a bottom sheet listing the credit conditions for one credit type, in either a standard or
 * a loyalty layout. newInstance packs the title, subtitle, type ordinal and loyalty flag into the
 * arguments. onCreateView picks the layout from the flag, and onViewCreated installs the adapter,
 * attaches the presenter and asks it to refresh. The presenter then drives the sheet through the
 * view callbacks for loading, conditions, learn-more visibility, terms and errors. onDestroyView
 * detaches the presenter before the binding is released.
 */
package com.mobile.pomelo.ui.screens.credit.condition

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.pomelo.domain.model.credit.CreditCondition
import com.mobile.pomelo.domain.model.faq.FaqDetailModel
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.presentation.view.customViews.ClickActionListener
import com.mobile.pomelo.ui.base.BaseBottomSheetDialogFragment
import com.mobile.pomelo.ui.screens.credit.CreditConditionAdapter
import com.mobile.pomelo.ui.screens.credit.CreditType
import com.mobile.pomelo.ui.screens.profile.faq.FaqWebViewFragment
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.visible
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.FragmentCreditInfoBottomSheetBinding
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject

class CreditInfoBottomSheetFragment : BaseBottomSheetDialogFragment(), CreditInfoContract.View {

    var binding by autoCleared<FragmentCreditInfoBottomSheetBinding>()
    val presenter by inject<CreditInfoContract.Presenter>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun showTerms(faqDetailModel: FaqDetailModel) {
        // A parent fragment that navigates wins over the activity; with neither, the terms page is
        // not opened but the sheet still closes.
        val navigator: FragmentNavigator? = when {
            parentFragment is FragmentNavigator -> parentFragment as? FragmentNavigator
            activity is FragmentNavigator -> activity as? FragmentNavigator
            else -> null
        }
        navigator?.openFragment(OpenFragmentEvent(FaqWebViewFragment.newInstance(faqDetailModel)))
        dismiss()
    }

    override fun showLoading(loading: Boolean) {
        binding.loadingView.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * The adapter is set in onViewCreated; if it is some other type, this does nothing.
     */
    override fun showCreditConditions(conditions: List<CreditCondition>) {
        (binding.recyclerView.adapter as? CreditConditionAdapter)?.conditions = conditions
    }

    override fun showError(message: String) {
        // Closes the sheet instead of showing the message; the state-loss variant avoids throwing
        // if the error arrives after state was saved.
        dismissAllowingStateLoss()
    }

    override fun getTheme() = com.mobile.pomelo.resources.R.style.AppBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun setLearnMoreVisibility(visible: Boolean) {
        // cta is looked up by id, so this does nothing without a view or when the inflated layout
        // has no such view.
        cta?.visible(visible)
    }

    val cta: TextView?
        get() = view?.findViewById(R.id.cta)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View {
        // Missing arguments mean the standard layout.
        val isLoyalty = arguments?.getBoolean(EXTRA_IS_LOYALTY) ?: false
        val layout =
            if (isLoyalty) R.layout.fragment_credit_info_bottom_sheet_loyalty else R.layout.fragment_credit_info_bottom_sheet
        val view = inflater.inflate(layout, container, false)
        // Both layouts are bound with one binding class, so they must share the ids it expects.
        binding = FragmentCreditInfoBottomSheetBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isLoyalty = arguments?.getBoolean(EXTRA_IS_LOYALTY) ?: false
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = CreditConditionAdapter(isLoyalty)
        // Attached before refresh so the loading callbacks fired on subscribe reach this view.
        presenter.attachView(this)
        val type = arguments?.getInt(EXTRA_TYPE) ?: 0
        // The stored int is a CreditType ordinal; a value outside the enum range throws here.
        val creditType = CreditType.values()[type]
        presenter.refresh(creditType, isLoyalty)

        val title = arguments?.getString(EXTRA_TITLE)
        // The layout's own text stays unless a non-empty title was passed.
        if (title.isNullOrEmpty().not()) {
            binding.title.text = title
        }

        val subtitle = arguments?.getString(EXTRA_SUBTITLE)
        if (subtitle.isNullOrEmpty().not()) {
            binding.subtitle.text = subtitle
            binding.subtitle.visibility = View.VISIBLE
            // Only the standard layout shows the divider; the loyalty layout instead wires cta,
            // and only when a subtitle is present.
            if (!isLoyalty) {
                binding.subtitleDivider.visibility = View.VISIBLE
            } else {
                cta?.setOnClickListener(ClickActionListener(3, this, creditType))
            }
        }
    }

    override fun onDestroyView() {
        // Detached before super so a pending request is cleared and cannot reach the released
        // binding.
        presenter.detachView()
        super.onDestroyView()
    }

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_SUBTITLE = "EXTRA_SUBTITLE"
        private const val EXTRA_TYPE = "TYPE"
        private const val EXTRA_IS_LOYALTY = "IS_LOYALTY"

        /**
         * The defaults give a standard store-credit sheet with the layout's own title and no
         * subtitle.
         */
        fun newInstance(
            title: String? = null,
            subtitle: String? = null,
            type: Int = CreditType.STORE_CREDIT.ordinal,
            isLoyalty: Boolean = false
        ): CreditInfoBottomSheetFragment {
            val fragment = CreditInfoBottomSheetFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_TITLE, title)
                putString(EXTRA_SUBTITLE, subtitle)
                putInt(EXTRA_TYPE, type)
                putBoolean(EXTRA_IS_LOYALTY, isLoyalty)
            }
            return fragment
        }
    }
}
