/*
 * Hosts the Compose category navigation screen inside a fragment and turns the view model's
 * one-off effects into navigation. The composable content binds CategoryNavViewModel state to
 * CategoryListScreen and passes user actions back through dispatch. Each effect is routed to the
 * shop categories router, the common router or the legacy deep-link parser. Back presses go to the
 * view model while the current state has a parent category.
 */
package com.mobile.pomelo.v2.categories.ui.compose

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import com.mobile.pomelo.kmm.categories.presentation.CategoriesEffect
import com.mobile.pomelo.kmm.categories.presentation.CategoriesNavViewAction
import com.mobile.pomelo.kmm.categories.presentation.CategoryNavViewModel
import com.mobile.pomelo.kmm.categories.presentation.CategoryNavViewState
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.localprovider.CartButtonEnvironmentLocalProvider
import com.mobile.pomelo.v2.common.ui.shopcategories.ShopCategoriesRouter
import com.mobile.pomelo.v2.common.utils.LegacyDeepLinkParser
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class CategoriesListV2Fragment : BaseComposeFragment() {

    private val viewModel: CategoryNavViewModel by viewModel()

    private val shopCategoriesRouter: ShopCategoriesRouter by inject()

    private val deepLinkParser: LegacyDeepLinkParser by inject()

    /**
     * Content is wrapped in PmlTheme with false. ViewModelContainer gets the view model, a factory
     * for the first action (Initialize), the effect handler and the screen body, which reads the
     * container's current state.
     */
    override val composeView: @Composable () -> Unit = {
        PmlTheme(false) {
            ViewModelContainer(
                viewModel,
                { CategoriesNavViewAction.Initialize },
                onEffect = { effect ->
                    when(effect){
                        is CategoriesEffect.GoToCategoryWithFilter -> {
                            // Both ids are converted with toInt before being passed to the router.
                            // The parent id stays null when the effect has none, so the router
                            // opens the category with no filter.
                            shopCategoriesRouter.openCategory(
                                fragment = this@CategoriesListV2Fragment,
                                id = effect.idCategory.toInt(),
                                categoryFilter = effect.parentCategoryId?.toInt(),
                                trackingMetadata = effect.trackingMetadata
                            )
                        }
                        is CategoriesEffect.GoToBannerLink -> {
                            // Failures in Uri.parse, requireActivity or the parser are caught and
                            // logged with Timber. A bad banner URL is therefore dropped instead of
                            // propagating out of the effect handler.
                            runCatching {
                                deepLinkParser.parse(
                                    Uri.parse(effect.url),
                                    requireActivity(),
                                    "external"
                                )
                            }.onFailure { error ->
                                Timber.e(error)
                            }
                        }
                        CategoriesEffect.GoToBarCodeScreen -> {
                            commonRouter.openBarCode(requireContext())
                        }
                        CategoriesEffect.GoToSearchScreen -> {
                            commonRouter.openSearch(requireContext())
                        }
                        CategoriesEffect.GoToBrands -> shopCategoriesRouter.openBrands(this@CategoriesListV2Fragment)
                        is CategoriesEffect.OpenSkinnyBanner -> {
                            val activity = requireActivity()
                            // A null or empty deeplink opens nothing.
                            if (!effect.deeplink.isNullOrEmpty()) {
                                commonRouter.openSkinnyBannerLink(activity, effect.deeplink)
                            }
                        }
                    }
                }
            ) {
                CategoryListScreen(
                    viewState = state,
                    dispatch = viewModel::dispatch)

            }
        }
    }

    /**
     * Because this is a getter, each read resolves the provider from Koin again and invokes it to
     * build a fresh provided value.
     */
    override val localProviders: List<ProvidedValue<*>>
        get() = listOf(
            get<CartButtonEnvironmentLocalProvider>().invoke()
        )

    /**
     * Returns true when the back press was consumed. If the state has a parent, OnBackButtonClick
     * is dispatched so the view model can move up a level; otherwise false leaves back handling to
     * the caller.
     */
    fun onBackPressed(): Boolean {
        return if (viewModel.state.value.hasParent) {
            viewModel.dispatch(CategoriesNavViewAction.OnBackButtonClick)
            true
        } else {
            false
        }
    }

    companion object {
        fun newInstance() = CategoriesListV2Fragment()
    }


}
