package com.mobile.pomelo.presentation.view.application

import android.content.pm.PackageManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.auth.FirebaseAuth
import com.mobile.pomelo.PomeloApplicationWrapper
import com.mobile.pomelo.data.resources.LocizeManager
import com.mobile.pomelo.domain.usecases.shop.MigrateShopUsecase
import com.mobile.pomelo.presentation.view.base.BaseApplication
import com.mobile.pomelo.v2.common.utils.usecase.StoreLastKnownLocationUsecase

/**
 * The app's Application (named in the manifest). BaseApplication starts Koin and the analytics,
 * flags and translations; this moves a customer of a moved shop to its new one, adds the exception
 * handling, the debug loggers and the start-time observer, and the dependencies its pieces read, each
 * resolved lazily through its provider.
 */
class PomeloApplication : BaseApplication(), PomeloApplicationWrapper {

    val locizeManager: LocizeManager by lazy(LocizeManagerProvider(this, null, null))

    val storeLastKnownLocationUsecase: StoreLastKnownLocationUsecase by lazy(StoreLastKnownLocationUsecaseProvider(this, null, null))

    val migrateShopUsecase: MigrateShopUsecase by lazy(MigrateShopUsecaseProvider(this, null, null))

    override val provideAuthListener: FirebaseAuth.AuthStateListener? = null

    override fun onCreate() {
        super.onCreate()
        migrateShopUsecase()
        setupExceptionHandling()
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
