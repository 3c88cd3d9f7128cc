/*
 * Sends wishlist requests through a Ktor client and picks, per call, between the next endpoint's
 * v8 paths and the base endpoint's v6 paths by a save-for-later flag from remote config. Because
 * the flag is kept in a field, a changed remote value only takes effect in a new instance. Fetch,
 * add and update share one collection path and differ by HTTP verb, delete targets an item path,
 * and add-to-cart stays on v6 whatever the flag says.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.model.WishListAddedEntity
import com.mobile.pomelo.kmm.data.model.WishListRequestEntity
import com.mobile.pomelo.kmm.data.model.WishlistEntity
import com.mobile.pomelo.kmm.data.model.WishlistV6RequestEntity
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class WishlistRemoteDataSourceImpl(
    private val client: HttpClient,
    private val appConfig: AppConfig,
    private val remoteDataSource: RemoteConfigRemoteDataSource
) : WishlistRemoteDataSource {

    // Read once when the data source is created
    private val saveForLater: Boolean = remoteDataSource.getBoolean(RemoteConfig.SAVE_FOR_LATER)

    /**
     * With the flag on, the caller's type goes into the v8 query; with it off, the argument is
     * ignored and type=product is sent. So wishlistId 42 with type "x" gives
     * .../v8/wishlists/42?type=x or .../v6/wishlists/42?type=product.
     */
    override suspend fun deleteWishListItem(wishlistId: Int, type: String) {
        client.delete(
            if (saveForLater) {
                "${appConfig.baseNextEndpoint}/v8/wishlists/${wishlistId}?type=$type"
            } else {
                "${appConfig.baseEndpoint}/v6/wishlists/${wishlistId}?type=product"
            }
        )
    }

    override suspend fun addWishListItemToCart(wishlistId: Int, attributeId: Int, quantity: Int) {
        // Unlike the other calls, this ignores saveForLater and always posts to the v6 add-to-cart
        // path for the given id.
        client.post("${appConfig.baseEndpoint}/v6/wishlists/${wishlistId}/add-to-cart") {
            // Declaring JSON before setBody lets content negotiation serialize the entity as JSON.
            contentType(ContentType.Application.Json)
            // The first constructor argument is always null, and only the attribute and quantity
            // come from the caller.
            setBody(WishlistV6RequestEntity(null, attributeId, quantity))
        }
    }

    override suspend fun updateWishListItem(
        wishlistId: Int,
        productId: Int,
        attributeId: Int?,
        quantity: Int?
    ) {
        // The item is identified in the JSON body rather than the URL, so this PUT goes to the
        // same collection path that fetch and post use.
        client.put(
            if (saveForLater) {
                "${appConfig.baseNextEndpoint}/v8/wishlists"
            } else {
                "${appConfig.baseEndpoint}/v6/wishlists"
            }
        ) {
            contentType(ContentType.Application.Json)
            setBody(
                WishListRequestEntity(
                    attributeId = attributeId,
                    quantity = quantity,
                    wishListId = wishlistId,
                    productId = productId
                )
            )
        }
    }

    /**
     * A plain GET on the collection path chosen by the flag, decoded into WishlistEntity.
     */
    override suspend fun fetchWishList(): WishlistEntity =
        client.get(
            if (saveForLater) {
                "${appConfig.baseNextEndpoint}/v8/wishlists"
            } else {
                "${appConfig.baseEndpoint}/v6/wishlists"
            }
        ).body()

    /**
     * sizeAttributeId is sent in the attributeId field, no wishlist id is passed to the request
     * entity, and the reply is decoded as WishListAddedEntity rather than WishlistEntity.
     */
    override suspend fun postToWishList(
        productId: Int,
        sizeAttributeId: Int?,
        quantity: Int?
    ): WishListAddedEntity = client.post(
        if (saveForLater) {
            "${appConfig.baseNextEndpoint}/v8/wishlists"
        } else {
            "${appConfig.baseEndpoint}/v6/wishlists"
        }
    ) {
        contentType(ContentType.Application.Json)
        setBody(
            WishListRequestEntity(
                attributeId = sizeAttributeId,
                quantity = quantity,
                productId = productId
            )
        )
    }.body()
}
