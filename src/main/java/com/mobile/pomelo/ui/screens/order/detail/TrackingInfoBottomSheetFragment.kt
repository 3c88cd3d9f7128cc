/*
 * Bottom sheet dialog fragment that inflates the tracking info layout. After the first layout
 * pass, it sets the sheet's peek height to the bottom edge of the content, so the whole content
 * shows when the sheet peeks. The BottomSheetDialog is created with the theme from getTheme. A
 * WebViewManager is resolved from the Koin scope only on first access.
 */
package com.mobile.pomelo.ui.screens.order.detail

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
import com.mobile.pomelo.v1.presentation.databinding.FragmentTrackingInfoBinding
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import org.koin.android.ext.android.getKoinScope

class TrackingInfoBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, and all reads and writes go through the autoCleared delegate.
     */
    private var binding: FragmentTrackingInfoBinding by autoCleared()

    override fun getTheme() =
        R.style.AppBottomSheetDialogTheme

    /**
     * Passing theme here makes the dialog use AppBottomSheetDialogTheme from getTheme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)

    companion object {
        fun newInstance(): TrackingInfoBottomSheetFragment {
            return TrackingInfoBottomSheetFragment()
        }
    }

    /**
     * Resolved from the Koin scope the first time webViewManager is read. SYNCHRONIZED makes
     * concurrent first reads share one instance.
     */
    private val webViewManagerLazy = lazy(SYNCHRONIZED) { getKoinScope().get<WebViewManager>() }
    val webViewManager: WebViewManager by webViewManagerLazy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment returns the root view and the dialog
        // attaches it.
        binding = FragmentTrackingInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Once laid out, peek the sheet at the full height of its content
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The behavior belongs to the view's parent. BottomSheetBehavior.from throws if
                // that parent has no BottomSheetBehavior.
                val parent = view.parent as View
                val bottomSheetBehavior = BottomSheetBehavior.from(parent)
                // Removing the listener first makes this run once. Without it, every later layout
                // pass would set the peek height again.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // view.bottom is the content's bottom edge inside its parent. For example, content
                // ending at 600px gives a 600px peek.
                bottomSheetBehavior.peekHeight = view.bottom
            }
        })
    }
}
