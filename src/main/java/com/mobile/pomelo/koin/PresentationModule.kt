/*
 * Declares one Koin module that maps presenter contracts, adapters, navigators, routers, deep-link
 * helpers and result bundle builders to the code that builds them. Most entries call a definition
 * object, passing the resolving Scope as this and the caller's ParametersHolder as it. A few call
 * constructors directly and pull each argument from the graph with get(). Entries declared with
 * single are built on first lookup and then shared by every caller, while factory entries build a
 * fresh instance on each lookup. Entries with bind can be fetched by the declared class or by the
 * bound contract, and several need the screen to pass parameters through parametersOf.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.kmm.base.legacy.contract.deeplink.DeeplinkUtilsWrapper
import com.mobile.pomelo.presentation.presenters.cart.CartLoyaltyContract
import com.mobile.pomelo.presentation.presenters.cart.CartLoyaltyPresenter
import com.mobile.pomelo.presentation.presenters.cart.CartProductWarningContract
import com.mobile.pomelo.presentation.presenters.cart.CartProductWarningPresenter
import com.mobile.pomelo.presentation.presenters.cart.CartSummaryContract
import com.mobile.pomelo.presentation.presenters.cart.CartSummaryPresenter
import com.mobile.pomelo.presentation.presenters.cart.CartVoucherContract
import com.mobile.pomelo.presentation.presenters.cart.CartVoucherPresenter
import com.mobile.pomelo.presentation.presenters.cart.FreeGiftDetailPresenter
import com.mobile.pomelo.presentation.presenters.cart.ManualBankTransferDetailsPresenter
import com.mobile.pomelo.presentation.presenters.cart.OtherPickupLocationsPresenter
import com.mobile.pomelo.presentation.presenters.cart.PaymentMethodsPresenter
import com.mobile.pomelo.presentation.presenters.cart.SelectFreeGiftPresenter
import com.mobile.pomelo.presentation.presenters.cart.StorePickupLocationsPresenter
import com.mobile.pomelo.presentation.utils.LandingCampaignDeeplinkParser
import com.mobile.pomelo.presentation.view.controllers.cart.vouchersection.CartVoucherSectionBottomSheetContract
import com.mobile.pomelo.presentation.view.controllers.cart.vouchersection.CartVoucherSectionBottomSheetPresenter
import com.mobile.pomelo.presentation.view.controllers.freegift.FreeGiftDetailFragmentContract
import com.mobile.pomelo.presentation.view.controllers.freegift.SelectFreeGiftFragmentContract
import com.mobile.pomelo.presentation.view.controllers.login.fragments.signup.CountriesRecyclerAdapter
import com.mobile.pomelo.ui.screens.barcode.type.TypeBarCodeContract
import com.mobile.pomelo.ui.screens.barcode.type.TypeBarCodePresenter
import com.mobile.pomelo.ui.screens.campaign.PomeloCampaignContract
import com.mobile.pomelo.ui.screens.campaign.PomeloCampaignPresenter
import com.mobile.pomelo.ui.screens.campaign.beet.unavailable.BeetUnavailableContract
import com.mobile.pomelo.ui.screens.campaign.beet.unavailable.BeetUnavailablePresenter
import com.mobile.pomelo.ui.screens.campaign.ugc.UgcGalleryContract
import com.mobile.pomelo.ui.screens.campaign.ugc.UgcGalleryPresenter
import com.mobile.pomelo.ui.screens.cart.CartJustForYouContract
import com.mobile.pomelo.ui.screens.cart.CartJustForYouPresenter
import com.mobile.pomelo.ui.screens.cart.badge.CartBadgeContract
import com.mobile.pomelo.ui.screens.cart.badge.CartBadgePresenter
import com.mobile.pomelo.ui.screens.credit.condition.CreditInfoContract
import com.mobile.pomelo.ui.screens.credit.condition.CreditInfoPresenter
import com.mobile.pomelo.ui.screens.csat.CSATContract
import com.mobile.pomelo.ui.screens.csat.CsatPresenter
import com.mobile.pomelo.ui.screens.csr.CsrBookPickUpServiceContract
import com.mobile.pomelo.ui.screens.csr.CsrBookPickUpServicePresenter
import com.mobile.pomelo.ui.screens.donate.DonateContract
import com.mobile.pomelo.ui.screens.donate.DonateLocationsContract
import com.mobile.pomelo.ui.screens.donate.DonateLocationsPresenter
import com.mobile.pomelo.ui.screens.donate.DonatePresenter
import com.mobile.pomelo.ui.screens.gopay.GoPayInstructionsContract
import com.mobile.pomelo.ui.screens.gopay.GoPayInstructionsPresenter
import com.mobile.pomelo.ui.screens.instore.InStoreContract
import com.mobile.pomelo.ui.screens.instore.InStorePresenter
import com.mobile.pomelo.ui.screens.instore.details.StoreDetailsContract
import com.mobile.pomelo.ui.screens.instore.details.StoreDetailsPresenter
import com.mobile.pomelo.ui.screens.instore.pickupableorders.PickupableOrdersContract
import com.mobile.pomelo.ui.screens.instore.pickupableorders.PickupableOrdersPresenter
import com.mobile.pomelo.ui.screens.instore.pickupoptions.PickupOptionsContract
import com.mobile.pomelo.ui.screens.instore.pickupoptions.PickupOptionsPresenter
import com.mobile.pomelo.ui.screens.instore.queue.QueueNumberContract
import com.mobile.pomelo.ui.screens.instore.queue.QueueNumberPresenter
import com.mobile.pomelo.ui.screens.instore.stores.StoresContract
import com.mobile.pomelo.ui.screens.instore.stores.StoresPresenter
import com.mobile.pomelo.ui.screens.lookbook.shop.ShopTheLookContract
import com.mobile.pomelo.ui.screens.lookbook.shop.ShopTheLookPresenter
import com.mobile.pomelo.ui.screens.loyalty.landing.LoyaltyLandingContract
import com.mobile.pomelo.ui.screens.loyalty.landing.LoyaltyLandingPresenter
import com.mobile.pomelo.ui.screens.order.feedback.thank.OrderFeedbackThankContract
import com.mobile.pomelo.ui.screens.order.feedback.thank.OrderFeedbackThankPresenter
import com.mobile.pomelo.ui.screens.order.history.OrderHistoryRecyclerAdapter
import com.mobile.pomelo.ui.screens.pdp.measurement.MeasurementGuideContract
import com.mobile.pomelo.ui.screens.pdp.measurement.MeasurementGuidePresenter
import com.mobile.pomelo.ui.screens.pickuplocations.PickupLocationsContract
import com.mobile.pomelo.ui.screens.pickuplocations.PickupLocationsPresenter
import com.mobile.pomelo.ui.screens.pomelostores.PomeloStoresAdapter
import com.mobile.pomelo.ui.screens.pomelostores.PomeloStoresLandingPageFragmentContract
import com.mobile.pomelo.ui.screens.pomelostores.PomeloStoresLandingPagePresenter
import com.mobile.pomelo.ui.screens.referral.ReferralContract
import com.mobile.pomelo.ui.screens.referral.ReferralLandingPageContract
import com.mobile.pomelo.ui.screens.referral.ReferralLandingPagePresenter
import com.mobile.pomelo.ui.screens.referral.ReferralPresenter
import com.mobile.pomelo.ui.screens.referral.history.incomplete.InCompleteContract
import com.mobile.pomelo.ui.screens.referral.history.incomplete.InCompletePresenter
import com.mobile.pomelo.ui.screens.referral.history.inprogress.InProgressContract
import com.mobile.pomelo.ui.screens.referral.history.inprogress.InProgressPresenter
import com.mobile.pomelo.ui.screens.referral.history.success.SuccessContract
import com.mobile.pomelo.ui.screens.referral.history.success.SuccessPresenter
import com.mobile.pomelo.ui.screens.referral.landing.ReferralSignupLandingContract
import com.mobile.pomelo.ui.screens.referral.landing.ReferralSignupLandingPresenter
import com.mobile.pomelo.ui.screens.returns.confirm.ReturnConfirmationContract
import com.mobile.pomelo.ui.screens.returns.confirm.ReturnConfirmationPresenter
import com.mobile.pomelo.ui.screens.returns.create.CreateReturnAdapter
import com.mobile.pomelo.ui.screens.returns.create.CreateReturnContract
import com.mobile.pomelo.ui.screens.returns.create.CreateReturnPresenter
import com.mobile.pomelo.ui.screens.returns.detail.ReturnDetailContract
import com.mobile.pomelo.ui.screens.returns.detail.ReturnDetailPresenter
import com.mobile.pomelo.ui.screens.returns.ninjadropoffs.NinjaDropOffsContract
import com.mobile.pomelo.ui.screens.returns.ninjadropoffs.NinjaDropOffsPresenter
import com.mobile.pomelo.ui.screens.returns.print.PrintFormContract
import com.mobile.pomelo.ui.screens.returns.print.PrintFormPresenter
import com.mobile.pomelo.ui.screens.returns.reasons.ReturnReasonsContract
import com.mobile.pomelo.ui.screens.returns.reasons.ReturnReasonsPresenter
import com.mobile.pomelo.ui.screens.returns.refundmethods.RefundMethodsContract
import com.mobile.pomelo.ui.screens.returns.refundmethods.RefundMethodsPresenter
import com.mobile.pomelo.ui.screens.returns.returnpolicy.ReturnPolicyContract
import com.mobile.pomelo.ui.screens.returns.returnpolicy.ReturnPolicyPresenter
import com.mobile.pomelo.ui.screens.search.bar.SearchBarContract
import com.mobile.pomelo.ui.screens.search.bar.SearchBarPresenter
import com.mobile.pomelo.ui.screens.shop.banner.ShopBannerContract
import com.mobile.pomelo.ui.screens.shop.banner.ShopBannerPresenter
import com.mobile.pomelo.ui.screens.splash.SplashContract
import com.mobile.pomelo.ui.screens.splash.SplashPresenter
import com.mobile.pomelo.ui.screens.store.StoreHomeContract
import com.mobile.pomelo.ui.screens.store.StoreHomePresenter
import com.mobile.pomelo.ui.screens.web.PrivacyTermsWebViewActivityContract
import com.mobile.pomelo.ui.screens.web.PrivacyTermsWebViewActivityPresenter
import com.mobile.pomelo.ui.screens.welcome.WelcomeActivityContract
import com.mobile.pomelo.ui.screens.welcome.WelcomeActivityPresenter
import com.mobile.pomelo.ui.screens.welcome.WelcomeContract
import com.mobile.pomelo.ui.screens.welcome.WelcomePresenter
import com.mobile.pomelo.v2.common.deeplink.DeeplinkUtilsWrapperImpl
import com.mobile.pomelo.v2.mobilebanking.ChooseMobileBankingBundleBuilderImpl
import com.mobile.pomelo.v2.mobilebanking.ChooseMobileBankingResultBundleBuilder
import com.mobile.pomelo.v2.newAuth.ui.picker.AuthMethodPickerDeepLinkHandler
import com.mobile.pomelo.v2.newAuth.ui.picker.AuthMethodPickerDeepLinkHandlerImpl
import com.mobile.pomelo.v2.profile.ProfileV2DeeplinkRouter
import com.mobile.pomelo.v2.profile.deeplink.router.ProfileV2DeeplinkRouterImpl
import com.mobile.pomelo.presentation.presenters.cart.BankTransferPresenter
import com.mobile.pomelo.presentation.presenters.cart.CartDetailsPresenter
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The presenters, adapters, routers and bundle builders that screens ask for, each built by its definition in this package.
 * Lines marked "held out" name definitions whose files are not in the build yet.
 */
