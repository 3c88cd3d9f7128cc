/*
 * Shows a horizontal list of recommended products on the cart screen and opens product details
 * when one is picked. When added to a window, the view attaches itself to an injected presenter
 * and starts the cart-session subscription; it detaches when removed. While attached, the
 * presenter calls back to show or hide the section. Once recommendations are shown, the tracking
 * source switches, so later detail opens report that source.
 */
package com.mobile.pomelo.ui.screens.cart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.pomelo.CommonRouter
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.ObservableFragmentNavigator
import com.mobile.pomelo.v1.presentation.databinding.LayoutCartJustForYouBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CartJustForYouLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr),
    CartJustForYouContract.View,
    KoinComponent {

    val presenter: CartJustForYouContract.Presenter by inject()
    val commonRouter: CommonRouter by inject()
    /**
     * Must be assigned before the adapter invokes its navigator lambda, because reading a lateinit
     * field before assignment throws.
     */
    lateinit var observableFragmentNavigator: ObservableFragmentNavigator
    private val navigator: ObservableFragmentNavigator
        get() = observableFragmentNavigator
    /**
     * Inflated at construction and attached directly to this FrameLayout, so the bound views exist
     * before onFinishInflate runs.
     */
    private val binding = LayoutCartJustForYouBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    // Source reported in product tracking; switches once recommendations are shown
    private var trackingSource = "bag_one_size"
    /**
     * Created on first use with an empty list; the navigator is passed as a lambda, so the
     * lateinit field is read only when the adapter calls it.
     */
    private val justForYouProductsAdapter: CartJustForYouProductsAdapter by lazy {
        CartJustForYouProductsAdapter(
            ArrayList(),
        ) { navigator }
    }

    var onAddToBagClicked: (Product, Int, (Product) -> Unit) -> Unit =
        { _, _, _ -> }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attachView(this)
        presenter.subscribeToCartSession()
    }

    override fun onDetachedFromWindow() {
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    /**
     * Runs only when the view is inflated from XML, so the list's layout manager, divider and
     * adapter are set up only on that path.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.listJustForYouProducts.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL).apply {
                    setDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.one_size_recommendation_list_divider
                        )!!
                    )
                }
            )
            adapter = justForYouProductsAdapter
        }
    }

    override fun showJustForYouProducts(justForyouProducts: List<Product>) {
        trackingSource = "shoppingbag_just_for_you"
        visibility = View.VISIBLE
        binding.run {
            textJustForYouTitle.text = resources.getString(R.string.cart_just_for_you_section_title)
            textJustForYouSubtitle.text = resources.getString(R.string.cart_just_for_you_section_subtitle)
        }
        justForYouProductsAdapter.replaceData(justForyouProducts)
    }

    /**
     * The position is shifted by one, so a click at position 0 is tracked as 1; a missing product
     * id is sent as 0.
     */
    override fun showProductDetails(product: Product, clickPosition: Int) {
        commonRouter.openProductDetailActivity(
            context,
            product.productId ?: 0,
            TrackingMetadata(
                trackingSource,
                clickPosition = clickPosition + 1,
                recommendationId = product.idRecommendation
            )
        )
    }

    override fun hideJustForYouProducts() {
        visibility = View.GONE
    }
}
