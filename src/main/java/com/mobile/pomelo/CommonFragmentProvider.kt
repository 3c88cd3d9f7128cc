/*
 * Declares factories for screens shared across modules. Each returns a plain Fragment, so callers
 * depend on this interface rather than on the fragment classes. The default argument values
 * declared here are the ones callers get through any implementation, because Kotlin overrides
 * cannot declare their own.
 */
package com.mobile.pomelo

import androidx.fragment.app.Fragment
import com.mobile.pomelo.domain.model.product.ProductAddToBag
import com.mobile.pomelo.domain.model.tracking.LookbookMetaData
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.base.presentation.noresults.NoResultsType
import com.mobile.pomelo.ui.util.Source

/**
 * Builds the screens that several modules open, so that a module need not know the others'
 * fragment classes.
 */
interface CommonFragmentProvider {
    fun provideAddressBookFragment(source: Source, isDonateV2Enabled: Boolean = false): Fragment

    /**
     * Both flags are false unless the caller passes them.
     */
    fun provideCreditCardListFragment(
        source: Source,
        isPickupCardConfirmation: Boolean = false,
        isTTBOrderAtStore: Boolean = false,
    ): Fragment

    fun provideNoResultsFragment(type: NoResultsType): Fragment

    fun provideAddToBagFragment(product: ProductAddToBag): Fragment

    fun provideSearchFragment(searchHint: String?, searchRefType: String): Fragment

    fun provideCustomerSupportFragment(): Fragment

    fun provideQRCodeFragment(qrCode: String, orderId: Int, isActive: Boolean): Fragment

    /**
     * Tracking metadata and deep-link data are optional and default to null.
     */
    fun provideProductDetailContainerFragment(
        prodId: Int,
        trackingMetadata: TrackingMetadata? = null,
        deepLinkData: LookbookMetaData? = null,
    ): Fragment

    fun provideProfileTabFragment(): Fragment
}
