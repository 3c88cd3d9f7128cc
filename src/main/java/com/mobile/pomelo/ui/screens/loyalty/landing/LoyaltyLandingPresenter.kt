/*
 * Drives the loyalty landing screen by choosing which view state to show from a remote feature
 * flag, whether the user is anonymous, and a stored loyalty-signup flag. refresh checks these in
 * order and, for signed-up members only, loads the credit balance asynchronously. That
 * subscription is kept in disposables until detachView clears it. Every view call uses a safe
 * call, so results that arrive with no view attached are dropped.
 */
package com.mobile.pomelo.ui.screens.loyalty.landing

import com.mobile.pomelo.domain.usecases.credit.GetCreditModelUseCase
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.repository.FlagsmithRemoteConfigRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

class LoyaltyLandingPresenter(
    private val creditModelUseCase: GetCreditModelUseCase,
    private val commonUtilsManager: CommonUtilsManager,
    private val remoteConfigRepository: FlagsmithRemoteConfigRepository,
    private val prefs: PomeloSharedPrefRepo,
    private val errorManager: ErrorManager,
) : BaseDefaultPresenter<LoyaltyLandingContract.View>(), LoyaltyLandingContract.Presenter {

    private val disposables = CompositeDisposable()

    /**
     * Clearing the disposables before the parent detaches cancels an in-flight credit load, so its
     * callbacks never reach a departing view. clear, unlike dispose, leaves the container usable
     * for a later refresh.
     */
    override fun detachView() {
        disposables.clear()
        super.detachView()
    }

    override fun onAuthenticationCompleted() {
        if (!prefs.loyaltySignup) view?.showLoyaltySignup()
    }

    override fun onCreditClicked() {
        view?.showCredits()
    }

    override fun onMainCtaClicked() {
        view?.run {
            // Anonymity is checked first, so an anonymous user is always sent to authentication,
            // even if a signup flag is stored.
            if (commonUtilsManager.isAnonymous) {
                showAuthentication()
            } else if (!prefs.loyaltySignup) {
                showLoyaltySignup()
            } else {
                showShopPage()
            }
        }
    }

    override fun refresh() {
        // If loyalty is switched off remotely, the screen shows a message and closes itself, and
        // nothing else happens.
        if (!remoteConfigRepository.getBoolean(RemoteConfig.LOYALTY_ENABLED)) {
            view?.run {
                showNotAvailableMessage()
                closePage()
            }
            return
        }

        if (commonUtilsManager.isAnonymous || !prefs.loyaltySignup) {
            view?.showNotMemberView()
            return
        }

        view?.showMemberView()

        creditModelUseCase.invoke()
            .applySchedulers()
            .subscribe(
                {
                    view?.apply {
                        // A missing formatted credit value shows as an empty string rather than a
                        // null.
                        showLoyaltyCredits(prefs.firstName, it.loyaltyCreditFormatted.orEmpty())
                    }
                },
                {
                    view?.showError(errorManager.parseErrorMessage(it))
                },
            )
            .also { disposables.add(it) }
    }
}
