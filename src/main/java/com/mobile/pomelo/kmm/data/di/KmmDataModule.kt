/*
 * Declares the Koin modules that build network data sources, local stores, repositories, mappers
 * and use cases. Definitions are resolved lazily: a single is built on its first get() and then
 * shared, and a factory builds a new instance on every get(). The remote data sources receive the
 * NORMAL-qualified HttpClient. The address field state use cases receive repositories from the
 * repository module. Entries written as XDefinition()(this, it) create the definition object and
 * invoke it at once with the current scope and the caller's parameters.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.base.utils.LocalDateTimeHelper
import com.mobile.pomelo.kmm.base.legacy.contract.data.gateway.WishlistCacheWrapper
import com.mobile.pomelo.kmm.data.local.WishlistCacheWrapperImpl
import com.mobile.pomelo.kmm.data.local.FeatureFlagLocalDataSource
import com.mobile.pomelo.kmm.data.remote.ApiRequestInterceptor
import com.mobile.pomelo.kmm.data.remote.JustforYouProductsPagingSource
import com.mobile.pomelo.kmm.data.remote.SimilarProductsPagingSource
import com.mobile.pomelo.kmm.data.repository.FlagsmithRemoteConfigRepository
import com.mobile.pomelo.kmm.data.repository.PaymentGatewayRepository
import com.mobile.pomelo.kmm.data.repository.ProductRepository
import com.mobile.pomelo.kmm.data.repository.WishlistItemRepository
import com.mobile.pomelo.kmm.product.data.usecase.ToggleProductWishListUseCase
import com.mobile.pomelo.kmm.data.usecase.GetRecommendationsUseCase
import com.mobile.pomelo.kmm.data.usecase.GetDistrictAddressFieldStateUseCase
import com.mobile.pomelo.kmm.data.usecase.IsEventWhitelistedUseCase
import com.mobile.pomelo.kmm.data.usecase.GetLoyaltyDataUseCase
import com.mobile.pomelo.kmm.data.usecase.ObserveLoyaltyPerksUsecase
import com.mobile.pomelo.kmm.data.usecase.ObserveNonLoyaltyPerksUsecase
import com.google.gson.Gson
import com.mobile.pomelo.kmm.profile.data.remote.FaqRemoteDataSource
import com.mobile.pomelo.kmm.profile.data.remote.FaqRemoteDataSourceImpl
import com.mobile.pomelo.kmm.profile.data.remote.InfoRemoteDataSource
import com.mobile.pomelo.kmm.profile.data.remote.InfoRemoteDataSourceImpl
import com.mobile.pomelo.kmm.data.remote.AddressLocalDataSource
import com.mobile.pomelo.kmm.data.remote.AddressRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.AddressRemoteDataSourceImpl
import com.mobile.pomelo.kmm.data.repository.AddressRepository
import com.mobile.pomelo.kmm.data.remote.CarrierRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.CarrierRemoteDataSourceImpl
import com.mobile.pomelo.kmm.data.remote.CartRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.CartRemoteDataSourceImpl
import com.mobile.pomelo.kmm.data.remote.ConsentsDataSource
import com.mobile.pomelo.kmm.data.remote.ConsentsDataSourceImpl
import com.mobile.pomelo.kmm.data.remote.CountryLocalDataSource
import com.mobile.pomelo.kmm.data.remote.CountryLocalDataSourceImpl
import com.mobile.pomelo.kmm.data.remote.CountryRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.CountryRemoteDataSourceImpl
import com.mobile.pomelo.kmm.data.remote.CreditCardRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.CustomerRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.CustomerRemoteDataSourceImpl
import com.mobile.pomelo.kmm.data.remote.CreditCardRemoteDataSourceImpl
import com.mobile.pomelo.kmm.data.remote.DistrictRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.DistrictRemoteDataSourceImpl
import com.mobile.pomelo.kmm.data.remote.NavigationRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.NavigationRemoteDataSourceImpl
import com.mobile.pomelo.kmm.data.remote.NpsRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.NpsRemoteDataSourceImpl
import com.mobile.pomelo.kmm.data.remote.PaymentStatusRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.PaymentStatusRemoteDataSourceImpl
import com.mobile.pomelo.kmm.data.remote.SkinnyBannerDataSource
import com.mobile.pomelo.kmm.data.remote.SkinnyBannerDataSourceImpl
import com.mobile.pomelo.kmm.data.remote.UserRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.UserRemoteDataSourceImpl
import com.mobile.pomelo.kmm.data.remote.VoucherRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.VoucherRemoteDataSourceImpl
import com.mobile.pomelo.kmm.data.remote.WishlistRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.WishlistRemoteDataSourceImpl
import com.mobile.pomelo.kmm.data.repository.VoucherRepository
import com.mobile.pomelo.kmm.data.local.RemoteConfigLocalDataSource
import com.mobile.pomelo.kmm.data.remote.AuthHeaderProvider
import com.mobile.pomelo.kmm.data.repository.CartRepository
import com.mobile.pomelo.kmm.data.repository.CountryRepository
import com.mobile.pomelo.kmm.data.usecase.GetProvinceAddressFieldStateUseCase
import com.mobile.pomelo.kmm.profile.domain.mappers.CountryEntityToCountryCurrencyMapper
import com.mobile.pomelo.kmm.data.repository.CartSessionRepository
import com.mobile.pomelo.kmm.data.repository.DevToolsRepository
import com.mobile.pomelo.kmm.data.repository.DistrictRepository
import com.mobile.pomelo.kmm.data.repository.OrderRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import com.mobile.pomelo.kmm.data.repository.SearchRecentQueryRepository
import com.mobile.pomelo.kmm.data.repository.SkinnyBannerRepository
import com.flagsmith.Flagsmith
import com.mobile.pomelo.kmm.data.flagsmith.PomeloFlagsmith
import com.mobile.pomelo.kmm.data.flagsmith.PomeloFlagsmithImpl
import io.ktor.client.HttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Koin qualifier names. UNSECURE_PREFS selects the preferences instance handed to
 * PomeloSharedPrefRepo, which must be registered under this exact string.
 */
