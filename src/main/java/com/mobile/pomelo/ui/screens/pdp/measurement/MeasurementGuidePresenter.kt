/*
 * Supplies the size guide screen with table content read straight from MeasurementTableDataSource
 * on every property access, with no caching. It also keeps the new-size-guide flag that the
 * fragment sets from its arguments and later reads back.
 */
package com.mobile.pomelo.ui.screens.pdp.measurement

import com.mobile.pomelo.domain.source.MeasurementTableDataSource
import com.mobile.pomelo.ui.base.BaseDefaultPresenter

class MeasurementGuidePresenter(
        private val dataSource: MeasurementTableDataSource
) : BaseDefaultPresenter<MeasurementGuideContract.View>(), MeasurementGuideContract.Presenter {

    /**
     * The default true lasts only until setIsNewSizeGuide runs, which replaces it and turns null
     * into false.
     */
    var isNewSizeGuide = true

    override fun getIsNewSizeGuide(): Boolean {
        return isNewSizeGuide
    }

    override fun onCloseClicked() {
        // Does nothing while no view is attached.
        view?.goBack()
    }

    override val internationalNames: List<String>
        get() = dataSource.names

    override val sizesHeader: List<String>
        get() = dataSource.sizesHeader

    override val sizesData: List<List<String>>
        get() = dataSource.sizesData

    override fun setIsNewSizeGuide(isNewSizeGuide: Boolean?) {
        this.isNewSizeGuide = isNewSizeGuide ?: false
    }


}
