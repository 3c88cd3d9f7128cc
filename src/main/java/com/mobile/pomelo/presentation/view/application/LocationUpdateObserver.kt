/*
 * On every lifecycle start, starts a background translation refresh and runs the
 * last-known-location use case, reaching both through the application instance.
 */
package com.mobile.pomelo.presentation.view.application

import android.annotation.SuppressLint

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.mobile.pomelo.presentation.presenters.onboarding.OnCompleteAction
import com.mobile.pomelo.presentation.presenters.onboarding.SwitchingConsumer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LocationUpdateObserver(val application: PomeloApplication) : DefaultLifecycleObserver {

    @SuppressLint("CheckResult")
    override fun onStart(owner: LifecycleOwner) {
        // Subscribing on io makes this call return at once, so the use case below never waits for
        // the fetch; errors reach OnStartErrorLogger via SwitchingConsumer.
        application.locizeManager.fetchTranslation(true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            OnCompleteAction(1),
            SwitchingConsumer(
                12,
                OnStartErrorLogger,
            ),
        )
        application.storeLastKnownLocationUsecase.execute()
        super.onStart(owner)
    }
}
