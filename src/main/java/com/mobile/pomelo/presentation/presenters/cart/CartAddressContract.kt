/*
 * Defines the view and presenter pair for the cart's address section. The view has paired show and
 * hide calls for the address, pickup date and shipping message, and shows carriers along with an
 * optional selected carrier id. The presenter loads data and records the carrier choice.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.carrier.CarrierModel
import com.mobile.pomelo.domain.model.pickup.PickUpDate
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface CartAddressContract {

    interface View : BaseView {

        fun showAddress(addressModel: AddressModel)

        fun hideAddress()

        fun showCarriers(carrierModels: List<CarrierModel>, selectedCarrierId: Int?)

        fun showPickUpDate(pickUpDate: PickUpDate)

        fun hidePickUpDate()

        fun showShippingMessage(message: String)

        fun hideShippingMessage()
    }

    interface Presenter : BasePresenter<View> {

        fun getData()

        fun selectCarrier(carrierModel: CarrierModel)
    }
}