const val UNSECURE_PREFS = "unsecuredSharedPrefs"
const val REMOTE_CONFIG_PREFS = "RemoteConfigSharedPrefs"

/** The data layer: HTTP data sources (on the NORMAL client, under appConfig.baseEndpoint), local stores and repositories. */
object KmmDataModule {

    /**
     * Calls get on every use, so each definition resolves the NORMAL-qualified HttpClient when it
     * is first built. If nothing is registered under that qualifier, creating any remote data
     * source fails.
     */
    private val Scope.client: HttpClient get() = get(named(PmlHttpClientType.NORMAL))

    /**
     * Each data source is a single bound to its interface, so get<AddressRemoteDataSource>() and
     * get<AddressRemoteDataSourceImpl>() return the same shared instance. The further get()
     * arguments are resolved by type from the graph.
     */
    val remote: Module = module {
        single { AddressRemoteDataSourceImpl(client, get()) } bind AddressRemoteDataSource::class
        single { CarrierRemoteDataSourceImpl(client, get()) } bind CarrierRemoteDataSource::class
        single { CartRemoteDataSourceImpl(client, get()) } bind CartRemoteDataSource::class
        single { ConsentsDataSourceImpl(client, get()) } bind ConsentsDataSource::class
        single { CountryRemoteDataSourceImpl(client, get(), get()) } bind CountryRemoteDataSource::class
        single { CreditCardRemoteDataSourceImpl(client, get()) } bind CreditCardRemoteDataSource::class
        single { DistrictRemoteDataSourceImpl(client, get()) } bind DistrictRemoteDataSource::class
        single { NavigationRemoteDataSourceImpl(client, get()) } bind NavigationRemoteDataSource::class
        single { NpsRemoteDataSourceImpl(client, get()) } bind NpsRemoteDataSource::class
        single { PaymentStatusRemoteDataSourceImpl(client, get()) } bind PaymentStatusRemoteDataSource::class
        single { SkinnyBannerDataSourceImpl(client, get()) } bind SkinnyBannerDataSource::class
        single { UserRemoteDataSourceImpl(client, get()) } bind UserRemoteDataSource::class
        single { CustomerRemoteDataSourceImpl(client, get()) } bind CustomerRemoteDataSource::class
        single { VoucherRemoteDataSourceImpl(client, get()) } bind VoucherRemoteDataSource::class
        single { WishlistRemoteDataSourceImpl(client, get(), get()) } bind WishlistRemoteDataSource::class
        single { FaqRemoteDataSourceImpl(client, get()) } bind FaqRemoteDataSource::class
        single { InfoRemoteDataSourceImpl(client, get()) } bind InfoRemoteDataSource::class
        // inject() passes a Lazy, so that last dependency is looked up on first use rather than
        // when the interceptor is built. The five get() calls resolve immediately.
        single { ApiRequestInterceptor(get(), get(), get(), get(), get(), inject()) }
        single(definition = normalPmlHttpClientConfigDefinition)
        // A Pager asks for a new paging source on each refresh, so each request builds one.
        factory { SimilarProductsPagingSourceFactory(this, it) as SimilarProductsPagingSource }
        // As on the line above, the cast fixes the type Koin registers, so lookups by the paging
        // source interface find it. it forwards the ParametersHolder given at the call site into
        // each factory.
        factory { JustforYouProductsPagingSourceFactory(this, it) as JustforYouProductsPagingSource }
    }

