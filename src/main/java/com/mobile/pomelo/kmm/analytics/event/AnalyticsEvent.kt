/*
 * Defines analytics event payloads as serializable classes and objects nested in AnalyticsEvent,
 * each implementing PmlAnalytics.Event plus marker interfaces such as ShopIdEvent, CartIdEvent,
 * CustomerIdEvent, LangIdEvent or CurrencyEvent. Event-specific data arrives through the
 * constructor. Shared ids and currency are mostly mutable body properties, so they can be assigned
 * after construction through those interfaces. Each event reports a fixed name through
 * analyticsEventName and turns itself into a JsonObject in toJsonObject using the default kotlinx
 * Json instance, whose encodeDefaults is false. Because of that setting, a property still equal to
 * its default (usually null) is left out of the payload. In the class-based events the name is
 * kept out of the payload, either by @Transient or by being a getter with no backing field.
 */
package com.mobile.pomelo.kmm.analytics.event

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Namespace holder with no state of its own; the nested types are not inner, so they are built as
 * AnalyticsEvent.ProductViewed(...) without any AnalyticsEvent instance.
 */
class AnalyticsEvent {
    /**
     * Product view payload with four required values (productName, idSiteCategory,
     * siteCategoryName, brand) and many optional ones that are omitted while null. For example,
     * ProductViewed(productName = "Dress", idSiteCategory = 3, siteCategoryName = "Tops", brand =
     * "B") encodes as
     * {"product_name":"Dress","id_site_category":3,"site_category_name":"Tops","brand":"B"}. Here
     * idShop is a constructor parameter, so unlike most events it takes part in equals, hashCode,
     * copy and toString, and it can be passed in directly as well as assigned later. Both
     * id_product and product_id exist as separate keys and are sent independently.
     */
    @Serializable
    data class ProductViewed(
        @SerialName("id_product")
        val idProduct: Int? = null,
        @SerialName("product_id")
        val productId: Int? = null,
        @SerialName("color")
        val color: String? = null,
        @SerialName("product_name")
        val productName: String,
        @SerialName("id_site_category")
        val idSiteCategory: Int,
        @SerialName("site_category_name")
        val siteCategoryName: String,
        @SerialName("ref_type")
        val refType: String? = null,
        @SerialName("ref_id")
        val refId: String? = null,
        @SerialName("click_position")
        val clickPosition: Int? = null,
        @SerialName("feed_position")
        val feedPosition: Int? = null,
        @SerialName("sub_position")
        val subPosition: Int? = null,
        @SerialName("color_swatch")
        val colorSwatch: Boolean? = null,
        @SerialName("quantity")
        val quantity: Int? = null,
        @SerialName("fb_content_type")
        val fbContentType: String? = null,
        @SerialName("ref_layout")
        val refLayout: String? = null,
        @SerialName("id_recommendation")
        val idRecommendation: String? = null,
        @SerialName("fb_content")
        val fbContent: String? = null,
        @SerialName("index")
        val index: String? = null,
        @SerialName("query_id")
        val queryId: String? = null,
        @SerialName("brand")
        val brand: String,
        @SerialName("refresh")
        val refresh: Boolean? = null,
        @SerialName("utm_source")
        val utmSource: String? = null,
        @SerialName("utm_medium")
        val utmMedium: String? = null,
        @SerialName("utm_campaign")
        val utmCampaign: String? = null,
        @SerialName("utm_term")
        val utmTerm: String? = null,
        @SerialName("utm_content")
        val utmContent: String? = null,
        @SerialName("id_lookbook")
        val idLookbook: Int? = null,
        @SerialName("lookbook_name")
        val lookbookName: String? = null,
        @SerialName("id_shop")
        override var idShop: Int? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        // @Transient keeps the name out of the JSON; a transient property must have an
        // initializer, which also fixes the value for every instance.
        @Transient
        override val analyticsEventName: String = "Product Viewed"

        // Passes the generated serializer explicitly. The .jsonObject cast would throw
        // IllegalArgumentException on a non-object element, but a class serializer always writes a
        // JSON object, so the cast holds here.
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }

