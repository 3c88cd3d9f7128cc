package com.mobile.pomelo.ui.screens.category

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.ShopBackendRule
import com.mobile.pomelo.idleUntil
import com.mobile.pomelo.presentation.view.controllers.pagenotfound.PageNotFoundActivity
import com.mobile.pomelo.start.ShadowAdvertisingIdClient
import com.mobile.pomelo.startAppKoin
import com.mobile.pomelo.stub.backend.ShopBackend
import com.mobile.pomelo.ui.screens.category.mediamanager.BrandVideoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The older category listing fragment, with the app's Koin, lists its category's products from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowAdvertisingIdClient::class], instrumentedPackages = ["com.google.android.gms.ads.identifier"])
class CategoryFragmentTest {
    @get:Rule
    val backend = ShopBackendRule()

    private fun hostActivity(): AppCompatActivity {
        startAppKoin()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup runs onCreate, as AppCompatActivity requires a
        // Theme.AppCompat descendant.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    @Test
    fun theListingShowsTheProductsOfItsCategoryAndItsChildren() {
        val activity = hostActivity()
        val fragment = CategoryFragment.newInstance(categoryId = 10)
        // commitNow adds the fragment before the wait starts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        idleUntil { fragment.viewModel.products.isNotEmpty() }
        val shop = ShopBackend.shop.d.products.associateBy { it.id }
        // Every listed product must belong, in the backend's data, to one of categories 11 to 14;
        // an id missing from that data gives null and fails.
        assertTrue(fragment.viewModel.products.all { shop[it.productId]?.category in listOf(11, 12, 13, 14) })
        // No product id appears twice.
        assertEquals(fragment.viewModel.products.map { it.productId }.distinct(), fragment.viewModel.products.map { it.productId })
    }

    @Test
    fun anUnknownCategoryLeavesTheListingAndOpensPageNotFound() {
        val activity = hostActivity()
        val fragment = CategoryFragment.newInstance(categoryId = 99999)
        // Added through the back stack with an ordinary commit; the test expects the fragment to
        // be no longer added once the not-found page starts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit()

        // peek leaves the intent in place for nextStartedActivity to take.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(PageNotFoundActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertFalse(fragment.isAdded)
    }

    @Test
    fun aBrandsMediaGivenAgainReplacesTheEarlierMediaInThePager() {
        val activity = hostActivity()
        val adapter = BrandMediaAdapter(BrandVideoManager(activity, GlobalContext.get().get()))
        // Follows the item count as the notifications report it: a full change resets told to the
        // count, inserts add to it and removes subtract from it.
        var told = 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { told = adapter.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { told += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { told -= itemCount }
        })
        val image = BrandMediaAdapter.BrandItem(imageUrl = "https://img.example/brand.jpg")
        adapter.addItems(listOf(image, image))
        adapter.addItems(listOf(image))
        // A second addItems replaces the first, so two items then one leave 1. The notifications
        // bring told to 1 either way, whether they were a full change or a removal of 2 and an
        // insertion of 1.
        assertEquals(1 to 1, adapter.itemCount to told)
    }
}
