/*
 * Loads credit conditions and cashback terms through use cases and relays the results to the
 * attached view. Every request joins one CompositeDisposable, and view is nullable, so results
 * arriving after detachView are dropped. attachView must come first for the loading state to show.
 */
package com.mobile.pomelo.ui.screens.credit.condition

import com.mobile.pomelo.domain.usecases.credit.GetCreditConditionsUseCase
import com.mobile.pomelo.domain.usecases.profile.GetFaqDetailUsecase
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.ui.screens.credit.CreditType
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

class CreditInfoPresenter(
    private val getCreditConditionsUseCase: GetCreditConditionsUseCase,
    private val getFaqDetailUseCase: GetFaqDetailUsecase,
    private val errorManager: ErrorManager
) : CreditInfoContract.Presenter {
    var view: CreditInfoContract.View? = null
    private val disposables = CompositeDisposable()

    override fun attachView(view: CreditInfoContract.View) {
        this.view = view
    }

    override fun detachView() {
        view = null
        // clear, unlike dispose, leaves the container usable, so the presenter can be attached and
        // refreshed again.
        disposables.clear()
    }

    override fun refresh(type: CreditType, isLoyalty: Boolean) {
        disposables.add(
            getCreditConditionsUseCase(type)
                .applySchedulers()
                .doOnSubscribe {
                    view?.showLoading(true)
                }
                .doAfterTerminate {
                    view?.showLoading(false)
                }
                .subscribe({
                    // Learn more appears only for loyalty cashback: isLoyalty true with CASHBACK
                    // shows it, while STORE_CREDIT hides it.
                    view?.setLearnMoreVisibility(isLoyalty && type == CreditType.CASHBACK)
                    view?.showCreditConditions(it)
                }, {
                    view?.showError(errorManager.parseErrorMessage(it))
                })
        )
    }

    override fun onLearnMoreClicked(extraType: CreditType) {
        // Always requests the FAQ entry with the fixed cashback terms id.
        disposables.add(getFaqDetailUseCase(GetFaqDetailUsecase.RequestValue(FAQ_ID_CASHBACK_TERMS))
            .applySchedulers()
            .doOnSubscribe {
                view?.showLoading(true)
            }
            .doAfterTerminate {
                view?.showLoading(false)
            }
            .subscribe({
                view?.showTerms(it)
            }, {
                view?.showError(errorManager.parseErrorMessage(it))
            })
        )
    }

    companion object {
        private const val FAQ_ID_CASHBACK_TERMS = 301
    }
}
