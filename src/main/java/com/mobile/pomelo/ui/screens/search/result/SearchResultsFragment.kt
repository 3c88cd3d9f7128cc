/*
 * Shows a two-column product grid for either a "see more" list or a similar-products search,
 * depending on which parcelable event is found in the fragment arguments. The fragment is the view
 * side of a presenter pair. It attaches itself in onViewCreated and passes the event's data to the
 * presenter, and the presenter then drives the screen through showProducts, the loading, error and
 * no-result methods. Every activity result is re-emitted through a subject for resultObservable
 * subscribers, and a successful login result recreates the host activity. Methods that touch
 * binding expect a view to exist, because binding is only assigned in onCreateView.
 */
package com.mobile.pomelo.ui.screens.search.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.google.android.material.appbar.AppBarLayout
import com.mobile.pomelo.CommonFragmentProvider
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.base.presentation.noresults.NoResultsType
import com.mobile.pomelo.presentation.utils.fadeIn
import com.mobile.pomelo.presentation.utils.fadeOut
import com.mobile.pomelo.presentation.view.customViews.dialogs.PomeloAlertDialog
import com.mobile.pomelo.ui.screens.category.GridCategoryItemDecoration
import com.mobile.pomelo.ui.screens.pdp.RecommendedProductsRecycleAdapter
import com.mobile.pomelo.ui.screens.search.SearchActivity
import com.mobile.pomelo.ui.screens.search.SeeMoreProductEvent
import com.mobile.pomelo.ui.screens.search.SimilarProductEvent
import com.mobile.pomelo.ui.util.ActivityUtils
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.ui.util.ObservableFragmentNavigator
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.hideKeyboard
import com.mobile.pomelo.v1.presentation.databinding.FragmentSearchResultBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.getKoinScope
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED

