/*
 * Shows the results of a product search query in a two-column grid, with a filters drawer, a
 * quick-size bar, and empty, error and no-results states. The fragment is a passive view: it
 * attaches itself to an injected presenter in onViewCreated and forwards user actions such as
 * quick-size clicks, filter selections and scrolling to the end. The presenter answers through the
 * show* methods, which update the binding. The query travels in the "EXTRA_QUERY" argument and is
 * read again from there whenever it is needed. If the app language changed while the fragment was
 * away, onStart swaps it for a fresh instance with the same query.
 */
package com.mobile.pomelo.ui.screens.search.query

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.google.android.material.appbar.AppBarLayout
import com.mobile.pomelo.CommonFragmentProvider
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.category.Filters
import com.mobile.pomelo.domain.model.filters.ProductFilters
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.kmm.base.presentation.noresults.NoResultsType
import com.mobile.pomelo.presentation.utils.LanguageHelper
import com.mobile.pomelo.presentation.utils.showSnackBar
import com.mobile.pomelo.presentation.view.base.baseInterface.BackButtonSupportFragment
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.base.LoadingAdapter
import com.mobile.pomelo.ui.base.SpanSizeHandler
import com.mobile.pomelo.ui.screens.category.GridCategoryItemDecoration
import com.mobile.pomelo.ui.screens.filters.FiltersFragment
import com.mobile.pomelo.ui.screens.filters.FiltersSelectedListener
import com.mobile.pomelo.ui.screens.filters.FiltersUpdatedListener
import com.mobile.pomelo.ui.screens.search.SearchActivity
import com.mobile.pomelo.ui.util.ActivityUtils
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.ui.util.ObservableFragmentNavigator
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.onLastPositionReached
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.v1.presentation.R as PresentationR
import com.mobile.pomelo.v1.presentation.databinding.FragmentSearchQueryBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SearchQueryFragment : BaseFragment(), SearchQueryContract.View, FiltersSelectedListener, BackButtonSupportFragment, ObservableFragmentNavigator {

    /**
     * A PublishSubject replays nothing, so subscribers only receive activity results delivered
     * after they subscribe.
     */
    private val resultSubject: PublishSubject<Triple<Int, Int, Intent?>> = PublishSubject.create()
    override fun resultObservable(): Observable<Triple<Int, Int, Intent?>> {
        return resultSubject
    }

    /**
     * The language in effect when the fragment was created, or restored from saved state; onStart
     * compares it with the current language.
     */
    private var language: String? = null
    //region injections
    private val searchAdapter: SearchQueryAdapter by lazy {
        SearchQueryAdapter(this)
    }

    private val quickSizesAdapter: SearchQueryQuickSizesAdapter by lazy {
        // Because this is lazy, the presenter is resolved only when the adapter is first used,
        // which happens after the fragment is attached.
        SearchQueryQuickSizesAdapter(presenter::onQuickSizeClicked)
    }

    /**
     * Koin builds the presenter with a ViewModel taken from this fragment's ViewModelProvider, so
     * state kept in that ViewModel survives configuration changes.
     */
    val presenter: SearchQueryContract.Presenter by inject(
        parameters = {parametersOf(ViewModelProvider(this).get(SearchQueryPresenter.SearchQueryViewModel::class.java))}
    )

    private val commonFragmentProvider: CommonFragmentProvider by inject()

    override fun context(): Context {
        return requireContext()
    }

    override fun targetFragment(): Fragment {
        return this
    }
    //endregion

    //region views
    private var binding by autoCleared<FragmentSearchQueryBinding>()
    //endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded whatever its request code, so subscribers must filter on the
        // first element of the triple.
        resultSubject.onNext(Triple(requestCode, resultCode, data))
    }

    override fun onBackPressed(): Boolean {
        // Back is consumed only to close an open drawer; returning false lets the host handle it.
        return if (binding.drawerLayout.isOpen) {
            binding.drawerLayout.close()
            true
        } else false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved value takes priority over the current language, so a language change made
        // while this fragment was in the background is still detected in onStart.
        language = savedInstanceState?.getString("STATE_LANG", null) ?: LanguageHelper.getLanguage(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        binding = FragmentSearchQueryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The view is detached before super, so the presenter stops calling show* methods before
        // autoCleared drops the binding.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onFiltersSelected(selected: ProductFilters) {
        presenter.onFiltersSelected(selected)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("STATE_LANG", language)
    }

    override fun onStart() {
        super.onStart()

        if (LanguageHelper.getLanguage(requireContext()) != language) {
            // This fragment is popped and reopened with the same query, so the screen is rebuilt
            // in the new language. If neither the parent fragment nor the activity is a
            // FragmentNavigator, only the pop happens.
            parentFragmentManager.popBackStack()

            val parentNavigator = parentFragment as? FragmentNavigator ?:
                    activity as? FragmentNavigator

            parentNavigator?.apply {
                val query = arguments?.getString("EXTRA_QUERY") ?: DEFAULT_QUERY
                openFragment(
                        OpenFragmentEvent(
                                newInstance(query)
                        )
                )
            }
        } else {
            // Rebinds the visible rows so they pick up changes made while the fragment was
            // stopped.
            searchAdapter.notifyDataSetChanged()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val query = arguments?.getString("EXTRA_QUERY") ?: DEFAULT_QUERY

        // The FiltersFragment is added only when the container is empty, so an instance restored
        // after recreation is kept rather than duplicated. The immediate commit makes it findable
        // right away by showFilters.
        if (childFragmentManager.findFragmentById(PresentationR.id.filters_container) == null) {
            childFragmentManager.beginTransaction()
                    .replace(PresentationR.id.filters_container,
                            FiltersFragment.newInstance(query = query)
                    )
                    .commitNowAllowingStateLoss()
        }


        with(binding) {
            toolbar.setNavigationOnClickListener { requireActivity().finish() }
            productsList.apply {
                layoutManager = GridLayoutManager(this@SearchQueryFragment.context, SPAN_COUNT).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // Each row's width is taken from the adapter when it implements
                        // SpanSizeHandler; otherwise every item takes 1 of the 2 spans, which puts
                        // two products per row.
                        override fun getSpanSize(position: Int): Int {
                            val handler = productsList.adapter as? SpanSizeHandler
                            return handler?.getSpanSize(position, SPAN_COUNT) ?: 1
                        }

                    }
                }
            }

            // This setup runs once per RecyclerView, so the load-more listener and spacing
            // decoration are not stacked if this code runs again on the same view.
            if (productsList.adapter == null) {
                productsList.adapter = LoadingAdapter(searchAdapter)
                // Asks the presenter for the next page when onLastPositionReached, given 7,
                // reports that the end of the list is near.
                productsList.onLastPositionReached(7) {
                    presenter.loadMore()
                }
                productsList.addItemDecoration(
                        GridCategoryItemDecoration(
                                columnCount = SPAN_COUNT,
                                spacing = resources.getDimension(R.dimen.category_items_spacing).toInt()
                        )
                )
            }

            if (barList.adapter == null) {
                barList.adapter = quickSizesAdapter
            }

            filterBadge.onThrottleClick {
                drawerLayout.open()
            }

            searchIcon.onThrottleClick {
                startActivity(Intent(requireContext(), SearchActivity::class.java))
            }
        }

        presenter.attachView(this)
        // Posting defers the first load until the view is attached. The fallback "0" matches
        // DEFAULT_QUERY, and the true flag is passed with the query to the presenter's refresh.
        view.post {
            val text = arguments?.getString("EXTRA_QUERY") ?: "0"
            binding.toolbarTitle.setText(text)
            presenter.refresh(text, true)
        }


    }

    override fun openFragment(event: OpenFragmentEvent) {
        // Navigation goes to the nearest FragmentNavigator, trying the parent fragment first and
        // then the activity; if neither exists, the event is dropped.
        val parentNavigator = parentFragment as? FragmentNavigator ?:
        activity as? FragmentNavigator
        parentNavigator?.openFragment(event)
    }

    override fun showError(message: String) {
        view?.showSnackBar(message)
    }

    override fun showErrorPage() {
        with(binding) {
            // INVISIBLE keeps the list's layout space, while the empty layout is removed with
            // GONE.
            productsList.visibility = View.INVISIBLE
            emptyLayout.visibility = View.GONE
            errorText.visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showFilters(totalHits: Int, filters: Filters, selectedFilters: ProductFilters) {
        val filtersCount = selectedFilters.count()
        // The badge shows how many filters are selected, as counted by ProductFilters.count().
        binding.filterBadge.showFilterCount(filtersCount)
        searchAdapter.setStylesCount(totalHits)
        quickSizesAdapter.updateQuickSizesSelected(selectedFilters.sizes)

        // The safe cast turns a missing or non-listening fragment into a no-op.
        childFragmentManager.findFragmentById(PresentationR.id.filters_container).let {
            (it as? FiltersUpdatedListener)?.onFiltersUpdated(filters, selectedFilters, totalHits)
        }
    }

    override fun showNoResults() {
        with(binding) {
            filtersLayout.visibility = View.GONE
            shimmerCategoryGrid.root.visibility = View.GONE
            // The end-edge drawer is locked closed so filters cannot be opened with no results.
            // Setting the scroll flags to 0 stops the collapsing toolbar from scrolling away.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END)
            val params = collapsingLayout.layoutParams as? AppBarLayout.LayoutParams
            params?.scrollFlags = 0
            collapsingLayout.layoutParams = params

            // The no-results fragment is given the raw query, or "" if there is none, rather than
            // the "0" default used elsewhere.
            ActivityUtils.replaceFragmentToActivity(
                    childFragmentManager,
                    commonFragmentProvider.provideNoResultsFragment(
                        type = NoResultsType.QuerySearch(
                            arguments?.getString("EXTRA_QUERY") ?: ""
                        )
                    ),
                    fragmentNoResult.id,
                    false,
                    true
            )
        }

    }

    override fun showPaginationLoading(loading: Boolean) {
        with(binding) {
            (productsList.adapter as? LoadingAdapter<*>)?.isLoading = loading
        }
    }

    override fun showProductLoading(loading: Boolean) {
        with(binding) {
            fun action() {
                TransitionManager.beginDelayedTransition(mainContent, Fade())
                if (loading) shimmerCategoryGrid.root.visibility = View.VISIBLE
                else shimmerCategoryGrid.root.visibility = View.GONE
            }

            if (loading) {
                action()
            } else {
                // The shimmer appears at once but is hidden after 300 ms; if the view is gone by
                // then, nothing is posted.
                view?.postDelayed({action()}, 300)
            }
        }
    }

    override fun showProducts(products: List<Product>, append: Boolean, scrollToTop: Boolean, query: String) {
        with(binding) {
            filtersLayout.visibility = View.VISIBLE
            productsList.visibility = View.VISIBLE
            emptyLayout.visibility = View.GONE
            errorText.visibility = View.GONE
            // The "search" label and the query are passed along with the products so the adapter
            // can attribute them.
            searchAdapter.update(products, append, "search", query)

            // The empty placeholder appears only on a fresh, empty first page. An empty appended
            // page leaves the existing items on screen.
            if (!append && products.isEmpty()) {
                emptyLayout.visibility = View.VISIBLE
            }

            // Jumping to position 0 is left to the presenter, for example after the filters
            // change.
            if (scrollToTop) productsList.scrollToPosition(0)
        }
    }

    override fun showQuickSizes(quickSizes: List<Filters.Sizes>) {
        quickSizesAdapter.updateQuickSizes(quickSizes)
    }

    override fun showSelectedQuickSizes(quickSizes: Set<Filters.Sizes>) {
        quickSizesAdapter.updateQuickSizesSelected(quickSizes)
    }

    companion object {

        private const val SPAN_COUNT = 2
        const val DEFAULT_QUERY = "0"

        /**
         * The query is stored in arguments so it survives recreation; onViewCreated and onStart
         * read it back from there.
         */
        fun newInstance(query: String): SearchQueryFragment {
            return SearchQueryFragment().apply {
                arguments = Bundle().apply {
                    putString("EXTRA_QUERY", query)
                }
            }
        }
    }
}
