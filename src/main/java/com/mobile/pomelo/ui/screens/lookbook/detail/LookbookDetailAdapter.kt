/*
 * Renders a lookbook detail list in a RecyclerView that mixes landscape and portrait lookbook
 * images with product tiles. update either replaces or extends the backing list. getItemViewType
 * picks a layout for each item from its content orientation, whether it carries a product, and, in
 * the influencer category, whether it is the last item of the first page. onCreateViewHolder and
 * onBindViewHolder then build and fill the matching holder. Image holders route button taps to the
 * two constructor callbacks, and product tiles share one colour-swatch map and the referral data.
 */
package com.mobile.pomelo.ui.screens.lookbook.detail

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.LookbookUtils
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.lookbook.LookBookModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.ui.screens.product.tile.ProductTileContract
import com.mobile.pomelo.ui.util.ObservableFragmentNavigator
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ItemProductTileBinding
import com.mobile.pomelo.v1.presentation.databinding.LookbookLandscapeItemBinding
import com.mobile.pomelo.v1.presentation.databinding.LookbookPortraitItemBinding
import java.lang.ref.WeakReference
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LookbookDetailAdapter(private val fragmentNavigator: ObservableFragmentNavigator,
                            private val refType:String ,
                            private val refId:String,
                            private val onShopTheLookClicked: (LookBookModel.Content) -> Unit,
                            private val onSignUpNowClicked: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    /**
     * Size of the list given to the last non-appending update. Appends leave it unchanged, so
     * position itemCount - 1 stays the last item of the first page. It is zero until the first
     * replace.
     */
    private var itemCount:Int = 0
    private val items = ArrayList<LookBookContentItem>()
    /**
     * Shared by every product tile this adapter binds, and emptied only when update replaces the
     * list.
     */
    private val colorSwatchPosMap: LinkedHashMap<Int, Pair<Int, List<Product>>> = LinkedHashMap()
    private val lookbookUtils: Lazy<LookbookUtils> = inject()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        var viewType = 0
        val item = items[position]
        // A missing content or an isLandscape of 0 or less counts as portrait.
        val isLandscapeItem = (item.lookBookContent?.isLandscape ?: 0) > 0
        val isFashionItem = item.product != null
        var isShopThisItem = false
        // In the influencer category the last item of the first page is the sign-up item
        if (lookbookUtils.value.influencerCategoryId == refId && itemCount != 0) {
            // Example: a first page of 10 items gives itemCount 10, so a product at position 9 is
            // not a tile and falls through to the landscape or portrait checks below, while
            // products at 0 to 8 and at any appended positions become tiles.
            if (item.product != null) {
                isShopThisItem = position != itemCount -1
            }
        } else
            isShopThisItem = isFashionItem

        // Result is CATEGORY_ITEM for product tiles, 1 for portrait (including items with neither
        // a product nor landscape content) and 0 for landscape.
        if (isShopThisItem) {
            viewType = CATEGORY_ITEM
        } else if (!isLandscapeItem) {
            viewType = 1
        }
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                items[position].lookBookContent?.let {
                    // Same sign-up test as getItemViewType: only the category whose id equals
                    // refId gets a sign-up button, and only on the last item of the first page.
                    val isSignUpNowItem = if (lookbookUtils.value.influencerCategoryId == refId && position == itemCount - 1)  true else false
                    (holder as LookBookLandScapeHolder).bind(it, isSignUpNowItem)
                }
            }
            1 -> {
                items[position].lookBookContent?.let {
                    val isSignUpNowItem = if(lookbookUtils.value.influencerCategoryId == refId && position == itemCount - 1) true else false
                    (holder as LookBookPortraitHolder).bind(it, isSignUpNowItem)
                }
            }
            CATEGORY_ITEM -> {
                // A null product skips binding, so the tile keeps whatever it showed before.
                items[position].product?.let {
                    (holder as CategoryItemHolder).bind(it, colorSwatchPosMap,fragmentNavigator, refType, refId)
                }
            }
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                0 -> {
                    val itemView = LayoutInflater
                            .from(parent.context)
                            .inflate(R.layout.lookbook_landscape_item, parent, false)
                    LookBookLandScapeHolder(itemView, onShopTheLookClicked, onSignUpNowClicked)
                }
                1 -> {
                    val itemView = LayoutInflater
                            .from(parent.context)
                            .inflate(R.layout.lookbook_portrait_item, parent, false)
                    LookBookPortraitHolder(itemView, onShopTheLookClicked, onSignUpNowClicked)
                }
                CATEGORY_ITEM -> {
                    val itemView = LayoutInflater
                            .from(parent.context)
                            .inflate(R.layout.item_product_tile, parent, false)
                    CategoryItemHolder(itemView)
                }
                else -> {
                    // Fallback for any other view type, though getItemViewType only returns 0, 1
                    // or CATEGORY_ITEM.
                    val itemView = LayoutInflater
                            .from(parent.context)
                            .inflate(R.layout.no_view, parent, false)

                    EmptyHolder(itemView)
                }
            }

    fun update(items: List<LookBookContentItem>, append: Boolean) {
        if (append) {
            val startIndex = this.items.size
            this.items.addAll(items)
            // Here items is the new list, so the inserted range starts at the old size. For
            // example, 10 existing items plus 5 new ones inserts positions 10 to 14.
            this.notifyItemRangeInserted(startIndex, items.size)
        } else {
            // A replace resets the swatch map and itemCount, so the sign-up position follows the
            // new first page.
            this.items.clear()
            this.items.addAll(items)
            colorSwatchPosMap.clear()
            itemCount = items.size
            for (pos in items.indices) {
                val product:Product? = items[pos].product
                if (product == null)
                    continue
                break
            }
            this.notifyDataSetChanged()
        }
    }

    /**
     * Binds one landscape lookbook image with play, shop and sign-up controls, sending the shop
     * and sign-up taps to the callbacks passed to the constructor.
     */
    class LookBookLandScapeHolder(v: View, val onShopTheLookClicked: (LookBookModel.Content) -> Unit, val onSignUpNowClickClicked: () -> Unit) : RecyclerView.ViewHolder(v), KoinComponent {
        val appConfig: Lazy<AppConfig> = inject()
        val binding = LookbookLandscapeItemBinding.bind(itemView)

        fun bind(content: LookBookModel.Content, isSignUpNowItem: Boolean) {
            // The path is img/lookbooks/<image>.jpg, and its 14-character prefix is kept when a
            // video poster replaces the file name below.
            val builder = StringBuilder(25)
            builder.append("img/lookbooks/")
            builder.append(content.image)
            builder.append(".jpg")
            var imageUrl = builder.toString()
            val hasVideoPoster = !TextUtils.isEmpty(content.videoPoster)


            binding.ivPlaybtn.visibility = if(hasVideoPoster) View.VISIBLE else View.GONE
            // An external link always shows the shop button. Otherwise the button is hidden for
            // the sign-up item, for video items and for content with no products.
            binding.btnShop.visibility = if (!content.isExternalLink && (isSignUpNowItem || hasVideoPoster || content.products.isEmpty()))  View.GONE else View.VISIBLE
            val externalLinkTitle = content.externalLinkTitle
            // The title replaces the button text only for an external link whose title is
            // non-empty.
            if (!externalLinkTitle.isNullOrEmpty() && content.isExternalLink) binding.btnShop.text = externalLinkTitle

            binding.btnSignupNow.visibility = if (isSignUpNowItem) View.VISIBLE else View.GONE
            if (hasVideoPoster) {
                // Replaces everything after the 14-character img/lookbooks/ prefix, so image a1
                // with poster v1 turns img/lookbooks/a1.jpg into img/lookbooks/v1.jpg.
                imageUrl = builder.replace(
                        14,
                        builder.length,
                        content.videoPoster!! + ".jpg"
                ).toString()
            }

            binding.ivLbLandscape.load(imageUrl)
            binding.btnShop.setOnClickListener { onShopTheLookClicked(content) }
            binding.btnSignupNow.setOnClickListener { onSignUpNowClickClicked() }
            // A video item opens the video player; other content opens shop the look.
            itemView.setOnClickListener(LookbookItemClickListener(hasVideoPoster, this, content, 0))
        }
    }

    /**
     * Portrait counterpart of LookBookLandScapeHolder, applying the same image path, button
     * visibility and callback rules to the portrait views.
     */
    class LookBookPortraitHolder @SuppressLint("CheckResult") constructor(v: View, val onShopTheLookClicked: (LookBookModel.Content) -> Unit, val onSignUpNowClickClicked: () -> Unit) : RecyclerView.ViewHolder(v), KoinComponent {
        val binding = LookbookPortraitItemBinding.bind(itemView)
        val appConfig: Lazy<AppConfig> = inject()

        fun bind(content: LookBookModel.Content, isSignUpNowItem: Boolean) {
            val builder = StringBuilder(25)
            builder.append("img/lookbooks/")
            builder.append(content.image)
            builder.append(".jpg")
            var imageUrl = builder.toString()
            val hasVideoPoster = !TextUtils.isEmpty(content.videoPoster)

            binding.ivPlaybtnPortrait.visibility = if (hasVideoPoster) View.VISIBLE else View.GONE
            binding.btnShopPortrait.visibility = if (!content.isExternalLink && (isSignUpNowItem || hasVideoPoster || content.products.isEmpty()))  View.GONE else View.VISIBLE
            val externalLinkTitle = content.externalLinkTitle
            // As in the landscape holder, the text changes only for an external link whose title
            // is non-empty.
            if (!externalLinkTitle.isNullOrEmpty() && content.isExternalLink) binding.btnShopPortrait.text = externalLinkTitle
            binding.btnSignupNowPortrait.visibility = if (isSignUpNowItem) View.VISIBLE else View.GONE
            if (hasVideoPoster) {
                imageUrl = builder.replace(
                        14,
                        builder.length,
                        content.videoPoster!! + ".jpg"
                ).toString()
            }
            binding.ivLbPortrait.load(imageUrl)
            binding.btnShopPortrait.setOnClickListener { onShopTheLookClicked(content) }
            binding.btnSignupNowPortrait.setOnClickListener { onSignUpNowClickClicked() }
            // Passes 1 where the landscape holder passes 0, matching this holder's view type.
            itemView.setOnClickListener(LookbookItemClickListener(hasVideoPoster, this, content, 1))
        }
    }

    class CategoryItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemProductTileBinding.bind(itemView)

        /**
         * Wraps the product, its current adapter position, the adapter's shared swatch map and the
         * referral tracking data into tile data. The tile reaches the navigator only through a
         * weak reference.
         */
        fun bind(product: Product,
                 colorSwatchPosMap: MutableMap<Int, Pair<Int, List<Product>>>,
                 fragmentNavigator: ObservableFragmentNavigator,
                 refType: String?,
                 refId: String?) {
            binding.productTile.setData(ProductTileContract.ProductTileData(
                    product,
                    adapterPosition,
                    colorSwatchPosMap,
                    WeakReference(fragmentNavigator),
                    TrackingMetadata(
                            referralType = refType,
                            referralId = refId,
                            recommendationId = product.idRecommendation)
            ))
        }
    }

    class EmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        /**
         * View type for product tiles, alongside 0 for landscape and 1 for portrait.
         */
        const val CATEGORY_ITEM = 2
    }
}