class SearchResultsFragment :
    BaseFragment(),
    SearchResultsContract.View,
    ObservableFragmentNavigator {
    /**
     * The Koin lookup runs on first access only, and SYNCHRONIZED makes sure the initializer runs
     * once even if two threads reach it together.
     */
    val presenter by lazy(SYNCHRONIZED) { getKoinScope().get<SearchResultsContract.Presenter>() }

    /**
     * The key matches the extra that navigateToSearchSimilarProducts puts on the SearchActivity
     * intent. The value is null when the arguments are null or lack the key, and it is read once,
     * on first access.
     */
    private val similarProductEvent: SimilarProductEvent? by lazy {
        arguments?.getParcelable<SimilarProductEvent>("similar_product_event")
    }
    private val seeMoreProductEvent: SeeMoreProductEvent? by lazy {
        arguments?.getParcelable<SeeMoreProductEvent>("see_more_product_event")
    }

    private val bindingHolder = autoCleared<FragmentSearchResultBinding>()
    private var binding by bindingHolder

    /**
     * A PublishSubject does not replay, so a subscriber only sees results emitted after it
     * subscribed.
     */
    private val resultSubject = PublishSubject.create<Triple<Int, Int, Intent?>>()

    private val commonFragmentProvider: CommonFragmentProvider
        by lazy(SYNCHRONIZED) { getKoinScope().get<CommonFragmentProvider>() }

    override fun context(): Context =
        requireContext()

    override fun hideLoading() {
        with(binding.loading) {
            loadingView.clearAnimation()
            clLoadingContainer.fadeOut()
        }
    }

    override fun navigateToLogin(promptType: String) {
        val intent = Intent(activity, commonRouter.authenticationActivity)
        intent.putExtra("TYPE_PROMPT_LOCATION", promptType)
        // Request code 999 is the value onActivityResult checks to recreate the activity after
        // login.
        startActivityForResult(intent, 999)
    }

    override fun navigateToSearchSimilarProducts(productId: Int) {
        // A product id of 0 counts as no product, so nothing is launched.
        productId.takeIf { it != 0 }?.let {
            startActivity(
                Intent(requireContext(), SearchActivity::class.java).apply {
                    putExtra("similar_product_event", SimilarProductEvent(productId))
                    putExtra("SEARCH_TYPE", "similar")
                },
            )
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is emitted before the login check, so subscribers also see the 999 result
        // before the activity is recreated.
        resultSubject.onNext(Triple(requestCode, resultCode, data))
        // 999 is the login request started in navigateToLogin
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            activity?.recreate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means this creation restores earlier state, for example after a
        // configuration change, and the presenter is told so.
        presenter.setIsStateSaved(savedInstanceState != null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentSearchResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attachView in onViewCreated, so the presenter's view reference follows the
        // view's lifetime rather than the fragment's.
        presenter.detachView()
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row on return to the foreground. Nothing happens if showProducts has not
        // yet set an adapter.
        binding.rvListProducts.adapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)

        with(binding) {
            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
            with(rvListProducts) {
                velocityFactor = 0.7f

                val layoutManager =
                    GridLayoutManager(requireContext(), 2).apply {
                        spanSizeLookup =
                            object : GridLayoutManager.SpanSizeLookup() {
                                // Each item takes one of the two spans, so every row holds two
                                // products.
                                override fun getSpanSize(position: Int): Int = 1
                            }
                    }

                this.layoutManager = layoutManager

                // The span count passed here must match the 2 given to the GridLayoutManager, or
                // the spacing will not line up with the columns.
                addItemDecoration(
                    GridCategoryItemDecoration(
                        2,
                        resources.getDimension(com.mobile.pomelo.resources.R.dimen.category_items_spacing).toInt(),
                    ),
                )
            }
            when {
                // If both events are present, see-more wins. If neither is present, the title and
                // search icon stay as laid out and the presenter receives nothing to load.
                seeMoreProductEvent != null -> {
                    toolbarTitle.text = seeMoreProductEvent?.titleResult
                    ivSearch.apply {
                        setImageResource(com.mobile.pomelo.resources.R.drawable.icon_search)
                        setOnClickListener { showSearch() }
                    }
                    seeMoreProductEvent?.let { presenter.presentSeeMoreProduct(it.listProduct) }
                }
                similarProductEvent != null -> {
                    toolbarTitle.text = resources.getString(com.mobile.pomelo.resources.R.string.similar_products_title)
                    ivSearch.apply {
                        setImageResource(com.mobile.pomelo.resources.R.drawable.icon_search)
                        setOnClickListener { showSearch() }
                    }
                    similarProductEvent?.let { presenter.presentSimilarProducts(it) }
                }
            }
        }
    }

    override fun openFragment(event: OpenFragmentEvent) {
        val navigator =
            when {
                // A navigating parent fragment takes precedence over the activity. If neither
                // implements FragmentNavigator, the event is dropped.
                parentFragment is FragmentNavigator -> parentFragment as FragmentNavigator
                activity is FragmentNavigator -> activity as FragmentNavigator
                else -> null
            }
        navigator?.openFragment(event)
    }

    override fun resultObservable(): Observable<Triple<Int, Int, Intent?>> = resultSubject

    /**
     * A null message falls back to the generic something-wrong string.
     */
    override fun showError(errorMessage: String?) {
        PomeloAlertDialog.showErrorDialogMessage(
            requireContext(),
            errorMessage ?: getString(com.mobile.pomelo.resources.R.string.SOMETHING_WRONG),
        )
    }

    override fun showFallBackDialog(
        msg: String,
        fallBack: Boolean,
    ) {
        activity?.run {
            // No dialog is shown when the host is finishing, or when the fragment has no activity.
            if (isFinishing) return
            PomeloAlertDialog(requireContext())
                .withTitle(com.mobile.pomelo.resources.R.string.error_title_service_overloaded)
                .withMessage(msg)
                .withPositiveButton(com.mobile.pomelo.resources.R.string.error_try_again) {
                    // Only when fallBack is true does the positive button also navigate back.
                    if (fallBack) requireActivity().onBackPressed()
                }.show()
        }
    }

    override fun showInitialLoading(show: Boolean) {
        (view as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it, Fade()) }
        // The Fade transition started just above animates this swap between the shimmer
        // placeholder and the list. It is skipped when the root view is not a ViewGroup.
        with(binding) {
            if (show) {
                rvListProducts.visibility = View.GONE
                shimmerCategoryGrid.root.visibility = View.VISIBLE
            } else {
                rvListProducts.visibility = View.VISIBLE
                shimmerCategoryGrid.root.visibility = View.GONE
            }
        }
    }

    override fun showLoading() {
        with(binding.loading) {
            loadingView.playAnimation()
            clLoadingContainer.fadeIn()
        }
    }

    override fun showNoResultSearch() {
        with(binding) {
            val layoutParams = collapseLayout.layoutParams as? AppBarLayout.LayoutParams
            // Clearing the scroll flags keeps the collapsing toolbar fixed while the no-results
            // content shows. The params are assigned back so the view picks up the change.
            layoutParams?.scrollFlags = 0
            collapseLayout.layoutParams = layoutParams

            val seeMoreEvent = seeMoreProductEvent
            val similarEvent = similarProductEvent
            // The same precedence as in onViewCreated applies here. A null productId becomes 0
            // through orZero, so SeeMore(null id) yields SeeMore(0).
            val noResultType =
                when {
                    seeMoreEvent != null -> NoResultsType.SeeMore(seeMoreEvent.productId.orZero())
                    similarEvent != null -> NoResultsType.SimilarSearch(similarEvent.productId.orZero())
                    else -> NoResultsType.QuerySearch("") // No query string for these cases
                }

            // The no-results fragment goes into the fragmentNoResult container through the child
            // fragment manager, so it is scoped to this fragment.
            ActivityUtils.replaceFragmentToActivity(
                this@SearchResultsFragment.childFragmentManager,
                commonFragmentProvider.provideNoResultsFragment(noResultType),
                fragmentNoResult.id,
                true,
                true,
            )
        }
    }

    override fun showProducts(
        searchResults: List<Product>,
        numberOfStyle: Int,
    ) {
        // Get tracking metadata from the appropriate event
        val (refType, refId) =
            when {
                // This check runs in the opposite order to onViewCreated: similar comes first. For
                // a similar event with categoryId 42 the pair is ("category_similar_products",
                // "42"). For a see-more event it is the event's refType with its productId as
                // text.
                similarProductEvent != null -> {
                    "category_similar_products" to similarProductEvent?.categoryId?.toString()
                }
                // The event is a delegated property, so it cannot be smart-cast and needs ?.let.
                // The elvis below turns that nullable pair into (null, null).
                seeMoreProductEvent != null -> {
                    seeMoreProductEvent?.let { event ->
                        event.refType to event.productId?.toString()
                    }
                }
                else -> {
                    null to null
                }
            } ?: (null to null)

        // Each call replaces the adapter, so results are never appended. The fragment is passed
        // weakly, so the adapter does not keep it alive.
        binding.rvListProducts.adapter =
            RecommendedProductsRecycleAdapter(
                searchResults,
                WeakReference(this),
                null,
                null,
                true,
                TrackingMetadata(refType, refId),
            )
    }

    /**
     * Opens a plain search screen without event extras. The toolbar search icon calls this.
     */
    override fun showSearch() =
        startActivity(Intent(requireContext(), SearchActivity::class.java))

    override fun updateWishListItem() {
        // No item position is passed in, so every row is refreshed to reflect the wishlist change.
        binding.rvListProducts.adapter?.notifyDataSetChanged()
    }

    override fun targetFragment(): Fragment =
        this

    companion object {
        const val SEARCH_QUERY = "SEARCH_QUERY"

        /**
         * The bundle becomes the arguments that both event properties read. A null bundle means
         * neither event is set, so onViewCreated configures no content.
         */
        fun newInstance(b: Bundle?): SearchResultsFragment =
            SearchResultsFragment().apply { arguments = b }
    }
}
