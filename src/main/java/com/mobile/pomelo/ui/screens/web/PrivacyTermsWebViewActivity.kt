/*
 * Shows either a privacy or terms page, fetched by the presenter using the UrlType id, or
 * caller-supplied HTML rendered as formatted text. getIntent stores a ContentWeb under one of two
 * extra keys depending on whether HTML was given. onCreate checks both keys and forwards to
 * loadFaqDetails or loadDetails. The presenter answers through the contract's View callbacks:
 * loadFaqDetail puts markup into the WebView, while loadHtmlContent hides the WebView and switches
 * on htmlMode. The presenter is attached in onCreate and detached in onDestroy.
 */
package com.mobile.pomelo.ui.screens.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.view.View
import androidx.annotation.StringRes
import com.mobile.pomelo.domain.model.faq.FaqDetailModel
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.base.BaseActivity
import com.mobile.pomelo.v1.presentation.databinding.ActivityWebviewBinding
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.inject

class PrivacyTermsWebViewActivity : BaseActivity(), PrivacyTermsWebViewActivityContract.View {

    private lateinit var binding: ActivityWebviewBinding
    private val presenter by inject<PrivacyTermsWebViewActivityContract.Presenter>()
    /**
     * Set once HTML content is shown; finish uses it to choose a fade-out exit.
     */
    private var htmlMode = false

    companion object {
        private const val CONTENT_HTML = "content_html"
        private const val URL_TYPE = "url_type"

        /**
         * With contentHtml, the full ContentWeb goes under CONTENT_HTML. Without it, only the type
         * travels, under URL_TYPE, with an empty content string.
         */
        fun getIntent(context: Context, urlType: UrlType, contentHtml: String? = null): Intent {
            return if (contentHtml != null) {
                Intent(context, PrivacyTermsWebViewActivity::class.java).apply {
                    putExtra(CONTENT_HTML, ContentWeb(urlType, contentHtml))
                }
            } else {
                Intent(context, PrivacyTermsWebViewActivity::class.java).apply {
                    putExtra(URL_TYPE, ContentWeb(urlType, ""))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter.attachView(this)

        val url = intent.getParcelableExtra<ContentWeb>(URL_TYPE)
        // This title comes from the string resource; loadFaqDetail later replaces it with the
        // model's own title.
        url?.let {
            setToolbarTitle(getString(it.type.title))
            presenter.loadFaqDetails(it.type.id)
        }
        val html = intent.getParcelableExtra<ContentWeb>(CONTENT_HTML)
        html?.let {
            setToolbarTitle(getString(it.type.title))
            presenter.loadDetails(it.contentHtml)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the fade-out replaces the default exit animation, and only in
        // HTML mode.
        if (htmlMode) {
            overridePendingTransition(0, android.R.anim.fade_out)
        }
    }

    private fun setToolbarTitle(title: String) {
        binding.toolbarTitle.text = title
        with(binding.toolbar) {
            setNavigationIcon(R.drawable.close_black_x)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    override fun loadFaqDetail(faqDetailModel: FaqDetailModel) {
        setToolbarTitle(faqDetailModel.title.orEmpty())
        binding.tvDescription.visibility = View.GONE
        // A null content leaves the WebView untouched. The markup is loaded with no base URL, so
        // relative links in it have nothing to resolve against.
        faqDetailModel.content?.let { content ->
            binding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
        }
    }

    override fun loadHtmlContent(content: String) {
        binding.webView.visibility = View.GONE
        htmlMode = true
        binding.tvDescription.visibility = View.VISIBLE
        // Markup in the content is rendered as formatted text.
        @Suppress("DEPRECATION")
        binding.tvDescription.text = Html.fromHtml(content)
    }

    override fun showLoading(isLoading: Boolean) {
        with(binding.loading) {
            // Starts the animation only when the container is hidden, so repeated true calls don't
            // restart it; any false call hides it.
            if (isLoading && clLoadingContainer.visibility == View.GONE) {
                loadingView.playAnimation()
                clLoadingContainer.visibility = View.VISIBLE
            } else if (!isLoading) {
                loadingView.clearAnimation()
                clLoadingContainer.visibility = View.GONE
            }
        }
    }

    @Parcelize
    enum class UrlType(@StringRes val title: Int, val id: Int) : Parcelable {
        PRIVACY(R.string.privacy_notice_link, 110), TERMS(R.string.terms_and_conditions_link, 112)
    }

    @Parcelize
    data class ContentWeb(val type: UrlType, val contentHtml: String) : Parcelable

}
