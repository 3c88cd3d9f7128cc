/*
 * Backs a ViewPager with one inflated ItemBeetProductBinding page per list entry. replaceData
 * swaps the list. Because getItemPosition always returns POSITION_NONE, the pager rebuilds every
 * page after each change instead of keeping stale ones.
 */
package com.mobile.pomelo.ui.screens.campaign.beet.available

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.v1.presentation.databinding.ItemBeetProductBinding

/**
 * One page per colour of a beet product (lip stick, lip gloss); a tap on a page opens that colour.
 */
class ColorProductsPagerAdapter(
    private var products: List<Product?>,
    private val onProductClicked: (Product) -> Unit
) : PagerAdapter() {

    fun replaceData(products: List<Product?>) {
        this.products = products
        notifyDataSetChanged()
    }

    override fun getCount() = products.size

    /**
     * instantiateItem returns the page's root view as its key object, so an identity check is
     * enough here.
     */
    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemBeetProductBinding.inflate(LayoutInflater.from(container.context), container, false)
        // A null entry, meaning a colour the section lacks, still takes up a page but shows no
        // image and ignores taps.
        products[position]?.let { product ->
            binding.imageProduct.load(product.images?.cover.orEmpty())
            binding.root.setOnClickListener { onProductClicked(product) }
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun getItemPosition(item: Any) = POSITION_NONE
}
