/*
 * Shows personalized products in a two-column grid and serves as the view for a presenter fetched
 * from Koin with the fragment as parameter. onViewCreated wires the list and buttons, attaches the
 * view and requests products; the presenter then switches between shimmer, list and error layout
 * through the View callbacks until onDestroyView detaches it.
 */
package com.mobile.pomelo.ui.screens.justforyou

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.ui.util.ObservableFragmentNavigator
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.visible
import com.mobile.pomelo.v1.presentation.databinding.FragmentJustForYouBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

class JustForYouFragment : BaseFragment(), JustForYouContract.View, ObservableFragmentNavigator {

    /**
     * Returned as is by resultObservable; as a PublishSubject it replays nothing, so subscribers
     * only see emissions made after they subscribe.
     */
    private val resultSubject = PublishSubject.create<Triple<Int, Int, Intent?>>()

    override fun targetFragment(): Fragment {
        return this
    }

    override fun resultObservable(): Observable<Triple<Int, Int, Intent?>> {
        return resultSubject
    }

    companion object {
        const val EXTRA_TRACKING_METADATA = "tracking_metadata"

        /**
         * Fragment arguments survive system recreation, so the tracking metadata travels in the
         * bundle rather than in a field.
         */
        fun newInstance(trackingMetadata: TrackingMetadata): JustForYouFragment {
            val fragment = JustForYouFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_TRACKING_METADATA, trackingMetadata)
            fragment.arguments = args

            return fragment
        }
    }

    override fun context(): Context = requireContext()

    /**
     * Resolved on first access, normally in onViewCreated; passing this lets the presenter factory
     * receive the fragment as a parameter.
     */
    val presenter: JustForYouContract.Presenter
            by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                getKoinScope().get<JustForYouContract.Presenter> {
                    parametersOf(this)
                }
            }

    private var binding: FragmentJustForYouBinding by autoCleared()
    /**
     * Created once per fragment instance, so it outlives view recreation and is set on each new
     * RecyclerView in onViewCreated.
     */
    private val adapter: JustForYouFragmentAdapter by lazy {
        JustForYouFragmentAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentJustForYouBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching clears the presenter's subscriptions, so a load still in flight will not call
        // back into a destroyed binding.
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rv.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rv.adapter = adapter

        binding.btnTryAgain.setOnClickListener(JustForYouClickListener(this, 0))
        // Comes before getProducts because the presenter reports loading, products and errors to
        // the attached view.
        presenter.attachView(this)
        binding.toolbar.setNavigationOnClickListener(JustForYouClickListener(this, 1))
        presenter.getProducts()
    }

    override fun openFragment(event: OpenFragmentEvent) {
        // Prefers the parent fragment over the activity; if neither implements FragmentNavigator
        // the event is dropped.
        val navigator: FragmentNavigator? = if (parentFragment is FragmentNavigator) {
            parentFragment as FragmentNavigator
        } else if (activity is FragmentNavigator) {
            activity as FragmentNavigator
        } else {
            null
        }

        navigator?.openFragment(event)
    }

    override fun showLoading(loading: Boolean) {
        // Showing the shimmer hides the error layout and the list so a retry starts clean; hiding
        // it leaves them to showProducts or showError.
        if (loading) {
            binding.errorLayout.visibility = View.GONE
            binding.shimmerProducts.root.visibility = View.VISIBLE
            binding.rv.visibility = View.GONE
        } else {
            binding.shimmerProducts.root.visibility = View.GONE
        }
    }

    override fun showProducts(products: List<Product>) {
        adapter.items = products
        binding.rv.visibility = View.VISIBLE
    }

    override fun showError() {
        binding.shimmerProducts.root.visibility = View.GONE
        binding.rv.visible(false)
        binding.errorLayout.visible(true)
    }
}
