/*
 * Starts the backend on a free port, points the `pomelo.baseEndpoint` property at it and signs in.
 * It then builds a Ktor client that sends the bearer token with every request. Each remote data
 * source is constructed directly from that client and AppConfigImpl, without Koin. One test walks
 * through a product read, a wishlist add and remove, an add to cart followed by a bag read, and a
 * payment status read for an order the backend already holds.
 */
package com.mobile.pomelo.kmm

import com.mobile.pomelo.AppConfigImpl
import com.mobile.pomelo.kmm.data.model.PostCurrentCartRequestEntity
import com.mobile.pomelo.kmm.data.model.product.AddToCartApiRequestBodyEntity
import com.mobile.pomelo.kmm.data.remote.CartRemoteDataSourceImpl
import com.mobile.pomelo.kmm.data.remote.PaymentStatusRemoteDataSourceImpl
import com.mobile.pomelo.kmm.data.remote.ProductRemoteDataSourceImpl
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.WishlistRemoteDataSourceImpl
import com.mobile.pomelo.stub.backend.ShopBackend
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.serialization.kotlinx.json.json
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Product page, wishlist, bag and order payment status, decoded by the app's Ktor data sources from the backend. */
class ShopDataSourcesTest {
    /**
     * Initializers run in declaration order, so the endpoint property is set before sign-in and
     * before AppConfigImpl is created. Port 0 lets the system choose a free port.
     */
    init { System.setProperty("pomelo.baseEndpoint", ShopBackend.start(0)) }
    private val token = ShopBackend.signIn("demo@shop.example", "demo1234")
    private val client = HttpClient(OkHttp) {
        // A non-2xx response throws, so a failed call fails the test instead of being decoded.
        expectSuccess = true
        defaultRequest { header("Authorization", "bearer $token") }
        // Extra fields in responses are ignored, and missing nullable fields decode as null.
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true; explicitNulls = false }) }
    }
    private val config = AppConfigImpl()
    /**
     * Every primitive boolean method returns false, and every other method returns null.
     */
    private val remoteConfig = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteConfigRemoteDataSource::class.java)) { _, m, _ ->
        if (m.returnType == Boolean::class.javaPrimitiveType) false else null
    } as RemoteConfigRemoteDataSource

    @After
    fun tearDown() {
        // Stops the server and clears the property, so the next test class starts its own.
        ShopBackend.stop()
        System.clearProperty("pomelo.baseEndpoint")
    }

    @Test
    fun productWishlistAndBagReadTheBackendsState() = runBlocking {
        val products = ProductRemoteDataSourceImpl(client, config)
        val dress = products.getProduct(1001)
        assertEquals(1001, dress.idProduct)
        assertTrue(dress.attributes!!.isNotEmpty())

        val wishlist = WishlistRemoteDataSourceImpl(client, config, remoteConfig)
        val added = wishlist.postToWishList(1002, null, null)
        // The entry is matched by both the returned wishlist id and the product id.
        assertTrue(wishlist.fetchWishList().products!!.any { it.idWishlistItem == added.wishlistId && it.idProduct == 1002 })
        wishlist.deleteWishListItem(added.wishlistId, "product")
        // After the delete, product 1002 must be gone from the list entirely.
        assertTrue(wishlist.fetchWishList().products!!.none { it.idProduct == 1002 })

        // The cart line for product 1001 must come back with quantity 2.
        products.addToCart(1001, AddToCartApiRequestBodyEntity(100102, 0, 2))
        val bag = CartRemoteDataSourceImpl(client, config).fetchCart(true, PostCurrentCartRequestEntity())
        // The item list may hold null entries, so the lookup uses `?.`. `single` fails if 1001 is
        // in the bag more than once.
        val line = bag.items!!.single { it?.idProduct == 1001 }!!
        assertEquals(2, line.quantity)
        assertTrue(bag.summary!!.cartTotalFormatted!!.contains("2,580"))

        // An order is taken from the backend's own state, so its reference is known in advance.
        val order = ShopBackend.shop.orders.values.first()
        val status = PaymentStatusRemoteDataSourceImpl(client, config).fetchStatus(order.id)
        assertEquals(order.reference, status.orderReference)
        assertTrue(status.isPaymentAccepted)
    }
}
