/*
 * Pairs a presenter and a view for booking a CSR pick-up: choosing the pick-up address, loading
 * dates with time slots, and confirming a booking. Each present call on the Presenter has a
 * matching show call on the View that displays its result. Dates and slots are chosen by index
 * into a CSRPickUpDateModel.
 */
package com.mobile.pomelo.ui.screens.csr

import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.csrpickup.CSRPickUpConfirmationModel
import com.mobile.pomelo.domain.model.csrpickup.CSRPickUpDateModel
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface CsrBookPickUpServiceContract {
    interface Presenter : BasePresenter<View> {
        fun presentPickUpLocation(data: AddressModel)

        fun presentAddressBook()
        fun presentPickUpDates()
        /**
         * The date string, time-slot index and address id together identify the booking, and the
         * result is shown through showConfirmationScreen.
         */
        fun presentBookingConfirmation(date: String, timeIndex: Int, addressId: Int)
        fun presentDateAndTimeData(
            CSRPickUpDateModel: CSRPickUpDateModel?,
            timeIndex: Int,
            dateIndex: Int
        )

        fun presentUpdatedAddress(addressModel: AddressModel)
        fun presentUpdatedDateAndTimeScreen(timeIndex: Int, dateIndex: Int)
    }

    interface View : BaseView {
        fun showPickUpLocation(addressModel: AddressModel)

        fun showAddressBookScreen()
        fun showPickUpDates(data: CSRPickUpDateModel)
        fun showConfirmationScreen(data: CSRPickUpConfirmationModel)
        fun showDateAndTimeData(
            CSRPickUpDateModel: CSRPickUpDateModel?,
            timeIndex: Int,
            dateIndex: Int
        )

        fun showUpdatedAddress(addressModel: AddressModel)
        fun showUpdatedDateAndTimeScreen(timeIndex: Int, dateIndex: Int)
        fun hideLoading()
        fun showLoading()
        /**
         * The null default lets callers report a failure without giving any text.
         */
        fun showError(message: String? = null)
    }
}
