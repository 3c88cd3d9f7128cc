package com.mobile.pomelo.kmm.data.di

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
 * Preference store names; each value must match exactly wherever it is looked up.
 */
const val UNSECURE_PREFS = "unsecuredSharedPrefs"
const val REMOTE_CONFIG_PREFS = "RemoteConfigSharedPrefs"

/** The data layer: HTTP data sources (on the NORMAL client, under appConfig.baseEndpoint), local stores and repositories. */
object KmmDataModule {

    private val Scope.client: HttpClient get() = get(named(PmlHttpClientType.NORMAL))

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
        single { VoucherRemoteDataSourceImpl(client, get()) } bind VoucherRemoteDataSource::class
        single { WishlistRemoteDataSourceImpl(client, get(), get()) } bind WishlistRemoteDataSource::class
    }

    val local: Module = module {
        single(definition = addressLocalDataSourceDefinition) bind AddressLocalDataSource::class
        single(definition = countryLocalDataSourceDefinition) bind CountryLocalDataSource::class
        single { RemoteConfigLocalDataSourceFactory(this, it) as RemoteConfigLocalDataSource }
        single { PomeloSharedPrefRepo(get(), get(named(UNSECURE_PREFS))) }
        single<PomeloFlagsmith> { PomeloFlagsmithImpl(Flagsmith("edge-proxy"), Flagsmith("pomelo")) }
    }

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
        single { DomainSingleOf42()(this, it) }
        single { DomainSingleOf43()(this, it) }
        single { GetProfileQRCodeDataUseCaseDefinition()(this, it) }
        single { AuthHeaderProviderFactory(this, it) as AuthHeaderProvider }
        single { CountryRepositoryFactory(this, it) as CountryRepository }
        single(definition = consentsRepositoryDefinition)
        single(definition = creditCardRepositoryDefinition)
        single(definition = featureFlagRepositoryDefinition)
        single(definition = npsRepositoryDefinition)
        single { VoucherRepository(get()) }
        single { CustomerAddressGraphQLApiDefinition()(this, it) }
        single { AddressRepositoryFactory(this, it) as AddressRepository }
        single { UserRepositoryDefinition()(this, it) }
    }

    val domain: Module = module {
        single { CountryEntityToCountryCurrencyMapperDefinition()(this, it) } bind CountryEntityToCountryCurrencyMapper::class
        single { GetCountriesCurrenciesUseCaseDefinition()(this, it) }
        single { GetPostalCodeAddressFieldStateUseCaseDefinition()(this, it) }
        single { ProvinceAddressFieldStateDefinition()(this, it) as GetProvinceAddressFieldStateUseCase }
        single { DomainSingleOf6()(this, it) }
        single { DomainSingleOf41()(this, it) }
        single { UpdateSelectedCountryUseCaseDefinition()(this, it) }
        single { OrderPaymentStateMapperDefinition()(this, it) }
        single { DomainSingleOf48()(this, it) }
        single { DomainSingleOf40()(this, it) }
    }

    val allModules: List<Module> = listOf(remote, local, repository, domain)
}
