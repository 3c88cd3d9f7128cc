/*
 * Drives the pickup booking screen through its view. The present calls that only relay a chosen
 * address, date index or time index go straight to the matching show call. The two network calls,
 * fetching the offered dates and posting the booking, run as Rx streams held in one
 * CompositeDisposable. Each stream shows loading on subscribe and hides it when the stream ends
 * either way. A failure is turned into a message by errorManager before it is shown.
 */
package com.mobile.pomelo.ui.screens.csr

import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.csrpickup.CSRPickUpDateModel
import com.mobile.pomelo.domain.source.CSRDataSource
import com.mobile.pomelo.domain.usecases.campaigns.csr.GetCSRDatesUsecase
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Books the free pickup of donated clothes: an address from the address book, a day and time
 * slot from the offered dates, then the booking.
 */
class CsrBookPickUpServicePresenter(
    private val getCSRDatesUsecase: GetCSRDatesUsecase,
    private val csrDataSource: CSRDataSource,
    private val errorManager: ErrorManager
) : BaseDefaultPresenter<CsrBookPickUpServiceContract.View>(), CsrBookPickUpServiceContract.Presenter {

    private val disposables = CompositeDisposable()

    /**
     * Clearing the disposables before the base class detaches the view cancels any pending date or
     * booking request. Unlike dispose, clear leaves the container usable when a view is attached
     * again.
     */
    override fun detachView() {
        disposables.clear()
        super.detachView()
    }

    override fun presentPickUpLocation(data: AddressModel) {
        viewRef?.showPickUpLocation(data)
    }

    override fun presentAddressBook() {
        viewRef?.showAddressBookScreen()
    }

    override fun presentPickUpDates() {
        disposables.add(
            getCSRDatesUsecase()
                .applySchedulers()
                .doOnSubscribe { viewRef?.showLoading() }
                .doFinally { viewRef?.hideLoading() }
                .subscribe(
                    { viewRef?.showPickUpDates(it) },
                    { viewRef?.showError(errorManager.parseErrorMessage(it)) }
                )
        )
    }

    override fun presentBookingConfirmation(date: String, timeIndex: Int, addressId: Int) {
        // The data source takes its arguments in a different order from this method: timeIndex,
        // then addressId, then date.
        disposables.add(
            csrDataSource.postCSRBooking(timeIndex, addressId, date)
                .applySchedulers()
                .doOnSubscribe { viewRef?.showLoading() }
                .doFinally { viewRef?.hideLoading() }
                .subscribe(
                    { viewRef?.showConfirmationScreen(it) },
                    { viewRef?.showError(errorManager.parseErrorMessage(it)) }
                )
        )
    }

    /**
     * The date model may be null and is passed on as it is, together with both indices.
     */
    override fun presentDateAndTimeData(CSRPickUpDateModel: CSRPickUpDateModel?, timeIndex: Int, dateIndex: Int) {
        viewRef?.showDateAndTimeData(CSRPickUpDateModel, timeIndex, dateIndex)
    }

    override fun presentUpdatedAddress(addressModel: AddressModel) {
        viewRef?.showUpdatedAddress(addressModel)
    }

    override fun presentUpdatedDateAndTimeScreen(timeIndex: Int, dateIndex: Int) {
        viewRef?.showUpdatedDateAndTimeScreen(timeIndex, dateIndex)
    }
}
