package com.mobile.pomelo.auth.ui

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.ViewModelProvider
import com.mobile.pomelo.auth.IdpResponse
import com.mobile.pomelo.auth.KickoffActivity
import com.mobile.pomelo.auth.data.model.Resource
import com.mobile.pomelo.auth.viewmodel.SignInViewModelBase
import com.mobile.pomelo.v1.auth.databinding.FuiPomeloLoadingDialogBinding

/**
 * A screen of the sign-in flow: it takes the flow's theme, shows the loading dialog
 * (fui_pomelo_loading_dialog) while a sign-in handler works, and hands the signed-in response back.
 */
abstract class HelperActivityBase : AppCompatActivity() {

    private val loading by lazy {
        AppCompatDialog(this).apply {
            setContentView(FuiPomeloLoadingDialogBinding.inflate(layoutInflater).root)
            setCancelable(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.getIntExtra(KickoffActivity.EXTRA_THEME, 0).takeIf { it != 0 }?.let(::setTheme)
        super.onCreate(savedInstanceState)
    }

    fun finishWith(response: IdpResponse) {
        setResult(Activity.RESULT_OK, response.toIntent())
        finish()
    }

    /** The screen's [type] handler: its sign-in hands the response back; a failure goes to [onFailure]. */
    fun <T : SignInViewModelBase> handler(
        type: Class<T>,
        onFailure: (Exception) -> Unit = { Toast.makeText(this, it.localizedMessage, Toast.LENGTH_LONG).show() },
    ): T = ViewModelProvider(this)[type].also { handler ->
        handler.init(intent.getParcelableExtra(KickoffActivity.EXTRA_FLOW_PARAMS))
        handler.operation.observe(this) { result ->
            if (result.state == Resource.State.LOADING) loading.show() else loading.dismiss()
            when (result.state) {
                Resource.State.SUCCESS -> finishWith(result.value!!)
                Resource.State.FAILURE -> onFailure(result.exception!!)
                Resource.State.LOADING -> Unit
            }
        }
    }
}
