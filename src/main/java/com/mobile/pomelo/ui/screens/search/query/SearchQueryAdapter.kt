/*
 * Shows search results in a RecyclerView, with a header at position 0 for the styles count and one
 * product tile at each later position. update either appends a page and reports the inserted range
 * shifted past the header, or replaces the whole list and resets the shared colour swatch map. The
 * reference type and id from the latest update are stored and passed into each tile's tracking
 * metadata when it is bound. getSpanSize gives each product one grid column and lets the header
 * span the full row.
 */
package com.mobile.pomelo.ui.screens.search.query

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.ui.base.SpanSizeHandler
import com.mobile.pomelo.ui.screens.product.tile.ProductTileContract
import com.mobile.pomelo.ui.screens.search.query.SearchQueryAdapter.ViewHolder.ProductTileViewHolder
import com.mobile.pomelo.ui.screens.search.query.SearchQueryAdapter.ViewHolder.TextStylesCountViewHolder
import com.mobile.pomelo.ui.util.ObservableFragmentNavigator
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ItemProductTileBinding
import com.mobile.pomelo.v1.presentation.databinding.ItemTextStylesCountBinding
import java.lang.ref.WeakReference

class SearchQueryAdapter(
    private val fragmentNavigator: ObservableFragmentNavigator
) : RecyclerView.Adapter<SearchQueryAdapter.ViewHolder>(), SpanSizeHandler {

    /**
     * Overwritten on every update call, so tiles bound later carry the newest values, even tiles
     * from earlier pages.
     */
    private var referenceType: String? = null
    private var referenceId: String? = null

    private val products = ArrayList<Product>()
    /**
     * One map shared by reference with every tile; it is cleared only when update replaces the
     * list, so its entries survive appended pages.
     */
    private val colorSwatchPosMap = mutableMapOf<Int, Pair<Int, List<Product>>>()
    /**
     * While this is 0, the header's bind leaves the text unchanged.
     */
    private var stylesCount: Int = 0

    /**
     * The extra slot is the header, so an empty product list still gives a count of 1.
     */
    override fun getItemCount() = products.size + 1

    /**
     * Example: with a grid span of 2, a product cell takes 1 column and the header takes all 2.
     */
    override fun getSpanSize(position: Int, span: Int) =
        if (getItemViewType(position) == VIEW_TYPE_PRODUCT) {
            SPAN_ITEM_COUNT
        } else {
            span
        }

    fun setStylesCount(count: Int) {
        stylesCount = count
        // Redraws the whole list even though only the header depends on this value.
        notifyDataSetChanged()
    }

    fun update(
        products: List<Product>, append: Boolean,
        refType: String?, refId: String?
    ) {
        this.referenceType = refType
        this.referenceId = refId

        if (append) {
            this.products.run {
                val start = size
                addAll(products)

                // Example: with 10 products stored, appending 5 reports 5 items inserted from
                // adapter position 11, because adapter position equals list index plus one.
                notifyItemRangeInserted(start + ITEM_OFFSET, products.size)
            }
        } else {
            this.products.run {
                clear()
                addAll(products)
                // Swatch state is tied to the old results, so it is dropped only on a full
                // replace, never on append.
                colorSwatchPosMap.clear()

                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Removes the header offset, so position 3 reads products[2]; the header position reads
        // nothing.
        val product = if (position == FIRST_POSITION) null else products[position - ITEM_OFFSET]

        when (holder) {
            is TextStylesCountViewHolder -> holder.bind(stylesCount)
            is ProductTileViewHolder -> {
                if (product != null) {
                    holder.bind(product, colorSwatchPosMap, fragmentNavigator, referenceType, referenceId)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
        VIEW_TYPE_STYLES_COUNT -> TextStylesCountViewHolder.create(parent)
        VIEW_TYPE_PRODUCT -> ProductTileViewHolder.create(parent)
        else -> throw IllegalArgumentException("Unknown view type: $viewType")
    }

    override fun getItemViewType(position: Int): Int =
        when (position) {
            FIRST_POSITION -> VIEW_TYPE_STYLES_COUNT
            else -> VIEW_TYPE_PRODUCT
        }

    sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        class TextStylesCountViewHolder(root: View) : ViewHolder(root) {
            private val binding = ItemTextStylesCountBinding.bind(itemView)

            fun bind(styles: Int) {
                if (styles != 0) {
                    binding.textStyles.text = binding.root.context.getString(
                        com.mobile.pomelo.resources.R.string.styles, styles.toString()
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

        class ProductTileViewHolder(root: View) : ViewHolder(root) {
            fun bind(
                product: Product,
                colorSwatchPosMap: MutableMap<Int, Pair<Int, List<Product>>>,
                fragmentNavigator: ObservableFragmentNavigator,
                refType: String?, refId: String?
            ) {
                // The binding is rebuilt on each bind instead of being kept in the holder.
                with(ItemProductTileBinding.bind(itemView)) {
                    productTile.setData(
                        ProductTileContract.ProductTileData(
                            product, adapterPosition, colorSwatchPosMap, WeakReference(fragmentNavigator),
                            TrackingMetadata(refType, refId)
                        )
                    )
                }
            }

            companion object {
                fun create(parent: ViewGroup): ProductTileViewHolder {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_product_tile, parent, false)

                    return ProductTileViewHolder(view)
                }
            }
        }
    }

    data class Item(val product: Product? = null, val header: String? = null)

    companion object {
        private const val VIEW_TYPE_PRODUCT = 50
        private const val VIEW_TYPE_STYLES_COUNT = 52

        private const val SPAN_ITEM_COUNT = 1

        // Position 0 holds the styles count header, products follow it
        private const val FIRST_POSITION = 0
        private const val ITEM_OFFSET = 1
    }
}
