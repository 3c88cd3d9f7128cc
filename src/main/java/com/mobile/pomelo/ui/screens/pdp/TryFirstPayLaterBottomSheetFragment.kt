/*
 * Shows a bottom sheet dialog whose content comes from an auto-cleared view binding and is shaped
 * by arguments set in newInstance: an optional reminder text and a flag that hides the learn-more
 * button. After the first layout pass, a one-shot listener sets the sheet's peek height from the
 * content view's bottom edge, so the collapsed sheet matches the laid-out content.
 */
package com.mobile.pomelo.ui.screens.pdp

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.base.BaseBottomSheetDialogFragment
import com.mobile.pomelo.ui.util.WebViewManager
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.setTextVisibility
import com.mobile.pomelo.v1.presentation.databinding.FragmentTryFirstPayLaterBottomSheetBinding
import org.koin.android.ext.android.inject

class TryFirstPayLaterBottomSheetFragment : BaseBottomSheetDialogFragment() {

    // Inject the WebViewManager via Koin
    val webViewManager: WebViewManager by inject()

    private var binding by autoCleared<FragmentTryFirstPayLaterBottomSheetBinding>()

    /**
     * The same style is handed to BottomSheetDialog in onCreateDialog through the theme property,
     * which reads this method.
     */
    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentTryFirstPayLaterBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Peek height can only be read from view.bottom once layout has run; before that it is
        // zero.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The behavior sits on the parent container, not on the inflated content, so it is
                // looked up from the parent; BottomSheetBehavior.from throws if that parent has no
                // such behavior.
                val parent = view.parent as View
                val behavior = BottomSheetBehavior.from(parent)

                // Removing the listener on its first call keeps later layout passes from resetting
                // the peek height.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                behavior.peekHeight = view.bottom
            }
        })

        binding.ctaLearnMore.setOnClickListener {
        }

        // Without a warning argument the reminder view is left as the layout defines it.
        arguments?.getString(ARG_WARNING)?.let {
            binding.tvReminder.setTextVisibility(it)
        }

        // Comparing with true treats missing arguments the same as false, so the button stays
        // visible.
        if(arguments?.getBoolean(ARG_HIDE_CTA) == true)
            binding.ctaLearnMore.visibility = View.GONE
    }


    companion object {
        private const val ARG_WARNING = "warning"
        private const val ARG_HIDE_CTA = "hide_cta"

        /**
         * A null warning is left out of the bundle, so onViewCreated skips the reminder; the hide
         * flag is always stored.
         */
        fun newInstance(warning: String? = null, hideCta: Boolean = false): TryFirstPayLaterBottomSheetFragment {
            val fragment = TryFirstPayLaterBottomSheetFragment()
            fragment.arguments = Bundle().apply {
                warning?.let { putString(ARG_WARNING, it) }
                putBoolean(ARG_HIDE_CTA, hideCta)
            }
            return fragment
        }
    }

}
