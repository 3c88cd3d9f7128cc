/*
 * Embeds the product detail screen as a fragment inside another screen rather than as its own
 * activity. newInstance packs the product id, tracking data, variations, UTM and lookbook data
 * into arguments. Lazy properties read them back on first use. onViewCreated passes them to a
 * ProductDetailFragment placed in this fragment's own child manager. The bottom navigation is
 * hidden while this fragment's view exists and shown again when the view is destroyed.
 */
package com.mobile.pomelo.v2.product.ui.productdetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.mobile.pomelo.domain.model.product.Variations
import com.mobile.pomelo.domain.model.tracking.LookbookMetaData
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.kmm.data.model.Utm
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.v2.product.R
import org.koin.android.ext.android.inject

class ProductDetailContainerFragment : Fragment(), FragmentNavigator {
    /**
     * Uses requireArguments, so reading it throws if the fragment was built without arguments. The
     * other properties just yield null.
     */
    val productId: Int by lazy { requireArguments().getInt("product_id") }
    val trackingMetadata: TrackingMetadata? by lazy {
        arguments?.getParcelable<TrackingMetadata>("tracking_metadata")
    }
    val utm: Utm? by lazy { arguments?.getParcelable<Utm>("utm") }
    /**
     * Never null when built through newInstance, which always stores a list, possibly empty.
     */
    val variations: ArrayList<Variations>? by lazy {
        arguments?.getParcelableArrayList<Variations>("variations")
    }
    val lookbookMetaData: LookbookMetaData? by lazy {
        arguments?.getParcelable<LookbookMetaData>("lookbook_metadata")
    }
    private val productDetailUtils: ProductDetailUtils by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses the activity's layout so the R.id.cl_fragment container exists inside this
        // fragment's view.
        return inflater.inflate(R.layout.activity_product_detail_v2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the call in onDestroyView. Removing either one leaves the bottom navigation
        // hidden or never hidden.
        productDetailUtils.setBottomNavigationVisibility(this, false)
        // On recreation the child manager restores the detail fragment itself, so it is only added
        // on first creation.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.cl_fragment,
                    ProductDetailFragment.newInstance(
                        productId = productId,
                        trackingMetadata = trackingMetadata,
                        variations = variations.orEmpty(),
                        lookbookMetadata = lookbookMetaData,
                        utm = utm
                    )
                )
                .commit()
        }
    }

    companion object {
        fun newInstance(
            productId: Int,
            metadata: TrackingMetadata? = null,
            variations: List<Variations> = listOf(),
            utm: Utm? = null,
            data: LookbookMetaData? = null,
        ): ProductDetailContainerFragment {
            return ProductDetailContainerFragment().apply {
                arguments = bundleOf(
                    "product_id" to productId,
                    "tracking_metadata" to metadata,
                    "variations" to ArrayList(variations),
                    "utm" to utm,
                    "lookbook_metadata" to data,
                )
            }
        }
    }

    override fun onDestroyView() {
        productDetailUtils.setBottomNavigationVisibility(this, true)
        super.onDestroyView()
    }

    override fun openFragment(event: OpenFragmentEvent) {
        // Goes through the parent fragment manager, not the child manager that holds the detail
        // fragment. A fragment added or swapped in here therefore sits in the parent's cl_fragment
        // container alongside or instead of this container. Adding to the back stack lets back
        // return to it.
        parentFragmentManager.beginTransaction().apply {
            if (event.isAddToBackStack) {
                addToBackStack(null)
            }
            if (event.isAddFragment) {
                add(
                        R.id.cl_fragment,
                        event.destinationFragment,
                        event.destinationFragment::class.java.name
                )
            } else {
                replace(
                        R.id.cl_fragment,
                        event.destinationFragment,
                        event.destinationFragment::class.java.name
                )
            }
            // Commits even after state is saved, so the transaction may be lost on restore instead
            // of throwing.
            commitAllowingStateLoss()
        }
    }

    override fun context(): Context {
        // Throws if called while the fragment is not attached.
        return requireContext()
    }
}
