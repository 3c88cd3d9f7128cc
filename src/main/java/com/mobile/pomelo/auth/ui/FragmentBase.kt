package com.mobile.pomelo.auth.ui

import androidx.fragment.app.Fragment
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.auth.KickoffActivity
import com.mobile.pomelo.auth.data.model.FlowParameters
import org.koin.java.KoinJavaComponent

/** A screen of the sign-in flow: it reads the flow's settings and shows an operation's progress. */
abstract class FragmentBase : Fragment() {

    /** The settings the sign-in screen ([KickoffActivity]) was started with. */
    val flowParams: FlowParameters? get() = activity?.intent?.getParcelableExtra(KickoffActivity.EXTRA_FLOW_PARAMS)

    val appConfig: AppConfig get() = KoinJavaComponent.get(AppConfig::class.java)

    abstract fun showProgress(message: Int)

    abstract fun hideProgress()
}