    val local: Module = module {
        // A definition value registers like a lambda. bind adds the interface as a second lookup
        // key for the same single.
        single(definition = addressLocalDataSourceDefinition) bind AddressLocalDataSource::class
        single(definition = countryLocalDataSourceDefinition) bind CountryLocalDataSource::class
        // A single is built once, so the parameters in it only matter on the first get().
        // Parameters passed on later calls are ignored.
        single { RemoteConfigLocalDataSourceFactory(this, it) as RemoteConfigLocalDataSource }
        // The qualified get() picks the unsecured preferences instance. The unqualified one is
        // resolved by type.
        single { PomeloSharedPrefRepo(get(), get(named(UNSECURE_PREFS))) }
        // The impl fetches flags through its first client and sends traits through its second, so
        // the order of these two arguments matters.
        single<PomeloFlagsmith> { PomeloFlagsmithImpl(Flagsmith("edge-proxy"), Flagsmith("pomelo")) }
        single(definition = featureFlagLocalDataSourceDefinition) bind FeatureFlagLocalDataSource::class
        single { LocalDateTimeHelper() }
        // One wishlist cache instance is shared by every consumer and is exposed only as the
        // WishlistCacheWrapper interface.
        single<WishlistCacheWrapper> { WishlistCacheWrapperImpl() }
    }

    /**
     * The registered type is the invoke result's type. A definition whose invoke returns Any would
     * therefore be registered as Any, which is why the domain module casts the address field state
     * definitions.
     */
    val repository: Module = module {
        single(definition = cartRepositoryDefinition)
        single { CartSessionRepositoryFactory(this, it) as CartSessionRepository }
        single(definition = devToolsRepositoryDefinition)
        single { DistrictRepositoryFactory(this, it) as DistrictRepository }
        single(definition = orderRepositoryDefinition)
        single { RemoteConfigRepositoryDefinition()(this, it) }
        single(definition = searchRecentQueryRepositoryDefinition)
        single(definition = skinnyBannerRepositoryDefinition)
        single { ProfileGraphQLApiDefinition()(this, it) }
        single { RelatedCategoriesMapperDefinition()(this, it) }
        single { AddressBookItemAddressMapperFactory()(this, it) }
        single { AddressBookItemNameMapperDefinition()(this, it) }
        single { ObserveLoyaltyPerksUsecaseDefinition()(this, it) }
        single { ObserveNonLoyaltyPerksUsecaseDefinition()(this, it) }
        single { GetProfileQRCodeDataUseCaseDefinition()(this, it) }
        single { AuthHeaderProviderFactory(this, it) as AuthHeaderProvider }
        single { CountryRepositoryFactory(this, it) as CountryRepository }
        single(definition = consentsRepositoryDefinition)
        single(definition = creditCardRepositoryDefinition)
        single(definition = featureFlagRepositoryDefinition)
        single(definition = npsRepositoryDefinition)
        // Registered under its concrete class only, with one dependency resolved by type.
        single { VoucherRepository(get()) }
        single { CustomerAddressGraphQLApiDefinition()(this, it) }
        single { AddressRepositoryFactory(this, it) as AddressRepository }
        single { UserRepositoryDefinition()(this, it) }
        single(definition = faqRepositoryDefinition)
        single(definition = infoRepositoryDefinition)
        single { FlagsmithRemoteConfigRepositoryFactory(this, it) as FlagsmithRemoteConfigRepository }
        single { ProductRepositoryFactory(this, it) as ProductRepository }
        single { WishlistItemRepositoryFactory(this, it) as WishlistItemRepository }
        single { PaymentGatewayRepositoryFactory(this, it) as PaymentGatewayRepository }
        single(definition = brandRepositoryDefinition)
        single(definition = carrierRepositoryDefinition)
    }

