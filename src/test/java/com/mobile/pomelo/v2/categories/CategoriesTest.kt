package com.mobile.pomelo.v2.categories

import android.app.Application
import android.os.Looper
import com.mobile.pomelo.ShopBackendRule
import com.mobile.pomelo.hostModule
import com.mobile.pomelo.idleUntil
import com.mobile.pomelo.inert
import com.mobile.pomelo.kmm.base.di.BaseModule
import com.mobile.pomelo.kmm.categories.presentation.CategoriesEffect
import com.mobile.pomelo.kmm.categories.presentation.CategoriesNavViewAction
import com.mobile.pomelo.kmm.categories.presentation.CategoryNavViewModel
import com.mobile.pomelo.kmm.categories.presentation.CategoryNavViewStateItem.NavigationCategoryItemNavViewState
import com.mobile.pomelo.kmm.categories.presentation.CategoryViewAction
import com.mobile.pomelo.kmm.categories.presentation.CategoryViewModel
import com.mobile.pomelo.kmm.categories.presentation.SelectedFacet
import com.mobile.pomelo.kmm.data.di.KmmDataModule
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.product.di.KmmProductModule
import com.mobile.pomelo.stub.backend.ShopBackend
import com.mobile.pomelo.v2.categories.di.CategoriesModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The shop tab's category tree and the category page with its filters, on the
 * view models that CategoriesModule builds, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoriesTest {
    /**
     * Set again in setUp before each test.
     */
    private lateinit var koin: Koin

    @get:Rule
    val backend = ShopBackendRule()

    @Before
    fun setUp() {
        // Remote config is answered by an inert stub.
        val quiet = module { single<RemoteConfigRemoteDataSource> { inert() } }
        koin = startKoin { modules(BaseModule.allModules + KmmDataModule.allModules + KmmProductModule.allModules + CategoriesModule.allModules + hostModule() + quiet) }.koin
    }

    /** Runs the main looper until the tree has loaded. */
    private fun CategoryNavViewModel.loaded(): List<NavigationCategoryItemNavViewState> {
        // Runs the main looper until isLoading is false, then reads the items at the current
        // level.
        idleUntil { !state.value.isLoading }
        return state.value.navigationItems
    }

    @Test
    fun theTreeOpensLevelByLevelAndALeafOpensItsListing() {
        val viewModel = koin.get<CategoryNavViewModel>()
        // Initialize loads the root level of the tree.
        viewModel.dispatch(CategoriesNavViewAction.Initialize)
        val root = viewModel.loaded()
        assertEquals(listOf("Clothing", "Shoes & Bags", "Beauty", "Modest Wear", "New In", "Sale"), root.map { it.title })
        assertTrue(viewModel.state.value.showSearchBar)

        val clothing = root.first()
        // The tap passes the item's own identifier, id, title, filter and hasChildren, with 1 as
        // the last argument.
        viewModel.dispatch(CategoriesNavViewAction.OnSubCategoryClick(clothing.uniqueIdentifier, clothing.id, clothing.title, clothing.filter, clothing.hasChildren, 1))
        val children = viewModel.loaded()
        assertEquals(listOf("Dresses", "Tops", "Bottoms", "Outerwear"), children.map { it.title })
        // Opening a parent sets its name as the title and shows the back arrow.
        assertEquals("Clothing", viewModel.state.value.title)
        assertTrue(viewModel.state.value.showArrowBack)

        val dresses = children.first()
        // Dresses is opened the same way, but the result is read as an effect rather than as a new
        // level.
        viewModel.dispatch(CategoriesNavViewAction.OnSubCategoryClick(dresses.uniqueIdentifier, dresses.id, dresses.title, dresses.filter, dresses.hasChildren, 1))
        // Runs the queued main-looper work before the effect flow is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Waits at most five seconds for the first effect.
        val effect = runBlocking { withTimeout(5_000) { viewModel.effect.first() } }
        // The navigation effect carries category id 11 for Dresses.
        assertEquals(11L, (effect as CategoriesEffect.GoToCategoryWithFilter).idCategory)

        viewModel.dispatch(CategoriesNavViewAction.OnBackButtonClick)
        // Going back shows the root titles again.
        assertEquals(root.map { it.title }, viewModel.loaded().map { it.title })
    }

    @Test
    fun theCategoryPageListsTheCategorysProductsAndAColourFilterNarrowsThem() {
        val viewModel = koin.get<CategoryViewModel>()
        // The backend's products, used to look up each product that is shown.
        val shop = ShopBackend.shop.d.products
        viewModel.dispatch(CategoryViewAction.Initialize(categoryId = 10))
        idleUntil { !viewModel.state.value.isLoading && viewModel.state.value.categoryDetails != null }
        // Only positive ids are kept and looked up in the backend's products.
        val clothing = viewModel.state.value.products.map { it.id }.filter { it > 0 }
        assertTrue(clothing.isNotEmpty())
        // Every product shown for category 10 belongs to one of categories 11 to 14.
        assertTrue(clothing.all { id -> shop.single { it.id == id }.category in listOf(11, 12, 13, 14) })

        // Picks the first value of the color filter that the loaded category details offer.
        val colour = viewModel.state.value.categoryDetails!!.filters!!.single { it.type == "color" }.data.first().value!!
        // The selection is dispatched and then confirmed before the wait for the reload.
        viewModel.dispatch(CategoryViewAction.SelectedFilter(listOf(SelectedFacet("color", colour, colour))))
        viewModel.dispatch(CategoryViewAction.ConfirmFilterSelection)
        idleUntil { !viewModel.state.value.isLoading }
        val filtered = viewModel.state.value.products.map { it.id }.filter { it > 0 }
        assertTrue(filtered.isNotEmpty())
        // Every product left after filtering has the chosen colour.
        assertTrue(filtered.all { id -> shop.single { it.id == id }.color == colour })
        // The applied color facets are exactly the one that was chosen.
        assertEquals(setOf(SelectedFacet("color", colour, colour)), viewModel.state.value.appliedFacets.filter { it.type == "color" }.toSet())
    }
}
