package com.mobile.pomelo.ui.screens.lookbook.detail

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.mobile.pomelo.data.cache.WishListCache
import com.mobile.pomelo.domain.mappers.LookBookModelContentToSearchResultProductModelMapper
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.lookbook.LookBookModel
import com.mobile.pomelo.domain.source.CategoriesDataSource
import com.mobile.pomelo.domain.source.LookBookDataSource
import com.mobile.pomelo.domain.usecases.category.GetCategoryProductsUsecase
import com.mobile.pomelo.domain.usecases.feed.GetLookBookDetailsUsecase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.russhwolf.settings.SharedPreferencesSettings
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 21: a look's "shop the look" opens its external link when it has one, else its products. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShopTheLookTest {
    private val calls = mutableListOf<String>()

    private fun <T> stub(type: Class<T>, handler: (String, Array<Any?>) -> Any? = { n, _ -> error(n) }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, a -> handler(m.name, a ?: emptyArray()) })

    private fun presenter(): LookbookDetailPresenter {
        val context = ApplicationProvider.getApplicationContext<Context>()
        fun store(name: String) = SharedPreferencesSettings(context.getSharedPreferences(name, Context.MODE_PRIVATE))
        val prefs = PomeloSharedPrefRepo(store("secure"), store("unsecure"))
        val categories = stub(CategoriesDataSource::class.java)
        return LookbookDetailPresenter(
            LookbookDetailPresenter.LookBookDetailViewModel(),
            stub(PmlAnalytics::class.java),
            GetCategoryProductsUsecase(categories, prefs),
            GetLookBookDetailsUsecase(stub(LookBookDataSource::class.java), categories, WishListCache()),
            LookBookModelContentToSearchResultProductModelMapper(),
            stub(ErrorManager::class.java),
        ).also {
            it.attachView(stub(LookbookDetailContract.View::class.java) { name, a ->
                calls += when (name) {
                    "showShopTheLook" -> "$name:${(a[0] as List<*>).map { (it as Product).productId }}"
                    else -> "$name:${a.joinToString()}"
                }
                Unit
            })
        }
    }

    @Test
    fun externalLinkWinsThenProductsAndANoProductLookOpensNothing() {
        val products = listOf(Product(productId = 1), Product(productId = 2))
        val presenter = presenter()
        presenter.onShopTheLookClicked(LookBookModel.Content(products = products, isExternalLink = true, externalLinkUrl = "https://shop.example/look"))
        presenter.onShopTheLookClicked(LookBookModel.Content(products = products, isExternalLink = true, externalLinkUrl = ""))
        presenter.onShopTheLookClicked(LookBookModel.Content())
        presenter.onSignUpNowClicked()
        assertEquals(listOf("openExternalLink:https://shop.example/look", "showShopTheLook:[1, 2]", "showInfluencerPage:"), calls)
    }
}
