package com.mobile.pomelo.presentation.view.application

import android.content.pm.PackageManager
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.auth.FirebaseAuth
import com.google.android.libraries.places.api.Places
import com.google.firebase.messaging.FirebaseMessaging
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.PomeloApplicationWrapper
import com.mobile.pomelo.data.resources.LocizeManager
import com.mobile.pomelo.domain.usecases.shop.MigrateShopUsecase
import com.mobile.pomelo.kmm.data.logging.PmlLogging
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.DevToolsRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import com.mobile.pomelo.presentation.view.controllers.common.RemoteConfig
import com.mobile.pomelo.presentation.view.base.BaseApplication
import com.mobile.pomelo.v2.common.utils.usecase.StoreLastKnownLocationUsecase
import org.koin.android.ext.android.getKoinScope
import timber.log.Timber

/**
 * The app's Application (named in the manifest). BaseApplication starts Koin and the analytics,
 * flags and translations; this moves a customer of a moved shop to its new one, adds the exception
 * handling, the debug loggers, the CloudWatch log tree (its client, stream and level from AppConfig),
 * Places and the start-time observer, and the dependencies its pieces read, each
 * resolved lazily through its provider.
 */
class PomeloApplication : BaseApplication(), PomeloApplicationWrapper {

    val locizeManager: LocizeManager by lazy(LocizeManagerProvider(this, null, null))

    val storeLastKnownLocationUsecase: StoreLastKnownLocationUsecase by lazy(StoreLastKnownLocationUsecaseProvider(this, null, null))

    val migrateShopUsecase: MigrateShopUsecase by lazy(MigrateShopUsecaseProvider(this, null, null))

    val pmlLogging: PmlLogging by lazy(PmlLoggingProvider(this, null, null))

    val devToolsRepository: DevToolsRepository by lazy(DevToolsRepositoryProvider(this, null, null))

    val firebaseMessaging: FirebaseMessaging by lazy(FirebaseMessagingProvider(this, null, null))

    val prefs: PomeloSharedPrefRepo by lazy(PomeloSharedPrefRepoProvider(this, null, null))

    val remoteConfig: RemoteConfig by lazy(RemoteConfigProvider(this, null, null))

    val remoteConfigRemoteDataSource: RemoteConfigRemoteDataSource by lazy(RemoteConfigRemoteDataSourceProvider(this, null, null))

    val segmentAnalytics: SegmentAnalytics by lazy(SegmentAnalyticsProvider(this, null, null))

    override val provideAuthListener: FirebaseAuth.AuthStateListener? = null

    override fun onCreate() {
        super.onCreate()
        migrateShopUsecase()
        setupExceptionHandling()
        // The CloudWatch log tree (ImageViewExt logs failed image loads through Timber to it): its
        // client, its stream (named by the analytics' anonymous id, in the flavour's log group) and level.
        val appConfig = getKoinScope().get<AppConfig>()
        pmlLogging.initLog(appConfig.cloudWatchRegion, appConfig.cloudWatchAccessKeyId, appConfig.cloudWatchSecretAccessKey)
        pmlLogging.createLogStreamIfNotExist(appConfig.cloudWatchLogGroup, analytics.anonymousId)
        pmlLogging.setVerbosity(Log.INFO)
        Timber.Forest.plant(pmlLogging)
        // Places, with the key the manifest gives the Maps and Places SDKs, before a screen makes its client.
        val metaData = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
        Places.initializeWithNewPlacesApiEnabled(this, metaData?.getString("com.google.android.geo.API_KEY").orEmpty())
        setupPlutoLoggers()
        ProcessLifecycleOwner.get().lifecycle.addObserver(LocationUpdateObserver(this))
    }

    fun checkAppInstalled(packageId: String): Boolean =
        try {
            packageManager.getPackageInfo(packageId, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
