/*
 * Drives the return detail screen. Each load runs a use case on the IO scheduler and hands the
 * result, or a parsed error message, to the attached view on the main thread. setReturnId must
 * come before loadReturn or loadReturnForm, since both do nothing while the id is null. Every
 * subscription joins one CompositeDisposable, which is cleared on detach.
 */
package com.mobile.pomelo.ui.screens.returns.detail

import com.mobile.pomelo.domain.model.returns.ReturnsModel
import com.mobile.pomelo.domain.usecases.returns.GetReturnDropOffDataUsecase
import com.mobile.pomelo.domain.usecases.returns.GetReturnFormUseCase
import com.mobile.pomelo.domain.usecases.returns.GetReturnUseCase
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class ReturnDetailPresenter(
    private val sharedPrefRepo: PomeloSharedPrefRepo,
    private val getReturnDropOffDataUsecase: GetReturnDropOffDataUsecase,
    private val getReturnUseCase: GetReturnUseCase,
    private val getReturnFormUseCase: GetReturnFormUseCase,
    private val segmentAnalytics: SegmentAnalytics,
    private val errorManager: ErrorManager,
    private val remoteConfigRepository: RemoteConfigRepository
) : BaseDefaultPresenter<ReturnDetailContract.View>(), ReturnDetailContract.Presenter {

    /**
     * Stays null until setReturnId is called, and id-dependent loads skip or show nothing while it
     * is null.
     */
    private var returnId: Int? = null
    private val disposables = CompositeDisposable()
    private var returnDetail: ReturnsModel? = null

    override fun detachView() {
        super.detachView()
        // clear() disposes pending requests but leaves the container reusable, so a later attach
        // can add new subscriptions.
        disposables.clear()
    }

    override fun loadReturn() {
        returnId?.let {
            // The loader shows on subscribe and hides after success or error. HideLoadingAction
            // does the same for either id.
            val disposable = getReturnUseCase(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showInitialLoading(true) }
                .doAfterTerminate(
                    HideLoadingAction(
                        this,
                        1
                    )
                )
                .subscribe(
                    {
                        // Kept so the pickup info click can send analytics for this return.
                        returnDetail = it
                        view?.showReturnDetail(it)
                    }, {
                        view?.showError(errorManager.parseErrorMessage(it))
                    }
                )
            disposables.add(disposable)
        }
    }

    override fun loadReturnForm(type: String?) {
        returnId?.let {
            val param = Pair(it, type)
            getReturnFormUseCase.invoke(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        view?.showError(errorManager.parseErrorMessage(it))
                    },
                    onSuccess = {
                        it.token?.let {
                            // A form response without a token shows nothing, not even an error.
                            view?.showReturnForm(it)
                        }
                    }
                ).let {
                    disposables.add(it)
                }
        }
    }

    override fun onCreditClicked() {
        view?.showCreditInfo()
    }

    override fun onEligibilityClicked() {
        view?.showStoreCreditDialog()
    }

    override fun onLearnMorePomeloPickupClicked() {
        view?.showPomeloPickup()
        returnDetail?.let {
            segmentAnalytics.trackReturnPomeloPickupViewed(it)
        }
    }

    override fun onProductClicked(returnProduct: ReturnsModel.ReturnProduct) {
        // Only a product with a non-blank rewrite link and a product id opens details. A null link
        // counts as blank.
        if (returnProduct.rewriteLink.orEmpty().isNotBlank()) {
            returnProduct.productId?.let {
                view?.showProductDetails(it)
            }
        }
    }

    override fun presentDropOffCtaForms() {
        // The shop id is read from preferences and set on the use case before each call, because
        // the call takes no argument.
        getReturnDropOffDataUsecase.shopId = sharedPrefRepo.shopId
        val disposable = getReturnDropOffDataUsecase()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view?.showInitialLoading(true)
            }
            .doAfterTerminate(HideLoadingAction(this, 0))
            .subscribe(
                {
                    // If returnId is null, the drop-off data is still fetched but no buttons are
                    // shown.
                    returnId?.let { returnId ->
                        view?.showDropOffCtaButtons(returnId, it)
                    }
                },
                {
                    view?.showError(errorManager.parseErrorMessage(it))
                }
            )
        disposables.add(disposable)
    }

    override fun setReturnId(returnId: Int) {
        this.returnId = returnId
    }

    override fun attachView(view: ReturnDetailContract.View) {
        super.attachView(view)
        // Checked on every attach, so the nudging message appears only while the shop-id flag is
        // on, using the remote cart limit.
        if (remoteConfigRepository.ttbByShopId) {
            this.view?.showPomeloPickupNudgingMessage(remoteConfigRepository.ttbCartLimit)
        }
    }
}
