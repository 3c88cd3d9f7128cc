/*
 * Loads a UGC gallery by slug. The loading indicator shows from subscription until the stream ends
 * either way. The presenter then passes the gallery, or a message from ErrorManager, to the view.
 */
package com.mobile.pomelo.ui.screens.campaign.ugc

import com.mobile.pomelo.domain.usecases.ugc.GetUgcContentUsecase
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

class UgcGalleryPresenter(
    private val getUgcContentUsecase: GetUgcContentUsecase,
    private val errorManager: ErrorManager
) : UgcGalleryContract.Presenter {

    var galleryView: UgcGalleryContract.View? = null
        private set
    private val disposables = CompositeDisposable()

    override fun attachView(view: UgcGalleryContract.View) {
        galleryView = view
    }

    override fun detachView() {
        // Clearing disposes any load still running before the view reference is dropped.
        disposables.clear()
        galleryView = null
    }

    override fun loadGallery(slug: String) {
        disposables.add(
            getUgcContentUsecase(slug)
                .applySchedulers()
                .doOnSubscribe { galleryView?.showLoading(true) }
                .doFinally { galleryView?.showLoading(false) }
                .subscribe(
                    { galleryView?.showGallery(it) },
                    { galleryView?.showError(errorManager.parseErrorMessage(it)) }
                )
        )
    }
}
