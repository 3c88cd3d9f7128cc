/*
 * Builds the Koin module that wires the HTTP stack: a shared OkHttpClient, two Retrofit instances
 * on top of it, and one singleton per Retrofit service interface. The client is created first.
 * Both Retrofits reuse that one client and differ only by base URL. Every service registered
 * through `api` is created from the `NORMAL_API` Retrofit, so the next-endpoint Retrofit is
 * reached only through `getNormalApiNextRetrofit`.
 */
package com.mobile.pomelo.koin

import com.google.gson.Gson
import com.mobile.pomelo.appConfig
import com.mobile.pomelo.data.api.model.JsonUnknown
import com.mobile.pomelo.data.api.model.brands.JsonNavigationItem
import com.mobile.pomelo.data.api.model.brands.JsonTopBrands
import com.mobile.pomelo.data.api.model.feed.JsonCategory
import com.mobile.pomelo.data.api.model.feed.JsonFeed
import com.mobile.pomelo.data.api.model.feed.JsonFeedItem
import com.mobile.pomelo.data.api.model.feed.JsonProduct
import com.mobile.pomelo.data.api.model.feed.JsonProductVariation
import com.mobile.pomelo.data.api.services.*
import moe.banana.jsonapi2.JsonApiConverterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The API client (the app's OkHttpClient with every Interceptor defined in Koin), Retrofit
 * instances and the Retrofit APIs. The API base URL is
 * AppConfig.baseEndpoint (v6/v7 paths) and AppConfig.baseNextEndpoint (v8 paths).
 */
val networkModule = module {
    // Starts from an unqualified OkHttpClient if Koin defines one, and otherwise from a fresh one.
    // It then adds every Koin-registered Interceptor that the builder does not already hold, so
    // none is added twice.
    single(named(OkHttpClientTypeQualifier.NORMAL_API)) {
        (getOrNull<OkHttpClient>() ?: OkHttpClient()).newBuilder()
            .apply { getAll<Interceptor>().forEach { if (it !in interceptors()) addInterceptor(it) } }
            .hostnameVerifier(NetworkHostnameVerifier())
            .build()
    }
    // Shares the `NORMAL_API` qualifier with the client above, but Koin keys by type too, so the
    // two definitions do not collide.
    single(named(OkHttpClientTypeQualifier.NORMAL_API)) { retrofit(appConfig.baseEndpoint, OkHttpClientTypeQualifier.NORMAL_API) }
    // Uses `baseNextEndpoint` but deliberately the same `NORMAL_API` client.
    single(named(OkHttpClientTypeQualifier.NORMAL_API_NEXT)) { retrofit(appConfig.baseNextEndpoint, OkHttpClientTypeQualifier.NORMAL_API) }
    api<AddressApi>(); api<AuthApi>(); api<CSRApi>(); api<CarrierApi>(); api<CartApi>()
    api<CategoriesApi>(); api<ConditionsApi>(); api<CreditCardsApi>(); api<CreditsApi>()
    api<CustomersApi>(); api<FaqApi>(); api<FeedbackApi>(); api<FeedsApi>(); api<LocalizationApi>()
    api<LookBookApi>(); api<NavigationsApi>(); api<OrderApi>(); api<OrderReturnApi>(); api<PaymentsApi>()
    api<PickupLocationsApi>(); api<PickupQueueApi>(); api<ProductApi>(); api<RecommendationsApi>()
    api<ReferralCodeApi>(); api<ShippingLocationsApi>(); api<SkinnyBannersApi>(); api<StaticApi>()
    api<StoreCreditsApi>(); api<UgcApi>(); api<VisualApi>(); api<VoucherApi>(); api<WebhookPaymentApi>()
    api<WishListApi>()
}

/**
 * Retrofit tries converter factories in the order added. JSON:API bodies for the listed resource
 * classes are handled first, and everything else falls back to Gson. The trailing slash satisfies
 * Retrofit's base-URL rule.
 */
private fun Scope.retrofit(baseUrl: String, client: OkHttpClientTypeQualifier): Retrofit = Retrofit.Builder()
    .baseUrl("$baseUrl/")
    .client(get<OkHttpClient>(named(client)))
    .addConverterFactory(
        JsonApiConverterFactory.create(
            JsonFeed::class.java, JsonFeedItem::class.java, JsonProduct::class.java, JsonCategory::class.java,
            JsonProductVariation::class.java, JsonNavigationItem::class.java, JsonTopBrands::class.java, JsonUnknown::class.java,
        )
    )
    .addConverterFactory(GsonConverterFactory.create(getOrNull<Gson>() ?: Gson()))
    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    .build()

/**
 * `reified` lets `T::class.java` be passed to `create`. Each singleton is keyed only by its type.
 */
private inline fun <reified T : Any> org.koin.core.module.Module.api() {
    single { get<Retrofit>(named(OkHttpClientTypeQualifier.NORMAL_API)).create(T::class.java) }
}

fun Scope.getNormalApiNextRetrofit(): Retrofit = get(named(OkHttpClientTypeQualifier.NORMAL_API_NEXT))
