/*
 * Shows a Compose screen for a search query that returned nothing, and turns the screen's view
 * model output into navigation. The query travels from newInstance through the fragment arguments
 * into the view model's Initialize action. The view model's one-off effects are mapped to router
 * calls or a snackbar. State is rendered by SearchNoResultsScreen, which sends user actions back
 * through dispatch.
 */
package com.mobile.pomelo.v2.common.ui.searchnoresults

import com.mobile.pomelo.v2.common.ui.searchnoresults.compose.SearchNoResultsScreen
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.mobile.pomelo.kmm.base.presentation.searchnoresults.SearchNoResultsViewAction
import com.mobile.pomelo.kmm.base.presentation.searchnoresults.SearchNoResultsViewEffect
import com.mobile.pomelo.kmm.base.presentation.searchnoresults.SearchNoResultsViewModel
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.search.SearchRouter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchNoResultsFragment : BaseComposeFragment() {
    /**
     * Reads the "query" argument once, on first access, and caches it. A missing bundle or key
     * yields an empty string. If it is read before arguments are attached, that empty value stays
     * cached.
     */
    private val queryDelegate = lazy { arguments?.getString("query") ?: "" }
    val query: String by queryDelegate
    private val viewModel: SearchNoResultsViewModel by viewModel()
    private val searchRouter: SearchRouter by inject()

    override val composeView: @Composable () -> Unit = {
        PmlTheme {
            ViewModelContainer(
                viewModel,
                initializeAction = { SearchNoResultsViewAction.Initialize(query) },
                onEffect = { effect ->
                    when (effect) {
                        SearchNoResultsViewEffect.OpenAtoZBrand -> {
                            searchRouter.openBrands(this@SearchNoResultsFragment)
                        }

                        is SearchNoResultsViewEffect.OpenCategory -> {
                            searchRouter.openCategory(
                                this@SearchNoResultsFragment,
                                effect.id,
                                effect.trackingMetadata
                            )
                        }

                        is SearchNoResultsViewEffect.OpenProductDetail -> {
                            commonRouter.openProductDetailPage(
                                this@SearchNoResultsFragment,
                                effect.productTileState.id,
                                effect.trackingMetadata
                            )
                        }

                        is SearchNoResultsViewEffect.OpenProductVariantPreview -> {
                            // The variant preview launches an activity and therefore needs a
                            // Context. When the fragment is detached, context is null and this
                            // effect is silently dropped.
                            context?.let {
                                commonRouter.openProductVariantPreviewActivity(
                                    it,
                                    effect.productTileState,
                                    effect.trackingMetadata
                                )
                            }
                        }

                        is SearchNoResultsViewEffect.ShowError -> showSnackbar(
                            context,
                            effect.ex
                        )
                    }
                }
            ) { val onAction = dispatch
                SearchNoResultsScreen(state = state, dispatch = onAction)
            }
        }
    }

    companion object {
        fun newInstance(query: String): SearchNoResultsFragment {
            return SearchNoResultsFragment().apply {
                // This key must match the one read in queryDelegate, or query falls back to an
                // empty string.
                arguments = bundleOf("query" to query)
            }
        }
    }
}
