/*
 * Shows a size guide table in a fragment driven by MeasurementGuideContract.Presenter.
 * onViewCreated first passes the is_new_size_guide argument to the presenter, then attaches the
 * view and fills the table's static column, header and data from presenter properties. The extra
 * info layout is shown only when the presenter reports a new size guide. The presenter is detached
 * again in onDestroyView, so it holds the view only while the view hierarchy exists.
 */
package com.mobile.pomelo.ui.screens.pdp.measurement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.views.HorizontalScrollTable
import com.mobile.pomelo.v1.presentation.databinding.FragmentSizeGuideBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.inject

class MeasurementGuideFragment : BaseFragment(), MeasurementGuideContract.View {

    private var binding by autoCleared<FragmentSizeGuideBinding>()
    val presenter: MeasurementGuideContract.Presenter by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSizeGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Pairs with attachView in onViewCreated, so the presenter stops calling a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before getIsNewSizeGuide is read below; with no arguments it passes null,
        // which the presenter stores as false.
        presenter.setIsNewSizeGuide(arguments?.getBoolean(ARG_IS_NEW_SIZE_GUIDE))

        presenter.attachView(this)
        with(binding) {
            toolbar.setNavigationOnClickListener {
                presenter.onCloseClicked()
            }

            measurementTable.tableType = HorizontalScrollTable.TableType.TALL

            val internationalNames = presenter.internationalNames


            // The names fill the fixed first column, the header fills the top row, and the nested
            // lists fill the cells.
            measurementTable.staticColumnData = internationalNames
            measurementTable.headerData = presenter.sizesHeader
            val data = presenter.sizesData
            measurementTable.tableData = data

            layoutSizeGuideInfo.visibility = if (presenter.getIsNewSizeGuide()) View.VISIBLE else View.GONE
        }

    }

    override fun goBack() {
        // When the fragment is no longer attached, activity is null and nothing happens.
        activity?.onBackPressed()
    }

    companion object {
        private const val ARG_IS_NEW_SIZE_GUIDE = "is_new_size_guide"

        fun newInstance(isNewSizeGuide: Boolean): MeasurementGuideFragment {
            val fragment = MeasurementGuideFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(ARG_IS_NEW_SIZE_GUIDE, isNewSizeGuide)
            }
            return fragment
        }
    }
}
