package com.mobile.pomelo.ui.screens.lookbook.shop

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.Fade
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.base.BaseBottomSheetDialogFragment
import com.mobile.pomelo.ui.screens.category.GridCategoryItemDecoration
import com.mobile.pomelo.ui.screens.pdp.RecommendedProductsRecycleAdapter
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.ui.util.ObservableFragmentNavigator
import com.mobile.pomelo.v1.presentation.databinding.FragmentShopTheLookBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import org.koin.android.ext.android.inject

class ShopTheLookFragment : BaseBottomSheetDialogFragment(), ObservableFragmentNavigator, ShopTheLookContract.View {

	private var binding: FragmentShopTheLookBinding? = null
	/**
	 * Built lazily, so the fragment arguments are read at first use. Without tracking metadata it
	 * falls back to a default "lookbook_shop_look" metadata. The adapter holds the fragment only
	 * through a weak reference.
	 */
	private val shopTheLookAdapter: RecommendedProductsRecycleAdapter by lazy {
		val trackingMetadata: TrackingMetadata? = arguments?.getParcelable("tracking_metadata")
		RecommendedProductsRecycleAdapter(emptyList(), WeakReference(this), isShopTheLook = true, trackingMetadata = trackingMetadata ?: TrackingMetadata("lookbook_shop_look"))
	}

	private val presenter: ShopTheLookPresenter by inject()
	/**
	 * Re-emits every onActivityResult as a (requestCode, resultCode, data) triple to subscribers
	 * of resultObservable. Being a PublishSubject, it gives late subscribers no past results.
	 */
	private val activityResultSubject = PublishSubject.create<Triple<Int, Int, Intent?>>()

	override fun context(): Context = requireContext()
	override fun targetFragment(): Fragment {
		throw NotImplementedError()
	}

	override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		activityResultSubject.onNext(Triple(requestCode, resultCode, data))
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// Passes the theme from getTheme so the dialog takes the bottom sheet style.
		return BottomSheetDialog(requireContext(), theme)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = FragmentShopTheLookBinding.inflate(inflater, container, false)
		return binding?.root
	}

	override fun onDestroyView() {
		// The adapter is a fragment field and outlives the view, so it is detached from the
		// RecyclerView before the binding is released.
		binding?.rvShopTheLook?.adapter = null
		binding = null
		super.onDestroyView()
	}

	override fun onResume() {
		super.onResume()
		// Rebinds every row on resume, so rows reflect state that changed while the fragment was
		// paused.
		binding?.rvShopTheLook?.adapter?.notifyDataSetChanged()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Attached before refresh below, so the presenter's loading callbacks reach this view.
		presenter.attachView(this)
		binding?.run {
			rvShopTheLook.layoutManager = GridLayoutManager(requireContext(), 2)
			// The span count of 2 matches the grid layout manager above, with spacing taken from a
			// dimension resource.
			rvShopTheLook.addItemDecoration(GridCategoryItemDecoration(2, resources.getDimension(R.dimen.category_items_spacing).toInt()))
		}
		// Products passed in are shown at once, while a feed ID triggers a load. With neither
		// argument the grid stays empty.
		val products = arguments?.getParcelableArrayList<Product>("products") ?: listOf()
		val feedID = arguments?.getString("feed_id")
		binding?.rvShopTheLook?.adapter = shopTheLookAdapter
		showProducts(products)
		if (feedID != null) presenter.refresh(feedID)
	}

	override fun openFragment(event: OpenFragmentEvent) {
		(parentFragment as? FragmentNavigator ?: activity as? FragmentNavigator)?.openFragment(event)
		dismiss()
	}

	override fun resultObservable(): Observable<Triple<Int, Int, Intent?>> = activityResultSubject

	override fun showLoading(loading: Boolean) {
		binding?.run {
			// Fades between the shimmer placeholder and the grid.
			TransitionManager.beginDelayedTransition(clShopTheLook, Fade())
			if (loading) {
				shimmerProducts.visibility = View.VISIBLE
				rvShopTheLook.visibility = View.GONE
			} else {
				shimmerProducts.visibility = View.GONE
				rvShopTheLook.visibility = View.VISIBLE
			}
		}
	}

	override fun showProducts(products: List<Product>) {
		shopTheLookAdapter.update(products)
	}

	override fun showError() {
		binding?.let {
			// Hides both the shimmer and the grid, so the sheet shows no products after a failure.
			TransitionManager.beginDelayedTransition(it.clShopTheLook)
			it.shimmerProducts.visibility = View.GONE
			it.rvShopTheLook.visibility = View.GONE
		}
	}

	companion object {
		fun newInstance(products: List<Product>, trackingMetadata: TrackingMetadata? = null): ShopTheLookFragment {
			return ShopTheLookFragment().apply {
				arguments = Bundle().apply {
					// The cast requires the caller to pass an ArrayList. Any other List
					// implementation throws ClassCastException here.
					putParcelableArrayList("products", products as ArrayList<Product>)
					putParcelable("tracking_metadata", trackingMetadata)
				}
			}
		}

		/**
		 * Only the feed ID is stored; the presenter fetches the products once the view is created.
		 */
		fun newInstance(feedId: String, trackingMetadata: TrackingMetadata? = null): ShopTheLookFragment {
			return ShopTheLookFragment().apply {
				arguments = Bundle().apply {
					putString("feed_id", feedId)
					putParcelable("tracking_metadata", trackingMetadata)
				}
			}
		}
	}
}
