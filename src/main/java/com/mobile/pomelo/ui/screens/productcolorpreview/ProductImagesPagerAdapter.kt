/*
 * Builds one page per colour alternative for a ViewPager. Each page is an inflated image view
 * showing the cover image, and tapping it reports that alternative's product id. replaceData swaps
 * the list and asks the pager to rebuild its pages.
 */
package com.mobile.pomelo.ui.screens.productcolorpreview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.v1.presentation.databinding.ItemProductColorPreviewImageBinding

class ProductImagesPagerAdapter(
    private var productAlternatives: List<Product>,
    private val onProductImageClicked: (productId: Int?) -> Unit
) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, anyObject: Any) {
        container.removeView(anyObject as View)
    }

    override fun getCount(): Int {
        return productAlternatives.size
    }

    /**
     * Returning POSITION_NONE for every page makes notifyDataSetChanged discard and re-instantiate
     * all pages, so replaced data is always redrawn.
     */
    override fun getItemPosition(anyObject: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val binding = ItemProductColorPreviewImageBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )
        binding.apply {
            with(imageProduct) {
                // The click listener is set only when the alternative has a product id, so pages
                // without one ignore taps.
                productAlternatives[position].productId?.toInt()?.let { productId ->
                    setOnClickListener { onProductImageClicked(productId) }
                }
                productAlternatives[position].images?.cover?.let { coverUrl ->
                    load(coverUrl)
                }
            }
        }


        container.addView(binding.root)
        // The root view itself serves as the page key, which is why isViewFromObject compares by
        // equality and destroyItem casts it back to View.
        return binding.root
    }

    override fun isViewFromObject(view: View, anyObject: Any): Boolean {
        return view == anyObject
    }

    fun replaceData(productAlternatives: List<Product>) {
        this.productAlternatives = productAlternatives
        notifyDataSetChanged()
    }
}
