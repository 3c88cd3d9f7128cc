/*
 * Implements the shared screen factory by building each fragment with the arguments it expects.
 * Some fragments are created directly with an arguments bundle filled by bundleOf, and others
 * through the fragment's own newInstance. No state is held, so one instance serves every caller.
 */
package com.mobile.pomelo

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.mobile.pomelo.domain.model.product.ProductAddToBag
import com.mobile.pomelo.domain.model.tracking.LookbookMetaData
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.base.presentation.noresults.NoResultsType
import com.mobile.pomelo.ui.util.Source
import com.mobile.pomelo.v2.common.ui.addtobag.AddToBagFragment
import com.mobile.pomelo.v2.common.ui.address.book.AddressBookFragment
import com.mobile.pomelo.v2.common.ui.noresults.NoResultsFragment
import com.mobile.pomelo.v2.common.ui.search.SearchFragment
import com.mobile.pomelo.v2.product.ui.productdetail.ProductDetailContainerFragment
import com.mobile.pomelo.v2.profile.ui.creditcards.CreditCardListFragment
import com.mobile.pomelo.v2.profile.ui.customersupport.ProfileCustomerSupportFragment
import com.mobile.pomelo.v2.profile.ui.profiletabcontainer.ProfileTabContainerFragment
import com.mobile.pomelo.v2.promptpay.QRPromptPayFragment

/** The screens that several modules open, each with the arguments it reads. */
class CommonFragmentProviderImpl : CommonFragmentProvider {
    override fun provideAddressBookFragment(source: Source, isDonateV2Enabled: Boolean): Fragment =
        AddressBookFragment().apply {
            // bundleOf throws IllegalArgumentException for a value type it cannot store, so Source
            // must be a type it accepts, such as Parcelable, Serializable or an enum. The donate
            // flag is stored under the postcode-check key.
            arguments = bundleOf(
                AddressBookFragment.EXTRA_SOURCE to source,
                AddressBookFragment.EXTRA_CHECK_POSTCODE to isDonateV2Enabled
            )
        }

    override fun provideCreditCardListFragment(
        source: Source,
        isPickupCardConfirmation: Boolean,
        isTTBOrderAtStore: Boolean,
    ): Fragment = CreditCardListFragment().apply {
        // The source sits under the literal key "source" rather than under a constant of
        // CreditCardListFragment, so the fragment has to read exactly that string.
        arguments = bundleOf(
            "source" to source,
            CreditCardListFragment.ARG_IS_PICKUP_CARD_CONFIRMATION to isPickupCardConfirmation,
            CreditCardListFragment.IS_TTB_ORDER_AT_STORE to isTTBOrderAtStore
        )
    }

    /**
     * Fragments built through newInstance fill their own arguments, and nothing is added to them
     * here.
     */
    override fun provideNoResultsFragment(type: NoResultsType): Fragment = NoResultsFragment.newInstance(type)

    override fun provideAddToBagFragment(product: ProductAddToBag): Fragment = AddToBagFragment().apply {
        arguments = bundleOf(AddToBagFragment.ARG_PRODUCT_ADD_TO_BAG to product)
    }

    override fun provideSearchFragment(searchHint: String?, searchRefType: String): Fragment =
        SearchFragment.newInstance(searchHint, searchRefType)

    override fun provideCustomerSupportFragment(): Fragment = ProfileCustomerSupportFragment()

    override fun provideQRCodeFragment(qrCode: String, orderId: Int, isActive: Boolean): Fragment =
        QRPromptPayFragment.newInstance(qrCode, orderId, isActive)

    /**
     * The deep-link data is passed by the parameter name data, while the tracking metadata goes
     * positionally as the second argument.
     */
    override fun provideProductDetailContainerFragment(
        prodId: Int,
        trackingMetadata: TrackingMetadata?,
        deepLinkData: LookbookMetaData?,
    ): Fragment = ProductDetailContainerFragment.newInstance(prodId, trackingMetadata, data = deepLinkData)

    override fun provideProfileTabFragment(): Fragment = ProfileTabContainerFragment()
}
