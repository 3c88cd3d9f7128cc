/*
 * Implements the product detail helpers against the hosting fragment's surroundings. It finds a
 * FragmentNavigator to push the size guide, toggles navigation on the landing activity, and builds
 * a share message with a short link before opening the system share chooser. Each helper does
 * nothing if the fragment lacks the needed host.
 */
package com.mobile.pomelo.v2.product.ui.productdetail

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.domain.model.product.ProductModel
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.presentation.view.controllers.landing.LandingPageActivity
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.screens.pdp.measurement.MeasurementGuideFragment
import com.mobile.pomelo.ui.util.DeepLinkUtils
import com.mobile.pomelo.ui.util.FragmentNavigator

class ProductDetailUtilsImpl(private val appConfig: AppConfig) : ProductDetailUtils {

    override fun openSizeGuideDetailsFragment(fragment: Fragment, isNewSizeGuide: Boolean) {
        // The parent fragment is preferred over the activity. If neither one is a
        // FragmentNavigator, the result is null and the size guide is not opened.
        val fragmentNavigator = when {
            fragment.parentFragment != null && fragment.parentFragment is FragmentNavigator ->
                fragment.parentFragment as FragmentNavigator
            fragment.activity != null && fragment.activity is FragmentNavigator ->
                fragment.activity as FragmentNavigator
            else -> null
        }

        // The guide is added on top of the current fragment and placed on the back stack, so Back
        // returns to the product detail.
        fragmentNavigator?.openFragment(
            OpenFragmentEvent(MeasurementGuideFragment.newInstance(isNewSizeGuide))
                .setAddFragment(true)
                .setAddToBackStack(true)
        )
    }

    override fun setBottomNavigationVisibility(fragment: Fragment, visible: Boolean) {
        // A safe cast is used, so hosts other than LandingPageActivity leave navigation unchanged.
        val landingPageActivity = fragment.activity as? LandingPageActivity
        landingPageActivity?.showNavigation(visible)
    }

    override fun shareProduct(fragment: Fragment, productModel: ProductModel) {
        // A detached fragment has no activity, and sharing then stops here.
        val context = fragment.activity ?: return
        // A null id becomes 0, giving the path "0.html".
        val productId = productModel.idProduct.orZero()
        val webLink = Uri.Builder().scheme("https").encodedAuthority(appConfig.baseEndpointWebsite).appendPath("$productId.html").build().toString()
        // The localized template takes the product name, and a null name is replaced by an empty
        // string.
        val shareMessage = String.format(context.getString(R.string.SOCIAL_SHARING), productModel.name ?: "")
        val branchObject = DeepLinkUtils.getProductShareData(productModel, webLink)
        // The second element of the returned triple creates the short URL, using the third element
        // as its input. The share intent is only started from inside this callback.
        branchObject.second.generateShortUrl(context, branchObject.third) { url, _ ->
            val shareIntent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "$shareMessage $url")
            context.startActivity(Intent.createChooser(shareIntent, null))
        }
    }
}
