/*
 * Builds a shop list of categories, followed by a brand header and the brands when both lists are
 * present. setData stores both lists, uses the first category to choose whether every category
 * renders as a text row or an image banner, and then refreshes the whole list. getItemCount,
 * getItemViewType and onBindViewHolder derive each row's kind and list index from the two list
 * sizes alone. Clicks reach the caller through the two callbacks, carrying the item's index in its
 * own list. Two item decorations read the same layout: one sets the list's bottom padding by
 * whether it starts with a brand, the other spaces brand cells by even or odd brand index.
 */
package com.mobile.pomelo.ui.screens.shop

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.categories.NavigationCategory
import com.mobile.pomelo.domain.model.categories.NavigationTopBrand
import com.mobile.pomelo.presentation.utils.dpToPx
import com.mobile.pomelo.ui.base.BaseViewHolder
import com.mobile.pomelo.ui.screens.feed.templates.EmptyViewHolder
import com.mobile.pomelo.ui.util.RoundedCornersTransformation
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ShopBrandsItemBinding
import com.mobile.pomelo.v1.presentation.databinding.ShopCategoriesBannerBinding
import com.mobile.pomelo.v1.presentation.databinding.ShopCategoriesItemBinding

/**
 * Callbacks receive the index within categories or within brands, not the adapter position.
 */
