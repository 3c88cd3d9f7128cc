/*
 * Registers the app's use cases with Koin so screens and view models can ask for them by type
 * instead of building them by hand. Each entry is a factory, so every request builds a new use
 * case and no instance or state is shared between callers. Constructor arguments come from get(),
 * which looks up other definitions when a use case is created, not when this module loads.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.address.GetAddressesUsecase
import com.mobile.pomelo.domain.usecases.campaigns.csr.GetCSRDatesUsecase
import com.mobile.pomelo.domain.usecases.campaigns.csr.GetCSRDropOffLocationsUsecase
import com.mobile.pomelo.domain.usecases.search.SearchQueryUsecase
import com.mobile.pomelo.domain.usecases.shop.MigrateShopUsecase
import com.mobile.pomelo.domain.usecases.shop.UpdateShopUsecase
import com.mobile.pomelo.domain.usecases.ugc.GetUgcContentUsecase
import com.mobile.pomelo.domain.usecases.visual.GetInStoreWelcomeVisualUseCase
import com.mobile.pomelo.domain.usecases.voucher.ApplyVoucherUsecase
import com.mobile.pomelo.domain.usecases.voucher.GetVoucherApplicableUseCase
import com.mobile.pomelo.domain.usecases.waitlist.AddToWaitListUsecase
import com.mobile.pomelo.domain.usecases.waitlist.TrackAddToWaitListUseCase
import com.mobile.pomelo.domain.usecases.wishlist.AddToCartWishListUsecase
import com.mobile.pomelo.domain.usecases.wishlist.DeleteWishListUsecase
import com.mobile.pomelo.domain.usecases.wishlist.GetWishListUsecase
import org.koin.dsl.module

/**
 * Nothing is built here until the module is loaded into Koin and a use case is requested.
 */
val domainModule = module {
    // A factory returns a new instance on every injection, so a use case must not depend on state
    // surviving between calls.
    factory<SearchQueryUsecase> {
        SearchQueryUsecase(get(), get())
    }
    factory<AddToWaitListUsecase> {
        AddToWaitListUsecase(get())
    }
    factory<TrackAddToWaitListUseCase> {
        TrackAddToWaitListUseCase(get())
    }
    factory<MigrateShopUsecase> {
        MigrateShopUsecase(get())
    }
    factory<UpdateShopUsecase> {
        // Each get() fills one constructor parameter by its type. Adding a parameter means adding
        // a get() here and a definition for that type in a loaded module, or resolution fails at
        // runtime.
        UpdateShopUsecase(get(), get(), get(), get(), get(), get(), get())
    }
    factory<GetInStoreWelcomeVisualUseCase> {
        GetInStoreWelcomeVisualUseCase(get())
    }
    factory<GetVoucherApplicableUseCase> {
        GetVoucherApplicableUseCase(get())
    }
    factory<GetWishListUsecase> {
        GetWishListUsecase(get(), get())
    }
    factory<ApplyVoucherUsecase> {
        ApplyVoucherUsecase(get())
    }
    factory<GetAddressesUsecase> {
        GetAddressesUsecase(get())
    }
    factory<AddToCartWishListUsecase> {
        AddToCartWishListUsecase(get())
    }
    factory<DeleteWishListUsecase> {
        DeleteWishListUsecase(get(), get())
    }
    factory<GetCSRDatesUsecase> {
        GetCSRDatesUsecase(get())
    }
    factory<GetCSRDropOffLocationsUsecase> {
        GetCSRDropOffLocationsUsecase(get())
    }
    factory<GetUgcContentUsecase> {
        GetUgcContentUsecase(get())
    }
}
