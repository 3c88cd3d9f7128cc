/*
 * Declares a measurement screen as a presenter bound to its own View type through BasePresenter.
 * The view side only has commands to open details and switch to cm or inch display, while the
 * presenter takes clicks and turns a ProductModel into labels, list items and size names.
 */
package com.mobile.pomelo.ui.screens.pdp.measurement

import com.mobile.pomelo.domain.model.product.ProductModel
import com.mobile.pomelo.ui.base.BasePresenter

interface MeasurementContract {

    interface Presenter : BasePresenter<View> {

        fun onViewDetailsClicked()

        fun getMeasurementTypeString(currentProduct: ProductModel): String

        /**
         * Unlike the other product helpers, this one accepts a null product.
         */
        fun getFirstStaticListItems(currentProduct: ProductModel?): List<String>

        fun onCmClicked()

        fun onInClicked()

        fun showInternationalSizing(currentProduct: ProductModel): Boolean

        fun mapOldToNewSize(measuredFor: List<String>): List<String>

        fun mapBodyPartsLiterals(measureFor: String): String

    }

    interface View {
        fun openMeasurementDetails()
        fun showCm()
        fun showIn()
    }

}
