/*
 * Loads a payment redirect in a web view by taking a Redirect from the fragment arguments and
 * posting its PaReq, TermUrl and MD fields as a form body to the redirect URL, with a
 * PaymentStatusBridge exposed to page scripts as "paymentStatus". onCreate must load the Redirect
 * before onViewCreated calls initWebview, which reads it. The binding exists only between
 * onCreateView and onDestroyView, where the script bridge is unregistered before the binding is
 * dropped. A back press returns RESULT_CANCELED to the target fragment and closes.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.mobile.pomelo.domain.model.order.Redirect
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpFragment
import com.mobile.pomelo.presentation.view.base.baseInterface.BackButtonSupportFragment
import com.mobile.pomelo.v1.presentation.databinding.Fragment3dsWebviewBinding
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.net.URLEncoder

class AdyenWebView3DSFragment : PomeloBaseMvpFragment(), BackButtonSupportFragment {

    val gson: Gson by inject()

    private lateinit var redirect: Redirect
    /**
     * Nullable so onDestroyView can release the view tree; every access uses safe calls, so web
     * view work attempted after that is skipped.
     */
    private var binding: Fragment3dsWebviewBinding? = null

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebview() {
        binding?.webView?.settings?.javaScriptEnabled = true
        // Methods exposed with this interface, can be accessed in Javascript
        binding?.webView?.addJavascriptInterface(PaymentStatusBridge(this), ADYEN_STATUS_CALLBACK)
        binding?.webView?.webChromeClient = PaymentWebChromeClient()
        // Each value is URL-encoded as UTF-8 before joining, so a value like "a b/c" is sent as
        // "a+b%2Fc" and cannot break the key=value&... form structure.
        val params = "PaReq=${URLEncoder.encode(redirect.data?.paReq, UTF8)}&" +
                "TermUrl=${URLEncoder.encode(redirect.data?.termUrl, UTF8)}&" +
                "MD=${URLEncoder.encode(redirect.data?.md, UTF8)}"
        binding?.webView?.postUrl(redirect.url.orEmpty(), params.toByteArray())
    }

    override fun onBackPressed(): Boolean {
        notifyTargetWithResultCode(Activity.RESULT_CANCELED, null)
        closeFragment()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the Redirect argument the form cannot be built, so creation fails with a logged
        // warning instead of continuing.
        redirect = arguments?.getParcelable(EXTRA_REDIRECT) ?: kotlin.run {
            Timber.log(Log.WARN, "AdyenWebView3DSFragment: Redirect data is missing.")
            throw IllegalStateException("Redirect data is missing.")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = Fragment3dsWebviewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // The bridge was created with this fragment, so it is unregistered from the web view
        // before the binding is cleared.
        binding?.webView?.removeJavascriptInterface(ADYEN_STATUS_CALLBACK)
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebview()
    }

    companion object {

        private const val ADYEN_STATUS_CALLBACK = "paymentStatus"
        internal const val ADYEN_PAYMENT_ACCEPTED = "PAYMENT_ACCEPTED"
        private const val EXTRA_REDIRECT = "EXTRA_REDIRECT"
        private const val UTF8 = "UTF-8"

        fun newInstance(redirect: Redirect): AdyenWebView3DSFragment {
            return AdyenWebView3DSFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_REDIRECT, redirect)
                }
            }
        }
    }
}
