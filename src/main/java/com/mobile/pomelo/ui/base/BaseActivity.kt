/*
 * Serves as a base activity that pulls shared services from its Koin scope on first use and ties
 * recurring work to the lifecycle. On create it refreshes feature flags in an IO coroutine. On
 * each resume it fetches expired translations through Rx and keeps the subscription in a composite
 * that is cleared on destroy. After fragments resume, non-debug builds run a force-update check
 * that calls back into onUpdateNeeded to show an update dialog. Holding volume-down opens the
 * cheat-mode screen when the config enables it.
 */
package com.mobile.pomelo.ui.base

import android.os.Bundle
import android.view.KeyEvent
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.BaseContextWrappingDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.CommonRouter
import com.mobile.pomelo.data.resources.LocizeManager
import com.mobile.pomelo.kmm.data.flagsmith.PomeloFlagsmith
import com.mobile.pomelo.presentation.presenters.onboarding.OnCompleteAction
import com.mobile.pomelo.presentation.view.controllers.common.ForceUpdateChecker
import com.mobile.pomelo.presentation.view.customViews.dialogs.PomeloAlertDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.scope.ScopeActivity

abstract class BaseActivity @JvmOverloads constructor(@LayoutRes contentLayoutId: Int = 0) :
    ScopeActivity(contentLayoutId),
    ForceUpdateChecker.OnUpdateNeededListener {

    /**
     * Synchronized lazies, because the flag service is read from an IO coroutine while the others
     * are read on the main thread.
     */
    private val commonRouterLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<CommonRouter>()
    }
    private val appConfigLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<AppConfig>()
    }
    private val locizeManagerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<LocizeManager>()
    }
    private val flagsmithLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<PomeloFlagsmith>()
    }
    private val disposables = CompositeDisposable()


    val appConfig by appConfigLazy
    val commonRouter by commonRouterLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        lifecycleScope.launch(Dispatchers.IO) {
            // Runs the refresh once the activity reaches CREATED and cancels it when the activity
            // is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                val flagsmith by flagsmithLazy
                flagsmith.refreshFlagsValues()
            }
        }
    }

    override fun onDestroy() {
        disposables.clear()

        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?) = when {
        // Fires once per hold, because repeatCount must equal exactly 10, which is the tenth
        // auto-repeat event; returning true consumes the key.
        keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
                && event != null
                && event.repeatCount == CHEAT_MODE_VOLUME_DOWN_COUNT
                && appConfig.cheatMode -> {
            commonRouter.openCheatMode(this)
            true
        }
        else -> super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()

        val locizeManager: LocizeManager by locizeManagerLazy

        // Each resume adds another subscription, and onDestroy disposes all of them together.
        disposables.add(locizeManager
            .fetchTranslationIfExpired()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OnCompleteAction(3)))
    }

    private var contextWrappingDelegate: BaseContextWrappingDelegate? = null
    /**
     * Builds the wrapping delegate on the first call and returns that same instance afterwards.
     */
    override fun getDelegate(): AppCompatDelegate {
        var result = contextWrappingDelegate
        if (result == null) {
            result = BaseContextWrappingDelegate(super.getDelegate())
            contextWrappingDelegate = result
        }
        return result
    }

    override fun onResumeFragments() {
        super.onResumeFragments()

        if (!appConfig.debug) {
            ForceUpdateChecker(appConfig, this).check()
        }
    }

    override fun onUpdateNeeded(updateUrl: String, isOptionalUpdate: Boolean) {
        // A null flag counts as not shown, so only an explicit true suppresses optional prompts;
        // mandatory updates still show unless the activity is finishing.
        if ((isOptionalUpdate && sOptionalUpdateshown == true) || isFinishing) {
            return
        }

        PomeloAlertDialog
            .showAppUpdateDialog(this, isOptionalUpdate, false)
            .alert
    }

    companion object {
        const val CHEAT_MODE_VOLUME_DOWN_COUNT = 10

        @JvmField @Volatile var sOptionalUpdateshown: Boolean? = null
    }
}
