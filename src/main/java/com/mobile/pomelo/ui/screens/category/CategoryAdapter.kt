/*
 * Feeds a RecyclerView grid for a category screen. Adapter position 0 is always a styles-count
 * header, and every later position maps to items[position - 1], where each entry is a section
 * header, a product tile or one promotional banner. update either appends a page of products or
 * rebuilds the whole list, placing section headers at their given indexes and optionally inserting
 * the banner, while setStylesCount refreshes the header. getItemViewType, getSpanSize and
 * onBindViewHolder all rely on that one-position offset, and every product tile shares the
 * refType, refId and swatch map held by the adapter.
 */
package com.mobile.pomelo.ui.screens.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.ui.base.SpanSizeHandler
import com.mobile.pomelo.ui.screens.product.tile.ProductTileContract
import com.mobile.pomelo.ui.util.ObservableFragmentNavigator
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ItemCatHoolahBannerBinding
import com.mobile.pomelo.v1.presentation.databinding.ItemHeaderCategoryBinding
import com.mobile.pomelo.v1.presentation.databinding.ItemProductTileBinding
import com.mobile.pomelo.v1.presentation.databinding.ItemTextStylesCountBinding
import java.lang.ref.WeakReference
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * onHoolahBannerClicked is handed to each banner holder when it is created, while
 * fragmentNavigator reaches the tiles only through a WeakReference built at bind time.
 */
