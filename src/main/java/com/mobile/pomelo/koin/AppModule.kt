/*
 * Registers the app's object graph with Koin as one module. Each entry says how to build a type
 * and whether the container keeps one instance (single) or builds a new one on every request
 * (factory). Each definition passes its resolving scope (this) and the caller's parametersOf
 * values (it) to a builder function or object, which returns the instance. A trailing as cast
 * fixes the result's type, and bind also exposes the same instance under an interface, often one
 * from the shared kmm packages. Every repository, mapper, interceptor and payment strategy is a
 * single, while nearly all use cases are factories. The last block builds platform and SDK clients
 * directly; entries marked createdAtStart are built when Koin starts rather than on first request.
 */
package com.mobile.pomelo.koin

import android.content.ContentResolver
import android.provider.SearchRecentSuggestions
import com.braze.Braze
import com.braze.IBraze
import com.braze.ui.contentcards.handlers.DefaultContentCardsUpdateHandler
import com.braze.ui.contentcards.handlers.IContentCardsUpdateHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.AppConfigImpl
import com.mobile.pomelo.DeviceInfo
import com.mobile.pomelo.DeviceInfoImpl
import com.mobile.pomelo.data.api.ApiEnvironment
import com.mobile.pomelo.data.api.interceptors.ApplicationInterceptor
import com.mobile.pomelo.data.api.interceptors.LocationInterceptor
import com.mobile.pomelo.data.api.interceptors.NetworkConnectivityInterceptor
import com.mobile.pomelo.data.api.interceptors.UnauthorizedInterceptor
import com.mobile.pomelo.data.api.services.CartApiNext
import com.mobile.pomelo.data.cache.SessionCache
import com.mobile.pomelo.data.cache.WishListCache
import com.mobile.pomelo.data.contentProviders.PomeloRecentSuggestionsProvider
import com.mobile.pomelo.data.mappers.BadgesMapper
import com.mobile.pomelo.data.mappers.CategoryMapper
import com.mobile.pomelo.data.mappers.ConditionsMapper
import com.mobile.pomelo.data.mappers.FeedMapper
import com.mobile.pomelo.data.mappers.MediaMapper
import com.mobile.pomelo.data.mappers.OrderMapper
import com.mobile.pomelo.data.mappers.PaymentsMapper
import com.mobile.pomelo.data.mappers.PickupLocationsMapper
import com.mobile.pomelo.data.mappers.PmlCaptionedImageCardMapper
import com.mobile.pomelo.data.mappers.ProductMapper
import com.mobile.pomelo.data.mappers.ReferralCodeMapper
import com.mobile.pomelo.data.mappers.StoreCreditsMapper
import com.mobile.pomelo.data.mappers.WishListMapper
import com.mobile.pomelo.data.repositories.AddressRepository
import com.mobile.pomelo.data.repositories.BrandsRepository
import com.mobile.pomelo.data.repositories.CSRRepository
import com.mobile.pomelo.data.repositories.CarriersRepository
import com.mobile.pomelo.data.repositories.CategoriesRepository
import com.mobile.pomelo.data.repositories.OrderRepository
import com.mobile.pomelo.data.repositories.PaymentsRepository
import com.mobile.pomelo.data.repositories.PickupLocationsRepository
import com.mobile.pomelo.data.repositories.PomeloCartRepository
import com.mobile.pomelo.data.repositories.PomeloFeedRepository
import com.mobile.pomelo.data.repositories.PomeloLoginRepository
import com.mobile.pomelo.data.repositories.PomeloSearchRepository
import com.mobile.pomelo.data.repositories.ProductsRepository
import com.mobile.pomelo.data.repositories.ReturnRepository
import com.mobile.pomelo.data.repositories.ShippingLocationsRepository
import com.mobile.pomelo.data.repositories.ShopCategoriesRepository
import com.mobile.pomelo.data.repositories.StaticRepository
import com.mobile.pomelo.data.repositories.WebhookPaymentRepository
import com.mobile.pomelo.data.repositories.WishListRepository
import com.mobile.pomelo.data.resources.image.ImageFileManager
import com.mobile.pomelo.data.source.banners.SkinnyBannersRepository
import com.mobile.pomelo.data.source.category.HardcodedFilterCategoryDataSourceImpl
import com.mobile.pomelo.data.source.conditions.ConditionsRepository
import com.mobile.pomelo.data.source.credit.CreditRepository
import com.mobile.pomelo.data.source.creditcards.CreditCardsRepository
import com.mobile.pomelo.data.source.customers.CustomersRepository
import com.mobile.pomelo.data.source.faq.FaqRepository
import com.mobile.pomelo.data.source.orderfeedback.FeedbackQuestionsRepository
import com.mobile.pomelo.data.source.orderfeedback.FeedbackRepository
import com.mobile.pomelo.data.source.orderfeedback.OrderFeedbackQuestionCache
import com.mobile.pomelo.data.source.orderfeedback.OrderFeedbackQuestionMemoryCache
import com.mobile.pomelo.data.source.pickupqueue.PickupQueuesRepository
import com.mobile.pomelo.data.source.referral.ReferralCodeRepository
import com.mobile.pomelo.data.source.storecredits.StoreCreditsRepository
import com.mobile.pomelo.data.source.ugc.UgcRepository
import com.mobile.pomelo.data.source.visual.VisualRepository
import com.mobile.pomelo.data.source.voucher.VoucherRepository
import com.mobile.pomelo.data.utils.FirebaseAuthHelper
import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.domain.mappers.CreditCardEntityToPaymentMethodDTOMapper
import com.mobile.pomelo.domain.mappers.LastOrderPaymentTypeToPaymentMethodPaymentTypeMapper
import com.mobile.pomelo.domain.mappers.LookBookModelContentToSearchResultProductModelMapper
import com.mobile.pomelo.domain.mappers.OrderAddressToAddressModelMapper
import com.mobile.pomelo.domain.mappers.PaymentMethodToDTOMapper
import com.mobile.pomelo.domain.model.visual.VisualDataSource
import com.mobile.pomelo.domain.paymentGateway.factories.GatewayFactory
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByBNIBankTransferStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByBRIBankTransferStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByBankTransferPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByBcaBankTransferPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByBcaManualBankTransferStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByCashOnDeliveryPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByCreditCardPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByGopayPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByHoolahPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByMandariManualBankTransferStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByManualBankTransferStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByNonePaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByPromptPayPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayBySolvilixCCPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByStoreCreditPaymentStrategy
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByStorePaymentStrategy
import com.mobile.pomelo.domain.source.AddressDataSource
import com.mobile.pomelo.domain.source.CSRDataSource
import com.mobile.pomelo.domain.source.CarriersDataSource
import com.mobile.pomelo.domain.source.CategoriesDataSource
import com.mobile.pomelo.domain.source.ConditionsDataSource
import com.mobile.pomelo.domain.source.CreditCardsDataSource
import com.mobile.pomelo.domain.source.CreditDataSource
import com.mobile.pomelo.domain.source.CustomersDataSource
import com.mobile.pomelo.domain.source.FaqDataSource
import com.mobile.pomelo.domain.source.FeedbackDataSource
import com.mobile.pomelo.domain.source.FeedbackQuestionsDataSource
import com.mobile.pomelo.domain.source.IBrandsRepository
import com.mobile.pomelo.domain.source.IWebhookPaymentRepository
import com.mobile.pomelo.domain.source.MeasurementTableDataSource
import com.mobile.pomelo.domain.source.OrderDataSource
import com.mobile.pomelo.domain.source.PaymentsDataSource
import com.mobile.pomelo.domain.source.PickupLocationsDataSource
import com.mobile.pomelo.domain.source.PickupQueueDataSource
import com.mobile.pomelo.domain.source.PomeloCartDataSource
import com.mobile.pomelo.domain.source.PomeloFeedDataSource
import com.mobile.pomelo.domain.source.PomeloLoginDataSource
import com.mobile.pomelo.domain.source.PomeloSearchDataSource
import com.mobile.pomelo.domain.source.ProductsDataSource
import com.mobile.pomelo.domain.source.ReferralCodeDataSource
import com.mobile.pomelo.domain.source.ReturnDataSource
import com.mobile.pomelo.domain.source.ShippingLocationsDataSource
import com.mobile.pomelo.domain.source.ShopCategoriesDataSource
import com.mobile.pomelo.domain.source.SkinnyBannersDataSource
import com.mobile.pomelo.domain.source.StaticDataSource
import com.mobile.pomelo.domain.source.StoreCreditsDataSource
import com.mobile.pomelo.domain.source.UgcDataSource
import com.mobile.pomelo.domain.source.VoucherDataSource
import com.mobile.pomelo.domain.source.WishListDataSource
import com.mobile.pomelo.domain.usecases.address.GetOfficeLocationsUsecase
import com.mobile.pomelo.domain.usecases.address.GetPickupLocationsUseCase
import com.mobile.pomelo.domain.usecases.address.GetShippingLocationsUseCase
import com.mobile.pomelo.domain.usecases.address.GetStorePickUpLocationsUsecase
import com.mobile.pomelo.domain.usecases.address.GetStoresLocationUsecase
import com.mobile.pomelo.domain.usecases.apinext.ShouldUseApiNextEndpointUsecase
import com.mobile.pomelo.domain.usecases.banners.GetSkinnyBannerUsecase
import com.mobile.pomelo.domain.usecases.cart.AddProductToCartUsecase
import com.mobile.pomelo.domain.usecases.cart.AddtoWishlistFromCartUsecase
import com.mobile.pomelo.domain.usecases.cart.CalculateVouchersCheckoutConditionUseCase
import com.mobile.pomelo.domain.usecases.cart.ConditionsUsecase
import com.mobile.pomelo.domain.usecases.cart.DeleteCartItemUsecase
import com.mobile.pomelo.domain.usecases.cart.DoCartCheckOutUsecase
import com.mobile.pomelo.domain.usecases.cart.GetBankAccountUsecase
import com.mobile.pomelo.domain.usecases.cart.GetCarrierInfoUsecase
import com.mobile.pomelo.domain.usecases.cart.GetCartCountUsecase
import com.mobile.pomelo.domain.usecases.cart.GetCartProductTotalUsecase
import com.mobile.pomelo.domain.usecases.cart.GetCartProductTotalWithCustomerInfoUsecase
import com.mobile.pomelo.domain.usecases.cart.GetCartUsecase
import com.mobile.pomelo.domain.usecases.cart.GetFreeGiftUsecase
import com.mobile.pomelo.domain.usecases.cart.GetJustForYouUseCase
import com.mobile.pomelo.domain.usecases.cart.GetLastOrderAddressUseCase
import com.mobile.pomelo.domain.usecases.cart.GetLastOrderPaymentInfoUseCase
import com.mobile.pomelo.domain.usecases.cart.GetVoucherCheckoutUseCase
import com.mobile.pomelo.domain.usecases.cart.ShouldShowHoolahHintUseCase
import com.mobile.pomelo.domain.usecases.category.GetCategoryDetailsUsecase
import com.mobile.pomelo.domain.usecases.category.GetCategoryProductsUsecase
import com.mobile.pomelo.domain.usecases.category.GetCategoryUseCase
import com.mobile.pomelo.domain.usecases.category.GetRelatedCategoriesUsecase
import com.mobile.pomelo.domain.usecases.category.GetShopCategoriesUsecase
import com.mobile.pomelo.domain.usecases.category.GetSortedBrandsUseCase
import com.mobile.pomelo.domain.usecases.checkout.DeleteImageFileUsecase
import com.mobile.pomelo.domain.usecases.checkout.DoCheckOutReTryUsecase
import com.mobile.pomelo.domain.usecases.checkout.GetResizedImageFileUsecase
import com.mobile.pomelo.domain.usecases.checkout.UploadPaymentProofUsecase
import com.mobile.pomelo.domain.usecases.country.GetCountriesUsecase
import com.mobile.pomelo.domain.usecases.credit.GetCreditConditionsUseCase
import com.mobile.pomelo.domain.usecases.credit.GetCreditLogsUseCase
import com.mobile.pomelo.domain.usecases.credit.GetCreditModelUseCase
import com.mobile.pomelo.domain.usecases.creditcards.AddCreditCardUseCase
import com.mobile.pomelo.domain.usecases.creditcards.GetAllowedPaymentMethodsUsecase
import com.mobile.pomelo.domain.usecases.creditcards.GetCreditCardsUseCase
import com.mobile.pomelo.domain.usecases.creditcards.MarkCreditCardAsDefaultUseCase
import com.mobile.pomelo.domain.usecases.feed.GetFeedProductsUseCase
import com.mobile.pomelo.domain.usecases.feed.GetFeedsUsecase
import com.mobile.pomelo.domain.usecases.login.LoginWithFireBaseUsecase
import com.mobile.pomelo.domain.usecases.login.VerifyPhoneNumExistUsecase
import com.mobile.pomelo.domain.usecases.orderfeedback.ClearFeedbackUsecase
import com.mobile.pomelo.domain.usecases.orderfeedback.GetFeedbackQuestionUsecase
import com.mobile.pomelo.domain.usecases.orderfeedback.SaveOrderFeedbackUsecase
import com.mobile.pomelo.domain.usecases.orderfeedback.SaveReturnFeedback
import com.mobile.pomelo.domain.usecases.orders.ExtendOrderPickupExpiryDateUseCase
import com.mobile.pomelo.domain.usecases.orders.GetOrderDetailUsecase
import com.mobile.pomelo.domain.usecases.orders.GetOrderHistoryUsecase
import com.mobile.pomelo.domain.usecases.orders.GetPickupableOrdersUseCase
import com.mobile.pomelo.domain.usecases.orders.OrderPaymentConfirmUsecase
import com.mobile.pomelo.domain.usecases.paymentconfirm.HoolahPaymentConfirmUseCase
import com.mobile.pomelo.domain.usecases.paymentconfirm.SolvilixPaymentConfirmUseCase
import com.mobile.pomelo.domain.usecases.pickupqueue.CreatePickupQueueUseCase
import com.mobile.pomelo.domain.usecases.pickupqueue.GetInStoreModeStoresUseCase
import com.mobile.pomelo.domain.usecases.pickupqueue.GetPickupQueueByStoreIdUseCase
import com.mobile.pomelo.domain.usecases.pickupqueue.GetPickupQueueUseCase
import com.mobile.pomelo.domain.usecases.product.GetHotDealConditionVoucherUseCase
import com.mobile.pomelo.domain.usecases.product.GetProductAlternativesUseCase
import com.mobile.pomelo.domain.usecases.product.GetProductUsecase
import com.mobile.pomelo.domain.usecases.product.GetSimilarProductsUsecase
import com.mobile.pomelo.domain.usecases.product.ScanProductUseCase
import com.mobile.pomelo.domain.usecases.profile.GetFaqDetailUsecase
import com.mobile.pomelo.domain.usecases.profile.LoyaltySignupUsecase
import com.mobile.pomelo.domain.usecases.profile.UpdateCustomerUsecase
import com.mobile.pomelo.domain.usecases.referral.GetReferralCodeUseCase
import com.mobile.pomelo.domain.usecases.referral.GetReferralProgressListFromCacheUseCase
import com.mobile.pomelo.domain.usecases.referral.GetReferralProgressUseCase
import com.mobile.pomelo.domain.usecases.returns.GetNinjaDropOffsUsecase
import com.mobile.pomelo.domain.usecases.returns.GetRefundSummaryForSalesUsecase
import com.mobile.pomelo.domain.usecases.returns.GetReturnDropOffDataUsecase
import com.mobile.pomelo.domain.usecases.returns.GetReturnFormUseCase
import com.mobile.pomelo.domain.usecases.returns.GetReturnMethodsUsecase
import com.mobile.pomelo.domain.usecases.returns.GetReturnReasonsUsecase
import com.mobile.pomelo.domain.usecases.returns.GetReturnUseCase
import com.mobile.pomelo.domain.usecases.returns.GetReturnableOrdersUsecase
import com.mobile.pomelo.domain.usecases.returns.GetReturnsUsecase
import com.mobile.pomelo.domain.usecases.returns.SubmitReturnsUsecase
import com.mobile.pomelo.domain.usecases.ttbh.GetRejectionPickupLocationUseCase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.PmlAnalyticsAndroid
import com.mobile.pomelo.kmm.base.legacy.contract.data.locize.PomeloLocizeWrapper
import com.mobile.pomelo.kmm.base.legacy.contract.data.source.ConditionsDataSourceWrapper
import com.mobile.pomelo.kmm.base.legacy.contract.data.source.HardcodedFilterCategoryDataSource
import com.mobile.pomelo.kmm.base.legacy.contract.data.source.ShopCategoriesDataSourceWrapper
import com.mobile.pomelo.kmm.data.firebase.PomeloFirebase
import com.mobile.pomelo.kmm.data.logging.PmlLogging
import com.mobile.pomelo.kmm.data.usecase.GetPdpaConsentStatusUseCase
import com.mobile.pomelo.kmm.data.usecase.GetRecommendationsUseCase
import com.mobile.pomelo.kmm.data.usecase.featureflag.IdentifyUserUseCase
import com.mobile.pomelo.presentation.utils.AnalyticsManager
import com.mobile.pomelo.presentation.utils.AnalyticsManagerWrapper
import com.mobile.pomelo.presentation.utils.AnimationManager
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.presentation.utils.ConnectivityUtilsManager
import com.mobile.pomelo.presentation.utils.CustomTextStyleManager
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.presentation.utils.ErrorManagerImpl
import com.mobile.pomelo.presentation.utils.RemoteConfigManager
import com.mobile.pomelo.presentation.utils.SearchHelper
import com.mobile.pomelo.presentation.utils.SearchUtils
import com.mobile.pomelo.presentation.utils.SearchUtilsImpl
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import com.mobile.pomelo.presentation.utils.ShortcutsManager
import com.mobile.pomelo.presentation.view.controllers.common.JsonCacheData
import com.mobile.pomelo.presentation.view.controllers.common.RemoteConfig
import com.mobile.pomelo.tracking.CloudWatchLogTree
import com.mobile.pomelo.tracking.DebugEventTracker
import com.mobile.pomelo.tracking.DebugEventTrackerImpl
import com.mobile.pomelo.tracking.DebugLogger
import com.mobile.pomelo.tracking.DebugLoggerImpl
import com.mobile.pomelo.ui.screens.feed.templates.StorylyInstanceManager
import com.mobile.pomelo.ui.screens.justforyou.GetCustomRecommendationsUseCase
import com.mobile.pomelo.ui.screens.returns.reasons.ReturnReasonsFragmentArgsMapper
import com.mobile.pomelo.ui.util.DateFormatHelper
import com.mobile.pomelo.v2.common.data.firebase.PomeloFirebaseAndroid
import com.mobile.pomelo.v2.common.data.gateway.mappers.PaymentDetailsV2ToPaymentDetailsMapper
import com.mobile.pomelo.v2.common.data.locize.PomeloLocizeWrapperImpl
import com.mobile.pomelo.v2.common.data.source.ConditionsDataSourceWrapperImpl
import com.mobile.pomelo.v2.common.data.source.ShopCategoriesDataSourceWrapperImpl
import com.mobile.pomelo.v2.common.utils.usecase.StoreLastKnownLocationUsecase
import com.pritanor.android.Smartech
import com.pritanor.android.smartechappinbox.SmartechAppInbox
import com.pritanor.android.smartechpush.SmartPush
import com.ralvovio.plugins.logger.PlutoTimberTree
import com.segment.analytics.Analytics
import io.branch.referral.Branch
import java.io.File
import java.lang.ref.WeakReference
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.koin.androidContext
import timber.log.Timber
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The app's use cases, repositories, mappers, managers and trackers, each built by its definition in this package.
 * Lines marked "held out" name definitions whose files are not in the build yet.
 */