@Deprecated("Remove this class when integrate AppCategoryNavigationNewEndpoint-20221017")
class ShopAdapter(
    val onCategoryClicked: (category: NavigationCategory, position: Int) -> Unit,
    private val onBrandClicked: (brand: NavigationTopBrand, position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holder type ordinal shared by every category row; setData picks it from the first category
     * only.
     */
    private var categoryViewType: Int = ShopAdapterType.CATEGORY_TEXT.ordinal
    private var categories = emptyList<NavigationCategory>()
    private var brands = emptyList<NavigationTopBrand>()

    /**
     * Restores the same empty state and text category type as a new adapter, without notifying the
     * list.
     */
    fun clear() {
        categoryViewType = ShopAdapterType.CATEGORY_TEXT.ordinal
        categories = emptyList()
        brands = emptyList()
    }

    /**
     * Examples: 4 categories and 6 brands give 11 rows, one being the header; 0 categories and 6
     * brands give 6 with no header; 4 categories and no brands give 4; both empty give 0.
     */
    override fun getItemCount(): Int {
        return if (categories.isNotEmpty() && brands.isNotEmpty()) {
            categories.size + brands.size + 1
        } else if (categories.isEmpty()) {
            brands.size
        } else {
            categories.size
        }
    }

    /**
     * Rows after the categories are brands, and when categories exist the first of them is the
     * header. With no categories, position 0 is already a brand, which BrandsOnlyPaddingDecorator
     * relies on.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position < categories.size -> {
                categoryViewType
            }

            // Category is not empty
            categories.isNotEmpty() && position == categories.size -> {
                ShopAdapterType.BRAND_HEADER.ordinal
            }

            // Brand items
            else -> {
                ShopAdapterType.BRAND.ordinal
            }
        }
    }

    /**
     * Header rows match no branch and keep their inflated layout; category rows index categories
     * directly because they start at position 0.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ShopCategoryTextHolder -> holder.bind(categories[position], position)
            is ShopCategoryImageHolder -> holder.bind(categories[position], position)
            is ShopBrandViewHolder -> {
                // itemCount minus both sizes is the header count, 1 or 0. With 4 categories and 6
                // brands, adapter position 5 maps to 5 - 4 - 1 = 0, the first brand.
                val brandPosition = position - categories.size -
                        (itemCount - categories.size - brands.size)
                holder.bind(brands[brandPosition], brandPosition)
            }
        }
    }

    /**
     * View types are enum ordinals and must match those returned by getItemViewType; any other
     * value gets an EmptyViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ShopAdapterType.CATEGORY_BANNER.ordinal -> ShopCategoryImageHolder(
            layoutId = R.layout.shop_categories_banner,
            parent = parent
        )
        ShopAdapterType.CATEGORY_TEXT.ordinal -> {
            ShopCategoryTextHolder(
                layoutId = R.layout.shop_categories_item,
                parent = parent
            )
        }
        ShopAdapterType.BRAND.ordinal -> {
            ShopBrandViewHolder(
                layoutId = R.layout.shop_brands_item,
                parent = parent
            )
        }
        ShopAdapterType.BRAND_HEADER.ordinal -> {
            BaseViewHolder(R.layout.shop_brands_header, parent)
        }
        else -> {
            EmptyViewHolder.create(parent)
        }
    }

    /**
     * Set adapter data
     */
    fun setData(
        categories: List<NavigationCategory>,
        brands: List<NavigationTopBrand>
    ) {
        this.categories = categories
        this.brands = brands
        // Only a first category whose image URL is blank switches to text; a present URL, null
        // media or a null URL all give banners. With no categories BANNER is stored, but no row
        // uses it.
        this.categoryViewType = if (categories.isNotEmpty() &&
            categories.first().media?.imageUrl?.isBlank() == true
        ) {
                ShopAdapterType.CATEGORY_TEXT.ordinal
        } else {
            ShopAdapterType.CATEGORY_BANNER.ordinal
        }

        // Refreshes everything because row counts and kinds may all change together.
        notifyDataSetChanged()
    }

    inner class ShopCategoryTextHolder(
        layoutId: Int,
        parent: ViewGroup
    ) : BaseViewHolder(layoutId, parent) {

        fun bind(category: NavigationCategory, position: Int) {
            // Binds the existing itemView on each call instead of inflating, and the listener set
            // here replaces the one from a recycled holder's previous bind.
            val view = ShopCategoriesItemBinding.bind(itemView)

            // Click listeners
            view.root.setOnClickListener {
                onCategoryClicked(category, position)
            }
            // Name
            view.tvCategoryName.text = category.name

            // Text color
            val textColor = try {
                // An empty color falls back to the primary color; otherwise parseColor must accept
                // the value, e.g. "#FF0000". An unparsable value such as "#12" throws
                // IllegalArgumentException and falls back the same way.
                if (category.textColor.isEmpty()) {
                    ContextCompat.getColor(itemView.context, com.mobile.pomelo.resources.R.color.pml_primary)
                } else {
                    Color.parseColor(category.textColor)
                }
            } catch (_: IllegalArgumentException) {
                ContextCompat.getColor(itemView.context, com.mobile.pomelo.resources.R.color.pml_primary)
            }
            view.tvCategoryName.setTextColor(textColor)
        }
    }

    inner class ShopCategoryImageHolder(
        layoutId: Int,
        parent: ViewGroup
    ) : BaseViewHolder(layoutId, parent) {

        fun bind(category: NavigationCategory, position: Int) {
            val view = ShopCategoriesBannerBinding.bind(itemView)

            // Click listeners
            view.root.setOnClickListener {
                onCategoryClicked(category, position)
            }
            // Image
            view.iv.load(
                category.media.imageUrl,
                transformation = RoundedCornersTransformation(itemView.context.dpToPx(8f), 0)
            )
        }
    }

    inner class ShopBrandViewHolder(
        layoutId: Int,
        parent: ViewGroup
    ) : BaseViewHolder(layoutId, parent) {

        /**
         * position is the brand index computed in onBindViewHolder, so the first brand reports 0.
         */
        fun bind(brand: NavigationTopBrand, position: Int) {
            val view = ShopBrandsItemBinding.bind(itemView)

            // Click listener
            view.root.setOnClickListener {
                onBrandClicked(brand, position)
            }

            // Image
            view.iv.load(
                brand.media.imageUrl,
                transformation = RoundedCornersTransformation(itemView.context.dpToPx(8f), 0)
            )

            // Text
            view.title.text = brand.name
        }
    }

    /**
     * Changes the RecyclerView's own bottom padding instead of item offsets, leaves outRect at
     * zero, and repeats this for every item measured.
     */
    class BrandsOnlyPaddingDecorator : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Position 0 is a BRAND only when there are no categories, so this detects a
            // brands-only list.
            val itemViewType = parent.adapter?.getItemViewType(0)

            // Brands without categories
            if (itemViewType == ShopAdapterType.BRAND.ordinal) {
                // Brands-only lists get 64dp at the bottom and all others 16dp; left, top and
                // right padding are kept.
                parent.setPadding(
                    parent.paddingLeft,
                    parent.paddingTop,
                    parent.paddingRight,
                    parent.context.dpToPx(64f)
                )
            } else {
                parent.setPadding(
                    parent.paddingLeft,
                    parent.paddingTop,
                    parent.paddingRight,
                    parent.context.dpToPx(16f)
                )
            }
        }

        companion object
    }

    /**
     * Only brand rows get offsets; category and header rows keep zero offsets.
     */
    class BrandMarginDecorator : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val itemViewType = parent.adapter?.getItemViewType(position)
            val adapter = parent.adapter
            // itemCount minus brands.size counts the rows before the first brand. Example: 3
            // categories and 5 brands give 9 rows, so adapter position 6 becomes brand 6 - 4 = 2,
            // which is even and gets 8dp on top. Other adapters use the raw position.
            val brandPosition = if (adapter is ShopAdapter) {
                position - (adapter.itemCount - adapter.brands.size)
            } else {
                position
            }

            if (itemViewType == ShopAdapterType.BRAND.ordinal) {
                // Apply different top margins according to position
                if (brandPosition < 2) {
                    outRect.top = view.context.dpToPx(16f)
                } else {
                    outRect.top = view.context.dpToPx(8f)
                }

                // Make left and right spacing uniform
                if ((brandPosition % 2) == 0) {
                    // Even brand positions get 16dp on the left and odd ones 16dp on the right. In two
                    // columns this gives the outer edges 16dp and the shared gap 8 + 8dp.
                    outRect.left = view.context.dpToPx(16f)
                    outRect.right = view.context.dpToPx(8f)
                } else {
                    outRect.left = view.context.dpToPx(8f)
                    outRect.right = view.context.dpToPx(16f)
                }

                // Apply bottom margins
                outRect.bottom = view.context.dpToPx(8f)
            }
        }

        companion object
    }
}
