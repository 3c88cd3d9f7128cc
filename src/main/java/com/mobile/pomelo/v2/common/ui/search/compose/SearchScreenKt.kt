/*
 * Renders the search screen from a SearchViewState and sends text input and taps on brands,
 * categories and products to dispatch as SearchViewAction values, so the screen keeps no search
 * state of its own. The top bar pairs an auto-focused query field with a cancel button. The body
 * appears only after initialization, then picks a no-suggestion view, a suggestion list or a
 * landing page from the suggestion result. The preview functions render the screen with handmade
 * states at design time.
 */
package com.mobile.pomelo.v2.common.ui.search.compose

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.base.presentation.search.SearchSuggestionResult
import com.mobile.pomelo.kmm.base.presentation.search.SearchViewAction
import com.mobile.pomelo.kmm.base.presentation.search.SearchViewState
import com.mobile.pomelo.kmm.data.model.TopBrandEntity
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.FadeVisibility
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.theme.PmlTheme

/**
 * The dispatch default of an empty lambda lets previews render the screen without a handler, so
 * any action raised there is dropped.
 */
@Composable
internal fun SearchScreen(
    state: SearchViewState,
    dispatch: (SearchViewAction) -> Unit = {},
) {
    // The hosting activity; not looked up in inspection (preview) mode
    val activity = if (!LocalInspectionMode.current) {
        // The safe cast yields null when the context is not an Activity; cancel then only hides
        // the keyboard.
        LocalContext.current as? Activity
    } else {
        null
    }

    val keyboardController = LocalSoftwareKeyboardController.current

    PmlScaffold(
        title = {},
        topAppBarContent = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 lets the text field take all the width left after the cancel button is
                // measured.
                Box(modifier = Modifier.weight(1f)) {
                    // A null hint and an empty hint both fall back to the default resource: ""
                    // becomes null through ifEmpty, and the elvis operator then supplies
                    // search_hint.
                    SearchTextField(
                        value = state.query,
                        hint = state.hint?.ifEmpty { null } ?: stringResource(R.string.search_hint),
                        modifier = Modifier.fillMaxWidth(),
                        onValueChange = { dispatch(SearchViewAction.SetQuery(it)) },
                        onSubmitImeAction = { dispatch(SearchViewAction.OnSubmitQuery(it)) },
                        autoFocus = true,
                    )
                }
                // Cancel hides the keyboard before handing off to the activity's back handling,
                // and it dispatches no action.
                PmlButton.Text(
                    onClick = {
                        keyboardController?.hide()
                        activity?.onBackPressed()
                    },
                    text = stringResource(id = R.string.CANCEL),
                    textStyle = PmlTheme.typography.overline,
                )
            }
        },
        isLoading = state.loading,
        topBarElevation = 0.dp,
    ) {
        // Nothing in the body is shown until initializeComplete is true, while the scaffold's
        // loading flag is driven separately by state.loading.
        FadeVisibility(state.initializeComplete, Modifier.fillMaxSize()) {
            // Copying the result into a local val lets the is checks below smart-cast it, because
            // a property of another module's class cannot be narrowed directly.
            val suggestion = state.suggestionResult
            // Exactly one section is visible: no suggestion, suggestions, or the landing page
            Box(modifier = Modifier.fillMaxSize()) {
                FadeVisibility(suggestion is SearchSuggestionResult.NoSuggestion) {
                    // The visibility flag alone does not narrow the type, so the check is repeated
                    // to give the smart cast needed to read products.
                    if (suggestion is SearchSuggestionResult.NoSuggestion) {
                        SearchNoSuggestion(
                            justForYouProducts = suggestion.products,
                            query = state.query,
                            brands = state.brands,
                            dispatchSuggestProductTileList = { dispatch(SearchViewAction.SuggestProductTileList(it)) },
                            onClickCategoryId = { dispatch(SearchViewAction.OnClickCategory(it)) },
                            onClickBrand = { dispatch(SearchViewAction.OnClickBrand(it)) },
                            onClickAtoZBrand = { dispatch(SearchViewAction.OnClickAtoZBrand) },
                        )
                    }
                }
                FadeVisibility(suggestion is SearchSuggestionResult.HaveSuggestion) {
                    if (suggestion is SearchSuggestionResult.HaveSuggestion) {
                        // The whole state and dispatch are passed through, so the suggestion view
                        // raises its own actions.
                        SearchHaveSuggestion(suggestion, state, dispatch)
                    }
                }
                // The landing page shows whenever there is no suggestion result at all, for
                // example before any query produces one.
                FadeVisibility(suggestion == null) {
                    SearchLanding(state, dispatch)
                }
            }
        }
    }
}

@Preview
@Composable
fun Preview_SearchScreen() {
    // Renders the screen with every state field left at its default.
    PmlTheme { SearchScreen(state = SearchViewState()) }
}

@Preview
@Composable
fun Preview_SearchScreen_withRecentSearches() {
    // Sets only a query and initialization, so the body's section depends on the default
    // suggestion result.
    PmlTheme {
        SearchScreen(
            SearchViewState(
                query = "iphone",
                initializeComplete = true,
            ),
        )
    }
}

@Preview
@Composable
fun Preview_SearchScreen_PopularCategories() {
    PmlTheme {
        // Four brands exercise the brand list with names of different lengths.
        SearchScreen(
            SearchViewState(
                initializeComplete = true,
                brands = listOf(
                    TopBrandEntity(idCategory = 123, name = "Red wings"),
                    TopBrandEntity(idCategory = 1253, name = "Bosch"),
                    TopBrandEntity(idCategory = 43, name = "Sony"),
                    TopBrandEntity(idCategory = 854, name = "Samsung"),
                ),
            ),
        )
    }
}

@Preview
@Composable
fun Preview_SearchScreen_Suggesstion() {
    PmlTheme {
        SearchScreen(
            SearchViewState(
                query = "ip hone",
                initializeComplete = true,
            ),
        )
    }
}

@Preview
@Composable
fun Preview_SearchScreen_NoSuggestion() {
    PmlTheme {
        // Two identical product tiles give the no-suggestion layout a product list to render.
        SearchScreen(
            SearchViewState(
                query = "ip hone",
                initializeComplete = true,
                suggestionResult = SearchSuggestionResult.NoSuggestion(
                    products = listOf(previewProductTileState(), previewProductTileState()),
                ),
            ),
        )
    }
}

@Preview
@Composable
fun Preview_SearchScreen_NoSuggestion_OnlyBrands() {
    // An empty product list paired with brands shows the no-suggestion layout with brands only.
    PmlTheme {
        SearchScreen(
            SearchViewState(
                query = "ip hone",
                initializeComplete = true,
                brands = listOf(
                    TopBrandEntity(idCategory = 87, name = "Samsung"),
                    TopBrandEntity(idCategory = 54, name = "Samsung AC"),
                    TopBrandEntity(idCategory = 63, name = "Samsung Appliances"),
                ),
                suggestionResult = SearchSuggestionResult.NoSuggestion(
                    products = emptyList(),
                ),
            ),
        )
    }
}

/**
 * Shared sample tile for the previews; every copy has id 0, so tiles built from it cannot be told
 * apart by id.
 */
private fun previewProductTileState() = ProductTileState(
    id = 0,
    name = "Acme Item",
    collectionName = "Acme collection",
    manufacturerName = "Acme",
    originalPriceFormatted = "400 $",
    stockQuantity = 1,
    isWishlist = false,
)
