/*
 * Runs the search screen as one container, cl_fragment, whose fragments are swapped in place. On
 * first creation, onCreate reads the intent extras and picks the starting fragment: a category by
 * id, a results list, a prefilled query screen, or a search fragment from the provider. After
 * that, fragments change through replaceFragment, navigateToSearch and openFragment. onBackPressed
 * hides the loading overlay, then decides what back does based on the fragment now in the
 * container.
 */
package com.mobile.pomelo.ui.screens.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mobile.pomelo.CommonFragmentProvider
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.mobile.pomelo.presentation.view.base.baseInterface.BackButtonSupportFragment
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.base.BaseActivity
import com.mobile.pomelo.ui.screens.category.CategoryDetailsNavigator
import com.mobile.pomelo.ui.screens.search.query.SearchQueryFragment
import com.mobile.pomelo.ui.screens.search.result.SearchResultsFragment
import com.mobile.pomelo.ui.util.ActivityUtils
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.v1.presentation.R as PresentationR
import com.mobile.pomelo.v1.presentation.databinding.ActivitySearchBinding
import org.koin.android.ext.android.inject

@ExcludeFromJacocoGeneratedReport
class SearchActivity : BaseActivity(), FragmentNavigator {
    /**
     * Set in onCreate and read by onBackPressed, so back handling needs onCreate to have run
     * first.
     */
    private lateinit var binding: ActivitySearchBinding

    val commonFragmentProvider by inject<CommonFragmentProvider>()

    val categoryNavigator: CategoryDetailsNavigator by inject()

    fun replaceFragment(
        fragment: Fragment,
        addToBackStack: Boolean,
    ) {
        ActivityUtils.replaceFragmentToActivity(supportFragmentManager, fragment, PresentationR.id.cl_fragment, addToBackStack, true)
    }

    override fun context(): SearchActivity = this

    fun navigateToSearch(query: String) {
        // This is added to the back stack, so back returns to the fragment that was showing
        // before.
        replaceFragment(SearchQueryFragment.newInstance(query), true)
    }

    override fun onBackPressed() {
        // Clears the overlay before dispatching, so it does not stay over whichever fragment is
        // shown next.
        if (binding.loadingLayout.visibility == View.VISIBLE) {
            binding.loadingLayout.visibility = View.GONE
        }
        when (val fragment = supportFragmentManager.findFragmentById(binding.clFragment.id)) {
            is SearchResultsFragment -> {
                // A results fragment with an empty back stack is the screen's root, so back closes
                // the activity. Otherwise the newest entry is popped inclusively by its id: with 2
                // entries, entry 1 is undone.
                if (supportFragmentManager.backStackEntryCount == 0) {
                    finish()
                } else {
                    supportFragmentManager.popBackStack(
                        supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1).id,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE,
                    )
                }
            }
            is BackButtonSupportFragment -> {
                // A fragment returns true when it handled back itself; false falls through to the
                // default behaviour.
                if (!fragment.onBackPressed()) {
                    super.onBackPressed()
                }
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After recreation the fragment manager restores the container itself, so building a
        // fragment again would stack a duplicate.
        if (savedInstanceState == null) {
            val extras = intent?.extras
            if (extras != null && extras.containsKey(SEARCH_TYPE)) {
                when (extras.getString(SEARCH_TYPE)) {
                    TYPE_SEARCH_BY_CATEGORY_ID -> {
                        // A missing categoryId extra becomes 0.
                        categoryNavigator.openCategory(
                            fragmentNavigator = this,
                            id = intent.getIntExtra("categoryId", 0),
                            categoryFilter = null,
                            trackingMetadata = intent.getParcelableExtra<TrackingMetadata>("eventViewedListProduct"),
                        )
                    }
                    else -> {
                        // A missing or empty query opens results built from all the extras; a
                        // non-empty query opens the query screen prefilled with it.
                        if (intent.getStringExtra("query").isNullOrEmpty()) {
                            replaceFragment(SearchResultsFragment.newInstance(intent.extras ?: Bundle()), false)
                        } else {
                            replaceFragment(SearchQueryFragment.newInstance(intent.getStringExtra("query") ?: ""), false)
                        }
                    }
                }
            } else {
                // Without SEARCH_TYPE, which is what getIntent produces, the provider's search
                // fragment is used, and a missing ref type falls back to the categories string
                // resource.
                replaceFragment(
                    commonFragmentProvider.provideSearchFragment(
                        searchHint = intent?.getStringExtra(EXTRA_SEARCH_HINT),
                        searchRefType = intent?.getStringExtra(SEARCH_REF_TYPE) ?: getString(R.string.search_bar_categories),
                    ),
                    false,
                )
            }
        }
    }

    override fun openFragment(event: OpenFragmentEvent) {
        val transaction = supportFragmentManager.beginTransaction()
        // The first fragment (a category opened by its id) is the screen's root, kept off the back
        // stack, so back from it closes the screen (not a blank page). Unnamed entry, so it is
        // popped by order rather than by name.
        if (event.isAddToBackStack && supportFragmentManager.findFragmentById(PresentationR.id.cl_fragment) != null) {
            transaction.addToBackStack(null)
        }
        // Add keeps the current fragment alive underneath; replace removes it. Both tag the
        // fragment with its class name.
        if (event.isAddFragment) {
            transaction.add(PresentationR.id.cl_fragment, event.destinationFragment, event.destinationFragment.javaClass.name)
        } else {
            transaction.replace(PresentationR.id.cl_fragment, event.destinationFragment, event.destinationFragment.javaClass.name)
        }
        // The commit goes through even after state is saved, but the change can be lost if the
        // activity is later restored.
        transaction.commitAllowingStateLoss()
    }

    /**
     * These are intent extra keys and SEARCH_TYPE values. Only the category value gets its own
     * branch in onCreate, and any other value takes the query or results path.
     */
    companion object {
        const val TYPE_SEARCH_BY_CATEGORY_ID = "category"
        const val TYPE_SEE_MORE_PRODUCT = "see_more"
        const val TYPE_SIMILAR_PRODUCT = "similar"
        const val SIMILAR_PRODUCT_EVENT = "similar_product_event"
        const val SEE_MORE_PRODUCT_EVENT = "see_more_product_event"
        const val SEARCH_TYPE = "SEARCH_TYPE"
        const val EXTRA_SEARCH_HINT = "EXTRA_SEARCH_HINT"
        const val SEARCH_REF_TYPE = "SEARCH_REF_TYPE"

        /**
         * Puts no SEARCH_TYPE, so onCreate takes the provider branch. A null hint is stored as a
         * null extra and reads back as null.
         */
        fun getIntent(
            context: Context,
            searchHint: String? = null,
            searchRefType: String,
        ): Intent =
            Intent(context, SearchActivity::class.java).apply {
                this.putExtra(EXTRA_SEARCH_HINT, searchHint)
                this.putExtra(SEARCH_REF_TYPE, searchRefType)
            }
    }
}
