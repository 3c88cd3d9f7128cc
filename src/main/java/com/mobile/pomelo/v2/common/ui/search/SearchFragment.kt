/*
 * Hosts the search screen in a fragment. Its arguments carry an optional hint and a reference-type
 * string. The view model is started with that hint, and each navigation effect it emits becomes a
 * call, made with this fragment, on SearchRouter or on the commonRouter from the base class.
 * Effects not matched in the handler are ignored.
 */
package com.mobile.pomelo.v2.common.ui.search

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.base.presentation.search.SearchViewAction
import com.mobile.pomelo.kmm.base.presentation.search.SearchViewEffect
import com.mobile.pomelo.kmm.base.presentation.search.SearchViewModel
import com.mobile.pomelo.kmm.data.analytics.RefType
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.search.compose.SearchScreen
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFragment : BaseComposeFragment() {

    private val viewModel by viewModel<SearchViewModel>()

    private val searchHint by lazy {
        arguments?.getString(ARG_SEARCH_HINT)
    }

    private val refType by lazy {
        // A missing argument yields an empty string rather than null, so the comparison below
        // needs no null check.
        arguments?.getString(ARG_SEARCH_REF_TYPE) ?: ""
    }

    private val refTypeEnum by lazy {
        // The argument is compared with a localized string resource, so a caller must pass that
        // exact resource text to get the search-tab value. Any other text, including the label in
        // another locale, gives the home-feed value.
        if (refType == getString(R.string.search_bar_categories)) {
            RefType.RECENTLY_VIEWED_SEARCH_TAB
        } else {
            RefType.RECENTLY_VIEWED_HOME_FEED
        }
    }

    private val searchRouter: SearchRouter by inject()

    /**
     * The view model receives Initialize with the hint, and the second lambda maps each emitted
     * effect to a navigation call.
     */
    override val composeView: @Composable () -> Unit = {
        PmlTheme {
            ViewModelContainer(
                viewModel,
                { SearchViewAction.Initialize(searchHint) },
                { effect ->
                    when (effect) {
                        is SearchViewEffect.ShowError -> showSnackbar(context, effect.ex)
                        is SearchViewEffect.OpenSearch -> {
                            searchRouter.openSearchResult(this@SearchFragment, query = effect.query)
                        }
                        is SearchViewEffect.OpenCategory -> {
                            searchRouter.openCategory(
                                this@SearchFragment,
                                id = effect.id,
                                trackingMetadata = effect.trackingMetadata
                            )
                        }
                        is SearchViewEffect.OpenProductDetail -> {
                            // Only the tile's id is passed on to open the detail page.
                            commonRouter.openProductDetailPage(this@SearchFragment, effect.productTileState.id)
                        }
                        SearchViewEffect.OpenRecentlyViewedProducts -> {
                            // Passes the enum derived from the ref-type argument.
                            commonRouter.openRecentlyViewedScreen(this@SearchFragment, refTypeEnum)
                        }
                        SearchViewEffect.OpenAtoZBrand -> {
                            searchRouter.openBrands(this@SearchFragment)
                        }
                        else -> Unit
                    }
                }
            ) {
                SearchScreen(state, dispatch)
            }
        }
    }

    companion object {
        private const val ARG_SEARCH_HINT = "ARG_SEARCH_HINT"
        private const val ARG_SEARCH_REF_TYPE = "ARG_SEARCH_REF_TYPE"

        /**
         * Sets the arguments that searchHint and refType read. refType is required, while a null
         * hint is passed unchanged to Initialize.
         */
        fun newInstance(searchHint: String? = null, refType: String) =
            SearchFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SEARCH_HINT, searchHint)
                    putString(ARG_SEARCH_REF_TYPE, refType)
                }
            }
    }
}
