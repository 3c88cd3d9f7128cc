package com.mobile.pomelo.ui.screens.privacy

import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.base.result.getOrThrow
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.usecase.PostPdpaConsentUseCase
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.rx2.rxCompletable

class PrivacySettingsPresenter(
    private val sharedPrefRepo: PomeloSharedPrefRepo,
    private val postConsentUseCase: PostPdpaConsentUseCase
) : BaseDefaultPresenter<PrivacySettingsDialogFragmentContract.View>(),
    PrivacySettingsDialogFragmentContract.Presenter {

    private val disposables = CompositeDisposable()

    /** Local state is saved first; the consent is then posted with the use case's default parameters. */
    override fun onAllowAllClicked() {
        // These flags stay set even if the post fails. A failure shows an error instead of
        // onConsentRecorded, so the dialog stays open.
        sharedPrefRepo.isPrivacySet = true
        sharedPrefRepo.isPrivacyMarketingEnabled = true
        sharedPrefRepo.isPrivacyImprovementEnabled = true
        disposables.add(
            rxCompletable(PomeloDispatchers.IO) {
                // getOrThrow turns a failed result into a Completable error, which the view shows as
                // an error. Only success reaches onConsentRecorded.
                postConsentUseCase(refType = "pop-up-config").getOrThrow()
            }
                .applySchedulers()
                .subscribe(
                    { view?.onConsentRecorded() },
                    { view?.showError(R.string.SOMETHING_WRONG) }
                )
        )
    }

    /** Local state is saved first; the chosen consents are then posted. */
    override fun onSaveClicked(analyticsConsent: Boolean, marketingConsent: Boolean) {
        sharedPrefRepo.isPrivacySet = true
        // Marketing is stored from marketingConsent. The improvement flag is stored from
        // analyticsConsent, matching the Param order below.
        sharedPrefRepo.isPrivacyMarketingEnabled = marketingConsent
        sharedPrefRepo.isPrivacyImprovementEnabled = analyticsConsent
        disposables.add(
            rxCompletable(PomeloDispatchers.IO) {
                // Param takes analytics first, then marketing. Swapping them would record the
                // wrong consents.
                postConsentUseCase(
                    PostPdpaConsentUseCase.Param(analyticsConsent, marketingConsent), "pop-up-config").getOrThrow()
            }
                .applySchedulers()
                .subscribe(
                    { view?.onConsentRecorded() },
                    { view?.showError(R.string.SOMETHING_WRONG) }
                )
        )
    }
}
