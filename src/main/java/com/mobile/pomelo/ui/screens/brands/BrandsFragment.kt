/*
 * Hosts the brands list screen by inflating its layout and attaching itself as the view of an
 * injected presenter. Toolbar back, retry, search text and row taps are forwarded to the
 * presenter. The presenter answers through the contract methods, which switch between shimmer,
 * list with search box, and error layout, and pass data or the query to the adapter. Loading
 * starts once the view is created, and the presenter is detached when the view is destroyed.
 * Opening a category goes through an injected navigator, using the parent fragment or the activity
 * as host.
 */
package com.mobile.pomelo.ui.screens.brands

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.pomelo.domain.model.categories.NavigationCategory
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.ui.screens.category.CategoryDetailsNavigator
import com.mobile.pomelo.ui.util.FontUtils
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.visible
import com.mobile.pomelo.v1.presentation.databinding.FragmentBrandsBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.inject

@StabilityInferred(parameters = 0)
class BrandsFragment : BaseFragment(), BrandsContract.View {

    private var binding by autoCleared<FragmentBrandsBinding>()

    val presenter: BrandsContract.Presenter by inject()

    val categoryDetailsNavigator: CategoryDetailsNavigator by inject()

    /**
     * Created once per fragment instance and reused when the view is recreated; each tap reaches
     * the presenter with the brand and its row position.
     */
    private val adapter by lazy {
        BrandsAdapter { item, position ->
            presenter.onBrandSelected(item, position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentBrandsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attachView in onViewCreated, so each created view is attached and detached
        // once.
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before the getBrands call at the end of this method, so the presenter's loading
        // and result callbacks have a view to reach.
        presenter.attachView(this)
        binding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }

        binding.btnTryAgain.setOnClickListener {
            presenter.getBrands()
        }

        with(binding) {
            rv.layoutManager = LinearLayoutManager(context)
            rv.adapter = adapter
            // Sets the typeface of the fast-scroll section popup; it is null when the fragment has
            // no context.
            rv.setPopUpTypeface(
                context?.run {
                    ResourcesCompat.getFont(this, FontUtils.getCircularMedium(this))
                }
            )
            // Every text change goes to the presenter, and the query comes back through setFilter
            // to update the adapter's highlighting.
            search.setOnTextChanged { text -> presenter.search(text.toString()) }
        }

        presenter.getBrands()
    }

    override fun setFilter(query: String) {
        adapter.query = query
    }

    override fun showBrands(
        brands: List<NavigationCategory>,
        labels: LinkedHashMap<String, Int>
    ) {
        adapter.setData(brands, labels)
        // The error layout is not hidden here, because showLoading already hid it before the load.
        binding.rv.visibility = View.VISIBLE
        binding.search.visibility = View.VISIBLE
    }

    override fun showLoading() {
        binding.errorLayout.visibility = View.GONE
        binding.shimmerProducts.visibility = View.VISIBLE
        binding.rv.visibility = View.GONE
    }

    override fun hideLoading() {
        binding.shimmerProducts.visibility = View.GONE
    }

    /**
     * Leaves only the error layout visible; its retry button calls getBrands again.
     */
    override fun showError() {
        binding.shimmerProducts.visibility = View.GONE
        binding.rv.visible(false)
        binding.search.visible(false)
        binding.errorLayout.visible(true)
    }

    /**
     * The parent fragment is preferred as the navigator, with the activity as fallback; if neither
     * implements FragmentNavigator, nothing opens.
     */
    override fun showCategory(categoryId: Int, trackingMetadata: TrackingMetadata) {
        (parentFragment as? FragmentNavigator ?: activity as? FragmentNavigator)?.let {
            categoryDetailsNavigator.openCategory(it, categoryId, null, trackingMetadata)
        }
    }

    override fun goBack() {
        // Hands back navigation to the activity; nothing happens if the fragment is not attached.
        activity?.onBackPressed()
    }

    companion object {
        fun newInstance() = BrandsFragment()
    }
}
