/*
 * Shows one FAQ entry as a full-screen page: a title in the toolbar, a close icon that goes back,
 * and the entry's HTML in a WebView. newInstance stores the model in the arguments, and
 * onViewCreated reads it back under the same key.
 */
package com.mobile.pomelo.ui.screens.profile.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mobile.pomelo.domain.model.faq.FaqDetailModel
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentFaqWebviewBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment

class FaqWebViewFragment : BaseFragment() {

    companion object {
        fun newInstance(faqDetailModel: FaqDetailModel) =
            FaqWebViewFragment().apply {
                // This key must match the one read in onViewCreated. If the argument is missing,
                // the screen stays blank.
                arguments = Bundle().apply { putParcelable("EXTRA_FAQ", faqDetailModel) }
            }
    }

    private var binding: FragmentFaqWebviewBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here, before onViewCreated reads it.
        binding = FragmentFaqWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get the FAQ model
        arguments?.getParcelable<FaqDetailModel>("EXTRA_FAQ")?.let { faqModel ->

            // Set toolbar
            binding.toolbarTitle.text = faqModel.title.orEmpty()
            with(binding.toolbar) {
                setNavigationIcon(R.drawable.close_black_x)
                // Closing goes through the activity's back dispatcher, so it behaves the same as a
                // system back press.
                setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            }

            // Show content
            faqModel.content?.let { html ->
                binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            }
        }

    }

}
