/*
 * Provides a list-style product tile that adds an add-to-bag button and a "see similar" button on
 * top of the shared base tile. The init block inflates the extra layout into this view before
 * calling onInflated(). showLoading and showProduct first run the base behaviour and then update
 * the extra buttons.
 */
package com.mobile.pomelo.ui.screens.product.tile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.v1.presentation.databinding.LayoutProductTileExtendedBinding

class ProductTileExtendedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProductTileBaseLayout(context, attrs, defStyleAttr) {

    private val binding2: LayoutProductTileExtendedBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding2 = LayoutProductTileExtendedBinding.inflate(inflater, this, true)
        onInflated()
    }

    override val refLayout: String = "list"

    /**
     * Both extra buttons are disabled while loading, so no presenter action can start until
     * loading ends.
     */
    override fun showLoading(show: Boolean) {
        super.showLoading(show)
        binding2.btnAddToBag.isEnabled = !show
        binding2.btnSeeSimilar.isEnabled = !show
    }

    override fun showProduct(product: Product) {
        super.showProduct(product)
        binding2.btnAddToBag.visibility = View.VISIBLE

        // A null category passes both exclusion checks, because null is not in either list; remote
        // config must also enable the feature.
        if (product.category?.categoryId !in excludedCategoryIds &&
            product.category?.categoryDefault !in excludedCategoryNames &&
            remoteConfig.isSimilarProductEnabled()
        ) {
            binding2.btnSeeSimilar.visibility = View.VISIBLE
            binding2.btnSeeSimilar.setOnClickListener { presenter.onSimilarClicked() }
        } else {
            binding2.btnSeeSimilar.visibility = View.GONE
        }

        // Only an explicit isSoldOut of false gives "add to bag"; a missing stock or a null flag
        // counts as sold out and shows "notify me".
        val notifyMe = product.stock?.isSoldOut != false
        if (notifyMe) {
            binding2.btnAddToBag.text = resources.getString(R.string.cta_notify_me)
        } else {
            binding2.btnAddToBag.text = resources.getString(R.string.ADD_TO_BAG)
        }

        // The listener captures notifyMe, so the presenter is told which action the label showed
        // when the product was bound.
        binding2.btnAddToBag.setOnClickListener { presenter.onAddToBagClicked(notifyMe) }
    }

    companion object {
        val excludedCategoryIds = listOf(1214, 1448)
        val excludedCategoryNames = listOf("Beauty", "BEET BY POMELO")
    }

}
