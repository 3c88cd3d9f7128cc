/*
 * Drives the credit screen for the selected tab. refresh fetches the balance model and the first
 * page of logs, and loadMore fetches later pages. Paging state lives in CreditLogViewModel: page,
 * canLoadMore and the accumulated list. creditType, set by onTabSelected, picks which amount, sub
 * text and logs are requested. All subscriptions share one CompositeDisposable that detachView
 * clears, and clear leaves it usable after a later attach.
 */
package com.mobile.pomelo.ui.screens.credit

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel

import com.mobile.pomelo.data.resources.LocizeManager
import com.mobile.pomelo.domain.model.credit.CreditLog
import com.mobile.pomelo.domain.model.credit.CreditModel
import com.mobile.pomelo.domain.usecases.credit.GetCreditLogsUseCase
import com.mobile.pomelo.domain.usecases.credit.GetCreditModelUseCase
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers

import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList

class CreditPresenter(
    private val getCreditModelUseCase: GetCreditModelUseCase,
    private val getCreditLogsUseCase: GetCreditLogsUseCase,
    private val sharedPrefsRepo: PomeloSharedPrefRepo,
    private val localeManager: LocaleManager,
    private val locizeManager: LocizeManager,
    private val errorManager: ErrorManager,
    private val viewModel: CreditLogViewModel,
) : BaseDefaultPresenter<CreditContract.View>(), CreditContract.Presenter {

    companion object

    private val disposables = CompositeDisposable()

    /**
     * Selected tab; every request and text choice reads it at the moment it runs.
     */
    private var creditType: CreditType = CreditType.CASHBACK
    override fun detachView() {
        super.detachView()
        disposables.clear()
    }

    @VisibleForTesting
    fun getAmount(creditModel: CreditModel): String {
        return if (creditType == CreditType.CASHBACK) {
            creditModel.rafCreditFormatted
        } else {
            creditModel.refundCreditFormatted
        }
    }

    @VisibleForTesting
    fun getSubTextAndShowButtons(creditModel: CreditModel): String {
        var subText = ""
        view?.showDivider(show = true)
        if (creditType == CreditType.STORE_CREDIT && creditModel.refundCredit == "0") {
            /* no sub text */
        } else if (creditType == CreditType.STORE_CREDIT) {
            subText = locizeManager.getString(R.string.loyalty_store_credit_expiry)
        } else if (creditType == CreditType.CASHBACK && !sharedPrefsRepo.loyaltySignup) {
            view?.apply {
                showDivider(show = false)
                showJoin()
            }
            subText = locizeManager.getString(R.string.loyalty_join_cashback)
        } else if (creditType == CreditType.CASHBACK && creditModel.rafCredit == "0") {
            view?.showShopNow()
            subText = locizeManager.getString(R.string.loyalty_join_shop_now)
        } else if (creditType == CreditType.CASHBACK && creditModel.nextExpiry != null) {
            val pattern = locizeManager.getString(R.string.credit_next_expiry_formatted)
            val amount = creditModel.nextExpiry?.credits?.valueFormatted
            val expiry = localeManager.convertLongDateToShortIso(creditModel.nextExpiry?.expiry)
            // Fills the pattern with the amount first and the short ISO expiry date second.
            subText = String.format(pattern, amount, expiry)
        }
        return subText
    }

    private fun loadCreditLogs(loadMore: Boolean) {
        val param = viewModel
        // Requests page size 20 for the current tab and viewModel.page.
        val values = GetCreditLogsUseCase.RequestValues(creditType, param.page, 20)
        val disposable = getCreditLogsUseCase.invoke(values)
            .applySchedulers()
            .doOnSubscribe {
                view?.showPaginationLoading(true)
            }
            .subscribe({ creditLogsList ->
                view?.showPaginationLoading(false)
                // A later page appends to the stored list but sends only the new items to the
                // view. An empty page sets canLoadMore false, which stops further paging.
                if (loadMore) {
                    viewModel.canLoadMore = creditLogsList.isNotEmpty()
                    viewModel.creditLogList = viewModel.creditLogList + creditLogsList
                    view?.showCreditLogs(creditLogsList, true)
                } else {
                    // On a first load, any non-empty page enables paging even if it holds fewer
                    // than 20 items. An empty result leaves canLoadMore false, as refresh set it.
                    if (creditLogsList.isNullOrEmpty()) {
                        view?.showCreditsEmpty()
                    } else {
                        viewModel.canLoadMore = true
                        viewModel.creditLogList = creditLogsList
                        view?.showCreditLogs(creditLogsList, false)
                    }
                }
            }, {
                // Any failure stops paging. Only a first-page failure shows an error; a failed
                // later page just hides the spinner.
                viewModel.canLoadMore = false
                view?.apply {
                    showPaginationLoading(false)
                    if (!loadMore) showError(errorManager.parseErrorMessage(it))
                }
            })

        disposables.add(disposable)
    }

    override fun loadMore() {
        // Clearing canLoadMore before the request blocks duplicate page requests until a response
        // sets it again. For example, page 0 then loadMore requests page 1.
        if (viewModel.canLoadMore) {
            viewModel.canLoadMore = false
            viewModel.page++
            loadCreditLogs(true)
        }
    }

    override fun onInfoClicked() {
        when (creditType) {
            CreditType.CASHBACK -> view?.showCashbackConditions()
            CreditType.STORE_CREDIT -> view?.showCreditConditions()
        }
    }

    override fun onJoinClicked() {
        view?.openJoinActivity()
    }

    override fun onShopNowClicked() {
        view?.openShopFragment()
    }

    /**
     * Only stores the tab; nothing reloads until refresh runs.
     */
    override fun onTabSelected(tab: CreditType) {
        creditType = tab
    }

    override fun refresh() {
        // Resetting paging here lets a new tab or a pull-to-refresh start from page 0 with paging
        // blocked until the first page succeeds.
        viewModel.page = 0
        viewModel.canLoadMore = false

        // Title is chosen from creditType at call time, before the request runs.
        val tabTitleId = if (creditType == CreditType.CASHBACK) {
            R.string.loyalty_cashback_balance
        } else {
            R.string.loyalty_store_credit_balance
        }
        val disposable = getCreditModelUseCase.invoke()
            .applySchedulers()
            .doOnSubscribe {
                view?.showLoading(true)
            }
            .doAfterTerminate {
                view?.showLoading(false)
            }
            .subscribe({ creditModel ->
                view?.apply {
                    showCreditModel(
                        tabTitleId,
                        getAmount(creditModel),
                        getSubTextAndShowButtons(creditModel)
                    )
                }
            }, {
                view?.apply {
                    showInitialError()
                    showError(errorManager.parseErrorMessage(it))
                }
            })
        disposables.add(disposable)

        // The logs request runs alongside the model request, not after it.
        loadCreditLogs(loadMore = false)
    }

    /**
     * Holds paging state and loaded logs in an androidx ViewModel, which the presenter reads and
     * writes directly.
     */
    class CreditLogViewModel : ViewModel() {
        var page = 0
        var canLoadMore = false
        var lang: String = ""
        var creditLogList: List<CreditLog> = ArrayList()
    }
}
