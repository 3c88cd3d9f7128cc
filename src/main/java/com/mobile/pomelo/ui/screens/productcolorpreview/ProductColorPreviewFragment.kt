/*
 * Shows a product's color alternatives as a swipeable image pager with swatch tabs, plus the
 * selected alternative's name and prices and a button that opens its detail screen. Arguments
 * packed by `newInstance` are read lazily, and the presenter is resolved from Koin with the
 * product id. `onCreate` builds the pager adapter, `onViewCreated` wires the pager and either
 * shows the passed alternatives or asks the presenter to load them. The presenter is attached on
 * resume and detached when the view is destroyed, and it holds the pager position across state
 * saves.
 */
package com.mobile.pomelo.ui.screens.productcolorpreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.presentation.utils.showSnackBar
import com.mobile.pomelo.ui.util.ColorSwatchUtils
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentProductColorPreviewBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

class ProductColorPreviewFragment :
    BaseFragment(),
    ProductColorPreviewContract.View {

    companion object {
        private const val PRODUCT_ID = "PRODUCT_ID"
        private const val LIST_PRODUCT_ALTERNATIVE = "LIST_PRODUCT_ALTERNATIVE"
        private const val SHOW_TEASER = "SHOW_TEASER"
        private const val TRACKING_METADATA = "TRACKING_METADATA"
        private const val SEARCH_QUERY = "SEARCH_QUERY"
        private const val CURRENT_POSITION = "CURRENT_POSITION"

        /**
         * Packs the creation arguments into a Bundle; the list is copied into an ArrayList because
         * `putParcelableArrayList` takes only that type.
         */
        fun newInstance(
            productId: Int,
            alternatives: List<Product>,
            showTeaser: Boolean,
            trackingMetadata: TrackingMetadata?
        ): ProductColorPreviewFragment {
            val fragment = ProductColorPreviewFragment()
            val args = Bundle()
            args.putParcelableArrayList(
                LIST_PRODUCT_ALTERNATIVE,
                ArrayList(alternatives)
            )
            args.putInt(PRODUCT_ID, productId)
            args.putBoolean(SHOW_TEASER, showTeaser)
            args.putParcelable(TRACKING_METADATA, trackingMetadata)
            fragment.arguments = args
            return fragment
        }
    }

    val productId: Int by lazy { requireArguments().getInt(PRODUCT_ID) }
    /**
     * Resolved once from the Koin scope with `productId` as its parameter; the synchronized lazy
     * gives every caller the same presenter for this fragment.
     */
    val presenter: ProductColorPreviewContract.Presenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<ProductColorPreviewContract.Presenter> {
            parametersOf(productId)
        }
    }
    private val trackingMetadata: TrackingMetadata? by lazy {
        arguments?.getParcelable(TRACKING_METADATA)
    }
    private val listProductAlternative: ArrayList<Product>? by lazy {
        arguments?.getParcelableArrayList(LIST_PRODUCT_ALTERNATIVE)
    }
    /**
     * Falls back to false when the fragment has no arguments bundle.
     */
    private val showTeaser: Boolean by lazy { arguments?.getBoolean(SHOW_TEASER) ?: false }
    private val searchQuery: String? by lazy { arguments?.getString(SEARCH_QUERY) }
    var binding by autoCleared<FragmentProductColorPreviewBinding>()
    private lateinit var pagerAdapter: ProductImagesPagerAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When a saved state exists but has no position, the default -1 is still written to the
        // presenter. This callback runs after `onViewCreated`, so the restore lands after
        // alternatives were shown or requested.
        savedInstanceState?.getInt(CURRENT_POSITION, -1)
            ?.let { presenter.currentPosition = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment with an empty list so it outlives view recreation; null product
        // ids from clicks are dropped, the rest go to `presenter.productClicked`.
        pagerAdapter = ProductImagesPagerAdapter(emptyList()) { id -> id?.let(presenter::productClicked) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductColorPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with `attachView` in `onResume`, so the presenter stops calling into the view once
        // the binding is gone.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        presenter.attachView(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the presenter's position so `onActivityCreated` can hand it back after
        // recreation.
        outState.putInt(
            CURRENT_POSITION,
            presenter.currentPosition
        )
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarProductColorPreview.setNavigationOnClickListener {
            requireActivity().finish()
        }
        binding.pagerProductImages.run {
            adapter = pagerAdapter
        }
        // The tab layout creates one tab per adapter page; `showProductAlternatives` later
        // replaces each tab's content with a swatch view.
        binding.layoutTabProductColorIndicator.setupWithViewPager(binding.pagerProductImages)
        // Without passed alternatives, load them from the presenter
        listProductAlternative?.takeIf { it.size > 0 }?.let {
            showProductAlternatives(it)
            showSelectedProductAlternative(it.first())
        } ?: presenter.loadProductAlternatives(searchQuery)
    }

    override fun setSelectedProductPager(position: Int) {
        binding.pagerProductImages.currentItem = position
    }

    override fun showError(msg: String, refreshListener: () -> Unit) {
        view?.showSnackBar(msg, Snackbar.LENGTH_INDEFINITE, getString(com.mobile.pomelo.resources.R.string.error_reload)) {
            refreshListener()
        }
    }

    override fun showProductAlternatives(productAlternatives: List<Product>) {
        pagerAdapter.replaceData(productAlternatives)
        // The listener captures this call's list, so a selected page index maps straight to the
        // alternative at that index.
        binding.pagerProductImages.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                presenter.productChanged(position, productAlternatives[position])
            }
        })

        binding.layoutTabProductColorIndicator.run {
            // Read after `replaceData`, so the loop runs once per tab built for the new data, e.g.
            // three alternatives give indices 0 to 2.
            val tabCount = tabCount
            for (i in 0 until tabCount) {
                val imageView = ImageView(context)
                val size = imageView.context.resources.getDimensionPixelSize(com.mobile.pomelo.resources.R.dimen.size_product_color_preview_swatch)
                imageView.layoutParams = ViewGroup.LayoutParams(size, size)
                val padding =
                    imageView.resources.getDimensionPixelSize(com.mobile.pomelo.resources.R.dimen.color_swatch_padding)
                imageView.setPadding(padding, padding, padding, padding)
                val productVariation = productAlternatives[i].productVariation
                // The variation is picked by the tab index inside product i's own variation list,
                // e.g. tab 2 reads `variations[2]` of alternative 2.
                val colorProduct = productVariation?.variations?.get(i)?.colorProduct
                val color = colorProduct?.let {
                    // A non-empty pattern image wins over the plain color value.
                    if (it.patternImage.isNullOrEmpty()) it.color else it.patternImage
                }
                // Values without "#" are pattern image paths, the rest hex codes
                color?.takeIf { !it.contains("#") }?.let {
                    val imageUrl = if (!it.startsWith("http")) {
                        "http://${appConfig.baseCdnEndpoint}/$it?w=40&h=40&auto=compress"
                    } else {
                        it
                    }
                    ColorSwatchUtils.buildColorSwatchIndicatorSateWithImageUrl(imageView.context, imageView, imageUrl)
                } ?: ColorSwatchUtils.buildColorSwatchIndicatorSateWithHexCode(imageView.context, imageView, color ?: "")
                getTabAt(i)?.customView = imageView
            }
        }
        // The current item is read at click time; an index with no alternative sends product id 0.
        binding.btnSeeDetail.setOnClickListener {
            // Opens the alternative on the page currently showing.
            showProductDetail(productAlternatives.getOrNull(binding.pagerProductImages.currentItem)?.productId ?: 0)
        }
    }

    override fun showProductDetail(product: Int) {
        // Passes the fragment's tracking metadata on to the detail screen.
        commonRouter.openProductDetailActivity(requireContext(), product, trackingMetadata)
    }

    override fun showSelectedProductAlternative(productAlternative: Product) {
        productAlternative.run {
            binding.run {
                textProductName.text = name ?: ""

                // The original price is shown without a background first; the strikethrough is
                // added further down only when a second price is shown.
                prices?.originalPriceFormatted?.run {
                    textProductPrice.background = null
                    textProductPrice.text = this
                }

                // With original 100 and discounted 100 and teasers on, the teaser price is shown.
                // With original 100 and discounted 80, the discounted text is shown. When the
                // discounted text is missing, the teaser is used only if teasers are on. Null
                // prices compare equal too, so with teasers on they yield a null teaser and hide
                // the second price.
                val actualPriceValue = if (productAlternative.prices?.originalPrice == productAlternative.prices?.discountedPrice && showTeaser) {
                    productAlternative.prices?.teaserPriceFormatted
                } else {
                    productAlternative.prices?.discountedPriceFormatted ?: run {
                        if (showTeaser) productAlternative.prices?.teaserPriceFormatted else null
                    }
                }

                // A second price strikes through the original via the drawable background; without
                // one, the discounted view is removed from layout.
                if (actualPriceValue != null) {
                    ContextCompat.getDrawable(requireContext(), com.mobile.pomelo.resources.R.drawable.strikethru_line)
                        ?.let {
                            textProductPrice.background = it
                        }
                    textProductDiscountedPrice.text = actualPriceValue
                    textProductDiscountedPrice.visibility = View.VISIBLE
                } else {
                    textProductDiscountedPrice.visibility = View.GONE
                }
            }
        }
    }
}