        // Second transient copy of the same name string; as a body property it is excluded from
        // the payload and from the data-class members.
        @Transient val eventName = "Product Viewed"
    
}

    /**
     * Sent when the user completes a registration.
     */
    @Serializable
    data class CompleteRegistration(
        @SerialName("signup_method")
        val signupMethod: String,
        @SerialName("signup_location")
        val signupLocation: String? = null,
        @SerialName("prompt_location")
        val promptLocation: String
    ) : PmlAnalytics.Event, PmlAnalytics.LangIdEvent, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        /**
         * The three ids live in the body, not the constructor, so they never affect equals,
         * hashCode or toString, and copy() produces an instance with all three back at null. Each
         * one is written to the payload only after it is given a non-null value; for example,
         * idLang = 2 adds "id_lang":2.
         */
        @SerialName("id_lang")
        override var idLang: Int? = null

        /**
         * Shop id exposed through ShopIdEvent; it stays out of the JSON while null.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * The customer id is a String, unlike the Int shop, cart and language ids, so it is
         * encoded as a JSON string.
         */
        @SerialName("id_customer")
        override var idCustomer: String? = null

        /**
         * @suppress
         */
        @Transient
        override val analyticsEventName: String = "Complete Registration"

        /**
         * The reified overload infers the serializer from the static type of this, which gives the
         * same result as passing serializer() explicitly.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Sent when the user confirms an extension.
     */
    @Serializable
    data class ConfirmExtendClicked(
        @SerialName("ref_type")
        val refType: String? = null
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent,
        PmlAnalytics.CustomerIdEvent {
        /**
         * Assignable after construction through ShopIdEvent; omitted from the payload while null.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Customer id set through CustomerIdEvent; because it is a body property, copy() does not
         * carry it over.
         */
        @SerialName("id_customer")
        override var idCustomer: String? = null

        /**
         * @suppress
         */
        @Transient
        override val analyticsEventName: String = "Confirm Extend Clicked"

        /**
         * Encodes refType plus any ids that are set; an event with nothing set encodes as an empty
         * object {}.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Checkout step payload: stepName is always present, while the shipping type, payment type and
     * saved-card count appear only when non-null.
     */
    @Serializable
    data class CheckoutStepCompleted(
        @SerialName("step_name") val stepName: String,
        @SerialName("shipping_method_type") val shippingMethodType: String? = null,
        @SerialName("payment_method_type") val paymentMethodType: String? = null,
        @SerialName("number_of_saved_cards") val numberOfSavedCards: Int? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
        /**
         * Cart id supplied through CartIdEvent after construction; encoded as "id_cart" once it is
         * non-null.
         */
        @SerialName("id_cart") override var idCart: Int? = null
        /**
         * Shop id supplied through ShopIdEvent; left out while null.
         */
        @SerialName("id_shop") override var idShop: Int? = null

        @Transient override val analyticsEventName: String = "Checkout Step Completed"

        /**
         * Produces the JSON object from the generated serializer found by the reified call.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(this).jsonObject;
        }
    
}

    /**
     * Cart screen payload carrying the subtotal and one CartContents0 per line item. An empty list
     * still encodes as "cart_contents":[], because only defaulted properties are skipped. For
     * example, a subtotal of 25.5 with one item encodes roughly as
     * {"cart_subtotal":25.5,"cart_contents":[{"id_product":1,"product_name":"Top","price":25.5,"quantity":1}]},
     * followed by any ids and currency that have been set.
     */
    @Serializable
    data class CartViewed(
        @SerialName("cart_subtotal")
        val cartSubtotal: Double,
        @SerialName("cart_contents")
        val cartContents: List<CartContents0>,

        @SerialName("ref_type")
        val refType: String? = null,
        @SerialName("ref_id")
        val refId: String? = null
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {
        // Filled in after construction; not part of equals/hashCode/toString.
        @SerialName("id_cart")
        override var idCart: Int? = null

        /**
         * Set through ShopIdEvent; as a body property, it is reset to null by copy().
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Currency code set through CurrencyEvent and sent under "currency" once it is non-null;
         * nothing here validates its format.
         */
        @SerialName("currency")
        override var currency: String? = null

        @Transient
        override val analyticsEventName: String = "Cart Viewed"

        /**
         * Serializes the whole event, nested line items included, into one JsonObject.
         */
        override fun toJsonObject(): JsonObject =
            Json.encodeToJsonElement(this).jsonObject

        @Serializable
        data class CartContents0(
            @SerialName("id_product")
            val idProduct: Int,
            @SerialName("product_id")
            val productId: Int? = null,
            @SerialName("product_name")
            val productName: String,
            val price: Double,
            val quantity: Int,
            @SerialName("item_discount")
            val itemDiscount: Double? = null
        )
    
}

    /**
     * A/B test enrolment payload; all four strings are required, so each of them always appears in
     * the JSON.
     */
    @Serializable
    data class AddedtoABTest(
        @SerialName("test_name") val testName: String,
        @SerialName("test_variant") val testVariant: String,
        @SerialName("platform") val platform: String,
        @SerialName("identifier_type") val identifierType: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        // Set after construction, so not part of equals, hashCode, toString or copy.
        @SerialName("id_shop") override var idShop: Int? = null

        /**
         * Customer id assigned via CustomerIdEvent and omitted until it is non-null.
         */
        @SerialName("id_customer") override var idCustomer: String? = null

        @Transient
        override val analyticsEventName = "Added to AB Test"

        /**
         * The return type is inferred as JsonObject from the .jsonObject extension.
         */
        override fun toJsonObject() = Json.encodeToJsonElement(this).jsonObject

}

    /**
     * Address book payload; numberOfSavedAddresses is required, so a value of 0 is still sent as
     * "number_of_saved_addresses":0.
     */
    @Serializable
    data class AddressBookViewed(
        @SerialName("number_of_saved_addresses") val numberOfSavedAddresses: Int
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
        /**
         * Cart id set after construction through CartIdEvent.
         */
        @SerialName("id_cart") override var idCart: Int? = null

        /**
         * Shop id set after construction through ShopIdEvent.
         */
        @SerialName("id_shop") override var idShop: Int? = null

        @Transient
        override val analyticsEventName = "Address Book Viewed"

        /**
         * Encodes the saved-address count and any ids that have been assigned.
         */
        override fun toJsonObject() = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * A singleton event: every reference is the same instance, so a cart or shop id assigned here
     * stays on it for later uses until it is overwritten.
     */
    @Serializable
    object AddressRemoved : PmlAnalytics.Event, PmlAnalytics.CartIdEvent,
        PmlAnalytics.ShopIdEvent {
        /**
         * Mutable state on a shared object; a value written by one caller is seen by every other
         * caller.
         */
        @SerialName("id_cart") override var idCart: Int? = null

        /**
         * Like idCart, this id is shared by all uses of the object.
         */
        @SerialName("id_shop") override var idShop: Int? = null

        /**
         * Getter with no backing field, so it is computed on each read and is not a serialized
         * property.
         */
        override val analyticsEventName: String
            get() = "Address Removed"

        override fun toJsonObject() = Json.encodeToJsonElement(this).jsonObject
    
}

    //region Tabs
    @Serializable
    data class AccountTabViewed(
        @SerialName("logged_in") val loggedIn: Boolean
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Shop id assigned after construction; it appears as "id_shop" only when non-null.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "Account Tab Viewed"

        /**
         * loggedIn has no default, so both true and false are always written.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    //endregion

    //region Activity Usage
    @Serializable
    object ActivityUsageRequestViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        override var idShop: Int? = null

        /**
         * Uses the object's generated serializer.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }

        override val analyticsEventName: String = "Activity Usage Request Viewed"
    
}

    /**
     * Consent response payload; the accepted flag is required and always encoded.
     */
    @Serializable
    data class ActivityUsageRequestResponded(
        @SerialName("accepted") val accepted: Boolean
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Set through ShopIdEvent; skipped while null.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "Activity Usage Request Responded"

        /**
         * Encodes accepted plus the shop id when one is set.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    /**
     * Same shape as ActivityUsageRequestResponded but reported under a different event name.
     */
    @Serializable
    data class ActivityUsageResponded(
        @SerialName("accepted") val accepted: Boolean
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Optional shop id, assigned after construction.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * The name differs from the request variant only in its text.
         */
        @Transient
        override val analyticsEventName: String = "Activity Usage Responded"

        /**
         * Encodes with the explicit generated serializer.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    //endregion

    @Serializable
    object AddCreditCardViewed : PmlAnalytics.Event,
        PmlAnalytics.CartIdEvent,
        PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName = "Add Credit Card Viewed"

        /**
         * The cart id persists on the shared object between uses.
         */
        @SerialName("id_cart")
        override var idCart: Int? = null

        /**
         * The shop id persists on the shared object between uses.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * The expression body infers JsonObject as the return type.
         */
        override fun toJsonObject() = Json.encodeToJsonElement(serializer(), this).jsonObject
    
}

    /**
     * Failure payload; the saved-card count is required, while the flow is optional and omitted
     * when null.
     */
    @Serializable
    data class AddCreditCardFailed(
        @SerialName("number_of_saved_credit_cards")
        val numberOfSavedCreditCards: Int,
        @SerialName("payment_method_flow")
        val paymentMethodFlow: String? = null,
    ) : PmlAnalytics.Event,
        PmlAnalytics.CartIdEvent,
        PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName = "Add Credit Card Failed"

        /**
         * Cart id assigned via CartIdEvent.
         */
        @SerialName("id_cart")
        override var idCart: Int? = null

        /**
         * Shop id assigned via ShopIdEvent.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Encodes the count, the flow when set, and any ids that are set.
         */
        override fun toJsonObject() = Json.encodeToJsonElement(serializer(), this).jsonObject
    
}

    /**
     * Singleton event for the add-shipping-address screen; its ids are shared state.
     */
    @Serializable
    object AddShippingAddressViewed : PmlAnalytics.Event,
        PmlAnalytics.CartIdEvent,
        PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName = "Add Shipping Address Viewed"

        /**
         * Shared across all uses of the object.
         */
        @SerialName("id_cart")
        override var idCart: Int? = null

        /**
         * Shared across all uses of the object.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Encodes through the object's generated serializer.
         */
        override fun toJsonObject() = Json.encodeToJsonElement(serializer(), this).jsonObject
    
}

    @Serializable
    data class AddShippingAddressFailed(
        val reason: String,
    ) : PmlAnalytics.Event,
        PmlAnalytics.CartIdEvent,
        PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName = "Add Shipping Address Failed"

        /**
         * Cart id set after construction.
         */
        @SerialName("id_cart")
        override var idCart: Int? = null

        /**
         * Shop id set after construction.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

    	/**
    	 * The return type is declared explicitly here, unlike the failure event just above.
    	 */
    	override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(serializer(), this).jsonObject
    
}

    /**
     * App Feed Viewed Event
     *
     * @param loggedIn Whether the user is logged in or not
     */
    @Serializable
    data class AppFeedViewed(
        @SerialName("logged_in") val loggedIn: Boolean
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String = "App Feed Viewed"

        /**
         * Shop id supplied later through ShopIdEvent.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * loggedIn is always encoded because it has no default value.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    /**
     * App Overlay Voucher Interacted Event.
     */
    @Serializable
    data class AppOverlayVoucherInteracted(
        val coupon: String,
        val interaction: String,
        @SerialName("is_apply_successful") val isApplySuccessful: Boolean? = null
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String = "App Overlay Voucher Interacted"

        /**
         * Optional shop id assigned after construction.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * coupon and interaction are always written; is_apply_successful appears only when it is
         * non-null, so false is sent but null is dropped.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }

}

    /**
     * Apple Login Viewed Event
     */
    @Serializable
    object AppleLoginViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Getter-only name, computed per read and not serialized.
         */
        override val analyticsEventName: String
            get() = "Apple Login Viewed"

        /**
         * Shop id stored on the singleton and shared by every use.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Encodes through the object's generated serializer.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

  /**
   * The explicit public modifier changes nothing, since public is Kotlin's default visibility.
   */
  @Serializable
  public data class BookRejectionPickUpTTBH(
    @SerialName("ttb_rejection_booked")
    val ttbRejectionBooked: Boolean,
  ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
    /**
     * The name keeps its parenthesised suffix verbatim, as a string literal.
     */
    @Transient
    override val analyticsEventName: String = "Book Rejection Pick Up (TTBH)"

    /**
     * Shop id set after construction.
     */
    @SerialName("id_shop")
    override var idShop: Int? = null

    /**
     * Encodes the rejection flag plus the shop id when one is set.
     */
    override fun toJsonObject(): JsonObject {
      return Json.encodeToJsonElement(this).jsonObject
    }
  
}

  /**
   * Both constructor values default to null, so an event with nothing set encodes as {}.
   */
  @Serializable
  public data class BrandsDirectoryViewed(
    @SerialName("ref_type")
    val refType: String? = null,
    @SerialName("ref_id")
    val refId: String? = null,
  ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
    @Transient
    override val analyticsEventName: String = "Brands Directory Viewed"

    /**
     * Optional shop id.
     */
    @SerialName("id_shop")
    override var idShop: Int? = null

    /**
     * Writes only the non-null values among ref_type, ref_id and id_shop.
     */
    override fun toJsonObject(): JsonObject {
      return Json.encodeToJsonElement(this).jsonObject
    }
  
}

    /**
     * Wishlist-cancel payload: the product id, size and quantity are required, while the category
     * and attribute ids appear only when given.
     */
    @Serializable
    data class CancelledProductAddtoWishlist(
        @SerialName("id_product")
        val idProduct: Int,
        @SerialName("size")
        val size: String,
        @SerialName("quantity")
        val quantity: Int,
        @SerialName("id_category")
        val idCategory: Int? = null,
        @SerialName("id_product_attribute")
        val idProductAttribute: Int? = null,
    ) : PmlAnalytics.Event,
        PmlAnalytics.ShopIdEvent,
        PmlAnalytics.CustomerIdEvent {
        @Transient
        override val analyticsEventName: String = "Cancelled Product Add to Wishlist"

        /**
         * Shop id assigned after construction.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Customer id assigned after construction, as a String.
         */
        @SerialName("id_customer")
        override var idCustomer: String? = null

        /**
         * Reified encode of the full event.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

	/**
	 * Product moved from the cart to the wishlist
	 */
	@Serializable
	data class CartProductMovedtoWishlist(
		@SerialName("id_product") val idProduct: Int,
		@SerialName("size") val size: String,
		@SerialName("quantity") val quantity: Int,
		@SerialName("id_category") val idCategory: Int? = null,
	): PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
		/**
		 * Shop id set through ShopIdEvent; as a body property it stays out of equals and copy.
		 */
		@SerialName("id_shop")
		override var idShop: Int? = null

		@Transient
		override val analyticsEventName: String = "Cart Product Moved to Wishlist"

		/**
		 * Encodes the product id, size, quantity, and id_category when non-null.
		 */
		override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(serializer(), this).jsonObject
	
}

    /**
     * Payload for leaving the cart view. It has the same fields as CartViewed except the ref
     * values, and it does not implement CartIdEvent, so it carries no cart id.
     */
    @Serializable
    public data class CartViewLeft(
        @SerialName("cart_subtotal") val cartSubtotal: Double,
        @SerialName("cart_contents") val cartContents: List<CartContents0>
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {
        /**
         * Shop id set after construction.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Currency set through CurrencyEvent and written only when non-null.
         */
        @SerialName("currency")
        override var currency: String? = null

        @Transient
        override val analyticsEventName: String = "Cart View Left"

        /**
         * Serializes the event with its nested line items.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(serializer(), this).jsonObject

        /**
         * A separate CartContents0 type scoped to CartViewLeft, even though its fields match
         * CartViewed.CartContents0.
         */
        @Serializable
        public data class CartContents0(
            @SerialName("id_product") val idProduct: Int,
            @SerialName("product_id") val productId: Int? = null,
            @SerialName("product_name") val productName: String,
            val price: Double,
            val quantity: Int,
            @SerialName("item_discount") val itemDiscount: Double? = null
        )
    
}

    /**
     * Cashback payload with four required values; orderId and storeName use snake_case keys, while
     * detail and amount keep their Kotlin names.
     */
    @Serializable
    data class CashbackEarned(
        /**
         * Order number
         */
        @SerialName(
            value = "order_id"
        )
        val orderId: Int,
        /**
         * Supporting details
         */
        val detail: String,
        /**
         * Amount
         */
        val amount: Double,
        /**
         * Store name
         */
        @SerialName(
            value = "store_name"
        )
        val storeName: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {
        /**
         * The annotation sits apart from its property, separated by a blank line, but it still
         * applies to idShop below.
         */
        @SerialName(
            value = "id_shop"
        )

        /**
         * Written as "id_shop" once it is non-null.
         */
        override var idShop: Int? = null

        /**
         * Applies to currency below despite the blank line between them.
         */
        @SerialName(
            value = "currency"
        )

        /**
         * Set through CurrencyEvent.
         */
        override var currency: String? = null

        @Transient
        override val analyticsEventName = "Cashback Earned"

        /**
         * Encodes with the explicitly supplied generated serializer.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(
                serializer(),
                this
            ).jsonObject
        }
    
}

    /**
     * Layout change payload; all four values are required, so each one is always encoded.
     */
    @Serializable
    data class CategoryLayoutChanged(
        /**
         * Site category ID
         */
        @SerialName(
            value = "id_site_category"
        )
        val idSiteCategory: Int,
        /**
         * Site category name
         */
        @SerialName(
            value = "site_category_name"
        )
        val siteCategoryName: String,
        /**
         * Current layout setting
         */
        @SerialName(
            value = "current_layout"
        )
        val currentLayout: String,
        /**
         * Query
         */
        val query: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Applies to idShop below despite the blank line.
         */
        @SerialName(
            value = "id_shop"
        )

        /**
         * Shop id set after construction and omitted while null.
         */
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName = "Category Layout Changed"

        /**
         * Builds the JsonObject through the generated serializer.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(
                serializer(),
                this
            ).jsonObject
        }
    
}

    /**
     * Category click payload; categoryPosition is dropped from the JSON when null.
     */
    @Serializable
    data class CategoryNavigationClicked(
        @SerialName("id_category")
        val idCategory: Int,
        @SerialName("category_name")
        val categoryName: String,
        @SerialName("category_position")
        val categoryPosition: Int? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        @Transient
        override val analyticsEventName = "Category Navigation Clicked"

        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Optional customer id, encoded as a string.
         */
        @SerialName("id_customer")
        override var idCustomer: String? = null

        /**
         * Encodes the category fields and any ids that are set.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    /**
     * Availability check payload holding only the query string.
     */
    @Serializable
    data class CheckItemAvailability(
        @SerialName("query")
        val query: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName = "Check Item Availability"

        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Encodes the query and, if set, id_shop.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    /**
     * Payload that carries the chosen checkout method as a required string.
     */
    @Serializable
    data class CheckoutMethodSelected(
        @SerialName("checkout_method_selected")
        val checkoutMethodSelected: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        // Declared outside the constructor, so it is left out of equals, hashCode, copy and toString.
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "Checkout Method Selected"

        /**
         * Encodes the method plus the shop id when set.
         */
        override fun toJsonObject(): JsonObject =
            Json.encodeToJsonElement(serializer(), this).jsonObject
    
}

    /**
     * Checkout start payload. Its line items use CheckoutStarted.CartContents0, which has no
     * product_id field, unlike the cart-view item types.
     */
    @Serializable
    data class CheckoutStarted(
        @SerialName("cart_subtotal")
        val cartSubtotal: Double,
        @SerialName("cart_contents")
        val cartContents: List<CartContents0>,
    ) : PmlAnalytics.Event,
        PmlAnalytics.CartIdEvent,
        PmlAnalytics.ShopIdEvent,
        PmlAnalytics.CurrencyEvent {
        /**
         * Cart id assigned after construction.
         */
        @SerialName("id_cart")
        override var idCart: Int? = null

        /**
         * Shop id assigned after construction.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Currency assigned via CurrencyEvent; omitted while null.
         */
        @SerialName("currency")
        override var currency: String? = null

        // Fixed event name; not part of the serialized payload.
        @Transient
        override val analyticsEventName: String = "Checkout Started"

        /**
         * Encodes the subtotal, every line item, and the ids and currency that are set.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject

        @Serializable
        data class CartContents0(
            @SerialName("id_product")
            val idProduct: Int,
            /**
             * Name for product
             */
            @SerialName("product_name")
            val productName: String,
            @SerialName("price")
            val price: Double,
            @SerialName("quantity")
            val quantity: Int,
            /**
             * Optional amount for item's discount
             */
            @SerialName("item_discount")
            val itemDiscount: Double? = null,
        )
    
}

    /**
     * Checkout summary payload with two required flags and an optional voucher name.
     */
    @Serializable
    data class CheckoutSummaryViewed(
        @SerialName("is_shipping_selected")
        val isShippingSelected: Boolean,
        @SerialName("is_payment_selected")
        val isPaymentSelected: Boolean,
        @SerialName("voucher_name")
        val voucherName: String? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
        /**
         * Cart id set after construction; the custom toString leaves it out.
         */
        @SerialName("id_cart")
        override var idCart: Int? = null

        /**
         * Shop id set after construction; also not shown by toString.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "Checkout Summary Viewed"

        /**
         * Prints only the three constructor values; idCart and idShop never appear. With
         * voucherName null it prints "voucherName=null".
         */
        override fun toString(): String {
            return "CheckoutSummaryViewed(isShippingSelected=$isShippingSelected, " +
                    "isPaymentSelected=$isPaymentSelected, " +
                    "voucherName=$voucherName)"
        }

        /**
         * The JSON does include the ids that toString omits, whenever they are non-null.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(this).jsonObject
        }
    
}

    // Sent when the user asks to be notified about a coming-soon product.
    @Serializable
    class ComingSoonNotifyMe(
        @SerialName("id_product") val idProduct: Int? = null,
        @SerialName("size") val size: String,
        @SerialName("color") val color: String? = null,
        @SerialName("color_swatch") val colorSwatch: Boolean? = null,
        @SerialName("id_site_category") val idSiteCategory: Int,
        @SerialName("site_category_name") val siteCategoryName: String,
        @SerialName("click_position") val clickPosition: Int? = null,
        @SerialName("product_name") val productName: String,
        @SerialName("ref_id") val refId: String? = null,
        @SerialName("ref_type") val refType: String? = null,
        @SerialName("quantity") val quantity: Int,
        @SerialName("fb_content_type") val fbContentType: String? = null,
        @SerialName("fb_content") val fbContent: String? = null,
        @SerialName("price") val price: Double,
        @SerialName("query_id") val queryId: String? = null,
        @SerialName("index") val index: String? = null,
        @SerialName("feed_position") val feedPosition: Int? = null,
        @SerialName("brand") val brand: String,
        @SerialName("refresh") val refresh: Boolean? = null,
        @SerialName("is_successful") val isSuccessful: Boolean,
        @SerialName("id_shop") override var idShop: Int? = null,
        @SerialName("currency") override var currency: String? = null
    ) : PmlAnalytics.Event,
        PmlAnalytics.ShopIdEvent,
        PmlAnalytics.CurrencyEvent {
        /**
         * ComingSoonNotifyMe is a plain class, not a data class, so equals is identity and there
         * is no copy(). Its idShop and currency are constructor parameters and are encoded like
         * any other field.
         */
        @Transient
        override val analyticsEventName: String = "Coming Soon Notify Me"

        /**
         * Encodes every non-default constructor value, which includes the required size, quantity,
         * price, brand and isSuccessful.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(serializer(), this).jsonObject
    
}

    // Communication preferences event: seven optional preference flags, a shop id and a fixed event name.
    @Serializable
    data class CommunicationPreferencesUpdated(
        @SerialName("email_new_arrivals")
        val emailNewArrivals: Boolean? = null,
        @SerialName("email_promotions")
        val emailPromotions: Boolean? = null,
        @SerialName("push_new_arrivals")
        val pushNewArrivals: Boolean? = null,
        @SerialName("push_promotions")
        val pushPromotions: Boolean? = null,
        @SerialName("push_order_updates")
        val pushOrderUpdates: Boolean? = null,
        @SerialName("web_push_new_arrivals")
        val webPushNewArrivals: Boolean? = null,
        @SerialName("web_push_promotions")
        val webPushPromotions: Boolean? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String = "Communication Preferences Updated"

        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Writes only the preference flags that are non-null, plus id_shop when it is set.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(serializer(), this).jsonObject
    
}

    /**
     * Payload holding a list of application ids; an empty list is still encoded, as
     * "id_applications":[].
     */
    @Serializable
    data class CompetitorApplicationsDetected(
        @SerialName("id_applications") val idApplications: List<String>
    ): PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        @Transient
        override val analyticsEventName: String = "Competitor Applications Detected"

        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Optional customer id.
         */
        @SerialName("id_customer")
        override var idCustomer: String? = null

        /**
         * Uses the companion's serializer(), qualified by the class name.
         */
        override fun toJsonObject(): JsonObject {
            return Json
                .encodeToJsonElement(CompetitorApplicationsDetected.serializer(), this)
                .jsonObject
        }
    
}

    // ===========================================================
    // LOYALTY
    // ===========================================================
    @Serializable
    data class CompleteLoyaltyRegistration(
        @SerialName("signup_location") val signupLocation: String
    ): PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String = "Complete Loyalty Registration"

        /**
         * Shop id set after construction.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Encodes signup_location and, if set, id_shop.
         */
        override fun toJsonObject(): JsonObject {
            return Json
                .encodeToJsonElement(CompleteLoyaltyRegistration.serializer(), this)
                .jsonObject
        }
    
}

    /**
     * Cookie consent payload; both flags are required and always encoded.
     */
    @Serializable
    data class CookieNoticeResponded(
        @SerialName("is_performance_allowed") val isPerformanceAllowed: Boolean,
        @SerialName("is_marketing_allowed") val isMarketingAllowed: Boolean
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Optional customer id.
         */
        @SerialName("id_customer")
        override var idCustomer: String? = null

        // Not part of the serialized payload.
        @Transient
        override val analyticsEventName: String = "Cookie Notice Responded"

        /**
         * Encodes with the class's companion serializer.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(CookieNoticeResponded.serializer(), this).jsonObject
        }
    
}

    /**
     * Same fields as CookieNoticeResponded, reported under a different name.
     */
    @Serializable
    data class CookieSettingUpdated(
        @SerialName("is_performance_allowed") val isPerformanceAllowed: Boolean,
        @SerialName("is_marketing_allowed") val isMarketingAllowed: Boolean
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Optional customer id.
         */
        @SerialName("id_customer")
        override var idCustomer: String? = null

        // Not part of the serialized payload.
        @Transient
        override val analyticsEventName: String = "Cookie Setting Updated"

        /**
         * Encodes both flags and any ids that are set.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(CookieSettingUpdated.serializer(), this).jsonObject
        }
    
}

    /**
     * Coupon payload; voucherName and applyMethod are required, while voucherField is optional.
     */
    @Serializable
    data class CouponApplied(
        @SerialName("voucher_name")
        val voucherName: String,
        @SerialName("voucher_field")
        val voucherField: String? = null,
        @SerialName("apply_method")
        val applyMethod: String,
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName = "Coupon Applied"

        /**
         * Cart id set after construction.
         */
        @SerialName("id_cart")
        override var idCart : Int? = null

        /**
         * Shop id set after construction.
         */
        @SerialName("id_shop")
        override var idShop : Int? = null

        /**
         * The JSON carries the ids even though toString below does not.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(this).jsonObject
        }

        /**
         * Lists only the constructor values; a null voucherField prints as "null".
         */
        override fun toString(): String {
            return "CouponApplied(voucherName=$voucherName, voucherField=$voucherField, applyMethod=$applyMethod)"
        }
    
}

    /**
     * Coupon Failed
     *
     * @property voucherName The name of the voucher.
     * @property voucherField The voucher passed.
     * @property location The location which triggered this action.
     * @property reason Reason for failure.
     * @property statusCode Status Code
     */
    @Serializable
    data class CouponFailed(
        @SerialName("voucher_name") val voucherName: String,
        @SerialName("voucher_field") val voucherField: String? = null,
        @SerialName("location") val location: String,
        @SerialName("reason") val reason: String,
        @SerialName("status_code") val statusCode: Int
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
        /** The id of the cart. */
        @SerialName("id_cart")
        override var idCart: Int? = null

        /** The id of the shop. */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /** The name of the event. */
        @Transient
        override val analyticsEventName: String = "Coupon Failed"

        /**
         * All five constructor values are encoded, except that voucher_field is dropped when null;
         * status_code is an Int and therefore always present.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    /**
     * Card-added payload with a required saved-card count and an optional flow.
     */
    @Serializable
    data class CreditCardAdded(
        @SerialName("number_of_saved_credit_cards")
        val numberOfSavedCreditCards: Int,
        @SerialName("payment_method_flow")
        val paymentMethodFlow: String? = null
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String = "Credit Card Added"

        /**
         * Optional cart id.
         */
        @SerialName("id_cart")
        override var idCart: Int? = null

        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Encodes the count, the flow if set, and the ids if set.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Card list payload; the count is required, so 0 is still sent.
     */
    @Serializable
    data class CreditCardListViewed(
        @SerialName("number_of_saved_credit_cards")
        val numberOfSavedCreditCards: Int
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String = "Credit Card List Viewed"

        /**
         * Optional cart id.
         */
        @SerialName("id_cart")
        override var idCart: Int? = null

        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Reified encode of the event.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Singleton event; the cart and shop ids below are shared mutable state.
     */
    @Serializable
    object CreditCardSelected : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String
            get() = "Credit Card Selected"

        /**
         * Stays on the shared object until it is overwritten.
         */
        @SerialName("id_cart")
        override var idCart: Int? = null

        /**
         * Stays on the shared object until it is overwritten.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Encodes through the object's serializer.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Singleton event with one shared shop id.
     */
    @Serializable
    object EmailLoginViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Getter-only name that is never stored.
         */
        @Transient
        override val analyticsEventName: String
            get() = "Email Login Viewed"

        /**
         * Shared by every reference to this object.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Reified encode of the object.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    @Serializable
    object EmailPasswordViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Mutable state shared across all uses.
         */
        override var idShop: Int? = null

        /**
         * Computed on each read; it has no backing field.
         */
        override val analyticsEventName: String
            get() = "Email Password Viewed"

        /**
         * Encodes through the object's generated serializer.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    /**
     * Singleton event shaped like EmailPasswordViewed.
     */
    @Serializable
    object EmailResetViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Shared mutable shop id.
         */
        override var idShop: Int? = null

        /**
         * Getter-only name.
         */
        override val analyticsEventName: String
            get() = "Email Reset Viewed"

        /**
         * Encodes through the object's serializer.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    /**
     * Singleton event shaped like EmailResetViewed.
     */
    @Serializable
    object EmailResetRequested : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Shared mutable shop id.
         */
        override var idShop: Int? = null

        /**
         * Getter-only name.
         */
        override val analyticsEventName: String
            get() = "Email Reset Requested"

        /**
         * Encodes through the object's serializer.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    /**
     * Payload with an optional ref type; with nothing set it encodes as {}.
     */
    @Serializable
    data class ExtendPickUpDayClicked(
        @SerialName("ref_type")
        val refType: String? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Optional customer id.
         */
        @SerialName("id_customer")
        override var idCustomer: String? = null

        @Transient
        override val analyticsEventName: String = "Extend Pick Up Day Clicked"

        /**
         * Writes only the non-null values.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    /**
     * Payload recording which icon was clicked, as a required string.
     */
    @Serializable
    data class FAQIconClicked(
        @SerialName("faq_icon_clicked")
        val faqIconClicked: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "FAQ Icon Clicked"

        /**
         * Encodes faq_icon_clicked and, if set, id_shop.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    /**
     * Section click payload with a required section string.
     */
    @Serializable
    data class FAQSectionClicked(
        @SerialName("faq_section_clicked")
        val faqSectionClicked: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String = "FAQ Section Clicked"

        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Reified encode.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Singleton event; its shop id is shared state.
     */
    @Serializable
    object FacebookLoginViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Getter-only name, not stored.
         */
        @Transient
        override val analyticsEventName: String
            get() = "Facebook Login Viewed"

        /**
         * Shared by every reference to the object.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Encodes through the object's serializer.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    @Serializable
    data class FeaturedCellClicked(
        @SerialName("ref_id")
        val refId: String,

        val position: Int
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        @Transient
        override val analyticsEventName: String = "Featured Cell Clicked"

        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Optional customer id.
         */
        @SerialName("id_customer")
        override var idCustomer: String? = null

        /**
         * Both constructor values are required and always encoded.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Store list payload for a product attribute; store ids are strings here, while
     * FindItemStoreSelected takes a single Int store id.
     */
    @Serializable
    data class FindItemStoreListViewed(
        @SerialName("id_product") val idProduct: Int,
        @SerialName("id_product_attribute") val idProductAttribute: Int,
        @SerialName("store_ids") val storeIds: List<String>,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        // Optional fields, kept out of equals/hashCode/toString/copy.
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Optional customer id, set after construction.
         */
        @SerialName("id_customer")
        override var idCustomer: String? = null

        @Transient
        override val analyticsEventName = "Find Item Store List Viewed"

        /**
         * Encodes the product ids, the full store list and any ids that are set.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Store selection payload with three required Int values.
     */
    @Serializable
    data class FindItemStoreSelected(
        @SerialName("id_product") val idProduct: Int,
        @SerialName("id_product_attribute") val idProductAttribute: Int,
        @SerialName("store_id") val storeId: Int,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        // Optional fields, kept out of equals/hashCode/toString/copy.
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Optional customer id.
         */
        @SerialName("id_customer")
        override var idCustomer: String? = null

        @Transient
        override val analyticsEventName = "Find Item Store Selected"

        /**
         * Reified encode of the event.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    // The id properties live in the body, so they stay out of equals, hashCode, toString and copy.
    @Serializable
    data class FirebaseSignUpCompleted(
        @SerialName("prompt_location") val promptLocation: String,
        @SerialName("signup_method") val signupMethod: String,
        @SerialName("signup_location") val signupLocation: String? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.LangIdEvent, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        /**
         * Language id set through LangIdEvent; omitted while null.
         */
        @SerialName("id_lang")
        override var idLang: Int? = null

        /**
         * Shop id set through ShopIdEvent.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Customer id set through CustomerIdEvent.
         */
        @SerialName("id_customer")
        override var idCustomer: String? = null

        @Transient
        override val analyticsEventName: String = "Firebase Sign Up Completed"

        /**
         * Encodes the two required strings, signup_location if set, and any of the three ids that
         * are set.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(this).jsonObject
        }
    
}

    /**
     * Fitting room payload; orderIds is optional, and when present it is a list of Int ids.
     */
    @Serializable
    data class FittingRoomBooked(
        @SerialName("queue_number")
        val queueNumber: String,
        @SerialName("queue_source")
        val queueSource: String,
        @SerialName("store_id")
        val storeId: Int,
        @SerialName("order_ids")
        val orderIds: List<Int>? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "Fitting Room Booked"

        /**
         * A null orderIds list is omitted, while an empty list is encoded as [].
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Singleton event with a shared shop id.
     */
    @Serializable
    object GoogleLoginViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Shared by every reference to the object.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Getter-only name.
         */
        @Transient
        override val analyticsEventName: String
            get() = "Google Login Viewed"

        /**
         * Encodes through the object's serializer.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Booking payload; unlike FittingRoomBooked, the order id list here is required.
     */
    @Serializable
    data class GrabandGoBooked(
        @SerialName("order_ids")
        val orderIds: List<Int>,
        @SerialName("store_id")
        val storeId: Int,
        @SerialName("queue_source")
        val queueSource: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        // The event name is not part of the serialized payload.
        @Transient
        override val analyticsEventName: String = "Grab and Go Booked"

        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Optional customer id.
         */
        @SerialName("id_customer")
        override var idCustomer: String? = null

        /**
         * Reified encode of all required values plus any ids that are set.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Impression payload; feedPosition is required, while the feed id and template type are
     * optional.
     */
    @Serializable
    data class HomefeedImpression(
        @SerialName("impression") val impression: String,
        @SerialName("id_feed") val idFeed: Int? = null,
        @SerialName("feed_template_type") val feedTemplateType: String? = null,
        @SerialName("feed_position") val feedPosition: Int
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        // Serialized, but set after construction and left out of equals, hashCode, copy and toString.
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "Homefeed Impression"

        /**
         * Writes impression and feed_position every time, and the rest only when non-null.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(this).jsonObject
        }
    
}

    // Identify event: a serializable analytics event that carries the user's registration and account details.
    @Serializable
    data class Identify(
        @SerialName("registration_date")
        val registrationDate: String? = null,
        @SerialName("email")
        val email: String,
        @SerialName("first_name")
        val firstName: String,
        @SerialName("last_name")
        val lastName: String,
        @SerialName("current_app_version")
        val currentAppVersion: String,
        @SerialName("branch_cpid")
        val branchCpid: String,
        @SerialName("iso_code")
        val isoCode: String,
    ) : PmlAnalytics.Event, PmlAnalytics.LangIdEvent, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        // Serialized, but not part of equals/hashCode/toString/copy.
        @SerialName("id_lang") override var idLang: Int? = null
        /**
         * Shop id set after construction.
         */
        @SerialName("id_shop") override var idShop: Int? = null
        /**
         * Customer id set after construction.
         */
        @SerialName("id_customer") override var idCustomer: String? = null

        @Transient
        override val analyticsEventName: String = "Identify"

        /**
         * Encodes the registration details; registration_date is the only constructor value that
         * can be omitted.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(
                Identify.serializer(),
                this,
            ).jsonObject
        }
    
}

    /**
     * In-store payload with a required store id and an optional String order id.
     */
    @Serializable
    data class InStoreModeEntered(
        @SerialName("store_id")
        val storeId: Int,
        @SerialName("order_id")
        val orderId: String? = null
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Optional shop id; the custom toString leaves it out.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "In Store Mode Entered"

        /**
         * Encodes in two steps through a typed local variable.
         */
        override fun toJsonObject(): JsonObject {
            // Json.Default is the same instance that calls on the Json companion use.
            val jsonElement: JsonElement = Json.Default.encodeToJsonElement(serializer(), this)
            // Narrows the element to a JsonObject; a class serializer always yields one.
            return jsonElement.jsonObject
        }

        /**
         * Prints only storeId and orderId; a null orderId prints as "null".
         */
        override fun toString(): String {
            return "InStoreModeEntered(storeId=$storeId, orderId=$orderId)"
        }
    
}

    /**
     * Payload recording which medium was clicked, as a required string.
     */
    @Serializable
    data class InStorePageViewed(
        @SerialName("medium_clicked")
        val mediumClicked: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Optional shop id, not shown by toString.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "In Store Page Viewed"

        /**
         * Same two-step encode as InStoreModeEntered.
         */
        override fun toJsonObject(): JsonObject {
            // Uses the generated serializer on the default instance.
            val jsonElement: JsonElement = Json.Default.encodeToJsonElement(serializer(), this)
            return jsonElement.jsonObject
        }

        /**
         * Prints only mediumClicked.
         */
        override fun toString(): String {
            return "InStorePageViewed(mediumClicked=$mediumClicked)"
        }
    
}

	// Just For You Events
	@Serializable
	data class JustForYouHomefeedClicked(
		@SerialName("id_feed")
		val idFeed: Int
	) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
		@Transient
		override val analyticsEventName: String = "Just For You Homefeed Clicked"

		/**
		 * Optional shop id.
		 */
		@SerialName("id_shop")
		override var idShop: Int? = null

		/**
		 * Optional customer id.
		 */
		@SerialName("id_customer")
		override var idCustomer: String? = null

		/**
		 * Encodes the required feed id plus any ids that are set.
		 */
		override fun toJsonObject(): JsonObject {
			return Json.encodeToJsonElement(this).jsonObject
		}
	
}

	/**
	 * Landing page payload; only name is required, and the ref and position values are dropped
	 * while null.
	 */
	@Serializable
	data class LandingPageViewed(
		@SerialName("name")
		val name: String,
		@SerialName("ref_type")
		val refType: String? = null,
		@SerialName("ref_id")
		val refId: String? = null,
		@SerialName("feed_position")
		val feedPosition: Int? = null,
		@SerialName("click_position")
		val clickPosition: Int? = null,
	) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
		@Transient
		override val analyticsEventName: String = "Landing Page Viewed"

		/**
		 * Optional shop id.
		 */
		@SerialName("id_shop")
		override var idShop: Int? = null

		/**
		 * Reified encode of the event.
		 */
		override fun toJsonObject(): JsonObject {
			return Json.encodeToJsonElement(this).jsonObject
		}
	
}

    /**
     * Language choice payload; isoCode is required and the prompt location is optional.
     */
    @Serializable
    data class LanguageSelected(
        @SerialName("iso_code")
        val isoCode: String,

        @SerialName("prompt_location")
        val promptLocation: String? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "Language Selected"

        /**
         * Encodes iso_code, prompt_location if set, and id_shop if set.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    @Serializable
    data class LanguageSelectionViewed(
        val page: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "Language Selection Viewed"

        /**
         * Reified encode of the event.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Singleton event; its shop id is shared state.
     */
    @Serializable
    object LineLoginViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Shared by every reference to the object.
         */
        override var idShop: Int? = null

        /**
         * Getter-only name.
         */
        override val analyticsEventName: String
            get() = "Line Login Viewed"

        /**
         * Reified encode of the object.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * A data object, so toString returns its simple name and equals matches by type; the shop id
     * is still one shared mutable value.
     */
    @Serializable
    data object LineLoginNotLogin : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Shared across all uses of the data object.
         */
        override var idShop: Int? = null

        override val analyticsEventName: String = "Line Login Not Login"

        /**
         * Reified encode of the object.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Data object shaped like LineLoginNotLogin, reported under a different name.
     */
    @Serializable
    data object LineLoginLoginFailed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Shared mutable shop id.
         */
        override var idShop: Int? = null

        override val analyticsEventName: String = "Line Login Login Failed"

        /**
         * Reified encode of the object.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Success payload that carries the user id string under "line_user_id".
     */
    @Serializable
    data class LineLoginLoginSuccess(
        @SerialName("line_user_id")
        val lineUserId: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "Line Login Login Success"

        /**
         * Encodes the user id and, if set, the shop id.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Same shape as LineLoginLoginSuccess, under a link-specific name.
     */
    @Serializable
    data class LineLoginLinkSuccess(
        @SerialName("line_user_id")
        val lineUserId: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "Line Login Link Success"

        /**
         * Reified encode of the event.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    @Serializable
    data class LineLoginLinkFailed(
        val error: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "Line Login Link Failed"

        /**
         * Encodes the error text and the shop id when set.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Data object for a button press; its shop id is shared state.
     */
    @Serializable
    data object LineLoginOpenETCButton : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Shared across all uses.
         */
        override var idShop: Int? = null

        /**
         * Stored name.
         */
        override val analyticsEventName: String = "Line Login Open ETC Button"

        /**
         * Reified encode of the object.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Data object shaped like LineLoginOpenETCButton.
     */
    @Serializable
    data object LineLoginOpenExcelButton : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Shared across all uses.
         */
        override var idShop: Int? = null

        /**
         * Stored name.
         */
        override val analyticsEventName: String = "Line Login Open Excel Button"

        /**
         * Reified encode of the object.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Livestream payload; both ref values are required here, unlike the optional ref values in
     * other events.
     */
    @Serializable
    data class LivestreamLaunched(
        @SerialName("ref_id")
        val refId: String,
        @SerialName("ref_type")
        val refType: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        // Fixed event name; not part of the serialized payload.
        @Transient
        override val analyticsEventName: String = "Livestream Launched"

        /**
         * Encodes ref_id, ref_type and, if set, id_shop.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    /**
     * Login payload; all three strings are required.
     */
    @Serializable
    data class LoggedIn(
        @SerialName("login_method")
        val loginMethod: String,
        @SerialName("prompt_location")
        val promptLocation: String,
        @SerialName("iso_code")
        val isoCode: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        // Fixed event name; not part of the serialized payload.
        @Transient
        override val analyticsEventName: String = "Logged In"

        /**
         * Encodes the method, location, iso code and, if set, shop id.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    /** Lookbook Viewed */
    @Serializable
    data class LookbookViewed(
        @SerialName("id_lookbook") val idLookbook: Int,
        @SerialName("lookbook_name") val lookbookName: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        /**
         * Shop id set after construction.
         */
        @SerialName("id_shop") override var idShop: Int? = null
        /**
         * Customer id set after construction.
         */
        @SerialName("id_customer") override var idCustomer: String? = null

        @Transient
        override val analyticsEventName: String = "Lookbook Viewed"

        /**
         * Encodes the lookbook id and name plus any ids that are set.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /** Loyalty Landing Page Viewed */
    @Serializable
    object LoyaltyLandingPageViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Shared mutable id on a singleton object.
         */
        @SerialName("id_shop") override var idShop: Int? = null

        /**
         * Getter-only name.
         */
        override val analyticsEventName: String
            get() = "Loyalty Landing Page Viewed"

        /**
         * Reified encode of the object.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /** My Loyalty Viewed */
    @Serializable
    data class MyLoyaltyViewed(
        @SerialName("tier_level") val tierLevel: Int
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Shop id set after construction.
         */
        @SerialName("id_shop") override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "My Loyalty Viewed"

        /**
         * Encodes tier_level, which is required, plus the shop id when set.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Analytics event data model that is used to track when user
     * views the notification request screen
     */
    @Serializable
    object NotificationRequestViewed : PmlAnalytics.Event,
        PmlAnalytics.ShopIdEvent {
        /**
         * Shared mutable shop id on the singleton.
         */
        override var idShop: Int? = null

        /**
         * Getter-only name.
         */
        override val analyticsEventName: String
            get() = "Notification Request Viewed"

        /**
         * Encodes through the object's serializer.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    /**
     * Analytics event data model that is used to track user notification preferences
     */
    @Serializable
    data class NotificationPreferenceUpdated(
        val promotions: Boolean,
        @SerialName("new_arrivals") val newArrivals: Boolean,
        @SerialName("order_updates") val orderUpdates: Boolean,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Shop id set after construction.
         */
        @SerialName("id_shop") override var idShop: Int? = null

        /**
         * The name lives in a private transient field, so the getter below is the only way to read
         * it, and it never reaches the JSON.
         */
        @Transient
        private val eventName = "Notification Preference Updated"

        /**
         * Returns the private field. The getter runs only after construction, so it never observes
         * the field uninitialized.
         */
        override val analyticsEventName: String
            get() = eventName

        /**
         * Encodes the three required flags plus the shop id when set.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    /**
     * Analytics event to track when the user adds a new address,
     * along with the number of saved addresses
     */
    @Serializable
    data class NewAddressAdded(
        @SerialName("number_of_saved_addresses") val numberOfSavedAddresses: Int,
        @SerialName("ttb_eligible") val ttbEligible: Boolean? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
        /**
         * Cart id set after construction.
         */
        @SerialName("id_cart") override var idCart: Int? = null

        /**
         * Shop id set after construction.
         */
        @SerialName("id_shop") override var idShop: Int? = null

        /**
         * Private transient holder for the name, read through the getter below.
         */
        @Transient
        private val eventName = "New Address Added"

        /**
         * Exposes the private name through Event.
         */
        override val analyticsEventName: String
            get() = eventName

        /**
         * Encodes the saved-address count, ttb_eligible if non-null, and any ids that are set.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    /**
     * Feedback payload; the text is required, while the rating is optional and can be omitted.
     */
    @Serializable
    data class NpsFeedbackSubmitted(
        @SerialName("nps_rating")
        val npsRating: Int? = null,
        @SerialName("nps_feedback")
        val npsFeedback: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "Nps Feedback Submitted"

        /**
         * Reified encode of the event.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Rating payload; here the rating is required and the trigger is optional.
     */
    @Serializable
    data class NpsRatingSubmitted(
        @SerialName("nps_rating")
        val npsRating: Int,
        @SerialName("nps_trigger")
        val npsTrigger: String? = null
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "Nps Rating Submitted"

        /**
         * Reified encode of the event.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    @Serializable
    data class OnTrendTabViewed(
        val type: String,
        val value: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String = "OnTrend Tab Viewed"

        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Reified encode of the event.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Order completion payload carrying the money totals, the product list and the joined product
     * id string. The caller supplies every total; nothing here checks that total matches revenue,
     * shipping or discount. Only coupon and paymentMethodFlow may be omitted among the constructor
     * values.
     */
    @Serializable
    data class OrderCompleted(
        val platform: String,
        @SerialName("customer_type")
        val customerType: String,
        val discount: Double,
        @SerialName("order_id")
        val orderId: Int,
        val revenue: Double,
        val shipping: Double,
        val total: Double,
        val coupon: String? = null,
        val products: List<Products0>,
        @SerialName("concat_product_ids")
        val concatProductIds: String,
        @SerialName("fb_content")
        val fbContent: String,
        @SerialName("is_retry")
        val isRetry: Boolean,
        @SerialName("payment_method_flow")
        val paymentMethodFlow: String? = null
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent,
        PmlAnalytics.CustomerIdEvent {
        /**
         * Cart id set after construction.
         */
        @SerialName("id_cart")
        override var idCart: Int? = null

        /**
         * Shop id set after construction.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Currency set through CurrencyEvent.
         */
        @SerialName("currency")
        override var currency: String? = null

        /**
         * Customer id set through CustomerIdEvent.
         */
        @SerialName("id_customer")
        override var idCustomer: String? = null

        @Transient
        override val analyticsEventName: String = "Order Completed"

        /**
         * Encodes the whole order, with each Products0 element as a nested object.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject

        /**
         * Product entry with four id-like keys: "id", "product_id", "id_product" and "productId",
         * the last of which comes from productId2. The two nullable ones are omitted when null,
         * while id and idProduct are always written.
         */
        @Serializable
        data class Products0(
            val id: Int,
            @SerialName("product_id")
            val productId: Int? = null,
            @SerialName("id_product")
            val idProduct: Int,
            @SerialName("productId")
            val productId2: Int? = null,
            val name: String,
            val price: Double,
            val quantity: Int,
            val category: String,
            val brand: String,
            @SerialName("fb_content_type")
            val fbContentType: String? = null,
            val sku: String? = null
        )
    
}

    @Serializable
    public data class OrderDetailsViewed(
        @SerialName("order_id") val orderId: Int,
        @SerialName("ref_type") val refType: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        @Transient
        override val analyticsEventName: String = "Order Details Viewed"

        // Optional in the payload; left out when unset.
        @SerialName("id_shop") override var idShop: Int? = null
        /**
         * Customer id set after construction.
         */
        @SerialName("id_customer") override var idCustomer: String? = null

        /**
         * Encodes order_id, ref_type and any ids that are set.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(serializer(), this).jsonObject
    
}

    @Serializable
    public data class OrderHistoryViewed(
        @SerialName("ref_type") val refType: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        @Transient
        override val analyticsEventName: String = "Order History Viewed"

        // Optional in the payload; left out when unset.
        @SerialName("id_shop") override var idShop: Int? = null
        /**
         * Customer id set after construction.
         */
        @SerialName("id_customer") override var idCustomer: String? = null

        /**
         * Encodes ref_type plus any ids that are set.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(serializer(), this).jsonObject
    
}

    /* ======== PDPA Consent Responded =========*/

    @Serializable
    data class PDPAConsentResponded(
        @SerialName("ref_type")
        val refType: String? = null
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Optional customer id.
         */
        @SerialName("id_customer")
        override var idCustomer: String? = null

        @Transient
        override val analyticsEventName: String = "PDPA Consent Responded"

        /**
         * Writes only the non-null values; with nothing set, the result is {}.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject

}

    /**
     * Singleton event; its shop id is shared mutable state.
     */
    @Serializable
    object PDPAPopUpViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Shared by every reference to the object.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Getter-only name.
         */
        @Transient
        override val analyticsEventName: String
            get() = "PDPA Pop-Up Viewed"

        /**
         * Reified encode of the object.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject

}

    /* ======== PDP Care Instructions Viewed =========*/

    @Serializable
    data class PDPCareInstructionsViewed(
        @SerialName("id_product")
        val idProduct: Int,
        @SerialName("id_site_category")
        val idSiteCategory: Int,
        @SerialName("price")
        val price: Double
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {
        @Transient
        override val analyticsEventName: String = "PDP Care Instructions Viewed"

        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Optional currency, which pairs with the required price.
         */
        @SerialName("currency")
        override var currency: String? = null

        /**
         * Encodes the product id, category id and price plus any shop id or currency that is set.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    @Serializable
    data class PDPDetailsViewed(
        @SerialName("id_product") val idProduct: Int,
        @SerialName("id_site_category") val idSiteCategory: Int,
        val price: Double
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {
        @Transient
        override val analyticsEventName: String = "PDP Details Viewed"

        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        override var currency: String? = null

        /**
         * Uses named arguments for the generated serializer and the value.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(
                serializer = serializer(),
                value = this
            ).jsonObject
        }
    
}

    /**
     * Impression payload; productListIds is required, so an empty list is still sent as [].
     */
    @Serializable
    data class PDPImpression(
        @SerialName("feed_position") val feedPosition: Int,
        @SerialName("id_site_category") val idSiteCategory: Int,
        @SerialName("product_list_ids") val productListIds: List<String>,
        @SerialName("ref_type") val refType: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "PDP Impression"

        /**
         * Encodes all four required values plus the shop id when set.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(
                serializer = serializer(),
                value = this
            ).jsonObject
        }
    
}

    /**
     * Same fields as PDPDetailsViewed, under a sizing-specific name.
     */
    @Serializable
    data class PDPInternationalSizingViewed(
        @SerialName("id_product") val idProduct: Int,
        @SerialName("id_site_category") val idSiteCategory: Int,
        val price: Double
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {
        // Kept out of the constructor, so equals, hashCode, toString and copy ignore them.
        @SerialName("id_shop") override var idShop: Int? = null
        /**
         * Currency set through CurrencyEvent.
         */
        @SerialName("currency") override var currency: String? = null

        @Transient
        override val analyticsEventName: String = "PDP International Sizing Viewed"

        /**
         * Reified encode of the event.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Same fields as PDPDetailsViewed, under a materials-specific name.
     */
    @Serializable
    data class PDPMaterialsViewed(
        @SerialName("id_product") val idProduct: Int,
        @SerialName("id_site_category") val idSiteCategory: Int,
        val price: Double
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {
        // Kept out of the constructor, so equals, hashCode, toString and copy ignore them.
        @SerialName("id_shop") override var idShop: Int? = null
        /**
         * Currency set through CurrencyEvent.
         */
        @SerialName("currency") override var currency: String? = null

        @Transient
        override val analyticsEventName: String = "PDP Materials Viewed"

        /**
         * Reified encode of the event.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Shop-the-look click payload with the same three required values as the other detail events.
     */
    @Serializable
    data class PDPShopTheLookIconClicked(
        @SerialName("id_product") val idProduct: Int,
        @SerialName("id_site_category") val idSiteCategory: Int,
        @SerialName("price") val price: Double
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Written under "currency" once non-null.
         */
        override var currency: String? = null

        override val analyticsEventName: String
            get() = "PDP Shop The Look Icon Clicked"

        /**
         * Encodes through the generated serializer.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }

}

    /**
     * Same shape as PDPShopTheLookIconClicked, under a size-guide name.
     */
    @Serializable
    data class PDPSizeGuideViewed(
        @SerialName("id_product") val idProduct: Int,
        @SerialName("id_site_category") val idSiteCategory: Int,
        @SerialName("price") val price: Double
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Optional currency.
         */
        override var currency: String? = null

        /**
         * Getter-only name, not serialized.
         */
        override val analyticsEventName: String
            get() = "PDP Size Guide Viewed"

        /**
         * Encodes through the generated serializer.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    /**
     * Sustainability view payload with the standard product id, category id and price.
     */
    @Serializable
    data class PDPSustainabilityViewed(
        @SerialName("id_product") val idProduct: Int,
        @SerialName("id_site_category") val idSiteCategory: Int,
        val price: Double,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {
        @Transient
        override val analyticsEventName: String = "PDP Sustainability Viewed"

        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Optional currency.
         */
        override var currency: String? = null

        /**
         * Reified encode of the event.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Same fields as PDPSustainabilityViewed, under a lookbook-specific name.
     */
    @Serializable
    data class PDPSustainabilityLookbookViewed(
        @SerialName("id_product") val idProduct: Int,
        @SerialName("id_site_category") val idSiteCategory: Int,
        val price: Double,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {
        @Transient
        override val analyticsEventName: String = "PDP Sustainability Lookbook Viewed"

        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Optional currency.
         */
        override var currency: String? = null

        /**
         * Reified encode of the event.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Voucher click payload whose codes are a list of strings, encoded as a JSON array.
     */
    @Serializable
    data class PDPVoucherClicked(
        @SerialName("id_product") val idProduct: Int,
        @SerialName("voucher_codes") val voucherCodes: List<String>,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop") override var idShop: Int? = null
        /**
         * Optional customer id.
         */
        @SerialName("id_customer") override var idCustomer: String? = null
        @Transient override val analyticsEventName: String = "PDP Voucher Clicked"
        /**
         * Uses the companion serializer, qualified by the class name.
         */
        override fun toJsonObject(): JsonObject =
            Json.encodeToJsonElement(PDPVoucherClicked.serializer(), this).jsonObject
    
}

    /**
     * Unlike PDPVoucherClicked and PDPVoucherViewed, voucherCodes here is a single String, so it
     * is encoded as a JSON string rather than an array.
     */
    @Serializable
    data class PDPVoucherCopied(
        @SerialName("id_product") val idProduct: Int,
        @SerialName("voucher_codes") val voucherCodes: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop") override var idShop: Int? = null
        /**
         * Optional customer id.
         */
        @SerialName("id_customer") override var idCustomer: String? = null
        @Transient override val analyticsEventName: String = "PDP Voucher Copied"
        /**
         * Encodes the product id, the codes string and any ids that are set.
         */
        override fun toJsonObject(): JsonObject =
            Json.encodeToJsonElement(PDPVoucherCopied.serializer(), this).jsonObject
    
}

  /**
   * Voucher view payload; the codes list is required and encoded as an array.
   */
  @Serializable
  data class PDPVoucherViewed(
      @SerialName("id_product") val idProduct: Int,
      @SerialName("voucher_codes") val voucherCodes: List<String>
  ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
    @Transient override val analyticsEventName: String = "PDP Voucher Viewed"

    /**
     * Optional shop id.
     */
    @SerialName("id_shop") override var idShop: Int? = null

    /**
     * Optional customer id.
     */
    @SerialName("id_customer") override var idCustomer: String? = null

    /**
     * Encodes through the generated serializer.
     */
    override fun toJsonObject(): JsonObject =
        Json.encodeToJsonElement(serializer(), this).jsonObject
  
}

  /**
   * Payment choice payload; the method is required and the type is optional.
   */
  @Serializable
  data class PaymentMethodSelected(
      @SerialName("payment_method") val paymentMethod: String,
      @SerialName("payment_method_type") val paymentMethodType: String? = null
  ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
    @Transient override val analyticsEventName: String = "Payment Method Selected"

    /**
     * Optional cart id.
     */
    @SerialName("id_cart") override var idCart: Int? = null

    /**
     * Optional shop id.
     */
    @SerialName("id_shop") override var idShop: Int? = null

    /**
     * Encodes payment_method, payment_method_type if set, and any ids that are set.
     */
    override fun toJsonObject(): JsonObject =
        Json.encodeToJsonElement(serializer(), this).jsonObject
  
}

  /**
   * Singleton event; its ids are shared mutable state on the one instance.
   */
  @Serializable
  object PaymentMethodsViewed :
      PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
    /**
     * Getter-only name.
     */
    @Transient override val analyticsEventName: String
      get() = "Payment Methods Viewed"

    @Transient override var idCart: Int? = null
    @Transient override var idShop: Int? = null
    /**
     * Encodes through the object's serializer.
     */
    override fun toJsonObject(): JsonObject =
        Json.encodeToJsonElement(serializer(), this).jsonObject
  
}

    /**
     * Singleton event with a shared shop id.
     */
    @Serializable
    object PhoneLoginFailed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Getter-only name.
         */
        @Transient
        override val analyticsEventName: String
            get() = "Phone Login Failed"

        /**
         * Shared by every reference to the object.
         */
        @SerialName(value = "id_shop") override var idShop: Int? = null

        /**
         * Encodes through the object's serializer.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    /**
     * Singleton event shaped like PhoneLoginFailed.
     */
    @Serializable
    object PhoneLoginViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Getter-only name.
         */
        @Transient
        override val analyticsEventName: String
            get() = "Phone Login Viewed"

        /**
         * Shared mutable shop id.
         */
        @SerialName(value = "id_shop") override var idShop: Int? = null

        /**
         * Encodes through the object's serializer.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    /**
     * Singleton event shaped like PhoneLoginFailed.
     */
    @Serializable
    object PhoneNumberInvalid : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Getter-only name.
         */
        @Transient
        override val analyticsEventName: String
            get() = "Phone Number Invalid"

        /**
         * Shared mutable shop id.
         */
        @SerialName(value = "id_shop") override var idShop: Int? = null

        /**
         * Encodes through the object's serializer.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    /**
     * Singleton event shaped like PhoneLoginFailed.
     */
    @Serializable
    object PhoneOTPFailed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Getter-only name.
         */
        @Transient
        override val analyticsEventName: String
            get() = "Phone OTP Failed"

        /**
         * Shared mutable shop id.
         */
        @SerialName(value = "id_shop") override var idShop: Int? = null

        /**
         * Encodes through the object's serializer.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    /**
     * Singleton event shaped like PhoneLoginFailed.
     */
    @Serializable
    object PhoneOTPViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Getter-only name.
         */
        @Transient
        override val analyticsEventName: String
            get() = "Phone OTP Viewed"

        /**
         * Shared mutable shop id.
         */
        @SerialName(value = "id_shop") override var idShop: Int? = null

        /**
         * Encodes through the object's serializer.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    /**
     * Pickup list interaction payload; interactionType is required and query is optional.
     */
    @Serializable
    data class PomeloPickupListInteracted(
        @SerialName("interaction_type") val interactionType: String,
        val query:String? = null
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
        /**
         * Returns the private eventName field declared further down; the getter runs only after
         * construction, when that field is already set.
         */
        override val analyticsEventName: String
            get() = eventName

        /**
         * Optional cart id.
         */
        @SerialName(value = "id_cart") override var idCart: Int?=null
        /**
         * Optional shop id.
         */
        @SerialName(value = "id_shop") override var idShop: Int?=null

        // Not part of the serialized payload; only reported as the event's name.
        @Transient private val eventName = "Pomelo Pickup List Interacted"

        /**
         * Encodes interaction_type, query if set, and any ids that are set.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    /**
     * Pickup list view payload; both values are required, so a count of 0 and a repeat flag of
     * false are both sent.
     */
    @Serializable
    data class PomeloPickupListViewed(
        @SerialName("number_of_pick_up_locations")
        val numberOfPickUpLocations: Int,
        @SerialName("repeat_pick_up")
        val repeatPickUp: Boolean
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String = "Pomelo Pickup List Viewed"

        /**
         * Optional cart id.
         */
        @SerialName("id_cart")
        override var idCart: Int? = null

        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Encodes through the generated serializer.
         */
        override fun toJsonObject(): JsonObject =
            Json.encodeToJsonElement(serializer(), this).jsonObject
    
}

    /**
     * Pickup location choice payload with two required Int values.
     */
    @Serializable
    data class PomeloPickupLocationSelected(
        @SerialName("id_pickup_location")
        val idPickupLocation: Int,
        @SerialName("click_position")
        val clickPosition: Int
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName = "Pomelo Pickup Location Selected"

        /**
         * Optional cart id.
         */
        @SerialName("id_cart")
        override var idCart: Int? = null

        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Encodes through the generated serializer.
         */
        override fun toJsonObject(): JsonObject =
            Json.encodeToJsonElement(serializer(), this).jsonObject
    
}

    /**
     * Add-to-bag payload. Here the cart and shop ids exist twice: cartId and shopId are
     * constructor parameters encoded as id_cart and id_shop, while idCart and idShop are the
     * interface-facing properties. Only cartId and shopId take part in equals, hashCode and copy.
     * The currency is a constructor parameter too, so it is encoded whenever it is non-null.
     */
    @Serializable
    data class ProductAdded(
        @SerialName("id_product")
        val idProduct: Int? = null,
        @SerialName("product_id")
        val productId: Int? = null,
        @SerialName("size")
        val size: String,
        @SerialName("color")
        val color: String? = null,
        @SerialName("color_swatch")
        val colorSwatch: Boolean? = null,
        @SerialName("id_site_category")
        val idSiteCategory: Int,
        @SerialName("site_category_name")
        val siteCategoryName: String,
        @SerialName("click_position")
        val clickPosition: Int? = null,
        @SerialName("product_name")
        val productName: String,
        @SerialName("ref_id")
        val refId: String? = null,
        @SerialName("ref_type")
        val refType: String? = null,
        @SerialName("quantity")
        val quantity: Int,
        @SerialName("fb_content_type")
        val fbContentType: String? = null,
        @SerialName("fb_content")
        val fbContent: String? = null,
        @SerialName("price")
        val price: Double,
        @SerialName("query_id")
        val queryId: String? = null,
        @SerialName("index")
        val index: String? = null,
        @SerialName("feed_position")
        val feedPosition: Int? = null,
        @SerialName("brand")
        val brand: String,
        @SerialName("refresh")
        val refresh: Boolean? = null,
        @SerialName("id_cart")
        val cartId: Int? = null,
        @SerialName("id_shop")
        val shopId: Int? = null,
        @SerialName("currency")
        override var currency: String? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {
        // Excluded by @Transient.
        @Transient
        override val analyticsEventName = "Product Added"

        /**
         * Not encoded themselves; toJsonObject writes them under the snake_case keys id_cart and
         * id_shop, like the pickup events.
         */
        @Transient
        override var idCart: Int? = null

        // Written through ShopIdEvent and merged into the payload by toJsonObject.
        @Transient
        override var idShop: Int? = null

        // Encodes a copy whose ids prefer the interface values and fall back to the constructor
        // values. Example: built with cartId = 7 and shopId = null, then given idShop = 2 with
        // idCart left null; the copy holds cartId 7 and shopId 2, so the JSON has
        // "id_cart":7,"id_shop":2. When both sources are null, the key is omitted. The original
        // instance is not changed.
        override fun toJsonObject(): JsonObject =
            Json.encodeToJsonElement(serializer(), copy(cartId = idCart ?: cartId, shopId = idShop ?: shopId)).jsonObject
    
}

    /**
     * Wishlist add payload; brand, idProduct, productName, price and both category values are
     * required, while the fields marked optional are dropped when null.
     */
    @Serializable
    data class ProductAddedtoWishlist(
        @SerialName("brand")        val brand: String,
        @SerialName("id_product")   val idProduct: Int,
        @SerialName("product_id")   val productId: Int? = null, // Optional
        @SerialName("product_name") val productName: String,
        @SerialName("color")        val color: String? = null, // Optional
        @SerialName("price")        val price: Double,
        @SerialName("id_site_category")     val idSiteCategory: Int,
        @SerialName("site_category_name")   val siteCategoryName: String,
        @SerialName("size")         val size: String? = null, // Optional
        @SerialName("ref_type")     val refType: String? = null // Optional
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CurrencyEvent {
        @Transient
        override val analyticsEventName: String = "Product Added to Wishlist"

        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        override var currency: String? = null

        /**
         * Encodes through the generated serializer.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    @Serializable
    data class ProductImageGalleryViewed(
        @SerialName("id_product") val idProduct: Int,
        @SerialName("image_type") val imageType: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        // Set after construction, so kept out of equals, hashCode, toString and copy
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Customer id set after construction.
         */
        @SerialName("id_customer")
        override var idCustomer: String? = null

        @Transient
        override val analyticsEventName: String = "Product Image Gallery Viewed"

        /**
         * Encodes through the default Json instance.
         */
        override fun toJsonObject(): JsonObject {
            // The Default companion, the same instance used by plain Json calls.
            val json = Json.Default
            // The value of the let block is the encoded element, which is then narrowed to a
            // JsonObject.
            return (json.serializersModule.let { module ->
                json.encodeToJsonElement(
                    serializer(),
                    this
                )
            }).jsonObject
        }
    
}

    /**
     * Filter payload built as a plain class, so equals is identity and there is no copy(). idShop
     * is a constructor parameter and is encoded once it is non-null. activeFilters is required;
     * the many top-level filter lists are optional and omitted when null.
     */
    @Serializable
    class ProductListFiltered(
        @SerialName("id_site_category")
        val idSiteCategory: Int? = null,
        @SerialName("site_category_name")
        val siteCategoryName: String? = null,
        @SerialName("query")
        val query: String? = null,
        @SerialName("active_filters")
        val activeFilters: ActiveFilters0,
        @SerialName("price_filter_currency")
        val priceFilterCurrency: String? = null,
        @SerialName("price_filter_min")
        val priceFilterMin: Double? = null,
        @SerialName("price_filter_max")
        val priceFilterMax: Double? = null,
        @SerialName("size_filter")
        val sizeFilter: List<String>? = null,
        @SerialName("color_filter")
        val colorFilter: List<String>? = null,
        @SerialName("category_filter")
        val categoryFilter: List<String>? = null,
        @SerialName("brand_filter")
        val brandFilter: List<String>? = null,
        @SerialName("is_quick_filter")
        val isQuickFilter: Boolean? = null,
        @SerialName("is_pml_filter_used")
        val isPmlFilterUsed: Boolean? = null,
        @SerialName("occasion_filter")
        val occasionFilter: List<String>? = null,
        @SerialName("body_fit_filter")
        val bodyFitFilter: List<String>? = null,
        @SerialName("print_filter")
        val printFilter: List<String>? = null,
        @SerialName("rise_filter")
        val riseFilter: List<String>? = null,
        @SerialName("neckline_filter")
        val necklineFilter: List<String>? = null,
        @SerialName("shape_filter")
        val shapeFilter: List<String>? = null,
        @SerialName("style_filter")
        val styleFilter: List<String>? = null,
        @SerialName("fabrication_filter")
        val fabricationFilter: List<String>? = null,
        @SerialName("id_shop")
        override var idShop: Int? = null
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        // Nested filter snapshot with every field optional; ActiveFilters0() encodes as {} inside
        // "active_filters".
        @Serializable
        class ActiveFilters0(
            @SerialName("size_filter")
            val sizeFilter: List<String>? = null,
            @SerialName("color_filter")
            val colorFilter: List<String>? = null,
            @SerialName("price_filter_min")
            val priceFilterMin: Double? = null,
            @SerialName("price_filter_max")
            val priceFilterMax: Double? = null,
            @SerialName("category_filter")
            val categoryFilter: List<String>? = null,
            @SerialName("sustainability")
            val sustainability: List<String>? = null,
            @SerialName("brand_filter")
            val brandFilter: List<String>? = null,
            @SerialName("occasion_filter")
            val occasionFilter: List<String>? = null,
            @SerialName("body_fit_filter")
            val bodyFitFilter: List<String>? = null,
            @SerialName("print_filter")
            val printFilter: List<String>? = null,
            @SerialName("rise_filter")
            val riseFilter: List<String>? = null,
            @SerialName("neckline_filter")
            val necklineFilter: List<String>? = null,
            @SerialName("shape_filter")
            val shapeFilter: List<String>? = null,
            @SerialName("style_filter")
            val styleFilter: List<String>? = null,
            @SerialName("fabrication_filter")
            val fabricationFilter: List<String>? = null,
        )

        // Excluded by @Transient.
        @Transient
        override val analyticsEventName: String = "Product List Filtered"

        // Uses the reified overload with an explicit type argument.
        override fun toJsonObject(): JsonObject =
            Json.encodeToJsonElement<ProductListFiltered>(this).jsonObject
    
}

    @Serializable
    public data class ProductListSorted constructor(
        @SerialName("id_site_category")
        val idSiteCategory: Int? = null,
        @SerialName("site_category_name")
        val siteCategoryName: String? = null,
        @SerialName("sort_by")
        val sortBy: String,
        val query: String? = null
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * @property idShop [PmlAnalytics.ShopIdEvent]
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "Product List Sorted"

        /**
         * Encodes through the generated serializer.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(serializer(), this).jsonObject
    
}

    @Serializable
    public data class ProductListViewed @OptIn(ExperimentalSerializationApi::class) constructor(
        /**
         * Category id of the open product list screen
         */
        @EncodeDefault
        val idSiteCategory: Int? = null,

        /**
         * Category name of the open product list screen
         */
        @EncodeDefault
        val siteCategoryName: String? = null,

        /**
         * Pagination details
         */
        @EncodeDefault
        val pageNumber: Int,

        /**
         * Ids of the products in the current list
         */
        @EncodeDefault
        val productListIds: List<String>? = null,

        /**
         * Ids of the products in the current list, joined into one string
         */
        @EncodeDefault
        val concatProductIds: String,

        /**
         * Sort by details
         */
        @EncodeDefault
        val sortBy: String? = null,

        @EncodeDefault
        val refLayout: String? = null,

        @EncodeDefault
        val refType: String,

        @EncodeDefault
        val refId: String? = null,

        @EncodeDefault
        val clickPosition: Int? = null,

        @EncodeDefault
        val feedPosition: Int? = null,

        @EncodeDefault
        val subPosition: Int? = null,

        @EncodeDefault
        val activeFilters: ActiveFilters0? = null,

        @EncodeDefault
        val priceFilterCurrency: String? = null,

        @EncodeDefault
        val refresh: Boolean? = null,

        @EncodeDefault
        val utmSource: String? = null,

        @EncodeDefault
        val utmMedium: String? = null,

        @EncodeDefault
        val utmCampaign: String? = null,

        @EncodeDefault
        val utmTerm: String? = null,

        @EncodeDefault
        val utmContent: String? = null,

        /**
         * @property idShop [PmlAnalytics.ShopIdEvent]
         */
        @EncodeDefault
        override var idShop: Int? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String = "Product List Viewed"

        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(serializer(), this).jsonObject

        @Serializable
        data class ActiveFilters0(
            @SerialName("size_filter")
            val sizeFilter: List<String>? = null,
            @SerialName("color_filter")
            val colorFilter: List<String>? = null,
            @SerialName("price_filter_min")
            val priceFilterMin: Double? = null,
            @SerialName("price_filter_max")
            val priceFilterMax: Double? = null,
            @SerialName("category_filter")
            val categoryFilter: List<String>? = null,
            @SerialName("brand_filter")
            val brandFilter: List<String>? = null,
            @SerialName("sustainability")
            val sustainability: List<String>? = null
        )
    
}

    /* ---------------------------------
    ------------  Products  ------------
    ---------------------------------- */

    // productRemoved

    @Serializable
    data class ProductRemoved(
        @SerialName("id_product") val idProduct: Int,
        @SerialName("product_id") val productId: Int? = null,
        @SerialName("stock_available_sku") val stockAvailableSku: Int,
        @SerialName("id_site_category") val idSiteCategory: Int,
        @SerialName("site_category_name") val siteCategoryName: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        // Serialized, but left out of equals, hashCode, toString and copy
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName = "Product Removed"

        /**
         * Encodes the five product values, product_id only when set, and id_shop once assigned.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

  /*
   * Product Shared
   */
  @Serializable
  data class ProductShared(
    @SerialName("ref_type") val refType: String,
    @SerialName("ref_id") val refId: String,
    @SerialName("id_product") val idProduct: Int,
    val brand: String,
    @SerialName("id_site_category") val idSiteCategory: Int,
    @SerialName("site_category_name") val siteCategoryName: String,
    val color: String? = null,
  ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
    @Transient
    override val analyticsEventName: String = "Product Shared"

    /**
     * Optional shop id.
     */
    @SerialName("id_shop")
    override var idShop: Int? = null

    override fun toJsonObject(): JsonObject {
      return Json.encodeToJsonElement(serializer(), this).jsonObject
    }
  
}

    /**
     * A plain class with the same fields as ComingSoonNotifyMe, so equals is identity. idShop and
     * currency are constructor parameters and are encoded when non-null.
     */
    @Serializable
    class ProductSoldOutNotifyMe(
        @SerialName("id_product") val idProduct: Int? = null,
        @SerialName("size") val size: String,
        @SerialName("color") val color: String? = null,
        @SerialName("color_swatch") val colorSwatch: Boolean? = null,
        @SerialName("id_site_category") val idSiteCategory: Int,
        @SerialName("site_category_name") val siteCategoryName: String,
        @SerialName("click_position") val clickPosition: Int? = null,
        @SerialName("product_name") val productName: String,
        @SerialName("ref_id") val refId: String? = null,
        @SerialName("ref_type") val refType: String? = null,
        @SerialName("quantity") val quantity: Int,
        @SerialName("fb_content_type") val fbContentType: String? = null,
        @SerialName("fb_content") val fbContent: String? = null,
        @SerialName("price") val price: Double,
        @SerialName("query_id") val queryId: String? = null,
        @SerialName("index") val index: String? = null,
        @SerialName("feed_position") val feedPosition: Int? = null,
        @SerialName("brand") val brand: String,
        @SerialName("refresh") val refresh: Boolean? = null,
        @SerialName("is_successful") val isSuccessful: Boolean,
        @SerialName("id_shop") override var idShop: Int? = null,
        @SerialName("currency") override var currency: String? = null
    ) : PmlAnalytics.Event,
        PmlAnalytics.ShopIdEvent,
        PmlAnalytics.CurrencyEvent {
        @Transient
        override val analyticsEventName: String = "Product Sold Out Notify Me"

        /**
         * Encodes through the generated serializer.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(serializer(), this).jsonObject
    
}

    /**
     * Search payload; query, pageNumber and the result id list are required, so an empty result
     * list is sent as [].
     */
    @Serializable
    data class ProductsSearched(
        val query: String,
        @SerialName("page_number")
        val pageNumber: Int,
        @SerialName("sort_by")
        val sortBy: String? = null,
        @SerialName("search_results")
        val searchResults: List<String>,
        @SerialName("visual_search")
        val visualSearch: Boolean? = null,
        @SerialName("visual_search_method")
        val visualSearchMethod: String? = null,
        @SerialName("ref_layout")
        val refLayout: String? = null,
        val index: String? = null,
        @SerialName("query_id")
        val queryId: String? = null,
        @SerialName("active_filters")
        val activeFilters: ActiveFilters0? = null,
        @SerialName("price_filter_currency")
        val priceFilterCurrency: String? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String = "Products Searched"

        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Reified encode, with the nested filters included when they are non-null.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject

        /**
         * A smaller filter set than the product-list variants; it has no sustainability field.
         */
        @Serializable
        data class ActiveFilters0(
            @SerialName("size_filter")
            val sizeFilter: List<String>? = null,
            @SerialName("color_filter")
            val colorFilter: List<String>? = null,
            @SerialName("price_filter_min")
            val priceFilterMin: Double? = null,
            @SerialName("price_filter_max")
            val priceFilterMax: Double? = null,
            @SerialName("category_filter")
            val categoryFilter: List<String>? = null,
            @SerialName("brand_filter")
            val brandFilter: List<String>? = null,
        )
    
}

    @Serializable
    object PurposeLocationsClick : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @Transient
        override var idShop: Int? = null

        /**
         * Getter-only name.
         */
        @Transient
        override val analyticsEventName: String
            get() = "Purpose Locations Click"

        /**
         * Reified encode of the object.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Singleton event shaped like PurposeLocationsClick.
     */
    @Serializable
    object PurposeQRScan : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Transient shared shop id.
         */
        @Transient
        override var idShop: Int? = null

        /**
         * Getter-only name.
         */
        @Transient
        override val analyticsEventName: String
            get() = "Purpose QR Scan"

        /**
         * Reified encode of the object.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Size recommendation payload; color is the only optional value.
     */
    @Serializable
    data class RecommendedSizeAddedToBag(
        @SerialName(value = "id_product") val idProduct: Int,
        @SerialName(value = "color") val color: String? = null,
        @SerialName(value = "id_site_category") val idSiteCategory: Int,
        @SerialName(value = "site_category_name") val siteCategoryName: String,
        @SerialName(value = "size") val size: String,
        @SerialName(value = "ref_type") val refType: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String = "Recommended Size Added To Bag"

        // Serialized, but kept out of equals, hashCode, toString and copy.
        @SerialName(value = "id_shop")
        override var idShop: Int? = null

        /**
         * Encodes through the generated serializer, using named arguments.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(
            serializer = serializer(),
            value = this,
        ).jsonObject
    
}

    @Serializable
    data class RecentlyViewed(
        @SerialName(value = "ref_type") val refType: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String = "Recently Viewed"

        // Serialized, but kept out of equals, hashCode, toString and copy.
        @SerialName(value = "id_shop")
        override var idShop: Int? = null

        /**
         * Encodes ref_type plus id_shop once it is set.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(
            serializer = serializer(),
            value = this,
        ).jsonObject
    
}

    @Serializable
    object ReferralGuestLoginClicked : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        /**
         * Getter-only name.
         */
        @Transient
        override val analyticsEventName: String
            get() = "Referral Guest Login Clicked"

        /**
         * Transient customer id, shared across all uses.
         */
        @Transient
        override var idCustomer: String? = null

        /**
         * Transient shop id, shared across all uses.
         */
        @Transient
        override var idShop: Int? = null

        /**
         * Encodes through the object's serializer.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(
            serializer = serializer(),
            value = this,
        ).jsonObject
    
}

    /**
     * Referral landing payload with a required ref type.
     */
    @Serializable
    data class ReferralLPViewed(
        @SerialName("ref_type") val refType: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Optional customer id.
         */
        @SerialName("id_customer")
        override var idCustomer: String? = null

        @Transient
        override val analyticsEventName = "Referral LP Viewed"

        /**
         * Reified encode of the event.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Singleton event; its ids are shared mutable state.
     */
    @Serializable
    object ReferralPMLPerkSignupClicked : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        override val analyticsEventName = "Referral PML Perk Signup Clicked"

        /**
         * Shared shop id.
         */
        override var idShop: Int? = null

        /**
         * Shared customer id.
         */
        override var idCustomer: String? = null

        /**
         * Reified encode of the object.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Same shape as ReferralLPViewed, under a different name.
     */
    @Serializable
    data class ReferralInterimViewed(
        @SerialName("ref_type") val refType: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Optional customer id.
         */
        @SerialName("id_customer")
        override var idCustomer: String? = null

        @Transient
        override val analyticsEventName = "Referral Interim Viewed"

        /**
         * Reified encode of the event.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Singleton event shaped like ReferralPMLPerkSignupClicked.
     */
    @Serializable
    object ReferralGuestViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        /**
         * Stored name.
         */
        override val analyticsEventName = "Referral Guest Viewed"

        /**
         * Shared shop id.
         */
        override var idShop: Int? = null

        /**
         * Shared customer id.
         */
        override var idCustomer: String? = null

        /**
         * Reified encode of the object.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Singleton event shaped like ReferralGuestViewed.
     */
    @Serializable
    object ReferralGuestSignupClicked : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        /**
         * Stored name.
         */
        override val analyticsEventName = "Referral Guest Signup Clicked"

        /**
         * Shared shop id.
         */
        override var idShop: Int? = null

        /**
         * Shared customer id.
         */
        override var idCustomer: String? = null

        /**
         * Reified encode of the object.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Payload carrying the copied referral code.
     */
    @Serializable
    data class ReferralWelcomeCodeCopied(
        @SerialName("referral_code")
        val referralCode: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Optional customer id.
         */
        @SerialName("id_customer")
        override var idCustomer: String? = null

        @Transient
        override val analyticsEventName: String = "Referral Welcome Code Copied"

        /**
         * Uses the companion serializer; the return type is inferred as JsonObject.
         */
        override fun toJsonObject() =
            Json.encodeToJsonElement(
                ReferralWelcomeCodeCopied.serializer(),
                this,
            ).jsonObject
    
}

    /**
     * Singleton event; its ids are shared mutable state.
     */
    @Serializable
    object ReferralWelcomeViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent,
        PmlAnalytics.CustomerIdEvent {
        /**
         * Shared shop id.
         */
        override var idShop: Int? = null

        /**
         * Shared customer id.
         */
        override var idCustomer: String? = null

        /**
         * Getter-only name.
         */
        override val analyticsEventName: String
            get() = "Referral Welcome Viewed"

        /**
         * Encodes through the object's companion serializer.
         */
        override fun toJsonObject() =
            Json.encodeToJsonElement(
                ReferralWelcomeViewed.serializer(),
                this,
            ).jsonObject
    
}

    /**
     * Singleton event shaped like ReferralWelcomeViewed.
     */
    @Serializable
    object ReferralWelcomeStartEarningClicked : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent,
        PmlAnalytics.CustomerIdEvent {
        /**
         * Shared shop id.
         */
        override var idShop: Int? = null

        /**
         * Shared customer id.
         */
        override var idCustomer: String? = null

        /**
         * Getter-only name; the text contains "StartEarning" verbatim.
         */
        override val analyticsEventName: String
            get() = "Referral Welcome StartEarning Clicked"

        /**
         * Encodes through the object's serializer.
         */
        override fun toJsonObject() =
            Json.encodeToJsonElement(
                ReferralWelcomeStartEarningClicked.serializer(),
                this,
            ).jsonObject
    
}

    /**
     * Singleton event shaped like ReferralWelcomeViewed.
     */
    @Serializable
    object ReferralWelcomeShopInAppClicked : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent,
        PmlAnalytics.CustomerIdEvent {
        /**
         * Shared shop id.
         */
        override var idShop: Int? = null

        /**
         * Shared customer id.
         */
        override var idCustomer: String? = null

        /**
         * Getter-only name.
         */
        override val analyticsEventName: String
            get() = "Referral Welcome ShopInApp Clicked"

        /**
         * Encodes through the object's serializer.
         */
        override fun toJsonObject() =
            Json.encodeToJsonElement(
                ReferralWelcomeShopInAppClicked.serializer(),
                this,
            ).jsonObject
    
}

    /**
     * Singleton event shaped like ReferralWelcomeViewed.
     */
    @Serializable
    object ReferralWelcomeShopInWebClicked : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent,
        PmlAnalytics.CustomerIdEvent {
        /**
         * Shared shop id.
         */
        override var idShop: Int? = null

        /**
         * Shared customer id.
         */
        override var idCustomer: String? = null

        /**
         * Getter-only name.
         */
        override val analyticsEventName: String
            get() = "Referral Welcome ShopInWeb Clicked"

        /**
         * Encodes through the object's serializer.
         */
        override fun toJsonObject() =
            Json.encodeToJsonElement(
                ReferralWelcomeShopInWebClicked.serializer(),
                this,
            ).jsonObject
    
}

    /**
     * Singleton event shaped like ReferralWelcomeViewed.
     */
    @Serializable
    object ReferralWelcomeWhoopsViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent,
        PmlAnalytics.CustomerIdEvent {
        /**
         * Shared shop id.
         */
        override var idShop: Int? = null

        /**
         * Shared customer id.
         */
        override var idCustomer: String? = null

        /**
         * Getter-only name.
         */
        override val analyticsEventName: String
            get() = "Referral Welcome Whoops Viewed"

        /**
         * Encodes through the object's serializer.
         */
        override fun toJsonObject() =
            Json.encodeToJsonElement(
                ReferralWelcomeWhoopsViewed.serializer(),
                this,
            ).jsonObject
    
}

    /**
     * Event sent when the referral code is shared.
     */
    @Serializable
    data class ReferralcodeShared(
        @SerialName("referral_code") val referralCode: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Optional customer id.
         */
        @SerialName("id_customer")
        override var idCustomer: String? = null

        @Transient
        override val analyticsEventName = "Referral code Shared"

        /**
         * Encodes referral_code plus any ids that are set.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(this).jsonObject
        }
    
}

    /**
     * Event sent when the referral code is copied.
     */
    @Serializable
    data class ReferralcodeCopied(
        @SerialName("referral_code") val referralCode: String,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Optional customer id.
         */
        @SerialName("id_customer")
        override var idCustomer: String? = null

        @Transient
        override val analyticsEventName = "Referral code Copied"

        /**
         * Encodes referral_code plus any ids that are set.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(this).jsonObject
        }
    
}

    /**
     * Payload with a required boolean, so false is still written.
     */
    @Serializable
    data class RejectionRequestedTTBH(
        @SerialName("ttb_rejection_requested") val ttbRejectionRequested: Boolean,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName = "Rejection Requested (TTBH)"

        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Encodes through the generated serializer.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(serializer(), this).jsonObject
    
}

    /**
     * Return pickup payload with two required Int ids.
     */
    @Serializable
    data class ReturnPomeloPickupViewed(
        @SerialName("id_order_return") val idOrderReturn: Int,
        @SerialName("order_id") val orderId: Int
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        @Transient
        override val analyticsEventName = "Return Pomelo Pickup Viewed"

        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Optional customer id.
         */
        @SerialName("id_customer")
        override var idCustomer: String? = null

        /**
         * Encodes through the generated serializer.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(serializer(), this).jsonObject
    
}

    /**
     * Returns view payload with a required ref type.
     */
    @Serializable
    data class ReturnsViewed(
        @SerialName("ref_type") val refType: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String = "Returns Viewed"

        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Encodes through the generated serializer.
         */
        override fun toJsonObject(): JsonObject =
            Json.encodeToJsonElement(serializer(), this).jsonObject
    
}

    /**
     * Search box payload with a required ref type.
     */
    @Serializable
    data class SearchBoxClicked(
        @SerialName("ref_type") val refType: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String = "Search Box Clicked"

        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Encodes through the generated serializer.
         */
        override fun toJsonObject(): JsonObject =
            Json.encodeToJsonElement(serializer(), this).jsonObject
    
}

    /**
     * Search tab payload; loggedIn is always encoded.
     */
    @Serializable
    data class SearchTabViewed(
        @SerialName("logged_in") val loggedIn: Boolean
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName: String = "Search Tab Viewed"

        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Encodes through the generated serializer.
         */
        override fun toJsonObject(): JsonObject =
            Json.encodeToJsonElement(serializer(), this).jsonObject
    
}

    /**
     * Singleton event; its cart and shop ids are shared mutable state.
     */
    @Serializable
    object SelectPickUpPayment : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
        /**
         * Getter-only name.
         */
        @Transient
        override val analyticsEventName: String
            get() = "Select Pick Up Payment"

        /**
         * Shared cart id.
         */
        @SerialName("id_cart")
        override var idCart: Int? = null

        /**
         * Shared shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Encodes through the object's serializer.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    /**
     * Shipment payload with a required Int order id and a String order reference.
     */
    @Serializable
    data class ShipmentDetailViewed(
        @SerialName("id_order") val idOrder: Int,
        @SerialName("order_reference") val orderReference: String
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "Shipment Detail Viewed"

        /**
         * Encodes through the generated serializer.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    /**
     * Address selection payload; ttb_eligible is dropped when null.
     */
    @Serializable
    data class ShippingAddressSelected(
        @SerialName("id_address") val idAddress: Int,
        @SerialName("ttb_eligible") val ttbEligible: Boolean? = null
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
        /**
         * Optional cart id.
         */
        @SerialName("id_cart")
        override var idCart: Int? = null

        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "Shipping Address Selected"

        /**
         * Encodes through the generated serializer.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    // region shipping method
    @Serializable
    data class ShippingMethodSelected(
        @SerialName("number_of_saved_addresses") val numberOfSavedAddresses: Int? = null,
        @SerialName("number_of_pick_up_locations") val numberOfPickUpLocations: Int? = null,
        @SerialName("shipping_method_type") val shippingMethodType: String,
        @SerialName("repeat_pick_up") val repeatPickUp: Boolean? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName = "Shipping Method Selected"

        /**
         * Optional cart id.
         */
        @SerialName("id_cart")
        override var idCart: Int? = null

        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Writes the non-null counts and the flag plus the required method type.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(this).jsonObject
        }
    
}

    /**
     * Singleton event; its ids are shared mutable state.
     */
    @Serializable
    object ShippingMethodsViewed : PmlAnalytics.Event, PmlAnalytics.CartIdEvent, PmlAnalytics.ShopIdEvent {
        override val analyticsEventName = "Shipping Methods Viewed"

        /**
         * Shared cart id.
         */
        override var idCart: Int? = null

        /**
         * Shared shop id.
         */
        override var idShop: Int? = null

        /**
         * Reified encode of the object.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(this).jsonObject
        }
    
}

    // endregion

    @Serializable
    data class SkinnyBannerClicked(
        @SerialName("id_feed") val idFeed: Int? = null
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Optional customer id.
         */
        @SerialName("id_customer")
        override var idCustomer: String? = null

        override val analyticsEventName: String
            get() = "Skinny Banner Clicked"

        /**
         * Writes id_feed only when it is non-null, so a click with nothing set encodes as {}.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }

}

    /**
     * Sign-in view payload; the prompt location is required and the iso code is optional.
     */
    @Serializable
    data class SignInViewed(
        @SerialName("prompt_location") val promptLocation: String,
        @SerialName("iso_code") val isoCode: String? = null
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Getter-only name, not serialized.
         */
        override val analyticsEventName: String
            get() = "Sign In Viewed"

        /**
         * Encodes through the generated serializer.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    /**
     * Singleton event with a shared shop id.
     */
    @Serializable
    object SignUpInfoViewed : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Shared by every reference to the object.
         */
        override var idShop: Int? = null

        /**
         * Getter-only name.
         */
        override val analyticsEventName: String
            get() = "Sign Up Info Viewed"

        /**
         * Encodes through the object's serializer.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    
}

    /**
     * Singleton event shaped like SignUpInfoViewed.
     */
    @Serializable
    object SignUpInfoCompleted : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Shared shop id.
         */
        override var idShop: Int? = null

        /**
         * Getter-only name.
         */
        override val analyticsEventName: String
            get() = "Sign Up Info Completed"

        /**
         * Encodes through the object's serializer.
         */
        override fun toJsonObject(): JsonObject {
            return Json.encodeToJsonElement(serializer(), this).jsonObject
        }
    }

    /**
     * Swatch overlay payload; idProduct is the only required value, and query keeps its Kotlin
     * name as the key.
     */
    @Serializable
    data class SwatchOverlayViewed(
        @SerialName("id_site_category")
        val idSiteCategory: Int? = null,
        @SerialName("site_category_name")
        val siteCategoryName: String? = null,
        @SerialName("id_product")
        val idProduct: Int,
        val query: String? = null,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "Swatch Overlay Viewed"

        /**
         * Reified encode of the event.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Implements only Event, with no shop or customer id interface, so the payload is just
     * {"pickup_eligible":true} or the false form.
     */
    @Serializable
    data class TTBLandingBookFittingRoomClicked(
        @SerialName("pickup_eligible")
        val pickupEligible: Boolean,
    ) : PmlAnalytics.Event {
        @Transient
        override val analyticsEventName: String = "TTB Landing Book Fitting Room Clicked"

        /**
         * Reified encode of the single flag.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    // TTB Landing
    @Serializable
    data class TTBLandingLearnMoreClicked(
        @SerialName("ttbh_eligible") val ttbhEligible: Boolean
    ) : PmlAnalytics.Event {
        @Transient
        override val analyticsEventName = "TTB Landing Learn More Clicked"

        /**
         * Reified encode of the single flag.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Same shape as TTBLandingBookFittingRoomClicked, under a different name.
     */
    @Serializable
    data class TTBLandingOrderNowClicked(
        @SerialName("pickup_eligible") val pickupEligible: Boolean
    ) : PmlAnalytics.Event {
        @Transient
        override val analyticsEventName = "TTB Landing Order Now Clicked"

        /**
         * Reified encode of the single flag.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Same shape as TTBLandingBookFittingRoomClicked, under a different name.
     */
    @Serializable
    data class TTBLandingFindStoresClicked(
        @SerialName("pickup_eligible") val pickupEligible: Boolean
    ) : PmlAnalytics.Event {
        @Transient
        override val analyticsEventName = "TTB Landing Find Stores Clicked"

        /**
         * Reified encode of the single flag.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

    /**
     * Same shape as TTBLandingBookFittingRoomClicked, under a different name.
     */
    @Serializable
    data class TTBLandingPickUpOrderClicked(
        @SerialName("pickup_eligible")
        val pickupEligible: Boolean,
    ) : PmlAnalytics.Event {
        @Transient
        override val analyticsEventName = "TTB Landing Pick Up Order Clicked"

        /**
         * Encodes through the generated serializer; the return type is inferred.
         */
        override fun toJsonObject() = Json.encodeToJsonElement(serializer(), this).jsonObject
    
}

    /**
     * Tab view payload with a required loggedIn flag and an optional shop id.
     */
    @Serializable
    data class TTBTabViewed(
        @SerialName("logged_in") val loggedIn: Boolean,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName = "TTB Tab Viewed"

        /**
         * Encodes through the generated serializer.
         */
        override fun toJsonObject() = Json.encodeToJsonElement(serializer(), this).jsonObject
    
}

    @Serializable
    object VoucherCheckoutClicked : PmlAnalytics.Event,
        PmlAnalytics.ShopIdEvent, PmlAnalytics.CustomerIdEvent {
        /**
         * Transient customer id, shared across all uses.
         */
        @Transient
        override var idCustomer: String? = null

        override var idShop: Int? = null

        /**
         * Getter-only name.
         */
        override val analyticsEventName: String
            get() = "Voucher Checkout Clicked"

        /**
         * Encodes through the object's serializer.
         */
        override fun toJsonObject() = Json.encodeToJsonElement(serializer(), this).jsonObject
    
}

    /**
     * Slider payload with a required page number, so page 0 is still sent.
     */
    @Serializable
    data class WelcomeSliderSkipped(
        @SerialName("page_number")
        val pageNumber: Int,
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName = "Welcome Slider Skipped"

        /**
         * Encodes through the generated serializer.
         */
        override fun toJsonObject() = Json.encodeToJsonElement(serializer(), this).jsonObject
    
}

    /**
     * Same shape as WelcomeSliderSkipped, under a viewed name.
     */
    @Serializable
    data class WelcomeSliderViewed(@SerialName("page_number") val pageNumber: Int) :
        PmlAnalytics.Event,
        PmlAnalytics.ShopIdEvent {
        @Transient
        override val analyticsEventName = "Welcome Slider Viewed"

        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        /**
         * Encodes through the generated serializer.
         */
        override fun toJsonObject() =
            Json.encodeToJsonElement(
                serializer(),
                this
            ).jsonObject
    
}

    /**
     * Wishlist-to-cart payload; idProduct, size and quantity are required, and the color and
     * category details are optional.
     */
    @Serializable
    data class WishlistProductAddedtoCart(
        @SerialName("color")
        val color: String? = null,
        @SerialName("id_product")
        val idProduct: Int,
        @SerialName("size")
        val size: String,
        @SerialName("quantity")
        val quantity: Int,
        @SerialName("product_name")
        val productName: String? = null,
        @SerialName("site_category_name")
        val siteCategoryName: String? = null,
        @SerialName("id_site_category")
        val idSiteCategory: Int? = null
    ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
        /**
         * Optional shop id.
         */
        @SerialName("id_shop")
        override var idShop: Int? = null

        @Transient
        override val analyticsEventName: String = "Wishlist Product Added to Cart"

        /**
         * Reified encode of the event.
         */
        override fun toJsonObject(): JsonObject = Json.encodeToJsonElement(this).jsonObject
    
}

  /**
   * Wishlist Viewed
   */
  @Serializable
  data class WishlistViewed(
    @SerialName("ref_type")
    val refType: String,
    @SerialName("ref_id") val refId: String? = null,
    @SerialName("refresh") val refresh: Boolean? = null,
    @SerialName("click_position") val clickPosition: Int? = null,
  ) : PmlAnalytics.Event, PmlAnalytics.ShopIdEvent {
    @Transient
    override val analyticsEventName: String = "Wishlist Viewed"

    /**
     * Optional shop id, which the hand-written equals, hashCode and toString below all ignore.
     */
    @SerialName("id_shop")
    override var idShop: Int? = null

    /**
     * Uses the companion serializer, qualified by the class name.
     */
    override fun toJsonObject(): JsonObject {
      return Json.encodeToJsonElement(WishlistViewed.serializer(), this).jsonObject
    }

    /**
     * Builds the text by appending to a string; null values print as "null".
     */
    override fun toString(): String {
      // Opens with the class name, the same way a data class toString does.
      var str = "WishlistViewed("
      // refType is non-null, so it always prints a real value.
      str += "refType=" + refType + ", "
      // A null refId prints as "refId=null".
      str += "refId=" + refId + ", "
      // A null refresh prints as "refresh=null".
      str += "refresh=" + refresh + ", "
      // The last field has no trailing separator.
      str += "clickPosition=" + clickPosition
      // Closes the parenthesis.
      str += ")"
      // For example: WishlistViewed(refType=home, refId=null, refresh=true, clickPosition=null).
      return str
    }

    /**
     * Compares the four constructor values, so two events that differ only in idShop are equal.
     */
    override fun equals(other: Any?): Boolean {
      // Identity shortcut.
      if (this === other) return true
      // Rejects null and any other type.
      if (other !is WishlistViewed) return false
      // The first mismatch ends the comparison.
      if (refType != other.refType) return false
      // Nullable comparison; null equals null.
      if (refId != other.refId) return false
      // Nullable comparison.
      if (refresh != other.refresh) return false
      // Nullable comparison.
      if (clickPosition != other.clickPosition) return false
      // All four values matched.
      return true
    }

    /**
     * Mixes the same four values that equals compares, so equal events get equal hashes, as the
     * contract requires.
     */
    override fun hashCode(): Int {
      // Seeds the result with the non-null refType.
      var result = refType.hashCode()
      // Kotlin's hashCode on a nullable value returns 0 for null, so a missing refId gives 31 *
      // result + 0.
      result = 31 * result + refId.hashCode()
      // A Boolean hashes to 1231 for true and 1237 for false, and null gives 0.
      result = 31 * result + refresh.hashCode()
      // Int arithmetic wraps on overflow, so large intermediate results are expected and harmless.
      result = 31 * result + clickPosition.hashCode()
      // Example: with refType = "home" and the other three null, the result is 31 * (31 * (31 *
      // "home".hashCode()))).
      return result
    }
  
}
}
