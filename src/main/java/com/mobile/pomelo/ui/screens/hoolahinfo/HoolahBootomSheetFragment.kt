/*
 * Bottom sheet dialog fragment that shows an inflated layout and wires its learn-more text to a
 * MultiActionClickListener. onCreate applies the sheet theme, onCreateView inflates the binding
 * held by the autoCleared delegate, and onViewCreated then calls initView. WebViewManager and the
 * shared preferences repository are resolved lazily through Koin injection.
 */
package com.mobile.pomelo.ui.screens.hoolahinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.MultiActionClickListener
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.base.BaseBottomSheetDialogFragment
import com.mobile.pomelo.ui.util.WebViewManager
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentHoolahBottomSheetBinding
import org.koin.android.ext.android.inject

class HoolahBootomSheetFragment : BaseBottomSheetDialogFragment() {
    val webViewManager: WebViewManager by inject()
    val prefs: PomeloSharedPrefRepo by inject()
    private var binding: FragmentHoolahBottomSheetBinding by autoCleared()

    companion object {
        fun newInstance() = HoolahBootomSheetFragment()
    }

    fun initView() {
        // initView reads the binding, so it must run after onCreateView has assigned it, which
        // calling it from onViewCreated ensures.
        binding.hassleLearnMoreTv.setOnClickListener(MultiActionClickListener(this, 23))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            // The style must be set here, before the dialog is created, or the theme would not
            // apply to it.
            setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentHoolahBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