val appModule = module {
    // Factory: every get builds a new use case by passing this definition's scope and parameters
    // straight to AddCreditCardUseCaseFactory; when the caller passes no parametersOf, the
    // parameters hold no values.
    factory<AddCreditCardUseCase> { AddCreditCardUseCaseFactory(this, it) }
    // Here the builder object is constructed afresh on each resolution and then invoked with the
    // scope and parameters, so no builder state carries over from one use case to the next.
    factory<AddProductToCartUsecase> { AddProductToCartUsecaseFactory()(this, it) }
    // Built once, on first request. The as cast throws ClassCastException at that moment if the
    // builder returns another type, and the bind makes get<AddressDataSource>() return this same
    // instance.
    single<AddressRepository> { AddressRepositoryFactory()(this, it) as AddressRepository } bind AddressDataSource::class
    factory<AddtoWishlistFromCartUsecase> { AddtoWishlistFromCartUsecaseFactory()(this, it) }
    // One analytics manager serves callers of both AnalyticsManager and AnalyticsManagerWrapper,
    // so events sent through either type go through the same object.
    single<AnalyticsManager> { AnalyticsManagerProvider()(this, it) as AnalyticsManager } bind AnalyticsManagerWrapper::class
    single<AnimationManager> { AnimationManagerProvider()(this, it) as AnimationManager }
    // A single without a bind: only get<ApiEnvironment>() finds it, and every caller receives the
    // instance built on first request for as long as the container lives.
    single<ApiEnvironment> { ApiEnvironmentDefinition(this, it) }
    // The chucker interceptor near the end reads cheatMode through get<AppConfig>(), which this
    // bind resolves to this same AppConfigImpl instance.
    single<AppConfigImpl> { AppConfigImplProvider()(this, it) as AppConfigImpl } bind AppConfig::class
    // Also registered under the unqualified Interceptor type, like the location and connectivity
    // interceptors further down. The chucker interceptor is kept apart by its name qualifier, and
    // the unauthorized interceptor has no Interceptor binding.
    single<ApplicationInterceptor> { ApplicationInterceptorDefinition(this, it) } bind Interceptor::class
    // A lowercase builder function is called directly with the scope and parameters, which is the
    // same contract the builder objects follow.
    single<BadgesMapper> { badgesMapperFactory(this, it) }
    // No cast here because the builder already yields BrandsRepository, and callers of
    // IBrandsRepository share this one instance.
    single<BrandsRepository> { BrandsRepositoryDefinition()(this, it) } bind IBrandsRepository::class
    single<CSRRepository> { CSRRepositoryFactory()(this, it) as CSRRepository } bind CSRDataSource::class
    // A use case with a cast: each get builds and casts a new instance, so a wrong builder result
    // fails on every resolution, not only the first.
    factory<CalculateVouchersCheckoutConditionUseCase> { CalculateVouchersCheckoutConditionUseCaseFactory()(this, it) as CalculateVouchersCheckoutConditionUseCase }
    // The type is written with its package because it is not imported into this file, and callers
    // must ask for exactly that type.
    single<com.mobile.pomelo.presentation.utils.CampaignHelper> { CampaignHelperProvider()(this, it) as com.mobile.pomelo.presentation.utils.CampaignHelper }
    single<CarriersRepository> { CarriersRepositoryFactory()(this, it) as CarriersRepository } bind CarriersDataSource::class
    single<CartApiNext> { CartApiNextDefinition(this, it) }
    // Shared kmm code asks for the legacy CartRepository contract; this bind hands it the Android
    // CartRepositoryImpl, the same instance Android code gets by the concrete type.
    single<com.mobile.pomelo.v2.common.data.gateway.CartRepositoryImpl> { CartRepositoryDefinition()(this, it) } bind com.mobile.pomelo.kmm.base.legacy.contract.data.gateway.CartRepository::class
    // One cart session manager is shared by everything that injects it, so any session state it
    // keeps is seen by all of them.
    single<CartSessionManager> { cartSessionManagerFactory(this, it) }
    single<CategoriesRepository> { CategoriesRepositoryFactory()(this, it) as CategoriesRepository } bind CategoriesDataSource::class
    single<CategoryMapper> { CategoryMapperDefinition()(this, it) }
    factory<ClearFeedbackUsecase> { clearFeedbackFactory(this, it) }
    // Shared code that logs through PmlLogging reaches this CloudWatchLogTree instance.
    single<CloudWatchLogTree> { CloudWatchLogTreeFactory()(this, it) } bind PmlLogging::class
    // A single, so every class resolving CommonEventBus or its implementation gets the same bus
    // object.
    single<com.mobile.pomelo.CommonEventBusImpl> { CommonEventBusFactory()(this, it) } bind com.mobile.pomelo.CommonEventBus::class
    // The fragment provider is likewise shared through its CommonFragmentProvider contract, so
    // both types give the one instance.
    single<com.mobile.pomelo.CommonFragmentProviderImpl> { CommonFragmentProviderFactory()(this, it) } bind com.mobile.pomelo.CommonFragmentProvider::class
    single<CommonUtilsManager> { CommonUtilsManagerProvider()(this, it) as CommonUtilsManager }
    // Shared code reaches conditions data through this wrapper contract; the wrapper itself is
    // built once and reused.
    single<ConditionsDataSourceWrapperImpl> { ConditionsDataSourceWrapperFactory()(this, it) } bind ConditionsDataSourceWrapper::class
    single<ConditionsMapper> { conditionsMapperFactory(this, it) }
    single<ConditionsRepository> { ConditionsRepositoryDefinition()(this, it) } bind ConditionsDataSource::class
    factory<ConditionsUsecase> { ConditionsUsecaseFactory()(this, it) as ConditionsUsecase }
    single<ConnectivityUtilsManager> { ConnectivityUtilsManagerProvider()(this, it) as ConnectivityUtilsManager }
    factory<CreatePickupQueueUseCase> { CreatePickupQueueUseCaseFactory()(this, it) }
    // Mappers are singles: the instance built first is reused by every repository and use case
    // that asks for it.
    single<CreditCardEntityToPaymentMethodDTOMapper> { CreditCardEntityToPaymentMethodDTOMapperFactory()(this, it) as CreditCardEntityToPaymentMethodDTOMapper }
    single<CreditCardsRepository> { CreditCardsRepositoryDefinition()(this, it) as CreditCardsRepository } bind CreditCardsDataSource::class
    single<CreditRepository> { CreditRepositoryDefinition()(this, it) } bind CreditDataSource::class
    single<CustomTextStyleManager> { CustomTextStyleManagerProvider()(this, it) as CustomTextStyleManager }
    single<CustomersRepository> { CustomersRepositoryDefinition()(this, it) } bind CustomersDataSource::class
    single<DateFormatHelper> { DateFormatHelperProvider()(this, it) as DateFormatHelper }
    // The debug tracker and the debug logger below can each be resolved by interface or by
    // implementation, and both give the one instance.
    single<DebugEventTrackerImpl> { DebugEventTrackerFactory()(this, it) } bind DebugEventTracker::class
    single<DebugLoggerImpl> { DebugLoggerFactory()(this, it) } bind DebugLogger::class
    // Built on first request; as a single, every get returns the same tree object.
    single<Timber.DebugTree> { DebugTreeProvider()(this, it) as Timber.DebugTree }
    factory<DeleteCartItemUsecase> { DeleteCartItemUsecaseFactory()(this, it) }
    // This builder and the retry-checkout one are called directly with (this, it), without
    // constructing a builder object first.
    factory<DeleteImageFileUsecase> { DeleteImageFileUsecaseFactory(this, it) }
    single<DeviceInfoImpl> { DeviceInfoDefinition()(this, it) } bind DeviceInfo::class
    factory<DoCartCheckOutUsecase> { DoCartCheckOutUsecaseFactory()(this, it) }
    factory<DoCheckOutReTryUsecase> { DoCheckOutReTryUsecaseFactory(this, it) }
    // ErrorManager callers and ErrorManagerImpl callers share one instance, built on first
    // request.
    single<ErrorManagerImpl> { ErrorManagerImplProvider()(this, it) as ErrorManagerImpl } bind ErrorManager::class
    // The provider decides which EventBus is returned, and whatever it yields is kept as the one
    // instance.
    single<EventBus> { EventBusProvider()(this, it) as EventBus }
    factory<ExtendOrderPickupExpiryDateUseCase> { extendOrderPickupExpiryDateFactory(this, it) }
    // held out: single<com.mobile.pomelo.data.mappers.ExtraFeaturedCellMapper> { ExtraFeaturedCellMapperDefinition()(this, it) as com.mobile.pomelo.data.mappers.ExtraFeaturedCellMapper }
    single<FaqRepository> { FaqRepositoryDefinition()(this, it) } bind FaqDataSource::class
    // Callers of the kmm FbEventTracker interface get this implementation, and all of them share
    // it.
    single<com.mobile.pomelo.kmm.analytics.facebook.FbEventTrackerImpl> { FbEventTrackerFactory()(this, it) } bind com.mobile.pomelo.kmm.analytics.facebook.FbEventTracker::class
    single<FeedMapper> { FeedMapperDefinition()(this, it) as FeedMapper }
    // Feedback questions and feedback each have their own shared repository, both built by
    // lowercase builder functions.
    single<FeedbackQuestionsRepository> { feedbackQuestionsRepositoryFactory(this, it) } bind FeedbackQuestionsDataSource::class
    single<FeedbackRepository> { feedbackRepositoryFactory(this, it) } bind FeedbackDataSource::class
    // held out: single<com.mobile.pomelo.kmm.categories.mappers.FiltersCategoryMapper> { FiltersCategoryMapperFactory(this, it) as com.mobile.pomelo.kmm.categories.mappers.FiltersCategoryMapper }
    // held out: single<com.mobile.pomelo.kmm.categories.mappers.FiltersMapper> { FiltersMapperFactory(this, it) as com.mobile.pomelo.kmm.categories.mappers.FiltersMapper }
    single<FirebaseAuthHelper> { FirebaseAuthHelperProvider()(this, it) }
    // This raw remote-config client is registered separately from the RemoteConfig and
    // RemoteConfigManager singles further down; each is a distinct instance.
    single<FirebaseRemoteConfig> { FirebaseRemoteConfigProvider()(this, it) as FirebaseRemoteConfig }
    // GatewayFactory resolves only by its own type, while its wrapper below is exposed to shared
    // code as GatewayFactoryWrapper; both are singles.
    single<GatewayFactory> { GatewayFactoryDefinition()(this, it) }
    single<com.mobile.pomelo.v2.common.data.gateway.GatewayFactoryWrapperImpl> { GatewayFactoryWrapperFactory()(this, it) } bind com.mobile.pomelo.kmm.base.legacy.contract.data.gateway.GatewayFactoryWrapper::class
    // Called directly with the scope and parameters; a new use case is returned on every get.
    factory<GetAllowedPaymentMethodsUsecase> { GetAllowedPaymentMethodsUsecaseFactory(this, it) }
    factory<GetBankAccountUsecase> { GetBankAccountUsecaseFactory()(this, it) }
    // Written with its full package because it is not imported; the cast makes the builder's
    // result that exact type.
    factory<com.mobile.pomelo.domain.usecases.campaigns.csr.GetCSRPickUpEligibilityUsecase> { GetCSRPickUpEligibilityUsecaseFactory()(this, it) as com.mobile.pomelo.domain.usecases.campaigns.csr.GetCSRPickUpEligibilityUsecase }
    factory<GetCarrierInfoUsecase> { GetCarrierInfoUsecaseFactory()(this, it) }
    factory<GetCartCountUsecase> { GetCartCountUsecaseFactory()(this, it) }
    factory<GetCartProductTotalUsecase> { GetCartProductTotalUsecaseFactory()(this, it) }
    factory<GetCartProductTotalWithCustomerInfoUsecase> { GetCartProductTotalWithCustomerInfoUsecaseFactory()(this, it) }
    factory<GetCartUsecase> { GetCartUsecaseFactory()(this, it) }
    factory<GetCategoryDetailsUsecase> { GetCategoryDetailsUsecaseFactory()(this, it) as GetCategoryDetailsUsecase }
    factory<GetCategoryProductsUsecase> { GetCategoryProductsUsecaseFactory()(this, it) as GetCategoryProductsUsecase }
    factory<GetCategoryUseCase> { GetCategoryUseCaseFactory()(this, it) as GetCategoryUseCase }
    // The country and credit use cases from here down call their builders directly, each get
    // yielding a new instance.
    factory<GetCountriesUsecase> { GetCountriesUsecaseFactory(this, it) }
    factory<GetCreditCardsUseCase> { GetCreditCardsUseCaseFactory(this, it) }
    factory<GetCreditConditionsUseCase> { GetCreditConditionsUseCaseFactory(this, it) }
    factory<GetCreditLogsUseCase> { GetCreditLogsUseCaseFactory(this, it) }
    factory<GetCreditModelUseCase> { GetCreditModelUseCaseFactory(this, it) }
    factory<com.mobile.pomelo.domain.usecases.profile.GetCurrentCustomerInfoUsecase> { GetCurrentCustomerInfoUsecaseFactory()(this, it) }
    // The declared type lives in a ui.screens package, yet it is registered here like the domain
    // use cases and cast to that type.
    factory<GetCustomRecommendationsUseCase> { GetCustomRecommendationsUseCaseFactory()(this, it) as GetCustomRecommendationsUseCase }
    factory<GetFaqDetailUsecase> { GetFaqDetailUsecaseFactory()(this, it) }
    factory<GetFeedProductsUseCase> { getFeedProductsFactory(this, it) as GetFeedProductsUseCase }
    factory<GetFeedbackQuestionUsecase> { getFeedbackQuestionFactory(this, it) }
    factory<GetFeedsUsecase> { GetFeedsUsecaseFactory(this, it) }
    factory<GetFreeGiftUsecase> { GetFreeGiftUsecaseFactory()(this, it) }
    factory<GetHotDealConditionVoucherUseCase> { GetHotDealConditionVoucherUseCaseFactory()(this, it) }
    factory<GetInStoreModeStoresUseCase> { GetInStoreModeStoresUseCaseFactory()(this, it) }
    factory<GetJustForYouUseCase> { GetJustForYouUseCaseFactory()(this, it) as GetJustForYouUseCase }
    factory<GetLastOrderAddressUseCase> { GetLastOrderAddressUseCaseFactory()(this, it) }
    factory<GetLastOrderPaymentInfoUseCase> { GetLastOrderPaymentInfoUseCaseFactory()(this, it) }
    factory<com.mobile.pomelo.domain.usecases.cart.GetLastOrdersPhoneNumberUseCase> { GetLastOrdersPhoneNumberUseCaseFactory()(this, it) }
    factory<com.mobile.pomelo.domain.usecases.feed.GetLookBookDetailsUsecase> { GetLookBookDetailsUsecaseFactory(this, it) }
    factory<com.mobile.pomelo.domain.usecases.feed.GetLookBookUsecase> { GetLookBookUsecaseFactory(this, it) }
    // The builder's name drops the Usecase suffix, but callers ask for the declared type, which
    // the cast enforces.
    factory<GetNinjaDropOffsUsecase> { GetNinjaDropOffsFactory()(this, it) as GetNinjaDropOffsUsecase }
    factory<GetOfficeLocationsUsecase> { GetOfficeLocationsUsecaseFactory()(this, it) }
    // held out: factory<com.mobile.pomelo.domain.usecases.cart.GetOneSizeRecommendationUseCase> { GetOneSizeRecommendationUseCaseFactory()(this, it) as com.mobile.pomelo.domain.usecases.cart.GetOneSizeRecommendationUseCase }
    factory<GetOrderDetailUsecase> { getOrderDetailFactory(this, it) }
    factory<GetOrderHistoryUsecase> { GetOrderHistoryUsecaseFactory()(this, it) }
    // getOverlaidFeedFactory is a function, yet its result still passes through a cast to the
    // declared type.
    factory<com.mobile.pomelo.domain.usecases.feed.GetOverlaidFeedUseCase> { getOverlaidFeedFactory(this, it) as com.mobile.pomelo.domain.usecases.feed.GetOverlaidFeedUseCase }
    // A kmm use case served from this Android module; each get builds a new one and casts it.
    factory<GetPdpaConsentStatusUseCase> { GetPdpaConsentStatusUseCaseFactory()(this, it) as GetPdpaConsentStatusUseCase }
    factory<GetPickupLocationsUseCase> { GetPickupLocationsUseCaseFactory()(this, it) as GetPickupLocationsUseCase }
    factory<GetPickupQueueByStoreIdUseCase> { GetPickupQueueByStoreIdUseCaseFactory()(this, it) }
    factory<GetPickupQueueUseCase> { GetPickupQueueUseCaseFactory()(this, it) }
    factory<GetPickupableOrdersUseCase> { GetPickupableOrdersUseCaseFactory()(this, it) }
    factory<GetProductAlternativesUseCase> { GetProductAlternativesUseCaseFactory()(this, it) }
    factory<GetProductUsecase> { GetProductUsecaseFactory()(this, it) }
    // Recommendations for shared code come from here, built anew on every request.
    factory<GetRecommendationsUseCase> { GetRecommendationsUseCaseFactory()(this, it) as GetRecommendationsUseCase }
    factory<GetReferralCodeUseCase> { GetReferralCodeUseCaseFactory()(this, it) as GetReferralCodeUseCase }
    factory<GetReferralProgressListFromCacheUseCase> { GetReferralProgressListFromCacheUseCaseFactory()(this, it) as GetReferralProgressListFromCacheUseCase }
    factory<GetReferralProgressUseCase> { GetReferralProgressUseCaseFactory()(this, it) as GetReferralProgressUseCase }
    factory<GetRefundSummaryForSalesUsecase> { GetRefundSummaryForSalesFactory()(this, it) as GetRefundSummaryForSalesUsecase }
    factory<GetRejectionPickupLocationUseCase> { getRejectionPickupLocationFactory(this, it) }
    factory<GetRelatedCategoriesUsecase> { GetRelatedCategoriesUsecaseFactory()(this, it) as GetRelatedCategoriesUsecase }
    factory<GetResizedImageFileUsecase> { GetResizedImageFileUsecaseFactory(this, it) }
    // The return use cases from here down are built by builders named without the Usecase suffix;
    // each one resolves as its declared type after the cast.
    factory<GetReturnDropOffDataUsecase> { GetReturnDropOffDataFactory()(this, it) as GetReturnDropOffDataUsecase }
    factory<GetReturnUseCase> { GetReturnFactory()(this, it) as GetReturnUseCase }
    factory<GetReturnFormUseCase> { GetReturnFormFactory()(this, it) as GetReturnFormUseCase }
    factory<GetReturnMethodsUsecase> { GetReturnMethodsFactory()(this, it) as GetReturnMethodsUsecase }
    factory<GetReturnReasonsUsecase> { GetReturnReasonsFactory()(this, it) as GetReturnReasonsUsecase }
    factory<GetReturnableOrdersUsecase> { GetReturnableOrdersFactory()(this, it) as GetReturnableOrdersUsecase }
    factory<GetReturnsUsecase> { GetReturnsFactory()(this, it) as GetReturnsUsecase }
    factory<GetShippingLocationsUseCase> { GetShippingLocationsUseCaseFactory()(this, it) as GetShippingLocationsUseCase }
    factory<GetShopCategoriesUsecase> { GetShopCategoriesUsecaseFactory()(this, it) as GetShopCategoriesUsecase }
    factory<GetSimilarProductsUsecase> { GetSimilarProductsUsecaseFactory()(this, it) }
    factory<GetSkinnyBannerUsecase> { GetSkinnyBannerFactory()(this, it) as GetSkinnyBannerUsecase }
    factory<GetSortedBrandsUseCase> { GetSortedBrandsUseCaseFactory()(this, it) as GetSortedBrandsUseCase }
    factory<GetStorePickUpLocationsUsecase> { GetStorePickUpLocationsUsecaseFactory(this, it) }
    factory<GetStoresLocationUsecase> { getStoresLocationFactory(this, it) }
    factory<GetVoucherCheckoutUseCase> { GetVoucherCheckoutUseCaseFactory()(this, it) as GetVoucherCheckoutUseCase }
    // The hardcoded filter categories serve shared code through the
    // HardcodedFilterCategoryDataSource contract.
    single<HardcodedFilterCategoryDataSourceImpl> { HardcodedFilterCategoryDataSourceDefinition()(this, it) as HardcodedFilterCategoryDataSourceImpl } bind HardcodedFilterCategoryDataSource::class
    // Payment-confirmation use cases are factories, so each confirmation works with a fresh
    // instance.
    factory<HoolahPaymentConfirmUseCase> { HoolahPaymentConfirmUseCaseFactory()(this, it) }
    // The feature-flag user identification use case comes from a kmm package and is cast to it
    // after building.
    factory<IdentifyUserUseCase> { IdentifyUserUseCaseFactory()(this, it) as IdentifyUserUseCase }
    single<ImageFileManager> { ImageFileManagerProvider()(this, it) }
    single<JsonCacheData> { JsonCacheDataProvider()(this, it) }
    single<LastOrderPaymentTypeToPaymentMethodPaymentTypeMapper> { LastOrderPaymentTypeToPaymentMethodPaymentTypeMapperFactory()(this, it) as LastOrderPaymentTypeToPaymentMethodPaymentTypeMapper }
    // Like the application interceptor, this single is also registered under the unqualified
    // Interceptor type.
    single<LocationInterceptor> { LocationInterceptorDefinition(this, it) } bind Interceptor::class
    // Login and logout are built by lowercase builder functions, one new instance per request.
    factory<LoginWithFireBaseUsecase> { loginWithFireBaseFactory(this, it) }
    // ProfileTabViewModel's logoutUseCase is a kmm LogoutUseCase, which this bind resolves to
    // LogoutUseCaseImpl; as a factory, each injection gets a new instance.
    factory<com.mobile.pomelo.domain.usecases.login.LogoutUseCaseImpl> { logoutUseCaseFactory(this, it) } bind com.mobile.pomelo.kmm.data.usecase.LogoutUseCase::class
    single<LookBookModelContentToSearchResultProductModelMapper> { LookBookModelContentToSearchResultProductModelMapperFactory()(this, it) as LookBookModelContentToSearchResultProductModelMapper }
    // Look-book data comes from one shared repository that also answers for LookBookDataSource.
    single<com.mobile.pomelo.data.repositories.LookBookRepository> { LookBookRepositoryDefinition()(this, it) } bind com.mobile.pomelo.domain.source.LookBookDataSource::class
    factory<LoyaltySignupUsecase> { LoyaltySignupFactory()(this, it) as LoyaltySignupUsecase }
    factory<MarkCreditCardAsDefaultUseCase> { MarkCreditCardAsDefaultUseCaseFactory()(this, it) as MarkCreditCardAsDefaultUseCase }
    // Registered only under the data-source type, so callers must ask for
    // MeasurementTableDataSource; there is no implementation-type entry.
    single<MeasurementTableDataSource> { MeasurementTableDataSourceDefinition()(this, it) as MeasurementTableDataSource }
    single<MediaMapper> { MediaMapperDefinition()(this, it) as MediaMapper }
    // The third single registered under the unqualified Interceptor type.
    single<NetworkConnectivityInterceptor> { NetworkConnectivityInterceptorDefinition(this, it) } bind Interceptor::class
    // A single OkHttpClient means one connection pool and one dispatcher, shared by every request
    // made through it.
    single<OkHttpClient> { OkHttpClientDefinition(this, it) }
    single<OrderAddressToAddressModelMapper> { OrderAddressToAddressModelMapperFactory()(this, it) as OrderAddressToAddressModelMapper }
    // Being a single is what lets questions cached by one caller be read by another; a factory
    // would give each caller a separate cache object.
    single<OrderFeedbackQuestionMemoryCache> { orderFeedbackQuestionMemoryCacheFactory(this, it) } bind OrderFeedbackQuestionCache::class
    single<OrderMapper> { orderMapperFactory(this, it) }
    factory<OrderPaymentConfirmUsecase> { OrderPaymentConfirmUsecaseFactory()(this, it) }
    single<OrderRepository> { OrderRepositoryFactory()(this, it) as OrderRepository } bind OrderDataSource::class
    // Used by its simple name without an import, so the type resolves from this file's own
    // package.
    single<PackageInstalledChecker> { PackageInstalledCheckerProvider()(this, it) as PackageInstalledChecker }
    // The payment strategies are singles with no interface binding, so each is looked up by its
    // concrete class and one instance of each is reused for every payment.
    single<PayByBNIBankTransferStrategy> { PayByBNIBankTransferStrategyDefinition()(this, it) }
    single<PayByBRIBankTransferStrategy> { PayByBRIBankTransferStrategyDefinition()(this, it) }
    single<PayByBankTransferPaymentStrategy> { PayByBankTransferPaymentStrategyDefinition()(this, it) }
    single<PayByBcaBankTransferPaymentStrategy> { PayByBcaBankTransferPaymentStrategyDefinition()(this, it) }
    single<PayByBcaManualBankTransferStrategy> { PayByBcaManualBankTransferStrategyDefinition()(this, it) }
    single<PayByCashOnDeliveryPaymentStrategy> { PayByCashOnDeliveryPaymentStrategyDefinition()(this, it) }
    single<PayByCreditCardPaymentStrategy> { PayByCreditCardPaymentStrategyDefinition()(this, it) }
    single<PayByGopayPaymentStrategy> { PayByGopayPaymentStrategyDefinition()(this, it) }
    single<PayByHoolahPaymentStrategy> { PayByHoolahPaymentStrategyDefinition()(this, it) }
    single<PayByMandariManualBankTransferStrategy> { PayByMandariManualBankTransferStrategyDefinition()(this, it) }
    single<PayByManualBankTransferStrategy> { PayByManualBankTransferStrategyDefinition()(this, it) }
    single<PayByNonePaymentStrategy> { PayByNonePaymentStrategyDefinition()(this, it) }
    single<PayByPromptPayPaymentStrategy> { PayByPromptPayPaymentStrategyDefinition()(this, it) }
    // This strategy's builder is called directly with the scope and parameters instead of being
    // constructed first.
    single<PayBySolvilixCCPaymentStrategy> { PayBySolvilixCCPaymentStrategyDefinition(this, it) }
    single<PayByStoreCreditPaymentStrategy> { PayByStoreCreditPaymentStrategyDefinition()(this, it) }
    single<PayByStorePaymentStrategy> { PayByStorePaymentStrategyDefinition()(this, it) }
    // These payment mappers come from lowercase builder functions and are found only by their
    // concrete types.
    single<PaymentDetailsV2ToPaymentDetailsMapper> { paymentDetailsV2ToPaymentDetailsMapperFactory(this, it) }
    single<com.mobile.pomelo.v2.common.data.gateway.mappers.PaymentMethodDTOToPaymentMethodMapper> { paymentMethodDTOToPaymentMethodMapperFactory(this, it) }
    single<PaymentMethodToDTOMapper> { PaymentMethodToDTOMapperFactory()(this, it) as PaymentMethodToDTOMapper }
    single<PaymentsMapper> { paymentsMapperFactory(this, it) }
    single<PaymentsRepository> { PaymentsRepositoryFactory()(this, it) as PaymentsRepository } bind PaymentsDataSource::class
    single<PickupLocationsMapper> { pickupLocationsMapperFactory(this, it) }
    single<PickupLocationsRepository> { PickupLocationsRepositoryFactory()(this, it) as PickupLocationsRepository } bind PickupLocationsDataSource::class
    single<PickupQueuesRepository> { PickupQueuesRepositoryDefinition()(this, it) } bind PickupQueueDataSource::class
    // Shared code asking for PmlAnalytics gets this Android implementation.
    single<PmlAnalyticsAndroid> { PmlAnalyticsAndroidDefinition()(this, it) } bind PmlAnalytics::class
    // The bottom-navigation helper is exposed under the PmlBottomNavigationUtil contract from the
    // v2 common utils package.
    single<com.mobile.pomelo.v2.categories.PmlBottomNavigationUtilsImpl> { PmlBottomNavigationUtilsProvider()(this, it) } bind com.mobile.pomelo.v2.common.utils.PmlBottomNavigationUtil::class
    single<PmlCaptionedImageCardMapper> { pmlCaptionedImageCardMapperFactory(this, it) }
    // Shared kmm analytics resolves to this Android implementation through the bind.
    single<com.mobile.pomelo.kmm.data.analytics.PomeloAnalyticsAndroid> { PomeloAnalyticsAndroidDefinition()(this, it) } bind com.mobile.pomelo.kmm.data.analytics.PomeloAnalytics::class
    single<PomeloCartRepository> { PomeloCartRepositoryFactory()(this, it) as PomeloCartRepository } bind PomeloCartDataSource::class
    single<PomeloFeedRepository> { PomeloFeedRepositoryFactory()(this, it) as PomeloFeedRepository } bind PomeloFeedDataSource::class
    // Shared code's Firebase contract resolves to this Android implementation, built once.
    single<PomeloFirebaseAndroid> { PomeloFirebaseAndroidFactory()(this, it) } bind PomeloFirebase::class
    single<PomeloLocizeWrapperImpl> { PomeloLocizeWrapperFactory()(this, it) } bind PomeloLocizeWrapper::class
    single<PomeloLoginRepository> { PomeloLoginRepositoryFactory()(this, it) as PomeloLoginRepository } bind PomeloLoginDataSource::class
    // held out: single<com.mobile.pomelo.data.repositories.PomeloRecommendationsRepository> { PomeloRecommendationsRepositoryFactory()(this, it) as com.mobile.pomelo.data.repositories.PomeloRecommendationsRepository }
    single<PomeloSearchRepository> { PomeloSearchRepositoryFactory()(this, it) as PomeloSearchRepository } bind PomeloSearchDataSource::class
    factory<com.mobile.pomelo.domain.usecases.campaigns.csr.PostCSRPickUpRequestUsecase> { PostCSRPickUpRequestUsecaseFactory()(this, it) }
    // held out: single<com.mobile.pomelo.ui.util.PostCodeHelper> { PostCodeHelperProvider()(this, it) as com.mobile.pomelo.ui.util.PostCodeHelper }
    single<ReturnReasonsFragmentArgsMapper> { PresentationModuleReturnReasonsArgsMapperFactory()(this, it) as ReturnReasonsFragmentArgsMapper }
    // Product detail helpers are shared through the ProductDetailUtils interface from the same
    // package.
    single<com.mobile.pomelo.v2.product.ui.productdetail.ProductDetailUtilsImpl> { ProductDetailUtilsProvider()(this, it) } bind com.mobile.pomelo.v2.product.ui.productdetail.ProductDetailUtils::class
    single<ProductMapper> { ProductMapperFactory()(this, it) as ProductMapper }
    single<ProductsRepository> { ProductsRepositoryDefinition()(this, it) as ProductsRepository } bind ProductsDataSource::class
    single<ReferralCodeMapper> { referralCodeMapperFactory(this, it) }
    single<ReferralCodeRepository> { ReferralCodeRepositoryDefinition()(this, it) as ReferralCodeRepository } bind ReferralCodeDataSource::class
    single<RemoteConfig> { RemoteConfigDefinition()(this, it) }
    single<RemoteConfigManager> { RemoteConfigManagerProvider()(this, it) as RemoteConfigManager }
    // held out: single<com.mobile.pomelo.data.resources.ResourcesManager> { ResourcesManagerFactory()(this, it) as com.mobile.pomelo.data.resources.ResourcesManager }
    single<ReturnRepository> { ReturnRepositoryDefinition()(this, it) } bind ReturnDataSource::class
    // Saving order feedback builds a new use case per request, from a lowercase builder.
    factory<SaveOrderFeedbackUsecase> { saveOrderFeedbackFactory(this, it) }
    // Unlike the neighbouring feedback use cases, SaveReturnFeedback is a single, so one instance
    // is reused for every return.
    single<SaveReturnFeedback> { saveReturnFeedbackFactory(this, it) }
    factory<ScanProductUseCase> { ScanProductUseCaseFactory()(this, it) }
    single<SearchHelper> { SearchHelperProvider()(this, it) }
    // Recent search queries: shared code's SearchRecentQueryLocalDataSource resolves to this
    // Android implementation.
    single<com.mobile.pomelo.kmm.data.local.SearchRecentQueryLocalDataSourceAndroid> { SearchRecentQueryLocalDataSourceDefinition()(this, it) } bind com.mobile.pomelo.kmm.data.local.SearchRecentQueryLocalDataSource::class
    single<SearchUtilsImpl> { SearchUtilsDefinition()(this, it) } bind SearchUtils::class
    single<SegmentAnalytics> { SegmentAnalyticsFactory()(this, it) }
    // One session cache for the whole app; a factory here would give each caller a separate cache
    // object.
    single<SessionCache> { sessionCacheFactory(this, it) }
    single<ShippingLocationsRepository> { ShippingLocationsRepositoryDefinition()(this, it) as ShippingLocationsRepository } bind ShippingLocationsDataSource::class
    single<ShopCategoriesDataSourceWrapperImpl> { ShopCategoriesDataSourceWrapperFactory()(this, it) } bind ShopCategoriesDataSourceWrapper::class
    single<ShopCategoriesRepository> { ShopCategoriesRepositoryDefinition()(this, it) as ShopCategoriesRepository } bind ShopCategoriesDataSource::class
    single<ShortcutsManager> { ShortcutsManagerDefinition()(this, it) }
    factory<ShouldShowHoolahHintUseCase> { ShouldShowHoolahHintUseCaseFactory()(this, it) as ShouldShowHoolahHintUseCase }
    // The filter and new-arrival checks are factories built afresh on each get; only the
    // new-arrival one calls its builder directly.
    factory<com.mobile.pomelo.domain.usecases.category.ShouldShowPomeloFilterUseCase> { ShouldShowPomeloFilterUseCaseFactory()(this, it) as com.mobile.pomelo.domain.usecases.category.ShouldShowPomeloFilterUseCase }
    factory<com.mobile.pomelo.domain.usecases.category.ShouldShowPomeloNewArrivalUseCase> { ShouldShowPomeloNewArrivalUseCaseFactory(this, it) }
    factory<ShouldUseApiNextEndpointUsecase> { ShouldUseApiNextEndpointUsecaseFactory()(this, it) as ShouldUseApiNextEndpointUsecase }
    // Skinny banner data comes from one shared repository that also answers for
    // SkinnyBannersDataSource.
    single<SkinnyBannersRepository> { SkinnyBannersRepositoryDefinition()(this, it) } bind SkinnyBannersDataSource::class
    factory<SolvilixPaymentConfirmUseCase> { SolvilixPaymentConfirmUseCaseFactory()(this, it) }
    single<StaticRepository> { StaticRepositoryDefinition()(this, it) } bind StaticDataSource::class
    single<StoreCreditsMapper> { storeCreditsMapperFactory(this, it) }
    single<StoreCreditsRepository> { StoreCreditsRepositoryDefinition()(this, it) } bind StoreCreditsDataSource::class
    factory<StoreLastKnownLocationUsecase> { storeLastKnownLocationFactory(this, it) }
    single<StorylyInstanceManager> { StorylyInstanceManagerFactory()(this, it) as StorylyInstanceManager }
    factory<SubmitReturnsUsecase> { SubmitReturnsFactory()(this, it) as SubmitReturnsUsecase }
    // The tracking use cases are factories, so every caller gets its own instance.
    factory<com.mobile.pomelo.domain.usecases.cart.TrackCartInteractionsUseCase> { TrackCartInteractionsUseCaseFactory()(this, it) as com.mobile.pomelo.domain.usecases.cart.TrackCartInteractionsUseCase }
    factory<com.mobile.pomelo.domain.usecases.category.TrackPomeloFilterInteractionUseCase> { TrackPomeloFilterInteractionUseCaseFactory()(this, it) as com.mobile.pomelo.domain.usecases.category.TrackPomeloFilterInteractionUseCase }
    single<UgcRepository> { ugcRepositoryFactory(this, it) } bind UgcDataSource::class
    // Registered by its own type only, so callers must ask for UnauthorizedInterceptor, and
    // resolving the unqualified Interceptor type never yields it.
    single<UnauthorizedInterceptor> { UnauthorizedInterceptorDefinition(this, it) }
    factory<UpdateCustomerUsecase> { UpdateCustomerFactory()(this, it) as UpdateCustomerUsecase }
    factory<com.mobile.pomelo.domain.usecases.wishlist.UpdateWishListUsecase> { UpdateWishListUsecaseFactory()(this, it) as com.mobile.pomelo.domain.usecases.wishlist.UpdateWishListUsecase }
    factory<UploadPaymentProofUsecase> { UploadPaymentProofUsecaseFactory(this, it) }
    factory<VerifyPhoneNumExistUsecase> { verifyPhoneNumExistFactory(this, it) }
    // VisualDataSource comes from the domain model package rather than domain.source, but it binds
    // to the shared repository in the same way.
    single<VisualRepository> { visualRepositoryFactory(this, it) } bind VisualDataSource::class
    single<VoucherRepository> { VoucherRepositoryDefinition()(this, it) } bind VoucherDataSource::class
    single<com.mobile.pomelo.ui.util.WebViewManager> { WebViewManagerProvider()(this, it) as com.mobile.pomelo.ui.util.WebViewManager }
    // Webhook payment data is reached through IWebhookPaymentRepository, and this single instance
    // serves it.
    single<WebhookPaymentRepository> { WebhookPaymentRepositoryDefinition()(this, it) } bind IWebhookPaymentRepository::class
    // The wishlist cache, mapper and repository are each singles, so every caller of WishListCache
    // shares the one instance.
    single<WishListCache> { wishListCacheFactory(this, it) }
    single<WishListMapper> { wishListMapperFactory(this, it) }
    single<WishListRepository> { WishListRepositoryDefinition()(this, it) as WishListRepository } bind WishListDataSource::class
    // held out: single<com.mobile.pomelo.v2.common.data.WishlistCacheWrapperImpl> { WishlistCacheWrapperFactory()(this, it) as com.mobile.pomelo.v2.common.data.WishlistCacheWrapperImpl }

    // The outside SDKs and platform services that the definitions and screens ask for.
    single<Gson> { Gson() }
    // One ContentResolver, taken from the context given to Koin, is shared by all callers.
    single<ContentResolver> { androidContext().contentResolver }
    // The authority and mode must equal those the suggestions provider was set up with, or the
    // saved queries will not match its table.
    single<SearchRecentSuggestions> {
        SearchRecentSuggestions(androidContext(), PomeloRecentSuggestionsProvider.AUTHORITY, PomeloRecentSuggestionsProvider.MODE)
    }
    // getInstance uses the default FirebaseApp, which already exists because the FirebaseApp entry
    // below is created when Koin starts.
    single<FirebaseAuth> { FirebaseAuth.getInstance() }
    // The Firebase and Facebook start-up that the SDKs' manifest providers run on a phone (the
    // host here installs no content providers): made when Koin starts, so before BaseApplication
    // activates the Facebook app events. Options and keys come from res/values/sdk_settings.xml.
    single<FirebaseApp>(createdAtStart = true) { FirebaseApp.initializeApp(androidContext()) ?: FirebaseApp.getInstance() }
    // get<FirebaseApp>() runs first so the default app exists before
    // FirebaseCrashlytics.getInstance(), which needs it; the returned app is not kept.
    single<FirebaseCrashlytics> { get<FirebaseApp>(); FirebaseCrashlytics.getInstance() }
    // Same order as for Crashlytics: resolving FirebaseApp first makes sure the default app is
    // initialised before getInstance runs.
    single<FirebaseMessaging> { get<FirebaseApp>(); FirebaseMessaging.getInstance() }
    // Analytics.with returns the library's process-wide singleton, and Koin keeps that same
    // object.
    single<Analytics> { Analytics.with(androidContext()) }
    // The cheat-mode HTTP inspector that the API clients add by this name; outside cheat mode it passes requests on.
    single<Interceptor>(org.koin.core.qualifier.named(InterceptorQualifier.CHUCKER)) {
        // Decided once, on first resolution: as a single, the choice stays even if cheatMode
        // changes later. The pass-through lambda forwards each request unchanged, so the chain
        // behaves as if this interceptor were absent.
        if (get<com.mobile.pomelo.AppConfig>().cheatMode) com.chuckerteam.chucker.api.ChuckerInterceptor.Builder(androidContext()).build()
        else Interceptor { it.proceed(it.request()) }
    }
    // sdkInitialize runs before newLogger so the logger is made from an initialised SDK; the
    // suppression permits the deprecated call.
    single<AppEventsLogger>(createdAtStart = true) {
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(androidContext())
        AppEventsLogger.newLogger(androidContext())
    }
    // getInstance returns the SDK's shared instance for the context, and this single keeps that
    // same object.
    single<IBraze> { Braze.getInstance(androidContext()) }
    // A factory, so each content-cards screen gets its own handler instance.
    factory<IContentCardsUpdateHandler> { DefaultContentCardsUpdateHandler() }
    // getAutoInstance initialises the SDK's shared instance with the given key on its first call
    // and returns it afterwards.
    single<Branch> { Branch.getAutoInstance(androidContext(), "key_live_YOUR_BRANCH_KEY") }
    // These three SDK entry points take the context inside a WeakReference; each getInstance
    // returns that SDK's shared object.
    single<Smartech> { Smartech.getInstance(WeakReference(androidContext())) }
    single<SmartPush> { SmartPush.getInstance(WeakReference(androidContext())) }
    single<SmartechAppInbox> { SmartechAppInbox.getInstance(WeakReference(androidContext())) }
    single<Freshchat> { Freshchat.getInstance(androidContext()) }
    single<PlutoTimberTree> { PlutoTimberTree() }
    // A factory, but Glide.with ties the manager to the given context's lifecycle; with an
    // application context, requests are not paused or cleared along with any activity.
    factory<RequestManager> { Glide.with(androidContext()) }
    // A SimpleCache locks its folder, so only one instance may use a directory at a time;
    // registering it as a single keeps this the only one.
    single<SimpleCache> {
        val context = androidContext()
        // The evictor caps the cache at 100 × 1024 × 1024 = 104,857,600 bytes and removes the
        // least recently used content once that is exceeded; the cache index is kept in the
        // standalone database.
        SimpleCache(File(context.cacheDir, "media"), LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024), StandaloneDatabaseProvider(context))
    }
}
