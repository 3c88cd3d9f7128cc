/*
 * Gson data model for a lookbook API response: a banner plus a list of content blocks, where each
 * block may list shoppable products with their variants, images, badge, tag and tracking metadata.
 * Gson fills each property from its @SerializedName key. Every constructor parameter has a
 * default, so Kotlin also emits a no-argument constructor. Keys missing from the JSON therefore
 * keep these defaults, while an explicit JSON null still overwrites them with null. Only Product
 * and its nested types are @Parcelize, so a product can be handed between screens in a Bundle
 * without its parent Content or response.
 */
package com.mobile.pomelo.data.api.model.lookbook

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mobile.pomelo.domain.model.product.Manufacturer
import kotlinx.parcelize.Parcelize

/**
 * Root of the parsed response. banner and content default to an empty Banner and an empty list, so
 * an absent key gives a usable object. categoryId and lookbookId default to null, which lets
 * callers tell a missing id apart from 0.
 */
data class JsonLookBookResponse(
    @SerializedName("banner")
    var banner: Banner? = Banner(),
    @SerializedName("content")
    var content: List<Content>? = listOf(),
    @SerializedName("id_category")
    val categoryId: Int? = null,
    @SerializedName("id_lookbook")
    val lookbookId: Int? = null
) {
    /**
     * Header block for the lookbook page. Every field is a string defaulting to "", including
     * alignment and the three colour values, so any parsing into colours or alignment happens in
     * the code that reads them.
     */
    data class Banner(
        @SerializedName("align")
        var align: String? = "",
        @SerializedName("collection")
        var collection: String? = "",
        @SerializedName("cta")
        var cta: String? = "",
        @SerializedName("description")
        var description: String? = "",
        @SerializedName("image_cover")
        var imageCover: String? = "",
        @SerializedName("image_cover_mobile")
        var imageCoverMobile: String? = "",
        @SerializedName("page_title")
        var pageTitle: String? = "",
        @SerializedName("title")
        var title: String? = "",
        @SerializedName("content_link")
        var contentLink: String? = "",
        @SerializedName("caption_color")
        var captionColor: String? = "",
        @SerializedName("cta_box_color")
        var ctaBoxColor: String? = "",
        @SerializedName("cta_caption_color")
        var ctaCaptionColor: String? = ""
    )

    /**
     * One grid cell of the lookbook. Width comes from colspan and colspanMobile, and the padding
     * and alignment values arrive as strings. hideShopThisLook, isLandscape and isVideo are
     * integers rather than booleans, so callers must compare them numerically, whereas
     * isExternalLink is a real Boolean. externalLinkUrl and externalLinkTitle default to null,
     * unlike the other strings, which default to "".
     */
    data class Content(
        @SerializedName("colspan")
        var colspan: Int? = 0,
        @SerializedName("halign")
        var halign: String? = "",
        @SerializedName("title1")
        var title1: String? = "",
        @SerializedName("title2")
        var title2: String? = "",
        @SerializedName("description")
        var description: String? = "",
        @SerializedName("hide_shop_this_look")
        var hideShopThisLook: Int? = 0,
        @SerializedName("id_lookbooks_content")
        var idLookbooksContent: Int? = 0,
        @SerializedName("id_lookbooks_content_lang")
        var idLookbooksContentLang: Int? = 0,
        @SerializedName("image")
        var image: String? = "",
        @SerializedName("image_size")
        var imageSize: String? = "",
        @SerializedName("image_size_mobile")
        var imageSizeMobile: String? = "",
        @SerializedName("is_landscape")
        var isLandscape: Int? = 0,
        @SerializedName("is_video")
        var isVideo: Int? = 0,
        @SerializedName("padding_left")
        var paddingLeft: String? = "",
        @SerializedName("padding_right")
        var paddingRight: String? = "",
        @SerializedName("products")
        var products: List<Product>? = listOf(),
        @SerializedName("valign")
        var valign: String? = "",
        @SerializedName("video")
        var video: String? = "",
        @SerializedName("video_poster")
        var videoPoster: String? = "",
        @SerializedName("padding_top")
        var paddingTop: String? = "",
        @SerializedName("padding_bottom")
        var paddingBottom: String? = "",
        @SerializedName("link_rewrite")
        var linkRewrite: String? = "",
        @SerializedName("colspan_mobile")
        var colspanMobile: Int? = 0,
        @SerializedName("youtube_url")
        var youtubeUrl: String? = "",
        @SerializedName("is_external_link")
        val isExternalLink: Boolean? = false,
        @SerializedName("external_link_url")
        val externalLinkUrl: String? = null,
        @SerializedName("external_link_title")
        val externalLinkTitle: String? = null
    ) {
        // Product shown under a look. Parcelize generates its Parcel code from the constructor
        // properties, which is why each nested model type below is also Parcelable. Prices come
        // both as raw Doubles and as server-formatted strings, so a display does not need to
        // format them itself.
        @Parcelize
        data class Product(
            @SerializedName("attributes")
            var attributes: List<Attribute>? = listOf(),
            @SerializedName("category_link_rewrite")
            var categoryLinkRewrite: String? = "",
            @SerializedName("discounted_price")
            var discountedPrice: Double? = 0.0,
            @SerializedName("flatlay")
            var flatlay: Int? = 0,
            @SerializedName("formatted_discounted_price")
            var formattedDiscountedPrice: String? = "",
            @SerializedName("formatted_price")
            var formattedPrice: String? = "",
            @SerializedName("id_product")
            var idProduct: Int? = 0,
            @SerializedName("image_url")
            var imageUrl: String? = "",
            @SerializedName("images")
            var images: List<Image>? = listOf(),
            @SerializedName("is_sale")
            var isSale: Boolean? = false,
            @SerializedName("is_back_in_stock")
            var isBackInStock: Boolean? = false,
            @SerializedName("is_on_wishlist")
            var isOnWishlist: Boolean? = false,
            @SerializedName("link_rewrite")
            var linkRewrite: String? = "",
            @SerializedName("metadata")
            var metadata: Metadata? = Metadata(),
            @SerializedName("name")
            var name: String? = "",
            @SerializedName("price")
            var price: Double? = 0.0,
            @SerializedName("quantity")
            var quantity: Int? = 0,
            @SerializedName("reduction")
            var reduction: Double? = 0.0,
            @SerializedName("reduction_formatted")
            var reductionFormatted: String? = "",
            @SerializedName("reduction_type")
            var reductionType: String? = "",
            @SerializedName("tag")
            var tag: Tag? = Tag(),
            @SerializedName("badge")
            var badge: Badge? = Badge(),
            @SerializedName("manufacturer")
            val manufacturer: Manufacturer? = Manufacturer()
        ) : Parcelable {
            // One purchasable variant of a product. It carries its own stock quantity and waitlist
            // flag, separate from the product-level quantity.
            @Parcelize
            data class Attribute(
                @SerializedName("attribute_id")
                var attributeId: Int? = 0,
                @SerializedName("name")
                var name: String? = "",
                @SerializedName("quantity")
                var quantity: Int? = 0,
                @SerializedName("reference")
                var reference: String? = "",
                @SerializedName("waitlist_status")
                var waitlistStatus: Boolean? = false
            ) : Parcelable

            // Badge drawn on a product. Its properties are vals, unlike most of this model, so a
            // parsed badge cannot be changed in place.
            @Parcelize
            data class Badge(
                @SerializedName("type")
                val type: String? = "",
                @SerializedName("value")
                val value: String? = ""
            ) : Parcelable

            // One product image. The flatlay value here is per image, alongside the product-level
            // flatlay field.
            @Parcelize
            data class Image(
                @SerializedName("flatlay")
                var flatlay: Int? = 0,
                @SerializedName("image_id")
                var imageId: Int? = 0,
                @SerializedName("url")
                var url: String? = ""
            ) : Parcelable

            // Wrapper for analytics data. Its default builds an empty Tracking, so
            // metadata.tracking is non-null unless the JSON sends null.
            @Parcelize
            data class Metadata(
                @SerializedName("tracking")
                var tracking: Tracking? = Tracking()
            ) : Parcelable {
                /**
                 * Tracking data for a product; colorName defaults to "" when the key is absent.
                 */
                @Parcelize
                data class Tracking(
                    @SerializedName("color_name")
                    var colorName: String? = ""
                ) : Parcelable
            }

            // Overlay tag for a product. left and top are position values kept as strings, and on
            // is an integer flag rather than a Boolean.
            @Parcelize
            data class Tag(
                @SerializedName("left")
                var left: String? = "",
                @SerializedName("name")
                var name: String? = "",
                @SerializedName("on")
                var on: Int? = 0,
                @SerializedName("top")
                var top: String? = ""
            ) : Parcelable
        }

    }
}
