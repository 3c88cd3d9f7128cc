/*
 * Declares a size guide screen: the presenter serves a table's column names, header and rows plus
 * a new-size-guide flag, and the view only needs a goBack command.
 */
package com.mobile.pomelo.ui.screens.pdp.measurement

import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface MeasurementGuideContract {

    interface Presenter : BasePresenter<View> {

        fun onCloseClicked()

        val internationalNames: List<String>

        val sizesHeader: List<String>

        val sizesData: List<List<String>>

        fun setIsNewSizeGuide(isNewSizeGuide: Boolean?)

        fun getIsNewSizeGuide(): Boolean
    }

    interface View : BaseView {

        fun goBack()

    }
}