class CategoryAdapter(
    private val fragmentNavigator: ObservableFragmentNavigator,
    private val featureFlagRepository: FeatureFlagRepository,
    private val onHoolahBannerClicked: () -> Unit
) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>(), SpanSizeHandler, KoinComponent {
    /**
     * These hold the referral values from the latest update call and are read at bind time, so a
     * tile bound later uses whatever update set last; a null refType becomes "category" in the
     * tile's tracking data.
     */
    private var refType: String? = null
    private var refId: String? = null
    /**
     * Resolved through Koin only on the first read of prefs.
     */
    private val prefsLazy: Lazy<PomeloSharedPrefRepo> = inject<PomeloSharedPrefRepo>()
    private val items = ArrayList<Item>()
    private var stylesCount: Int = 0
    /**
     * Every product tile gets this same map on bind; it is emptied by clear and by a non-append
     * update but kept across appended pages.
     */
    private val colorSwatchPosMap = mutableMapOf<Int, Pair<Int, List<Product>>>()

    val prefs get() = prefsLazy.value

    override fun getItemViewType(position: Int): Int {
        return when {
            // Position 0 is checked first because it has no backing item; the banner test comes
            // before the header test, and `== true` treats a null isHoolahBanner as false.
            position == 0 -> ViewType.HEADER_STYLES
            items.getOrNull(position - 1)?.isHoolahBanner == true -> ViewType.HOOLAH_BANNER
            items.getOrNull(position - 1)?.sectionHeader != null -> ViewType.SECTION
            else -> ViewType.ITEM
        }
    }

    override fun getItemCount(): Int {
        // One extra position for the styles count header
        return items.size + 1
    }

    /**
     * Product tiles take one column, while the header, section titles and banner span the full
     * row; with span 2, ITEM gets 1 and every other type gets 2.
     */
    override fun getSpanSize(position: Int, span: Int): Int {
        return when (getItemViewType(position)) {
            ViewType.ITEM -> 1
            else -> span
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            ViewType.SECTION -> {
                ViewHolder.SectionViewHolder.create(parent)
            }
            ViewType.ITEM -> {
                ViewHolder.ProductTileViewHolder.create(parent)
            }
            ViewType.HEADER_STYLES -> {
                ViewHolder.TextStylesCountViewHolder.create(parent)
            }
            ViewType.HOOLAH_BANNER -> {
                ViewHolder.HoolahViewHolder.create(parent, onHoolahBannerClicked)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position 0 binds with no item, and an ITEM holder whose entry has no product is left
        // unbound.
        val item = if (position == 0) null else items[position - 1]
        when (holder) {
            is ViewHolder.SectionViewHolder -> item?.sectionHeader?.let { holder.bind(it) }
            is ViewHolder.ProductTileViewHolder -> item?.product?.let {
                holder.bind(
                    product = it,
                    colorSwatchPosMap = colorSwatchPosMap,
                    fragmentNavigator = fragmentNavigator,
                    refId = refId,
                    refType = refType
                )
            }
            is ViewHolder.TextStylesCountViewHolder -> holder.bind(stylesCount)
            is ViewHolder.HoolahViewHolder -> holder.bind()
        }
    }

    /**
     * Resets data and referral state without notifying the RecyclerView, so the screen changes
     * only on the next notify, such as from setStylesCount or update.
     */
    fun clear() {
        items.clear()
        colorSwatchPosMap.clear()
        refType = null
        refId = null
        stylesCount = 0
    }

    fun setStylesCount(count: Int) {
        stylesCount = count
        notifyDataSetChanged()
    }

    /**
     * Each entry is meant to carry one role; an Item with no product, no header and no banner flag
     * is typed ITEM but binds nothing.
     */
    data class Item(
        val product: Product? = null,
        val sectionHeader: String? = null,
        val isHoolahBanner: Boolean? = false
    )

    /**
     * headersMap keys are indexes into the combined header-plus-product list, not product indexes;
     * on append the map is not used.
     */
    fun update(
        products: List<Product>,
        headersMap: Map<Int, String>,
        append: Boolean,
        refType: String?,
        refId: String?
    ) {
        this.refType = refType
        this.refId = refId

        if (append) {
            // The +1 skips the header row: with 20 items, positions 1 to 20 are taken, so new rows
            // start at 21. Appends add no headers and no banner.
            val insertionStart = items.size + 1
            items.addAll(products.map { Item(product = it) })
            notifyItemRangeInserted(insertionStart, products.size)
        } else {
            items.clear()
            if (headersMap.isNotEmpty()) {
                var headersInserted = 0

                // Walks every final slot; a header key fills its slot and pushes later products
                // back, so 3 products with headers {0: A, 2: B} give A, p0, B, p1, p2.
                repeat(products.size + headersMap.size) { position ->
                    headersMap[position]
                        ?.let {
                            items.add(Item(sectionHeader = it))
                            headersInserted++
                        }
                        ?: run {
                            // Products are offset by the headers
                            items.add(
                                Item(product = products[position - headersInserted])
                            )
                        }
                }
            } else {
                items.addAll(products.map { Item(product = it) })
            }

            // The index counts products, not headers, and is capped at 10, so it never exceeds
            // items.size; 25 products without headers put the banner after the tenth product at
            // adapter position 11, while 4 products put it last.
            if (featureFlagRepository.get(FeatureFlag.HOOLAH_PAYMENT) && items.size > 0) {
                items.add(
                    index = if (products.size < PRODUCT_PAGE_LIMIT) products.size else PRODUCT_PAGE_LIMIT,
                    element = Item(isHoolahBanner = true)
                )
            }

            // Swatch state from the old list is dropped before the full redraw.
            colorSwatchPosMap.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Distinct identifiers returned by getItemViewType and matched in onCreateViewHolder.
     */
    private object ViewType {
        const val HEADER_STYLES = 52
        const val SECTION = 48
        const val ITEM = 50
        const val HOOLAH_BANNER = 54
    }

    companion object {
        /**
         * Upper bound on the banner's insertion index in update.
         */
        private const val PRODUCT_PAGE_LIMIT = 10
    }

    /**
     * Sealed so the when in onBindViewHolder covers each holder kind; each subclass binds its
     * layout once in its constructor and is built through its companion create.
     */
    sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        class SectionViewHolder(root: View) : ViewHolder(root) {

            val binding = ItemHeaderCategoryBinding.bind(root)

            fun bind(name: String) {
                binding.headerName.text = name
            }

            companion object {
                fun create(parent: ViewGroup): SectionViewHolder {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_header_category, parent, false)
                    return SectionViewHolder(view)
                }
            }
        }

        class ProductTileViewHolder(root: View) : ViewHolder(root) {

            val binding = ItemProductTileBinding.bind(root)

            fun bind(
                product: Product,
                colorSwatchPosMap: MutableMap<Int, Pair<Int, List<Product>>>,
                fragmentNavigator: ObservableFragmentNavigator,
                refId: String?,
                refType: String?
            ) {
                // adapterPosition includes the header offset, so a product at items[0] reports
                // position 1.
                binding.productTile.setData(
                    ProductTileContract.ProductTileData(
                        product = product,
                        position = adapterPosition,
                        colorSwatchMap = colorSwatchPosMap,
                        observableFragmentNavigatorWeakRef = WeakReference(fragmentNavigator),
                        trackingMetadata = TrackingMetadata(
                            referralType = refType ?: "category",
                            referralId = refId,
                            recommendationId = product.idRecommendation
                        )
                    )
                )
            }

            companion object {
                fun create(parent: ViewGroup): ProductTileViewHolder {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_product_tile, parent, false)
                    return ProductTileViewHolder(view)
                }
            }
        }

        class TextStylesCountViewHolder(root: View) : ViewHolder(root) {

            val binding = ItemTextStylesCountBinding.bind(root)

            fun bind(count: Int) {
                // A zero count leaves the text view as it already is rather than showing zero
                // styles.
                if (count != 0) {
                    binding.textStyles.text = binding.root.context.getString(
                        com.mobile.pomelo.resources.R.string.styles,
                        count.toString()
                    )
                }
            }

            companion object {
                fun create(parent: ViewGroup): TextStylesCountViewHolder {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_text_styles_count, parent, false)
                    return TextStylesCountViewHolder(view)
                }
            }
        }

        class HoolahViewHolder(
            root: View,
            val onHoolahBannerClicked: () -> Unit
        ) : ViewHolder(root) {

            val binding = ItemCatHoolahBannerBinding.bind(root)

            fun bind() {
                // The listener is set again on each bind and only forwards to the callback given
                // at creation.
                binding.hoolahBannerContainerCl.setOnClickListener {
                    onHoolahBannerClicked.invoke()
                }
            }

            companion object {
                fun create(parent: ViewGroup, onHoolahBannerClicked: () -> Unit): HoolahViewHolder {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_cat_hoolah_banner, parent, false)
                    return HoolahViewHolder(view, onHoolahBannerClicked)
                }
            }
        }
    }
}
