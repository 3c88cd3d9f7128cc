/*
 * Declares the MVP view contracts for the cart and checkout flow as nested interfaces under one
 * host. They cover cart details, checkout and payment authorization, payment method selection,
 * store and other pickup locations, and manual bank transfer. The host interface adds no methods
 * of its own, and every nested view extends PomeloBaseMvpView, so it also carries the base view
 * calls.
 */
package com.mobile.pomelo.presentation.contracts;

import androidx.annotation.NonNull;

import com.mobile.pomelo.domain.mappers.PaymentMethodDTO;
import com.mobile.pomelo.domain.model.address.AddressHolder;
import com.mobile.pomelo.domain.model.address.AddressModel;
import com.mobile.pomelo.domain.model.address.PredictionHolder;
import com.mobile.pomelo.domain.model.cart.CartDetailsModel;
import com.mobile.pomelo.domain.model.country.Country;
import com.mobile.pomelo.domain.model.credit.CreditCondition;
import com.mobile.pomelo.domain.model.faq.FaqDetailModel;
import com.mobile.pomelo.domain.model.order.OrderDetailsModel;
import com.mobile.pomelo.domain.model.order.Redirect;
import com.mobile.pomelo.domain.model.orderhistory.BankAccount;
import com.mobile.pomelo.domain.model.orderhistory.PaymentMethod;
import com.mobile.pomelo.domain.model.orderhistory.PaymentMethodModel;
import com.mobile.pomelo.domain.model.product.VouchersListModel;
import com.mobile.pomelo.frameworks.bus.events.CartCheckOutEvent;
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpView;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CartHostView extends PomeloBaseMvpView {
    /**
     * Checkout screen contract. It covers the authorization steps of several payment providers,
     * shown as a web view, an activity, an external app or a QR code, plus the order, feedback and
     * error screens shown around them.
     */
    interface CartCheckOutView extends PomeloBaseMvpView {
        /**
         * Receives a Redirect object rather than the plain URL string that the web view and
         * activity calls below take.
         */
        void showAdyen3Ds(Redirect returnUrl);
        void showAdyenFPXWebView(String url);
        void show3DSAuthorizeWebView(String url);
        void showHoolahAuthorizeActivity(String url);
        void show3DSAuthorizeActivity(String redirectUrlPath);
        void showMidtrans3DSV2AuthorizeActivity(String redirectUrlPath);
        void showTransactionTimeoutDialog();
        void showSomethingWentWrong();
        void showLoyaltyPage();
        void showPaymentMethods();
        void showCartErrorMessage(String responseMsg);
        void showOrderHistory();

        void showProcessing();

        void goToOrderDetailPage(int orderId);

        void launchMobileBankingApp(String url);

        /**
         * Takes the QR image as a string and the order id as a boxed Integer, whereas
         * goToOrderDetailPage takes a primitive int.
         */
        void showPromptPayQR(String image, Integer orderId);

        void showOrderFeedback(int orderId, Integer status, String month, String code);
        void showView(boolean b);

        void showGoPay(Redirect redirectURL, OrderDetailsModel order);

        void showOrderDetails(OrderDetailsModel order);

        void showUpdatedPaymentMethod(PaymentMethodDTO updatedPayment);

        void showConfirmation();

        void showManualBankTransferCheckout(OrderDetailsModel order);

        /**
         * Three separate flags report whether the reward tier, the tier promotion and the points
         * were consumed, so implementations get each one independently.
         */
        void showLoyaltyView(boolean rewardTierHasConsumed, boolean tierPromotionTierHasConsumed, boolean pointsHasConsumed);
    }

    /**
     * Cart details screen contract, covering item display, vouchers, address and shipping, the
     * states of the bottom call-to-action, and navigation to related screens.
     */
    interface CartDetailsView extends PomeloBaseMvpView {
        void showPickupConfirmCards();
        /**
         * Receives the whole CartCheckOutEvent rather than separate fields.
         */
        void placeOrder(CartCheckOutEvent event);
        /**
         * Has the same name as the checkout view's method, but its single string parameter is
         * named body rather than url.
         */
        void show3DSAuthorizeWebView(String body);
        void showWishlistScreen();
        void showCartEmpty();
        void showStorePaymentInfoDialog();
        void showSwipeToPay();
        void showSwipeToPlaceOrderCta();
        void showAlertMessage(String message);
        void showContactCustomerSeviceDialog();
        void showWishlistMovedSnackbar();
        /**
         * flowType is marked non-null while origin and productId are nullable, so implementations
         * must cope with a missing origin or product id.
         */
        void showAuthScreen(@NonNull Integer flowType, @Nullable Integer origin, @Nullable Integer productId);
        void showCartItemLimitDialog(int limit);

        /**
         * The address string is nullable, so implementations must handle having no address text.
         */
        void showAddressCta(@Nullable String addressString);

        void showReturnPolicyDialog();

        void showShippingMethods();
        /**
         * Receives the total as a string rather than a number.
         */
        void showTotalAmountToolBar(String totalAmount);

        void showNoShowFeeDialog();
        void disableBottomCta();
        void enableBottomCta();
        void showPaymentCta();
        void showVoucherUpdate();
        void showShippingMethodNotAcceptPromoCodeDialog();
        /**
         * Receives the vouchers together with a list name string.
         */
        void showVoucherBottomSheet(List<VouchersListModel> vouchersList, String listName);

        void navigateToListPickUpLocation(List<AddressModel> addressModelList);

        void showCreditConditions();
        void showStoreCreditDialog();
        void showSoldOutCta();
        void showBottomVoucherAppliedSuccess();
        void showCartDetails(CartDetailsModel cartDetails);
        void showAddToBagSuccess();

        void showErrorView(String responseMsg);

        void showLoyaltyTerms(FaqDetailModel faqDetail);

        void showLoyaltyBirthdayError();
        void showRemovedVoucherBottomSheet();

        void showFreeGiftSelectionScreen();

        void showProductDetailsActivity(int productId);
        /**
         * No-argument variant. PaymentMethodsView and BankTransferView declare showPaymentMethods
         * with a model or a DTO list instead.
         */
        void showPaymentMethods();
    }

    /**
     * Payment method selection contract, including nested child methods, bank transfer, mobile
     * banking, the card screen and the TTB terms and deposit details.
     */
    interface PaymentMethodsView extends PomeloBaseMvpView {
        void showPaymentMethods(PaymentMethodModel paymentMethods);
        void navigateToCartDetail(PaymentMethodDTO paymentMethod);
        void goPaySelected(PaymentMethodDTO paymentMethod);
        void showBankTransfer(PaymentMethod paymentMethod);
        void showPaymentGuarantee();
        void showTTBTerms(FaqDetailModel faqDetail);
        /**
         * The credit conditions are marked non-null, so an empty list rather than null is expected
         * when there are none. The flag passes whether an event is enabled.
         */
        void showTTBDepositComms(String crnNumber, @NotNull List<CreditCondition> creditConditions, boolean isEventEnabled);
        void showUserselectedPaymentMethod(PaymentMethodDTO selectedPayment);
        void showCreditCardsScreen(boolean shouldAddEmpty);
        void showConfirmButton();
        void showNestedChildPaymentMethods(PaymentMethod paymentMethod);
        /**
         * Uses the PaymentMethod from the kmm data model. This is a different type from the
         * orderhistory PaymentMethod taken by showBankTransfer and showNestedChildPaymentMethods.
         */
        void showMobileBanking(List<com.mobile.pomelo.kmm.data.model.PaymentMethod> paymentMethods);
    }

    /**
     * Contract for other pickup locations: a non-null address list and a confirm button.
     */
    interface OtherPickupLocationsView extends PomeloBaseMvpView {
        void showConfirmButton();
        void showLocations(@NotNull List<AddressModel> addressModelList);
    }

    /**
     * Store pickup search contract. It pairs show and hide calls for the list, predictions, search
     * close button, onboarding and tooltip, and adds boolean queries about location permission and
     * location settings.
     */
    interface StorePickupLocationsView extends PomeloBaseMvpView {
        void showPickupLocations();

        void hidePickupLocations();

        /**
         * The location list is non-null, and lastQuery is nullable, so a call may carry no
         * previous search.
         */
        void setStorePickUpLocations(@NotNull List<AddressHolder> storePickUpLocations, AddressHolder selectedAddress, @Nullable String lastQuery);

        /**
         * position is a non-null boxed Integer, while the selected address is nullable when
         * nothing has been chosen yet.
         */
        void showStorePickUpLocationDetails(@NotNull AddressModel pickupLocationSelected, @Nullable AddressModel selectedAddress, @NotNull Integer position);

        /**
         * query is nullable, so the empty state must also render without a search term.
         */
        void showEmpty(@Nullable String query);

        void showPredictions();

        void hidePredictions();

        void hideSearchCloseButton();

        void showSearchCloseButton();

        void setPredictions(@NonNull List<PredictionHolder> predictions);

        void showLocationTrackingOnBoarding();

        void hideLocationTrackingOnBoarding();

        void showEnableLocationTooltip();

        void hideEnableLocationTooltip();

        void showLocationSettings();

        void showAppSettings();

        /**
         * Synchronous boolean queries, unlike the void show and hide calls; through them callers
         * read the current permission and location state from the view.
         */
        boolean isLocationPermissionGranted();

        boolean isLocationEnabled();

        boolean isLocationPermissionPermanentlyDenied();

        void showLocationPermissionDialog();
    }

    /**
     * Store pickup confirmation contract. It combines the chosen address display with phone number
     * entry, country code choice and the phone error state.
     */
    interface StorePickUpView extends PomeloBaseMvpView {
        void showPomeloStoreToolbar();

        void showSelectPickupButton();

        void showSelectPinButton();

        void showSelectedAddress(AddressModel addressSelected);

        void showAddressDetails(AddressModel selectedAddress);
        void setPhoneNumber(String value);
        void showSelectedCountryCode(String value);
        /**
         * Receives the full country list plus the currently selected country.
         */
        void showCountryCodeDialog(List<Country> countries, Country selectedCountry);
        void setPhoneNumberErrorListener();
        void showPhoneNumberError();
        void hidePhoneNumberError();

        void showPickupConfirmCreditCards();
        void notifyPickupConfirmCardAndLocationSelected(AddressModel addressModel);
        void showHowTapTryBuyWorks();
        void showPomeloStoreButton();
    }

    interface ManualBankTransferDetailsView extends PomeloBaseMvpView {
        void showSelectedPaymentMethod(PaymentMethodDTO paymentProvider);
        /**
         * Takes the provider as a plain string, while showSelectedPaymentMethod takes the DTO.
         */
        void showBankDetails(String paymentProvider,BankAccount bankAccount);
    }

    /**
     * Bank transfer choice contract: the method list, the selection, its details, a confirm
     * button, and a warning that is shown with a message and hidden again.
     */
    interface BankTransferView extends PomeloBaseMvpView {
        /**
         * Unlike PaymentMethodsView, this showPaymentMethods receives a list of DTOs rather than a
         * PaymentMethodModel.
         */
        void showPaymentMethods(List<PaymentMethodDTO> paymentMethods);

        void showSelectedPaymentMethod(PaymentMethodDTO paymentMethod);
        void showBankDetails(PaymentMethodDTO paymentMethod);
        void showConfirmButton();
        void showWarning(String string);
        void hideWarning();
    }

    /**
     * Manual transfer contract after the order. It covers picking, showing and submitting a proof
     * image, opening chat, and showing the order or an expired payment.
     */
    interface CartCheckOutManualBankTransferView extends PomeloBaseMvpView {
        void showImagePicker();
        /**
         * Receives the chosen image as a File.
         */
        void showImageChosen(File saveFile);
        void openChatScreen();
        void showImageSubmitted();
        void showView(boolean b);
        void showOrder(OrderDetailsModel order);
        void showPaymentExpired();
    }
}
