/*
 * Registers the profile feature's view models, mappers and deep-link handler with Koin dependency
 * injection, in one module exposed as a list. Koin builds each class from its constructor
 * reference, resolving the constructor parameters from the graph when the type is first requested.
 * Because resolution is lazy, the order of declarations here does not matter. Every parameter type
 * must still be registered in some loaded module, or resolution fails at runtime.
 */
package com.mobile.pomelo.kmm.profile.di

import com.mobile.pomelo.kmm.base.presentation.mappers.countries.CountriesCurrenciesToViewStateMapper
import com.mobile.pomelo.kmm.base.presentation.mappers.countries.ThaiLangThaiBahtCountryCurrencyViewStateMapper
import com.mobile.pomelo.kmm.base.presentation.mappers.countries.ThaiLangThaiBahtCountryCurrencyViewStateMapperImpl
import com.mobile.pomelo.kmm.data.mapper.UserLoyaltyItemMapper
import com.mobile.pomelo.kmm.data.mapper.UserNonLoyaltyItemMapper
import com.mobile.pomelo.kmm.data.mapper.WishlistItemsMapper
import com.mobile.pomelo.kmm.product.RecentlyViewedViewModel
import com.mobile.pomelo.kmm.product.SimilarProductsViewModel
import com.mobile.pomelo.kmm.profile.deeplink.ProfileDeepLinkHandler
import com.mobile.pomelo.kmm.profile.presentation.accountdelete.AccountDeleteViewModel
import com.mobile.pomelo.kmm.profile.presentation.creditcards.AddCreditCardViewModel
import com.mobile.pomelo.kmm.profile.presentation.creditcards.CreditCardListViewModel
import com.mobile.pomelo.kmm.profile.presentation.creditcards.mappers.MonthYearPickerViewStateMapper
import com.mobile.pomelo.kmm.profile.presentation.customersupport.ProfileCustomerSupportViewModel
import com.mobile.pomelo.kmm.profile.presentation.editprofile.EditProfileViewModel
import com.mobile.pomelo.kmm.profile.presentation.faq.ProfileFaqViewModel
import com.mobile.pomelo.kmm.profile.presentation.loyalty.LoyaltyViewModel
import com.mobile.pomelo.kmm.profile.presentation.notification.ProfileNotificationViewModel
import com.mobile.pomelo.kmm.profile.presentation.profilecountries.ProfileCountriesViewModel
import com.mobile.pomelo.kmm.profile.presentation.profilecountries.mappers.CountriesCurrenciesToProfileViewStateMapper
import com.mobile.pomelo.kmm.profile.presentation.profilecountries.mappers.CountryCurrencyItemToViewStateMapper
import com.mobile.pomelo.kmm.profile.presentation.profileid.ProfileIdViewModel
import com.mobile.pomelo.kmm.profile.presentation.profiletab.ProfileTabViewModel
import com.mobile.pomelo.kmm.profile.presentation.wishlist.ProfileWishlistViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.module

object ProfileModule {
    /**
     * Nothing here is active until this list is passed to Koin when it starts or loads modules.
     * Loading it twice with the same definitions can clash, depending on Koin's override setting.
     */
    val allModules: List<Module> =
        listOf(
            module {
                // Each view model is tied to its owner's lifecycle, so a screen gets its own
                // instance rather than one shared app-wide.
                viewModelOf(::ProfileFaqViewModel)
                viewModelOf(::EditProfileViewModel)
                viewModelOf(::ProfileIdViewModel)
                viewModelOf(::AccountDeleteViewModel)
                viewModelOf(::ProfileNotificationViewModel)
                viewModelOf(::ProfileCustomerSupportViewModel)
                viewModelOf(::ProfileCountriesViewModel)
                viewModelOf(::AddCreditCardViewModel)
                viewModelOf(::CreditCardListViewModel)
                viewModelOf(::ProfileWishlistViewModel)
                viewModelOf(::RecentlyViewedViewModel)
                viewModelOf(::SimilarProductsViewModel)
                viewModelOf(::LoyaltyViewModel)
                viewModelOf(::ProfileTabViewModel)

                // Each single is created once per Koin context and shared by every view model that
                // requests it, so these classes must not hold per-screen state.
                singleOf(::CountryCurrencyItemToViewStateMapper)
                // Without the bind, only the concrete class could be injected. With it, a request
                // for the interface returns this same singleton.
                singleOf(::ThaiLangThaiBahtCountryCurrencyViewStateMapperImpl) bind ThaiLangThaiBahtCountryCurrencyViewStateMapper::class
                singleOf(::CountriesCurrenciesToViewStateMapper)
                singleOf(::CountriesCurrenciesToProfileViewStateMapper)
                singleOf(::MonthYearPickerViewStateMapper)
                singleOf(::WishlistItemsMapper)
                singleOf(::UserLoyaltyItemMapper)
                singleOf(::UserNonLoyaltyItemMapper)

                // The handler is also a single, so every caller that resolves it gets the same
                // instance.
                singleOf(::ProfileDeepLinkHandler)
            },
        )
}
