/*
 * Presents a web screen that shows either HTML handed in directly or FAQ detail fetched by id
 * through GetFaqDetailUsecase. Each fetch is held in one CompositeDisposable, which detachView
 * clears before the base detach.
 */
package com.mobile.pomelo.ui.screens.web

import com.mobile.pomelo.domain.usecases.profile.GetFaqDetailUsecase
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

class PrivacyTermsWebViewActivityPresenter(
    private val getFaqDetailUsecase: GetFaqDetailUsecase
) : BaseDefaultPresenter<PrivacyTermsWebViewActivityContract.View>(),
    PrivacyTermsWebViewActivityContract.Presenter {

    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun loadDetails(content: String) {
        view?.loadHtmlContent(content)
    }

    override fun loadFaqDetails(id: Int) {
        compositeDisposable.add(
            getFaqDetailUsecase(GetFaqDetailUsecase.RequestValue(id)).applySchedulers()
                .doOnSubscribe { view?.showLoading(true) }
                .doAfterTerminate { view?.showLoading(false) }
                .subscribe({
                    view?.loadFaqDetail(it)
                }, {
                    // errors are ignored
                })
        )
    }

    override fun detachView() {
        // clear disposes running requests but keeps the container usable, so a later attach can
        // load again.
        compositeDisposable.clear()
        super.detachView()
    }
}
