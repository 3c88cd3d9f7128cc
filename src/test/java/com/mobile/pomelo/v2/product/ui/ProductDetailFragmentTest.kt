/*
 * Tests the product page fragments against the Koin graph built by `startProductKoin`, which
 * combines the product-related module lists and `hostModule()` with a few test definitions. The
 * data comes from `ShopBackendRule`. `ProductDetailUtils` is an `inert` instance whose handler
 * records every bottom-navigation visibility value into `hidden`. One test waits for the view
 * model to load product 1001, runs a few frames and reads the Compose semantics tree. The other
 * two check that a container fragment passes its variations to its child page, and that a new
 * intent to the activity switches the page to the new product.
 */
package com.mobile.pomelo.v2.product.ui

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.mobile.pomelo.CommonRouter
import com.mobile.pomelo.ShopBackendRule
import com.mobile.pomelo.awaitValue
import com.mobile.pomelo.domain.model.product.Variations
import com.mobile.pomelo.hostModule
import com.mobile.pomelo.inert
import com.mobile.pomelo.kmm.base.di.BaseModule
import com.mobile.pomelo.kmm.data.di.KmmDataModule
import com.mobile.pomelo.kmm.data.repository.CartSessionRepository
import com.mobile.pomelo.kmm.product.di.KmmProductModule
import com.mobile.pomelo.v2.common.ui.localprovider.CartButtonEnvironmentLocalProvider
import com.mobile.pomelo.v2.common.ui.localprovider.SearchButtonEnvironmentLocalProvider
import com.mobile.pomelo.v2.product.R
import com.mobile.pomelo.v2.product.ui.productdetail.ProductDetailActivity
import com.mobile.pomelo.v2.product.ui.productdetail.ProductDetailContainerFragment
import com.mobile.pomelo.v2.product.ui.productdetail.ProductDetailFragment
import com.mobile.pomelo.v2.product.ui.productdetail.ProductDetailUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The product page fragment gets its view model from Koin, and its screen loads the product. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductDetailFragmentTest {
    /**
     * Second arguments of `setBottomNavigationVisibility` calls, in the order they were made.
     */
    private val hidden = mutableListOf<Any?>()

    @get:Rule
    val backend = ShopBackendRule()

    private fun startProductKoin() {
        startKoin {
            modules(BaseModule.allModules + KmmDataModule.allModules + KmmProductModule.allModules + hostModule() + module {
                single<CommonRouter> { inert() }
                single<ProductDetailUtils> {
                    // `args` can be null for methods with no parameters, which is why it is read
                    // with `?.`. Only this one method is recorded.
                    inert { method, args -> if (method.name == "setBottomNavigationVisibility") hidden += args?.get(1) }
                }
                single { CartSessionRepository() }
                single { CartButtonEnvironmentLocalProvider(get(), get()) }
                single { SearchButtonEnvironmentLocalProvider(get()) }
            })
        }
    }

    @Test
    fun theOpenedPageLoadsItsProductAndHidesTheBottomNavigation() {
        startProductKoin()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ProductDetailFragment.newInstance(productId = 1001)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The lambda returns null until the description section has a product, then returns that
        // product's name.
        val loaded = awaitValue { fragment.viewModel.state.value.descriptionSection.takeIf { it.product != null }?.name }
        // The loaded page draws its frames: images, description, sizes.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }
        assertEquals("Linen Wrap Dress", loaded)
        // The fragment's first child view is expected to be the Compose root; the cast fails if
        // the layout puts something else first.
        val root = (fragment.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        // Collects the text of a node and of all its descendants, depth first. On the unmerged
        // tree, each text node contributes separately.
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        // The message prints every collected text when the name is missing.
        assertTrue(shown.toString(), "Linen Wrap Dress" in shown)
        // `first()` throws if the page never set the bottom navigation's visibility.
        assertEquals(false, hidden.first())
    }

    @Test
    fun theContainerHandsItsVariationsToTheProductPage() {
        startProductKoin()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val variations = listOf(Variations(idProduct = 1002, name = "Black"))
        val container = ProductDetailContainerFragment.newInstance(1001, variations = variations)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, container).commitNow()
        // Runs the main-thread work queued by the container, including adding its child page.
        shadowOf(Looper.getMainLooper()).idle()
        // The product page is expected in the container's `cl_fragment` slot.
        val page = container.childFragmentManager.findFragmentById(R.id.cl_fragment) as ProductDetailFragment
        assertEquals(variations, page.variations)
    }

    @Test
    fun aNewIntentForAnotherProductShowsThatProduct() {
        startProductKoin()
        val app = RuntimeEnvironment.getApplication()
        // The activity is only created, not started, before the second intent for product 1002
        // arrives.
        val controller = Robolectric.buildActivity(ProductDetailActivity::class.java, ProductDetailActivity.getIntent(app, 1001)).create()
        controller.newIntent(ProductDetailActivity.getIntent(app, 1002))
        shadowOf(Looper.getMainLooper()).idle()
        val page = controller.get().supportFragmentManager.findFragmentById(R.id.cl_fragment) as ProductDetailFragment
        assertEquals(1002, page.productId)
    }
}