val presentationModule = module {
    // Built once, on the first lookup, and then returned to every caller. Asking for the Impl
    // class or for the AuthMethodPickerDeepLinkHandler interface yields the same object, because
    // bind adds the interface as a second key on this one definition. Whatever parameters a caller
    // passes reach the definition object unchanged through it.
    single<AuthMethodPickerDeepLinkHandlerImpl> { AuthMethodPickerDeepLinkHandlerFactory()(this, it) } bind AuthMethodPickerDeepLinkHandler::class
    // There is no bind, so this presenter can only be injected by its concrete
    // AuthenticationPresenter class. Each lookup builds a new one, so two screens never share its
    // state.
    factory<com.mobile.pomelo.presentation.presenters.onboarding.AuthenticationPresenter> { AuthenticationPresenterFactory()(this, it) }
    // The cast narrows what the definition object returns to the declared presenter class. If it
    // returned another type, the failure would be a ClassCastException at injection time, not a
    // compile error. The bind lets scanner screens ask for BarCodeScannerContract.Presenter
    // instead of the class.
    factory<com.mobile.pomelo.ui.screens.barcode.scanner.BarCodeScannerPresenter> { BarCodeScannerPresenterFactory()(this, it) as com.mobile.pomelo.ui.screens.barcode.scanner.BarCodeScannerPresenter } bind com.mobile.pomelo.ui.screens.barcode.scanner.BarCodeScannerContract.Presenter::class
    factory<com.mobile.pomelo.ui.screens.campaign.beet.available.BeetCampaignPresenter> { BeetCampaignPresenterFactory()(this, it) as com.mobile.pomelo.ui.screens.campaign.beet.available.BeetCampaignPresenter } bind com.mobile.pomelo.ui.screens.campaign.beet.available.BeetCampaignContract.Presenter::class
    // Same shape as the two entries around it: a factory result cast to the concrete presenter,
    // then bound to its contract so the view can depend on the interface alone.
    factory<BeetUnavailablePresenter> { BeetUnavailablePresenterFactory()(this, it) as BeetUnavailablePresenter } bind BeetUnavailableContract.Presenter::class
    factory<com.mobile.pomelo.ui.screens.brands.BrandsPresenter> { BrandsPresenterFactory()(this, it) as com.mobile.pomelo.ui.screens.brands.BrandsPresenter } bind com.mobile.pomelo.ui.screens.brands.BrandsContract.Presenter::class
    // This entry has no cast, so the definition object's return type must already fit
    // CartAddressPresenter for the module to compile. Callers may ask for the class or for
    // CartAddressContract.Presenter.
    factory<com.mobile.pomelo.presentation.presenters.cart.CartAddressPresenter> { CartAddressPresenterFactory()(this, it) } bind com.mobile.pomelo.presentation.presenters.cart.CartAddressContract.Presenter::class
    factory<CartBadgePresenter> { CartBadgePresenterFactory()(this, it) } bind CartBadgeContract.Presenter::class
    // Registered only by its concrete class. A screen that asks for a contract interface will not
    // reach this definition.
    factory<com.mobile.pomelo.presentation.presenters.cart.CartCheckOutManualBankPresenter> { CartCheckOutManualBankPresenterFactory()(this, it) }
    factory<CartJustForYouPresenter> { CartJustForYouPresenterFactory()(this, it) } bind CartJustForYouContract.Presenter::class
    // Each lookup builds its own voucher presenter. A screen that injects it twice gets two
    // independent instances.
    factory<CartVoucherPresenter> { CartVoucherPresenterFactory()(this, it) } bind CartVoucherContract.Presenter::class
    // The bottom sheet's presenter is a separate entry from CartVoucherPresenter above, with its
    // own contract, so the two never resolve to each other.
    factory<CartVoucherSectionBottomSheetPresenter> { CartVoucherSectionBottomSheetPresenterFactory()(this, it) } bind CartVoucherSectionBottomSheetContract.Presenter::class
    // A single without bind, reachable only as CategoryDetailsNavigator. One navigator serves the
    // whole container, so any state it keeps outlives the screens that use it.
    single<com.mobile.pomelo.ui.screens.category.CategoryDetailsNavigator> { CategoryDetailsNavigatorFactory()(this, it) }
    // Result bundle builders are singles. The object handed out for the
    // ChooseAddressBookResultBundleBuilder interface is the same one handed out for the Impl
    // class.
    single<com.mobile.pomelo.v2.common.ui.address.book.ChooseAddressBookResultBundleBuilderImpl> { ChooseAddressBookResultBundleBuilderDefinition()(this, it) } bind com.mobile.pomelo.v2.common.ui.address.book.ChooseAddressBookResultBundleBuilder::class
    single<com.mobile.pomelo.v2.profile.ui.creditcards.ChooseCreditCardResultBundleBuilderImpl> { ChooseCreditCardResultBundleBuilderDefinition()(this, it) } bind com.mobile.pomelo.v2.profile.ui.creditcards.ChooseCreditCardResultBundleBuilder::class
    // The key type here is ChooseMobileBankingBundleBuilderImpl, but the bound interface is
    // ChooseMobileBankingResultBundleBuilder. Callers must use one of these two exact types.
    single<ChooseMobileBankingBundleBuilderImpl> { ChooseMobileBankingBundleBuilderDefinition()(this, it) } bind ChooseMobileBankingResultBundleBuilder::class
    // Every screen that injects CommonRouter shares the instance built on the first lookup,
    // because this entry is a single.
    single<com.mobile.pomelo.CommonRouterImpl> { CommonRouterFactory()(this, it) } bind com.mobile.pomelo.CommonRouter::class
    // Adapters are factories, so each list gets its own adapter, and item data held by one adapter
    // is not seen by another screen.
    factory<CountriesRecyclerAdapter> { CountriesRecyclerAdapterFactory()(this, it) }
    // The cast pins the adapter to CreateReturnAdapter. There is no bind, so it is injected only
    // by that class.
    factory<CreateReturnAdapter> { CreateReturnAdapterFactory()(this, it) as CreateReturnAdapter }
    factory<CreateReturnPresenter> { CreateReturnPresenterFactory()(this, it) as CreateReturnPresenter } bind CreateReturnContract.Presenter::class
    factory<CreditInfoPresenter> { CreditInfoPresenterFactory()(this, it) as CreditInfoPresenter } bind CreditInfoContract.Presenter::class
    factory<CsatPresenter> { CsatPresenterFactory()(this, it) as CsatPresenter } bind CSATContract.Presenter::class
    factory<CsrBookPickUpServicePresenter> { CsrBookPickUpServicePresenterFactory()(this, it) as CsrBookPickUpServicePresenter } bind CsrBookPickUpServiceContract.Presenter::class
    // One DeeplinkUtilsWrapperImpl serves the whole container. It is also the answer for the
    // DeeplinkUtilsWrapper contract type imported from the shared module package.
    single<DeeplinkUtilsWrapperImpl> { DeeplinkUtilsWrapperFactory()(this, it) } bind DeeplinkUtilsWrapper::class
    factory<DonateLocationsPresenter> { DonateLocationsPresenterFactory()(this, it) as DonateLocationsPresenter } bind DonateLocationsContract.Presenter::class
    factory<DonatePresenter> { DonatePresenterFactory()(this, it) as DonatePresenter } bind DonateContract.Presenter::class
    factory<FreeGiftDetailPresenter> { FreeGiftDetailPresenterFactory()(this, it) as FreeGiftDetailPresenter } bind FreeGiftDetailFragmentContract.Presenter::class
    // Some entries call a *Factory object and others a *Definition object. Both are invoked with
    // the same two arguments, scope and parameters, so the naming does not change how Koin
    // resolves the entry.
    factory<GoPayInstructionsPresenter> { GoPayInstructionsPresenterDefinition()(this, it) } bind GoPayInstructionsContract.Presenter::class
    factory<InCompletePresenter> { InCompletePresenterFactory()(this, it) as InCompletePresenter } bind InCompleteContract.Presenter::class
    factory<InProgressPresenter> { InProgressPresenterFactory()(this, it) as InProgressPresenter } bind InProgressContract.Presenter::class
    factory<InStorePresenter> { InStorePresenterDefinition()(this, it) } bind InStoreContract.Presenter::class
    // A single with a cast. The cast is checked only when the parser is first built, and later
    // lookups return the stored instance without calling the provider again.
    single<LandingCampaignDeeplinkParser> { LandingCampaignDeeplinkParserProvider()(this, it) as LandingCampaignDeeplinkParser }
    // The landing-page deep-link helper is created once and shared. It is reachable only by its
    // concrete class, since no interface is bound.
    single<com.mobile.pomelo.presentation.view.controllers.landing.LandingPageDeepLinkHelper> { LandingPageDeepLinkHelperFactory()(this, it) }
    factory<com.mobile.pomelo.presentation.presenters.onboarding.LandingPagePresenter> { LandingPagePresenterFactory()(this, it) }
    // The legacy deep-link parser is shared. Its key is the v2 deeplink Impl, and the bound
    // interface lives in the v2 utils package, so callers may ask for either.
    single<com.mobile.pomelo.v2.common.deeplink.LegacyDeepLinkParserImpl> { LegacyDeepLinkParserDefinition()(this, it) } bind com.mobile.pomelo.v2.common.utils.LegacyDeepLinkParser::class
    // Bound to ProductSizeContract.Presenter, so within this module a screen asking for that
    // contract receives the live-streaming size presenter.
    factory<com.mobile.pomelo.ui.screens.product.size.LiveStreamingProductSizePresenter> { LiveStreamingProductSizePresenterDefinition()(this, it) } bind com.mobile.pomelo.ui.screens.product.size.ProductSizeContract.Presenter::class
    // Like the category navigator, this is a single with no bind. One LookbookNavigator is shared
    // by all lookbook screens.
    single<com.mobile.pomelo.ui.screens.lookbook.LookbookNavigator> { LookbookNavigatorFactory()(this, it) }
    // Built directly. A new LookBookDetailViewModel is constructed on every lookup rather than
    // taken from a ViewModelStore, so it does not survive the screen being recreated. The five
    // get() calls are resolved by the constructor's parameter types in order. The entry is keyed
    // only by the contract type.
    factory<com.mobile.pomelo.ui.screens.lookbook.detail.LookbookDetailContract.Presenter> { com.mobile.pomelo.ui.screens.lookbook.detail.LookbookDetailPresenter(com.mobile.pomelo.ui.screens.lookbook.detail.LookbookDetailPresenter.LookBookDetailViewModel(), get(), get(), get(), get(), get()) }
    // Keyed by LoyaltyLandingPresenter and bound to LoyaltyLandingContract.Presenter. Each lookup
    // creates a new presenter.
    factory<LoyaltyLandingPresenter> { LoyaltyLandingPresenterDefinition()(this, it) } bind LoyaltyLandingContract.Presenter::class
    // The sign-up fragment passes itself; its view model is the one scoped to it.
    factory<com.mobile.pomelo.ui.screens.loyalty.signup.LoyaltySignupContract.Presenter> { (fragment: androidx.fragment.app.Fragment) -> com.mobile.pomelo.ui.screens.loyalty.signup.LoyaltySignupPresenter(androidx.lifecycle.ViewModelProvider(fragment)[com.mobile.pomelo.ui.screens.loyalty.signup.LoyaltySignupPresenter.LoyaltySignupViewModel::class.java], get(), get(), get(), get(), get(), get()) }
    // Keyed by class only, so screens must inject ManualBankTransferDetailsPresenter itself rather
    // than an interface.
    factory<ManualBankTransferDetailsPresenter> { ManualBankTransferDetailsPresenterFactory()(this, it) }
    factory<MeasurementGuidePresenter> { MeasurementGuidePresenterDefinition()(this, it) } bind MeasurementGuideContract.Presenter::class
    // The media player presenter takes no dependencies. Because the entry's type is the contract,
    // only MediaPlayerContract.Presenter resolves it, and each lookup creates a new one.
    factory<com.mobile.pomelo.ui.screens.mediaplayer.MediaPlayerContract.Presenter> { com.mobile.pomelo.ui.screens.mediaplayer.MediaPlayerPresenter() }
    // held out: factory<com.mobile.pomelo.ui.screens.pdp.measurement.MeasurementPresenter> { MeasurementPresenterFactory()(this, it) as com.mobile.pomelo.ui.screens.pdp.measurement.MeasurementPresenter }
    factory<NinjaDropOffsPresenter> { NinjaDropOffsPresenterFactory()(this, it) as NinjaDropOffsPresenter } bind NinjaDropOffsContract.Presenter::class
    // Order details may be injected by class or by OrderDetailsContract.Presenter. Each resolves
    // to a fresh instance, since this entry is a factory.
    factory<com.mobile.pomelo.ui.screens.order.detail.OrderDetailsPresenter> { OrderDetailsPresenterDefinition()(this, it) } bind com.mobile.pomelo.ui.screens.order.detail.OrderDetailsContract.Presenter::class
    factory<OrderFeedbackThankPresenter> { OrderFeedbackThankPresenterDefinition()(this, it) } bind OrderFeedbackThankContract.Presenter::class
    // The caller must pass the OrderHistoryViewModel with parametersOf. The destructured lambda
    // reads parameter 0, so resolution fails if nothing is passed or the first parameter has
    // another type. The view model is the fourth constructor argument, after three dependencies
    // from the graph.
    factory<com.mobile.pomelo.ui.screens.order.history.OrderHistoryContract.Presenter> { (viewModel: com.mobile.pomelo.ui.screens.order.history.OrderHistoryPresenter.OrderHistoryViewModel) -> com.mobile.pomelo.ui.screens.order.history.OrderHistoryPresenter(get(), get(), get(), viewModel) }
    // The order history adapter is resolved by its class. A new adapter is built per lookup, like
    // the other adapters here.
    factory<OrderHistoryRecyclerAdapter> { OrderHistoryRecyclerAdapterDefinition()(this, it) }
    // The pickup location and payment method presenters are keyed by class with no contract bound.
    factory<OtherPickupLocationsPresenter> { OtherPickupLocationsPresenterFactory()(this, it) }
    factory<PaymentMethodsPresenter> { PaymentMethodsPresenterFactory()(this, it) }
    // The three pickup entries that follow use Definition objects and bind their contracts, so
    // their screens inject by interface.
    factory<PickupLocationsPresenter> { PickupLocationsPresenterDefinition()(this, it) } bind PickupLocationsContract.Presenter::class
    factory<PickupOptionsPresenter> { PickupOptionsPresenterDefinition()(this, it) } bind PickupOptionsContract.Presenter::class
    factory<PickupableOrdersPresenter> { PickupableOrdersPresenterDefinition()(this, it) } bind PickupableOrdersContract.Presenter::class
    // The campaign presenter is bound to PomeloCampaignContract.Presenter. It has no cast, so the
    // definition object's return type must already match.
    factory<PomeloCampaignPresenter> { PomeloCampaignPresenterFactory()(this, it) } bind PomeloCampaignContract.Presenter::class
    factory<PomeloStoresAdapter> { PomeloStoresAdapterDefinition()(this, it) }
    // The stores landing page binds PomeloStoresLandingPageFragmentContract.Presenter, which is
    // the type its fragment asks for.
    factory<PomeloStoresLandingPagePresenter> { PomeloStoresLandingPagePresenterDefinition()(this, it) } bind PomeloStoresLandingPageFragmentContract.Presenter::class
    // A constructor call with every argument taken from get(). Each argument is resolved by the
    // matching constructor parameter's type. If the constructor gains or loses a parameter, this
    // list must change to match. There is no type argument or bind, so the key is
    // CartDetailsPresenter alone.
    factory { CartDetailsPresenter(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // factoryOf with a constructor reference resolves every constructor parameter with get() on
    // its own. Unlike the entry above, it follows constructor changes without edits. The key is
    // BankTransferPresenter only.
    factoryOf(::BankTransferPresenter)
    // This cart checkout presenter has no bind, so it is injected by class, and the cast narrows
    // the PresentationModule-prefixed definition's result.
    factory<com.mobile.pomelo.presentation.presenters.cart.CartCheckOutPresenter> { PresentationModuleCartCheckOutPresenterFactory()(this, it) as com.mobile.pomelo.presentation.presenters.cart.CartCheckOutPresenter }
    factory<CartLoyaltyPresenter> { PresentationModuleCartLoyaltyPresenterFactory()(this, it) as CartLoyaltyPresenter } bind CartLoyaltyContract.Presenter::class
    // The payment presenter may be requested as CartPaymentPresenter or
    // CartPaymentContract.Presenter. Both keys build a new instance per lookup.
    factory<com.mobile.pomelo.presentation.presenters.cart.CartPaymentPresenter> { PresentationModuleCartPaymentPresenterFactory()(this, it) as com.mobile.pomelo.presentation.presenters.cart.CartPaymentPresenter } bind com.mobile.pomelo.presentation.presenters.cart.CartPaymentContract.Presenter::class
    factory<CartProductWarningPresenter> { PresentationModuleCartProductWarningPresenterFactory()(this, it) as CartProductWarningPresenter } bind CartProductWarningContract.Presenter::class
    // The store credit presenter defined in the file below is registered here. Its contract
    // binding lets the cart's credit row inject CartStoreCreditContract.Presenter.
    factory<com.mobile.pomelo.presentation.presenters.cart.CartStoreCreditPresenter> { PresentationModuleCartStoreCreditPresenterFactory()(this, it) as com.mobile.pomelo.presentation.presenters.cart.CartStoreCreditPresenter } bind com.mobile.pomelo.presentation.presenters.cart.CartStoreCreditContract.Presenter::class
    factory<CartSummaryPresenter> { PresentationModuleCartSummaryPresenterFactory()(this, it) as CartSummaryPresenter } bind CartSummaryContract.Presenter::class
    // The countries presenter sits in the onboarding package but is bound to the sign-up
    // CountriesContract.Presenter, so that is the type the sign-up screens ask for.
    factory<com.mobile.pomelo.presentation.presenters.onboarding.CountriesPresenter> { PresentationModuleCountriesPresenterFactory()(this, it) as com.mobile.pomelo.presentation.presenters.onboarding.CountriesPresenter } bind com.mobile.pomelo.presentation.view.controllers.login.fragments.signup.CountriesContract.Presenter::class
    factory<SearchBarPresenter> { PresentationModuleSearchBarPresenterFactory()(this, it) as SearchBarPresenter } bind SearchBarContract.Presenter::class
    // The splash presenter is cast to SplashPresenter and bound to SplashContract.Presenter. Each
    // splash screen instance gets its own.
    factory<SplashPresenter> { PresentationModuleSplashPresenterFactory()(this, it) as SplashPresenter } bind SplashContract.Presenter::class
    // The presenters that the home feed, its overlay, search, the product tile and the filters inject by contract.
    factory { (viewModel: com.mobile.pomelo.ui.screens.feed.FeedPresenter.FeedViewModel) -> com.mobile.pomelo.ui.screens.feed.FeedPresenter(viewModel, get(), get(), get(), get(), get(), get(), get(), get(), get()) } bind com.mobile.pomelo.ui.screens.feed.FeedContract.Presenter::class
    // There is no type argument, so Koin keys the entry by FeedOverlayPresenter, the lambda's
    // return type, and bind adds the contract. The first constructor argument is fixed in code and
    // not taken from the caller, so every overlay presenter starts with the same value there.
    factory { com.mobile.pomelo.ui.screens.feed.overlay.FeedOverlayPresenter("", get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) } bind com.mobile.pomelo.ui.screens.feed.overlay.FeedOverlayContract.Presenter::class
    // As with the feed entry, the caller supplies the SearchQueryViewModel as parameter 0. The
    // presenter is keyed by its class and bound to SearchQueryContract.Presenter.
    factory { (viewModel: com.mobile.pomelo.ui.screens.search.query.SearchQueryPresenter.SearchQueryViewModel) -> com.mobile.pomelo.ui.screens.search.query.SearchQueryPresenter(viewModel, get(), get(), get(), get(), get(), get()) } bind com.mobile.pomelo.ui.screens.search.query.SearchQueryContract.Presenter::class
    // Needs no caller parameters. Every lookup builds a fresh presenter, so each product tile that
    // injects one holds its own instance.
    factory { com.mobile.pomelo.ui.screens.product.tile.ProductTilePresenter(get(), get(), get(), get(), get(), get(), get(), get(), get()) } bind com.mobile.pomelo.ui.screens.product.tile.ProductTileContract.Presenter::class
    // The caller must pass the FiltersFragment itself, and that fragment must already have
    // arguments, or requireArguments throws IllegalStateException. The view model comes from a
    // ViewModelProvider on that fragment, so a recreated fragment gets back the same
    // FiltersViewModel.
    factory { (fragment: com.mobile.pomelo.ui.screens.filters.FiltersFragment) ->
        val args = fragment.requireArguments()
        // Missing arguments fall back to defaults. Bundle.getInt yields 0 when EXTRA_CATEGORY_ID
        // is absent, and getString yields the string "0" when EXTRA_SEARCH_QUERY is absent or
        // null. A filters screen opened with neither key therefore gets category 0 and query "0".
        com.mobile.pomelo.ui.screens.filters.FiltersPresenter(
            androidx.lifecycle.ViewModelProvider(fragment)[com.mobile.pomelo.ui.screens.filters.FiltersPresenter.FiltersViewModel::class.java],
            get(), get(), get(),
            args.getInt(com.mobile.pomelo.ui.screens.filters.FiltersFragment.EXTRA_CATEGORY_ID),
            args.getString(com.mobile.pomelo.ui.screens.filters.FiltersFragment.EXTRA_SEARCH_QUERY, "0")
        )
    } bind com.mobile.pomelo.ui.screens.filters.FiltersContract.Presenter::class
    // The print form presenter is cast and bound in the same way as the other returns presenters
    // that follow.
    factory<PrintFormPresenter> { PrintFormPresenterFactory()(this, it) as PrintFormPresenter } bind PrintFormContract.Presenter::class
    // Privacy settings are bound to the dialog fragment's contract,
    // PrivacySettingsDialogFragmentContract.Presenter, not to a contract named after the
    // presenter.
    factory<com.mobile.pomelo.ui.screens.privacy.PrivacySettingsPresenter> { PrivacySettingsPresenterFactory()(this, it) } bind com.mobile.pomelo.ui.screens.privacy.PrivacySettingsDialogFragmentContract.Presenter::class
    factory<PrivacyTermsWebViewActivityPresenter> { PrivacyTermsWebViewActivityPresenterFactory()(this, it) as PrivacyTermsWebViewActivityPresenter } bind PrivacyTermsWebViewActivityContract.Presenter::class
    // Routers are singles. The ProfileTabRouter interface and its Impl key resolve to one shared
    // instance for the whole container.
    single<com.mobile.pomelo.v2.profile.ui.ProfileTabRouterImpl> { ProfileTabRouterDefinition()(this, it) } bind com.mobile.pomelo.v2.profile.ui.model.ProfileTabRouter::class
    single<ProfileV2DeeplinkRouterImpl> { ProfileV2DeeplinkRouterDefinition()(this, it) } bind ProfileV2DeeplinkRouter::class
    // The purpose campaign presenter is cast and bound like the other campaign entries, and a new
    // one is built per lookup.
    factory<com.mobile.pomelo.ui.screens.campaign.purpose.PurposeCampaignPresenter> { PurposeCampaignPresenterFactory()(this, it) as com.mobile.pomelo.ui.screens.campaign.purpose.PurposeCampaignPresenter } bind com.mobile.pomelo.ui.screens.campaign.purpose.PurposeCampaignContract.Presenter::class
    // The queue number presenter uses a Definition object without a cast and binds its contract.
    factory<QueueNumberPresenter> { QueueNumberPresenterDefinition()(this, it) } bind QueueNumberContract.Presenter::class
    factory<ReferralLandingPagePresenter> { ReferralLandingPagePresenterFactory()(this, it) as ReferralLandingPagePresenter } bind ReferralLandingPageContract.Presenter::class
    factory<ReferralPresenter> { ReferralPresenterFactory()(this, it) as ReferralPresenter } bind ReferralContract.Presenter::class
    factory<ReferralSignupLandingPresenter> { ReferralSignupLandingPresenterFactory()(this, it) as ReferralSignupLandingPresenter } bind ReferralSignupLandingContract.Presenter::class
    factory<RefundMethodsPresenter> { RefundMethodsPresenterFactory()(this, it) as RefundMethodsPresenter } bind RefundMethodsContract.Presenter::class
    // The refund summary entry uses fully qualified names because its types are not imported. It
    // still registers both the class and the contract.
    factory<com.mobile.pomelo.ui.screens.returns.summary.RefundSummaryPresenter> { RefundSummaryPresenterFactory()(this, it) as com.mobile.pomelo.ui.screens.returns.summary.RefundSummaryPresenter } bind com.mobile.pomelo.ui.screens.returns.summary.RefundSummaryContract.Presenter::class
    factory<ReturnConfirmationPresenter> { ReturnConfirmationPresenterFactory()(this, it) as ReturnConfirmationPresenter } bind ReturnConfirmationContract.Presenter::class
    factory<ReturnDetailPresenter> { ReturnDetailPresenterFactory()(this, it) as ReturnDetailPresenter } bind ReturnDetailContract.Presenter::class
    factory<ReturnPolicyPresenter> { ReturnPolicyPresenterFactory()(this, it) as ReturnPolicyPresenter } bind ReturnPolicyContract.Presenter::class
    factory<ReturnReasonsPresenter> { ReturnReasonsPresenterFactory()(this, it) as ReturnReasonsPresenter } bind ReturnReasonsContract.Presenter::class
    // Constructed directly with three dependencies from the graph and keyed only by
    // ReturnsContract.Presenter. Injecting ReturnsPresenter by its class does not match this
    // entry.
    factory<com.mobile.pomelo.ui.screens.returns.ReturnsContract.Presenter> { com.mobile.pomelo.ui.screens.returns.ReturnsPresenter(get(), get(), get()) }
    // Search results may be injected by class or by SearchResultsContract.Presenter.
    factory<com.mobile.pomelo.ui.screens.search.result.SearchResultsPresenter> { SearchResultsPresenterFactory()(this, it) as com.mobile.pomelo.ui.screens.search.result.SearchResultsPresenter } bind com.mobile.pomelo.ui.screens.search.result.SearchResultsContract.Presenter::class
    // One SearchRouter is shared across the app, whichever of its two keys a caller uses.
    single<com.mobile.pomelo.v2.common.ui.search.SearchRouterImpl> { SearchRouterDefinition()(this, it) } bind com.mobile.pomelo.v2.common.ui.search.SearchRouter::class
    factory<SelectFreeGiftPresenter> { SelectFreeGiftPresenterFactory()(this, it) as SelectFreeGiftPresenter } bind SelectFreeGiftFragmentContract.Presenter::class
    // The shipping methods adapter and its presenter below are both keyed by class only, with no
    // contract bound.
    factory<com.mobile.pomelo.presentation.view.controllers.profile.adapter.ShippingMethodsAdapter> { ShippingMethodsAdapterFactory()(this, it) }
    factory<com.mobile.pomelo.presentation.presenters.profile.ShippingMethodsPresenter> { ShippingMethodsPresenterFactory()(this, it) }
    // The shop banner presenter is cast to ShopBannerPresenter and bound to
    // ShopBannerContract.Presenter.
    factory<ShopBannerPresenter> { ShopBannerPresenterFactory()(this, it) as ShopBannerPresenter } bind ShopBannerContract.Presenter::class
    // The shop categories router is a single, shared under both the Impl and the
    // ShopCategoriesRouter interface.
    single<com.mobile.pomelo.v2.common.ui.shopcategories.ShopCategoriesRouterImpl> { ShopCategoriesRouterDefinition()(this, it) } bind com.mobile.pomelo.v2.common.ui.shopcategories.ShopCategoriesRouter::class
    factory<ShopTheLookPresenter> { ShopTheLookPresenterFactory()(this, it) } bind ShopTheLookContract.Presenter::class
    factory<StoreDetailsPresenter> { StoreDetailsPresenterDefinition()(this, it) } bind StoreDetailsContract.Presenter::class
    factory<StoreHomePresenter> { StoreHomePresenterFactory()(this, it) as StoreHomePresenter } bind StoreHomeContract.Presenter::class
    // The store pick-up presenter is keyed by class only. It is not the same entry as
    // StorePickupLocationsPresenter on the next line.
    factory<com.mobile.pomelo.ui.screens.pickupdetails.StorePickUpPresenter> { StorePickUpPresenterDefinition()(this, it) }
    factory<StorePickupLocationsPresenter> { StorePickupLocationsPresenterFactory()(this, it) }
    // The stores list presenter is bound to StoresContract.Presenter through a Definition object.
    factory<StoresPresenter> { StoresPresenterDefinition()(this, it) } bind StoresContract.Presenter::class
    factory<SuccessPresenter> { SuccessPresenterFactory()(this, it) as SuccessPresenter } bind SuccessContract.Presenter::class
    factory<TypeBarCodePresenter> { TypeBarCodePresenterFactory()(this, it) as TypeBarCodePresenter } bind TypeBarCodeContract.Presenter::class
    factory<UgcGalleryPresenter> { UgcGalleryPresenterFactory()(this, it) as UgcGalleryPresenter } bind UgcGalleryContract.Presenter::class
    factory<com.mobile.pomelo.presentation.presenters.onboarding.UserSignUpInfoPresenter> { UserSignUpInfoPresenterFactory()(this, it) }
    // The welcome activity and the welcome screen have separate presenters and contracts, so
    // asking for one never yields the other.
    factory<WelcomeActivityPresenter> { WelcomeActivityPresenterFactory()(this, it) as WelcomeActivityPresenter } bind WelcomeActivityContract.Presenter::class
    factory<WelcomePresenter> { WelcomePresenterFactory()(this, it) as WelcomePresenter } bind WelcomeContract.Presenter::class
    // Presenters that screens ask for and for which the package holds no definition: the shop tab,
    // the skinny banner, the colour preview and the just-for-you page.
    factory<com.mobile.pomelo.ui.screens.shop.ShopContract.Presenter> { (viewModel: com.mobile.pomelo.ui.screens.shop.ShopPresenter.ShopViewModel) -> com.mobile.pomelo.ui.screens.shop.ShopPresenter(viewModel, get(), get(), get()) }
    // The caller passes the SkinnyBannerViewModel as parameter 0. The presenter then takes four
    // dependencies from the graph.
    factory<com.mobile.pomelo.ui.screens.feed.banner.SkinnyBannerContract.Presenter> { (viewModel: com.mobile.pomelo.ui.screens.feed.banner.SkinnyBannerPresenter.SkinnyBannerViewModel) -> com.mobile.pomelo.ui.screens.feed.banner.SkinnyBannerPresenter(viewModel, get(), get(), get(), get()) }
    // The product id must be passed as the first parameter. For example, parametersOf(42) yields a
    // presenter for product 42, and omitting it makes resolution fail.
    factory<com.mobile.pomelo.ui.screens.productcolorpreview.ProductColorPreviewContract.Presenter> { (productId: Int) -> com.mobile.pomelo.ui.screens.productcolorpreview.ProductColorPreviewPresenter(productId, get(), get(), get()) }
    // The page hands itself over; its tracking metadata is in its arguments (JustForYouFragment.newInstance).
    factory<com.mobile.pomelo.ui.screens.justforyou.JustForYouContract.Presenter> { (page: androidx.fragment.app.Fragment) ->
        com.mobile.pomelo.ui.screens.justforyou.JustForYouPresenter(
            page.requireArguments().getParcelable(com.mobile.pomelo.ui.screens.justforyou.JustForYouFragment.EXTRA_TRACKING_METADATA) ?: com.mobile.pomelo.domain.model.tracking.TrackingMetadata(),
            get(), get(),
        )
    }
}
