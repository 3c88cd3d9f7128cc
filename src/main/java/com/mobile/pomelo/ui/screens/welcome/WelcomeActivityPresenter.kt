package com.mobile.pomelo.ui.screens.welcome

import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.ui.base.BaseDefaultPresenter

class WelcomeActivityPresenter(
    private val sharedPrefRepo: PomeloSharedPrefRepo,
    private val flagsmith: RemoteConfigRemoteDataSource
) :
    BaseDefaultPresenter<WelcomeActivityContract.View>(), WelcomeActivityContract.Presenter {

    /**
     * This runs on every attach. A country counts as set only when the id is not -1 and the ISO
     * code is non-empty. If either is missing, the user goes to the country list.
     */
    override fun attachView(view: WelcomeActivityContract.View) {
        super.attachView(view)

        // check if country is set as shared preferences
        if ((sharedPrefRepo.countryWorldWideId != -1 && sharedPrefRepo.isoCountryCode.isNotEmpty())) {
            // if true, navigate to welcome or login
            if (flagsmith.getBoolean(RemoteConfig.ENABLE_BRAZE)) {
                this.view?.showWelcome()
            } else {
                // Go to Login Screen
                this.view?.showLogin()
            }
        } else {
            // if false, navigate to choose country screen
            this.view?.showCountries()
        }
    }

    /**
     * This repeats the ENABLE_BRAZE branch from attachView, so the two checks must stay in step.
     */
    override fun onCountrySelected() {
        if (flagsmith.getBoolean(RemoteConfig.ENABLE_BRAZE)) {
            view?.showWelcome()
        } else {
            view?.showLogin()
        }
    }
}