    /**
     * Every entry here except GetRecommendationsUseCase is a single, so any state a mapper or use
     * case holds is shared app-wide.
     */
    val domain: Module = module {
        // bind also makes this single resolvable as CountryEntityToCountryCurrencyMapper.
        single { CountryEntityToCountryCurrencyMapperDefinition()(this, it) } bind CountryEntityToCountryCurrencyMapper::class
        single { GetCountriesCurrenciesUseCaseDefinition()(this, it) }
        single { GetPostalCodeAddressFieldStateUseCaseDefinition()(this, it) }
        // invoke returns Any. Without this cast, the single would be registered as Any and
        // get<GetProvinceAddressFieldStateUseCase>() would find nothing.
        single { ProvinceAddressFieldStateDefinition()(this, it) as GetProvinceAddressFieldStateUseCase }
        single { ProductModelMapperDefinition()(this, it) }
        single { ProfileLoyaltyMapperDefinition()(this, it) }
        single { GetPhoneCountriesUseCaseDefinition()(this, it) }
        single { GetLoyaltyDataUseCaseDefinition()(this, it) }
        single { UpdateSelectedCountryUseCaseDefinition()(this, it) }
        single { OrderPaymentStateMapperDefinition()(this, it) }
        single { PaymentStatusUseCaseDefinition()(this, it) }
        single { IdentifyUserUseCaseDefinition()(this, it) }
        single { GetFaqItemDataListUseCaseDefinition()(this, it) }
        single { FAQContentProviderUsecaseDefinition()(this, it) }
        single { CheckIsNewBadgeUseCaseFactory()(this, it) }
        single { ObserveProfileTabItemsUseCaseFactory()(this, it) }
        single { ObserveProfileTabHeaderDataUseCaseFactory()(this, it) }
        single { ObserveSkinnyBannerDataUseCaseFactory()(this, it) }
        single { SaveNewProfileTabItemClickedUseCaseDefinition()(this, it) }
        single { GetCreditCardsUseCaseDefinition()(this, it) }
        single { OnSaveCreditCardUseCaseDefinition()(this, it) }
        single { ValidateCreditCardFieldsUseCaseDefinition()(this, it) }
        single { GetCustomRecommendationsUsecaseFactory()(this, it) }
        single { GetSimilarProductsUseCaseDefinition()(this, it) }
        single { ObserveRecentlyViewedItemsUseCaseDefinition()(this, it) }
        single { GetWishlistUseCaseFactory()(this, it) }
        single { UpdateWishlistUsecaseFactory()(this, it) }
        single { ToggleProductWishListUseCase(get(), get(), get()) }
        // This is a factory, unlike its neighbours: each get() builds a new
        // GetRecommendationsUseCase, so no state carries over between callers.
        factory { GetRecommendationsUseCase(get()) }
        single { AddProductToCartUseCaseFactory()(this, it) }
        single { AddProductToCartFromAddToBagUseCaseFactory()(this, it) }
        single { TrackFbAddToBagEventUseCaseFactory()(this, it) }
        single { GetProductUpsellsUseCaseFactory()(this, it) }
        single { ObserveAddressBookItemsUseCaseDefinition()(this, it) }
        single { GetRegionAddressFieldStateUseCaseDefinition()(this, it) }
        // Same cast as for the province use case, since DistrictAddressFieldStateDefinition also
        // returns Any.
        single { DistrictAddressFieldStateDefinition()(this, it) as GetDistrictAddressFieldStateUseCase }
        single { GetBarangayAddressFieldStateUseCaseDefinition()(this, it) }
        // Uses a registered Gson if there is one. Otherwise each use case built this way creates
        // its own default Gson, so these use cases need not share an instance.
        single { IsEventWhitelistedUseCase(get(), getOrNull<Gson>() ?: Gson()) }
        single { PostPdpaConsentUseCaseFactory()(this, it) }
        single { GetStoreCreditVisibilityUseCaseFactory()(this, it) }
        single { IdentifyAnalyticsUseCaseDefinition()(this, it) }
        single { StoreEntityMapperDefinition()(this, it) }
        single { GetLoyaltyDataUseCase(get(), get()) }
        single { ObserveLoyaltyPerksUsecase(get(), getOrNull<Gson>() ?: Gson()) }
        single { ObserveNonLoyaltyPerksUsecase(get(), getOrNull<Gson>() ?: Gson()) }
    }

    /**
     * Groups the four modules for loading together. Because definitions resolve at first get(), a
     * module may depend on one listed after it.
     */
    val allModules: List<Module> = listOf(remote, local, repository, domain)
}
