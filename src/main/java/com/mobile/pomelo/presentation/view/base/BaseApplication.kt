/*
 * Sets up process-wide services when the app starts. attachBaseContext applies a saved language
 * and installs MultiDex and SplitCompat. onCreate starts Koin, then configures analytics,
 * preferences, remote config, feature flags and text inflation. Every dependency comes from Koin
 * through a lazy field, so Koin has to be started before any of those fields is read.
 * setupExceptionHandling and setupPlutoLoggers are public and called separately; their debug
 * tooling is enabled only when AppConfig.cheatMode is true.
 */
package com.mobile.pomelo.presentation.view.base

import android.app.Application
import android.content.Context
import android.preference.PreferenceManager
import android.text.TextUtils
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.multidex.MultiDex
import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.gsonpref.gson
import com.facebook.appevents.AppEventsLogger
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.jcminarro.philology.Philology
import com.jcminarro.philology.PhilologyInterceptor
import com.jcminarro.philology.PhilologyRepositoryFactory
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.domain.logging.PomeloUnCaughtExceptionHandler
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.mobile.pomelo.kmm.data.flagsmith.PomeloFlagsmith
import com.mobile.pomelo.kmm.data.usecase.featureflag.IdentifyUserUseCase
import com.mobile.pomelo.koin.applyPomeloModules
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.presentation.utils.LanguageHelper
import com.mobile.pomelo.presentation.utils.RemoteConfigManager
import com.ralvovio.Pluto
import com.ralvovio.plugins.exceptions.PlutoExceptionsPlugin
import com.ralvovio.plugins.logger.PlutoLoggerPlugin
import com.ralvovio.plugins.logger.PlutoTimberTree
import com.ralvovio.plugins.preferences.PlutoSharePreferencesPlugin
import com.segment.analytics.Analytics
import com.segment.analytics.android.integrations.appboy.AppboyIntegration
import com.segment.analytics.android.integrations.firebase.FirebaseIntegration
import io.github.inflationx.viewpump.ViewPump
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import timber.log.Timber
import kotlin.LazyThreadSafetyMode

@ExcludeFromJacocoGeneratedReport
abstract class BaseApplication : Application() {

    /**
     * Each dependency is resolved from the Koin scope on first read rather than at construction,
     * because Koin is only started later, in onCreate. SYNCHRONIZED means a single resolution even
     * when the main thread and the IO coroutines read the same field.
     */
    private val commonUtilsProvider: Lazy<CommonUtilsManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    /**
     * It is open so a subclass can supply its own CommonUtilsManager instead of the Koin one.
     */
    open val commonUtils: CommonUtilsManager get() = commonUtilsProvider.value

    private val remoteConfigManager: Lazy<RemoteConfigManager> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            getKoinScope().get()
        }

    private val identifyUserUseCase: Lazy<IdentifyUserUseCase> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    private val philologyRepositoryFactory: Lazy<PhilologyRepositoryFactory> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            getKoinScope().get()
        }

    private val gson: Lazy<Gson> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    private val debugTree: Lazy<Timber.DebugTree> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    private val plutoTimberTree: Lazy<PlutoTimberTree> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    private val appConfig: Lazy<AppConfig> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    private val pmlAnalytics: Lazy<PmlAnalytics> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    val analytics: PmlAnalytics
        get() = pmlAnalytics.value

    private val pomeloFlagsmithProvider: Lazy<PomeloFlagsmith> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            getKoinScope().get()
        }

    val pomeloFlagsmith: PomeloFlagsmith
        get() = pomeloFlagsmithProvider.value

    /**
     * This runs before onCreate, so Koin is not available yet and the preference is read directly.
     * The default "" means no language is stored, and the unchanged context is used. A stored
     * value such as "es" goes to LanguageHelper.onAttach, and the context it returns becomes the
     * base context.
     */
    override fun attachBaseContext(newBase: Context) {
        val lang = PreferenceManager.getDefaultSharedPreferences(newBase)
            .getString("preferred_language", "")
        super.attachBaseContext(if (!TextUtils.isEmpty(lang)) LanguageHelper.onAttach(newBase, lang) else newBase)
        // Both installs run after super.attachBaseContext, so the application's base context is
        // already set when they use this.
        MultiDex.install(this)
        SplitCompat.install(this)
    }

    /**
     * It is open so a subclass can start Koin differently. Koin logs only at ERROR level.
     */
    open fun initKoin() {
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@BaseApplication)
            applyPomeloModules()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // This must come first, because every lazy field used below is resolved through Koin.
        initKoin()
        Analytics.setSingletonInstance(
            Analytics.Builder(this, "YOUR_SEGMENT_WRITE_KEY")
                .use(AppboyIntegration.FACTORY)
                .use(FirebaseIntegration.FACTORY)
                .trackApplicationLifecycleEvents()
                .trackAttributionInformation()
                .trackDeepLinks()
                .collectDeviceId(true)
                .logLevel(Analytics.LogLevel.NONE)
                .build()
        )
        // Kotpref is initialised before its Gson instance is assigned, and that instance
        // serialises Gson-backed preferences.
        Kotpref.init(this)
        Kotpref.gson = gson.value
        AppEventsLogger.activateApp(this)
        // Analytics collection is on only when isDebug() is false, so debug builds send nothing.
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(commonUtils.isDebug().not())
        remoteConfigManager.value.initFireBaseRemoteConfig()
        // The work runs on IO within the process lifecycle scope. The flag refresh starts only
        // after identifyAndFetchFeatureFlags returns, because the calls are sequential inside one
        // coroutine.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            identifyUserUseCase.value.identifyAndFetchFeatureFlags()
            pomeloFlagsmith.refreshFlagsValues(3_000)
        }
        // Philology is initialised before ViewPump registers PhilologyInterceptor, so the
        // interceptor has a repository to read from during inflation.
        Philology.init(philologyRepositoryFactory.value)
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(PhilologyInterceptor)
                .build()
        )

        CoroutineScope(Dispatchers.IO).launch {
            identifyUserUseCase.value.identifyAndFetchFeatureFlags()
        }
    }

    /**
     * The Timber trees are planted only in cheat mode. Each call plants them again.
     */
    fun setupExceptionHandling() {
        if (appConfig.value.cheatMode) {
            Timber.Forest.plant(debugTree.value)
            Timber.Forest.plant(plutoTimberTree.value)
        }

        // The existing default handler is wrapped so it still receives exceptions. If no default
        // handler exists, nothing is installed. Calling this twice wraps the handler twice.
        Thread.getDefaultUncaughtExceptionHandler()?.let { oldHandler ->
            Thread.setDefaultUncaughtExceptionHandler(
                PomeloUnCaughtExceptionHandler(oldHandler)
            )
        }
    }

    /**
     * AppConfig is fetched from Koin directly rather than through the lazy field. The Pluto
     * plugins are installed only when cheatMode is true.
     */
    fun setupPlutoLoggers() {
        val devEnabled = getKoinScope().get<AppConfig>().cheatMode
        if (devEnabled) {
            Pluto.Installer(this)
                .addPlugin(PlutoLoggerPlugin("Logger"))
                .addPlugin(PlutoSharePreferencesPlugin("SharedPrefs"))
                .addPlugin(PlutoExceptionsPlugin("Exceptions"))
                .install()
        }
    }
}
