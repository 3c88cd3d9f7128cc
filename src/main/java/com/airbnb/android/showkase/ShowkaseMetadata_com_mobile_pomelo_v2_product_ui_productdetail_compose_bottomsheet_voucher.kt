/*
 * Lists component previews for the Showkase browser. Each empty public function in the class below
 * exists only to carry one ShowkaseCodegenMetadata annotation, and the annotation values describe
 * one preview. packageName together with showkaseElementName points at a top-level preview
 * function, showkaseGroup and showkaseName give the group and label it is listed under, and
 * showkaseMetadataType marks it as a component. Each function name is built from the group and the
 * label, so adding, renaming or regrouping a preview means editing the annotation and the function
 * name together. No state is shared and no call order applies, because the bodies are empty and
 * hold no logic.
 */
package com.airbnb.android.showkase

// Metadata read by the Showkase processor; the functions only carry the annotations.
public class ShowkaseMetadata_com_mobile_pomelo_v2_product_ui_productdetail_compose_bottomsheet_voucher{
    /**
     * First of 57 entries filed under "Default Group". Within that group, entries follow the
     * case-sensitive character order of showkaseElementName, so _With_StoreSearch comes before
     * _With_Stores ("Se" sorts before "St"). In every entry, packageSimpleName is the last dot
     * segment of packageName, here "bottomsheet", and the two must change together when a preview
     * moves. The annotation is written fully qualified, so the file needs no import.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet", showkaseGroup =
            "Default Group", packageSimpleName =
            "bottomsheet", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_FindItemAtStoreBottomSheetScreen_With_StoreSearch", showkaseName =
            "Preview_FindItemAtStoreBottomSheetScreen_With_StoreSearch", showkaseKDoc = "",
            insideWrapperClass = false, isDefaultStyle = false)
    /**
     * The function name is showkaseGroup plus showkaseName with spaces and underscores removed.
     * "Default Group" plus "Preview_FindItemAtStoreBottomSheetScreen_With_StoreSearch" gives
     * DefaultGroupPreviewFindItemAtStoreBottomSheetScreenWithStoreSearch.
     */
    public fun DefaultGroupPreviewFindItemAtStoreBottomSheetScreenWithStoreSearch() {
    }

    /**
     * Second variant of the same screen, with the same packageName. Only the element name and the
     * label change, and those two strings are identical, as in every Default Group entry.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet", showkaseGroup =
            "Default Group", packageSimpleName =
            "bottomsheet", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_FindItemAtStoreBottomSheetScreen_With_Stores", showkaseName =
            "Preview_FindItemAtStoreBottomSheetScreen_With_Stores", showkaseKDoc = "",
            insideWrapperClass = false, isDefaultStyle = false)
    /**
     * Every function here takes no parameters. Two entries whose group and label collapse to the
     * same letters once spaces and underscores are gone would declare identical signatures, and
     * the class would not compile. With_Stores becomes WithStores, which stays distinct from
     * WithStoreSearch.
     */
    public fun DefaultGroupPreviewFindItemAtStoreBottomSheetScreenWithStores() {
    }

    /**
     * This preview comes from the images package, yet it sits between bottomsheet entries, because
     * placement follows the element name, not the package. insideObject and insideWrapperClass are
     * false here, as in every entry, so the preview is a top-level function of packageName.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.images", showkaseGroup =
            "Default Group", packageSimpleName =
            "images", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_LeftArrow", showkaseName =
            "Preview_LeftArrow", showkaseKDoc = "", insideWrapperClass = false,
            isDefaultStyle = false)
    /**
     * Preview_LeftArrow drops its single underscore, giving DefaultGroupPreviewLeftArrow. Its
     * counterpart Preview_RightArrow appears far below for the same ordering reason.
     */
    public fun DefaultGroupPreviewLeftArrow() {
    }

    /**
     * showkaseMetadataType is "COMPONENT" here and in every other entry, so nothing in this class
     * registers a color or typography sample. isDefaultStyle is false throughout and no entry
     * names a style, so no entry is marked as a component's default style.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet", showkaseGroup =
            "Default Group", packageSimpleName =
            "bottomsheet", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_PredictionItem", showkaseName =
            "Preview_PredictionItem", showkaseKDoc = "", insideWrapperClass = false,
            isDefaultStyle = false)
    /**
     * Preview_PredictionItem gives DefaultGroupPreviewPredictionItem. The function is never meant
     * to run, so its empty body must not be given side effects that a reader of the annotations
     * would expect.
     */
    public fun DefaultGroupPreviewPredictionItem() {
    }

    /**
     * Base of seven ProductDetailActionSection previews, all in the compose package. The six
     * variants follow it directly, because adding an underscore suffix only lengthens a key that
     * already sorts here.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose", showkaseGroup =
            "Default Group", packageSimpleName =
            "compose", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailActionSection", showkaseName =
            "Preview_ProductDetailActionSection", showkaseKDoc = "", insideWrapperClass = false,
            isDefaultStyle = false)
    /**
     * With no suffix, the name stops at ActionSection, and each variant below appends its own
     * suffix to this same stem.
     */
    public fun DefaultGroupPreviewProductDetailActionSection() {
    }

    /**
     * AddToBag variant. showkaseName repeats showkaseElementName, so the label shown and the name
     * used to find the function are the same text.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose", showkaseGroup =
            "Default Group", packageSimpleName =
            "compose", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailActionSection_AddToBag", showkaseName =
            "Preview_ProductDetailActionSection_AddToBag", showkaseKDoc = "", insideWrapperClass =
            false, isDefaultStyle = false)
    /**
     * "_AddToBag" collapses to AddToBag, giving
     * DefaultGroupPreviewProductDetailActionSectionAddToBag.
     */
    public fun DefaultGroupPreviewProductDetailActionSectionAddToBag() {
    }

    /**
     * ComingSoon follows AddToBag because "C" sorts after "A", and the next variants continue that
     * order through NotifyMe and WaitList.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose", showkaseGroup =
            "Default Group", packageSimpleName =
            "compose", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailActionSection_ComingSoon", showkaseName =
            "Preview_ProductDetailActionSection_ComingSoon", showkaseKDoc = "", insideWrapperClass =
            false, isDefaultStyle = false)
    public fun DefaultGroupPreviewProductDetailActionSectionComingSoon() {
    }

    /**
     * NotifyMe sits between ComingSoon and WaitList by its first letter, "N".
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose", showkaseGroup =
            "Default Group", packageSimpleName =
            "compose", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailActionSection_NotifyMe", showkaseName =
            "Preview_ProductDetailActionSection_NotifyMe", showkaseKDoc = "", insideWrapperClass =
            false, isDefaultStyle = false)
    /**
     * Renaming this preview means editing showkaseElementName, showkaseName and this function name
     * together, or the three fall out of step.
     */
    public fun DefaultGroupPreviewProductDetailActionSectionNotifyMe() {
    }

    /**
     * WaitList comes before the two "_with" variants because the comparison is case-sensitive, and
     * uppercase "W" has a lower character code than lowercase "w".
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose", showkaseGroup =
            "Default Group", packageSimpleName =
            "compose", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailActionSection_WaitList", showkaseName =
            "Preview_ProductDetailActionSection_WaitList", showkaseKDoc = "", insideWrapperClass =
            false, isDefaultStyle = false)
    public fun DefaultGroupPreviewProductDetailActionSectionWaitList() {
    }

    /**
     * withCashBag keeps a lowercase first letter. Its position after WaitList shows that ordering
     * does not fold case.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose", showkaseGroup =
            "Default Group", packageSimpleName =
            "compose", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailActionSection_withCashBag", showkaseName =
            "Preview_ProductDetailActionSection_withCashBag", showkaseKDoc = "", insideWrapperClass
            = false, isDefaultStyle = false)
    /**
     * The lowercase "w" survives into the function name: underscores are removed but letter case
     * is left as written, so the result reads ActionSectionwithCashBag.
     */
    public fun DefaultGroupPreviewProductDetailActionSectionwithCashBag() {
    }

    /**
     * Last ActionSection variant. Among the lowercase "with" suffixes, "F" sorts after "C", so it
     * follows withCashBag.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose", showkaseGroup =
            "Default Group", packageSimpleName =
            "compose", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailActionSection_withFindItemAtStore", showkaseName =
            "Preview_ProductDetailActionSection_withFindItemAtStore", showkaseKDoc = "",
            insideWrapperClass = false, isDefaultStyle = false)
    /**
     * The function name is DefaultGroupPreviewProductDetailActionSectionwithFindItemAtStore, again
     * with the lowercase "w" kept.
     */
    public fun DefaultGroupPreviewProductDetailActionSectionwithFindItemAtStore() {
    }

    /**
     * First entry from the descriptionsection.section package, whose packageSimpleName is
     * "section". The long packageName pushes showkaseGroup onto its own line, which changes layout
     * only.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "section", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailCareInstructionsSection", showkaseName =
            "Preview_ProductDetailCareInstructionsSection", showkaseKDoc = "", insideWrapperClass =
            false, isDefaultStyle = false)
    /**
     * Preview_ProductDetailCareInstructionsSection gives
     * DefaultGroupPreviewProductDetailCareInstructionsSection.
     */
    public fun DefaultGroupPreviewProductDetailCareInstructionsSection() {
    }

    /**
     * Base ColorSizeSelectorSection preview. Its two variants follow in the same package.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "section", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailColorSizeSelectorSection", showkaseName =
            "Preview_ProductDetailColorSizeSelectorSection", showkaseKDoc = "", insideWrapperClass
            = false, isDefaultStyle = false)
    public fun DefaultGroupPreviewProductDetailColorSizeSelectorSection() {
    }

    /**
     * Loading variant. It sorts before WithSizeGuideInfoBox because "L" precedes "W".
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "section", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailColorSizeSelectorSection_Loading", showkaseName =
            "Preview_ProductDetailColorSizeSelectorSection_Loading", showkaseKDoc = "",
            insideWrapperClass = false, isDefaultStyle = false)
    /**
     * Both underscores of Preview_ProductDetailColorSizeSelectorSection_Loading are removed,
     * giving DefaultGroupPreviewProductDetailColorSizeSelectorSectionLoading.
     */
    public fun DefaultGroupPreviewProductDetailColorSizeSelectorSectionLoading() {
    }

    /**
     * The WithSizeGuideInfoBox variant stays in the section package, even though the size guide
     * previews themselves live in sizeguide.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "section", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailColorSizeSelectorSection_WithSizeGuideInfoBox", showkaseName =
            "Preview_ProductDetailColorSizeSelectorSection_WithSizeGuideInfoBox", showkaseKDoc =
            "", insideWrapperClass = false, isDefaultStyle = false)
    public fun DefaultGroupPreviewProductDetailColorSizeSelectorSectionWithSizeGuideInfoBox() {
    }

    /**
     * The Hoolah bottom sheet preview belongs to bottomsheet but is listed among compose and
     * section entries, because "Hoolah" sorts between "ColorSize" and "ImagePager".
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet", showkaseGroup =
            "Default Group", packageSimpleName =
            "bottomsheet", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailHoolahBottomSheetScreen", showkaseName =
            "Preview_ProductDetailHoolahBottomSheetScreen", showkaseKDoc = "", insideWrapperClass
            = false, isDefaultStyle = false)
    /**
     * Gives DefaultGroupPreviewProductDetailHoolahBottomSheetScreen, with "Hoolah" kept exactly as
     * in the label.
     */
    public fun DefaultGroupPreviewProductDetailHoolahBottomSheetScreen() {
    }

    /**
     * Base of eight ImagePagerSection previews in compose. Digits sort before letters, so the
     * order is _3DImage, the two Position0 entries, Position1, Shimmer, then the two ShoptheLook
     * entries.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose", showkaseGroup =
            "Default Group", packageSimpleName =
            "compose", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailImagePagerSection", showkaseName =
            "Preview_ProductDetailImagePagerSection", showkaseKDoc = "", insideWrapperClass =
            false, isDefaultStyle = false)
    public fun DefaultGroupPreviewProductDetailImagePagerSection() {
    }

    /**
     * The 3DImage variant is the first suffix after the base entry, because "3" has a lower
     * character code than any letter.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose", showkaseGroup =
            "Default Group", packageSimpleName =
            "compose", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailImagePagerSection_3DImage", showkaseName =
            "Preview_ProductDetailImagePagerSection_3DImage", showkaseKDoc = "", insideWrapperClass
            = false, isDefaultStyle = false)
    /**
     * The suffix 3DImage begins with a digit. That is legal here only because it falls
     * mid-identifier after DefaultGroupPreview; a Kotlin function name cannot start with a digit.
     */
    public fun DefaultGroupPreviewProductDetailImagePagerSection3DImage() {
    }

    /**
     * Position0WithVoucher sorts before Position0WithVoucherExpanded, since a string that is a
     * prefix of another comes first.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose", showkaseGroup =
            "Default Group", packageSimpleName =
            "compose", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailImagePagerSection_Position0WithVoucher", showkaseName =
            "Preview_ProductDetailImagePagerSection_Position0WithVoucher", showkaseKDoc = "",
            insideWrapperClass = false, isDefaultStyle = false)
    public fun DefaultGroupPreviewProductDetailImagePagerSectionPosition0WithVoucher() {
    }

    /**
     * Expanded form of the Position0 voucher preview, in the same compose package.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose", showkaseGroup =
            "Default Group", packageSimpleName =
            "compose", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailImagePagerSection_Position0WithVoucherExpanded", showkaseName =
            "Preview_ProductDetailImagePagerSection_Position0WithVoucherExpanded", showkaseKDoc =
            "", insideWrapperClass = false, isDefaultStyle = false)
    /**
     * Differs from the function above only by the trailing word Expanded, which is enough to keep
     * the two signatures distinct.
     */
    public fun DefaultGroupPreviewProductDetailImagePagerSectionPosition0WithVoucherExpanded() {
    }

    /**
     * "1" follows "0", so this entry comes after both Position0 entries and before Shimmer.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose", showkaseGroup =
            "Default Group", packageSimpleName =
            "compose", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailImagePagerSection_Position1", showkaseName =
            "Preview_ProductDetailImagePagerSection_Position1", showkaseKDoc = "", insideWrapperClass
            = false, isDefaultStyle = false)
    public fun DefaultGroupPreviewProductDetailImagePagerSectionPosition1() {
    }

    /**
     * Shimmer sorts before ShoptheLook because "i" precedes "o" after the shared "Sh".
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose", showkaseGroup =
            "Default Group", packageSimpleName =
            "compose", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailImagePagerSection_Shimmer", showkaseName =
            "Preview_ProductDetailImagePagerSection_Shimmer", showkaseKDoc = "", insideWrapperClass
            = false, isDefaultStyle = false)
    /**
     * Preview_ProductDetailImagePagerSection_Shimmer gives
     * DefaultGroupPreviewProductDetailImagePagerSectionShimmer.
     */
    public fun DefaultGroupPreviewProductDetailImagePagerSectionShimmer() {
    }

    /**
     * ShoptheLook keeps its lowercase "the" in the element name, the label and the function name
     * alike.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose", showkaseGroup =
            "Default Group", packageSimpleName =
            "compose", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailImagePagerSection_ShoptheLook", showkaseName =
            "Preview_ProductDetailImagePagerSection_ShoptheLook", showkaseKDoc = "",
            insideWrapperClass = false, isDefaultStyle = false)
    public fun DefaultGroupPreviewProductDetailImagePagerSectionShoptheLook() {
    }

    /**
     * Expanded form of ShoptheLook; as a longer string sharing the same prefix, it follows the
     * shorter one.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose", showkaseGroup =
            "Default Group", packageSimpleName =
            "compose", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailImagePagerSection_ShoptheLookExpanded", showkaseName =
            "Preview_ProductDetailImagePagerSection_ShoptheLookExpanded", showkaseKDoc = "",
            insideWrapperClass = false, isDefaultStyle = false)
    public fun DefaultGroupPreviewProductDetailImagePagerSectionShoptheLookExpanded() {
    }

    /**
     * IngredientsSection returns to the section package. After ImagePagerSection in the order,
     * "In" follows "Im".
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "section", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailIngredientsSection", showkaseName =
            "Preview_ProductDetailIngredientsSection", showkaseKDoc = "", insideWrapperClass =
            false, isDefaultStyle = false)
    public fun DefaultGroupPreviewProductDetailIngredientsSection() {
    }

    /**
     * MaterialsSection, also in section, sorts after IngredientsSection because "M" follows "I".
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "section", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailMaterialsSection", showkaseName =
            "Preview_ProductDetailMaterialsSection", showkaseKDoc = "", insideWrapperClass = false,
            isDefaultStyle = false)
    public fun DefaultGroupPreviewProductDetailMaterialsSection() {
    }

    /**
     * Although it lives in compose with ActionSection, SecondaryActionSection is listed far from
     * it, because "S" follows "M".
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose", showkaseGroup =
            "Default Group", packageSimpleName =
            "compose", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailSecondaryActionSection", showkaseName =
            "Preview_ProductDetailSecondaryActionSection", showkaseKDoc = "", insideWrapperClass =
            false, isDefaultStyle = false)
    public fun DefaultGroupPreviewProductDetailSecondaryActionSection() {
    }

    /**
     * Base of five ServiceSection previews in section. The four variants follow it.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "section", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailServiceSection", showkaseName =
            "Preview_ProductDetailServiceSection", showkaseKDoc = "", insideWrapperClass = false,
            isDefaultStyle = false)
    public fun DefaultGroupPreviewProductDetailServiceSection() {
    }

    /**
     * NotAvailable precedes the loyalty variants because uppercase "N" has a lower character code
     * than lowercase "l".
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "section", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailServiceSection_NotAvailable", showkaseName =
            "Preview_ProductDetailServiceSection_NotAvailable", showkaseKDoc = "", insideWrapperClass
            = false, isDefaultStyle = false)
    public fun DefaultGroupPreviewProductDetailServiceSectionNotAvailable() {
    }

    /**
     * First of three loyalty variants, ordered ALREADY_SIGNUP, GUEST, NOT_SIGNUP by their first
     * letters A, G and N.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "section", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailServiceSection_loyalty_ALREADY_SIGNUP", showkaseName =
            "Preview_ProductDetailServiceSection_loyalty_ALREADY_SIGNUP", showkaseKDoc = "",
            insideWrapperClass = false, isDefaultStyle = false)
    /**
     * The inner underscore of ALREADY_SIGNUP is dropped too, giving loyaltyALREADYSIGNUP. Every
     * underscore in the label is removed, not only the one after Preview.
     */
    public fun DefaultGroupPreviewProductDetailServiceSectionloyaltyALREADYSIGNUP() {
    }

    /**
     * GUEST sits between the two signup states because "G" falls between "A" and "N".
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "section", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailServiceSection_loyalty_GUEST", showkaseName =
            "Preview_ProductDetailServiceSection_loyalty_GUEST", showkaseKDoc = "", insideWrapperClass
            = false, isDefaultStyle = false)
    /**
     * Gives DefaultGroupPreviewProductDetailServiceSectionloyaltyGUEST, with the lowercase
     * "loyalty" and the uppercase "GUEST" both kept.
     */
    public fun DefaultGroupPreviewProductDetailServiceSectionloyaltyGUEST() {
    }

    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "section", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailServiceSection_loyalty_NOT_SIGNUP", showkaseName =
            "Preview_ProductDetailServiceSection_loyalty_NOT_SIGNUP", showkaseKDoc = "",
            insideWrapperClass = false, isDefaultStyle = false)
    /**
     * NOT_SIGNUP collapses to NOTSIGNUP, so a new label spelled loyalty_NOTSIGNUP would produce
     * this same function name and clash with it.
     */
    public fun DefaultGroupPreviewProductDetailServiceSectionloyaltyNOTSIGNUP() {
    }

    /**
     * Base of three SizeButton previews in section, followed by Disabled and Selected in letter
     * order.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "section", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailSizeButton", showkaseName =
            "Preview_ProductDetailSizeButton", showkaseKDoc = "", insideWrapperClass = false,
            isDefaultStyle = false)
    public fun DefaultGroupPreviewProductDetailSizeButton() {
    }

    /**
     * Disabled comes before Selected because "D" precedes "S".
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "section", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailSizeButton_Disabled", showkaseName =
            "Preview_ProductDetailSizeButton_Disabled", showkaseKDoc = "", insideWrapperClass =
            false, isDefaultStyle = false)
    /**
     * Preview_ProductDetailSizeButton_Disabled gives
     * DefaultGroupPreviewProductDetailSizeButtonDisabled.
     */
    public fun DefaultGroupPreviewProductDetailSizeButtonDisabled() {
    }

    /**
     * Selected closes the SizeButton group before the size guide entries begin.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "section", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailSizeButton_Selected", showkaseName =
            "Preview_ProductDetailSizeButton_Selected", showkaseKDoc = "", insideWrapperClass =
            false, isDefaultStyle = false)
    /**
     * Gives DefaultGroupPreviewProductDetailSizeButtonSelected, with both underscores of the label
     * removed.
     */
    public fun DefaultGroupPreviewProductDetailSizeButtonSelected() {
    }

    /**
     * First entry from the sizeguide package, whose packageSimpleName is "sizeguide", the last
     * segment of a five-part path below compose. showkaseElementName wraps onto its own line,
     * which changes layout only.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "sizeguide", showkaseMetadataType = "COMPONENT", insideObject = false,
            showkaseElementName =
            "Preview_ProductDetailSizeGuideSection", showkaseName =
            "Preview_ProductDetailSizeGuideSection", showkaseKDoc = "", insideWrapperClass = false,
            isDefaultStyle = false)
    /**
     * Preview_ProductDetailSizeGuideSection gives
     * DefaultGroupPreviewProductDetailSizeGuideSection.
     */
    public fun DefaultGroupPreviewProductDetailSizeGuideSection() {
    }

    /**
     * Base of five Expanded variants. The bare _Expanded comes first because it is a prefix of the
     * others.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "sizeguide", showkaseMetadataType = "COMPONENT", insideObject = false,
            showkaseElementName =
            "Preview_ProductDetailSizeGuideSection_Expanded", showkaseName =
            "Preview_ProductDetailSizeGuideSection_Expanded", showkaseKDoc = "", insideWrapperClass =
            false, isDefaultStyle = false)
    public fun DefaultGroupPreviewProductDetailSizeGuideSectionExpanded() {
    }

    /**
     * International follows the bare Expanded entry and precedes ProductAndBody because "I" sorts
     * before "P".
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "sizeguide", showkaseMetadataType = "COMPONENT", insideObject = false,
            showkaseElementName =
            "Preview_ProductDetailSizeGuideSection_Expanded_International", showkaseName =
            "Preview_ProductDetailSizeGuideSection_Expanded_International", showkaseKDoc = "",
            insideWrapperClass = false, isDefaultStyle = false)
    public fun DefaultGroupPreviewProductDetailSizeGuideSectionExpandedInternational() {
    }

    /**
     * ProductAndBody sorts before Shoes because "P" precedes "S".
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "sizeguide", showkaseMetadataType = "COMPONENT", insideObject = false,
            showkaseElementName =
            "Preview_ProductDetailSizeGuideSection_Expanded_ProductAndBody", showkaseName =
            "Preview_ProductDetailSizeGuideSection_Expanded_ProductAndBody", showkaseKDoc = "",
            insideWrapperClass = false, isDefaultStyle = false)
    public fun DefaultGroupPreviewProductDetailSizeGuideSectionExpandedProductAndBody() {
    }

    /**
     * Shoes precedes ShoesNonFixUnit, which extends it.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "sizeguide", showkaseMetadataType = "COMPONENT", insideObject = false,
            showkaseElementName =
            "Preview_ProductDetailSizeGuideSection_Expanded_Shoes", showkaseName =
            "Preview_ProductDetailSizeGuideSection_Expanded_Shoes", showkaseKDoc = "",
            insideWrapperClass = false, isDefaultStyle = false)
    /**
     * Gives ...SizeGuideSectionExpandedShoes. A label spelled _ExpandedShoes, without the
     * underscore, would yield the same function name and break compilation.
     */
    public fun DefaultGroupPreviewProductDetailSizeGuideSectionExpandedShoes() {
    }

    /**
     * Last size guide variant. ShoesNonFixUnit keeps its mixed case unchanged in the function
     * name.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "sizeguide", showkaseMetadataType = "COMPONENT", insideObject = false,
            showkaseElementName =
            "Preview_ProductDetailSizeGuideSection_Expanded_ShoesNonFixUnit", showkaseName =
            "Preview_ProductDetailSizeGuideSection_Expanded_ShoesNonFixUnit", showkaseKDoc = "",
            insideWrapperClass = false, isDefaultStyle = false)
    public fun DefaultGroupPreviewProductDetailSizeGuideSectionExpandedShoesNonFixUnit() {
    }

    /**
     * SustainabilitySection lives in section, yet it comes after the sizeguide entries because
     * "Su" follows "Si". Package never groups the order.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "section", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailSustainabilitySection", showkaseName =
            "Preview_ProductDetailSustainabilitySection", showkaseKDoc = "", insideWrapperClass =
            false, isDefaultStyle = false)
    /**
     * Gives DefaultGroupPreviewProductDetailSustainabilitySection.
     */
    public fun DefaultGroupPreviewProductDetailSustainabilitySection() {
    }

    /**
     * ProductMeasurement entries come after every ProductDetail entry because "M" follows "D".
     * SingleDataTable precedes Table because "S" sorts before "T".
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "sizeguide", showkaseMetadataType = "COMPONENT", insideObject = false,
            showkaseElementName =
            "Preview_ProductMeasurementSingleDataTable", showkaseName =
            "Preview_ProductMeasurementSingleDataTable", showkaseKDoc = "", insideWrapperClass =
            false, isDefaultStyle = false)
    public fun DefaultGroupPreviewProductMeasurementSingleDataTable() {
    }

    /**
     * Base ProductMeasurementTable preview in sizeguide. Four ShowLabelIndex variants extend it.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "sizeguide", showkaseMetadataType = "COMPONENT", insideObject = false,
            showkaseElementName =
            "Preview_ProductMeasurementTable", showkaseName =
            "Preview_ProductMeasurementTable", showkaseKDoc = "", insideWrapperClass = false,
            isDefaultStyle = false)
    public fun DefaultGroupPreviewProductMeasurementTable() {
    }

    /**
     * The bare ShowLabelIndex precedes its three item-count variants, being their common prefix.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "sizeguide", showkaseMetadataType = "COMPONENT", insideObject = false,
            showkaseElementName =
            "Preview_ProductMeasurementTable_ShowLabelIndex", showkaseName =
            "Preview_ProductMeasurementTable_ShowLabelIndex", showkaseKDoc = "", insideWrapperClass
            = false, isDefaultStyle = false)
    public fun DefaultGroupPreviewProductMeasurementTableShowLabelIndex() {
    }

    /**
     * The count variants are ordered FourItems, ThreeItems, TwoItems by spelling (F, Th, Tw), not
     * by the number they name.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "sizeguide", showkaseMetadataType = "COMPONENT", insideObject = false,
            showkaseElementName =
            "Preview_ProductMeasurementTable_ShowLabelIndex_FourItems", showkaseName =
            "Preview_ProductMeasurementTable_ShowLabelIndex_FourItems", showkaseKDoc = "",
            insideWrapperClass = false, isDefaultStyle = false)
    public fun DefaultGroupPreviewProductMeasurementTableShowLabelIndexFourItems() {
    }

    /**
     * ThreeItems precedes TwoItems because "h" sorts before "w".
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "sizeguide", showkaseMetadataType = "COMPONENT", insideObject = false,
            showkaseElementName =
            "Preview_ProductMeasurementTable_ShowLabelIndex_ThreeItems", showkaseName =
            "Preview_ProductMeasurementTable_ShowLabelIndex_ThreeItems", showkaseKDoc = "",
            insideWrapperClass = false, isDefaultStyle = false)
    public fun DefaultGroupPreviewProductMeasurementTableShowLabelIndexThreeItems() {
    }

    /**
     * TwoItems is last of the measurement table variants.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "sizeguide", showkaseMetadataType = "COMPONENT", insideObject = false,
            showkaseElementName =
            "Preview_ProductMeasurementTable_ShowLabelIndex_TwoItems", showkaseName =
            "Preview_ProductMeasurementTable_ShowLabelIndex_TwoItems", showkaseKDoc = "",
            insideWrapperClass = false, isDefaultStyle = false)
    /**
     * Gives DefaultGroupPreviewProductMeasurementTableShowLabelIndexTwoItems, with all four
     * underscores of the label removed.
     */
    public fun DefaultGroupPreviewProductMeasurementTableShowLabelIndexTwoItems() {
    }

    /**
     * ProductSizeUnitToggle sits in sizeguide with the measurement tables. It sorts after them
     * because "S" follows "M".
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "sizeguide", showkaseMetadataType = "COMPONENT", insideObject = false,
            showkaseElementName =
            "Preview_ProductSizeUnitToggle", showkaseName =
            "Preview_ProductSizeUnitToggle", showkaseKDoc = "", insideWrapperClass = false,
            isDefaultStyle = false)
    public fun DefaultGroupPreviewProductSizeUnitToggle() {
    }

    /**
     * The suffix index1 begins lowercase, so it sorts after any uppercase suffix would; here it is
     * the only variant.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "sizeguide", showkaseMetadataType = "COMPONENT", insideObject = false,
            showkaseElementName =
            "Preview_ProductSizeUnitToggle_index1", showkaseName =
            "Preview_ProductSizeUnitToggle_index1", showkaseKDoc = "", insideWrapperClass = false,
            isDefaultStyle = false)
    /**
     * Gives DefaultGroupPreviewProductSizeUnitToggleindex1, with the lowercase "i" and the digit
     * kept.
     */
    public fun DefaultGroupPreviewProductSizeUnitToggleindex1() {
    }

    /**
     * Second entry from the images package, separated from Preview_LeftArrow because "R" sorts
     * after every "P" name.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.images", showkaseGroup =
            "Default Group", packageSimpleName =
            "images", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_RightArrow", showkaseName =
            "Preview_RightArrow", showkaseKDoc = "", insideWrapperClass = false,
            isDefaultStyle = false)
    public fun DefaultGroupPreviewRightArrow() {
    }

    /**
     * The only entry from the store package.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.store", showkaseGroup =
            "Default Group", packageSimpleName =
            "store", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_StoreDetailScreen", showkaseName =
            "Preview_StoreDetailScreen", showkaseKDoc = "", insideWrapperClass = false,
            isDefaultStyle = false)
    /**
     * Gives DefaultGroupPreviewStoreDetailScreen.
     */
    public fun DefaultGroupPreviewStoreDetailScreen() {
    }

    /**
     * StoreListItem returns to bottomsheet. It follows StoreDetailScreen because "L" follows "D".
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet", showkaseGroup =
            "Default Group", packageSimpleName =
            "bottomsheet", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_StoreListItem", showkaseName =
            "Preview_StoreListItem", showkaseKDoc = "", insideWrapperClass = false,
            isDefaultStyle = false)
    public fun DefaultGroupPreviewStoreListItem() {
    }

    /**
     * packageName ends in bottomsheet.voucher, and packageSimpleName keeps only "voucher", the
     * final segment. Four VoucherItem previews share this package.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet.voucher",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "voucher", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_VoucherItem", showkaseName =
            "Preview_VoucherItem", showkaseKDoc = "", insideWrapperClass = false, isDefaultStyle =
            false)
    public fun DefaultGroupPreviewVoucherItem() {
    }

    /**
     * BadgeStatusCustom precedes BadgeStatusHotDeal because "C" sorts before "H".
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet.voucher",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "voucher", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_VoucherItem_BadgeStatusCustom", showkaseName =
            "Preview_VoucherItem_BadgeStatusCustom", showkaseKDoc = "", insideWrapperClass = false,
            isDefaultStyle = false)
    public fun DefaultGroupPreviewVoucherItemBadgeStatusCustom() {
    }

    /**
     * BadgeStatusHotDeal precedes CoachMark because "B" sorts before "C".
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet.voucher",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "voucher", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_VoucherItem_BadgeStatusHotDeal", showkaseName =
            "Preview_VoucherItem_BadgeStatusHotDeal", showkaseKDoc = "", insideWrapperClass = false,
            isDefaultStyle = false)
    public fun DefaultGroupPreviewVoucherItemBadgeStatusHotDeal() {
    }

    /**
     * CoachMark is the last Default Group entry.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet.voucher",
            showkaseGroup =
            "Default Group", packageSimpleName =
            "voucher", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_VoucherItem_CoachMark", showkaseName =
            "Preview_VoucherItem_CoachMark", showkaseKDoc = "", insideWrapperClass = false,
            isDefaultStyle = false)
    /**
     * Gives DefaultGroupPreviewVoucherItemCoachMark.
     */
    public fun DefaultGroupPreviewVoucherItemCoachMark() {
    }

    /**
     * Only entry outside "Default Group": its group is named after the screen, its label is
     * "Default", and showkaseElementName still names the preview, so label and element name differ
     * here. The function name follows the label, not the element name.
     */
    @com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata(packageName =
    "com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet", showkaseGroup =
            "ProductDetailTTBBottomSheetScreen", packageSimpleName =
            "bottomsheet", showkaseMetadataType = "COMPONENT", insideObject = false, showkaseElementName
            = "Preview_ProductDetailTTBBottomSheetScreen", showkaseName =
            "Default", showkaseKDoc = "", insideWrapperClass = false, isDefaultStyle = false)
    /**
     * Group "ProductDetailTTBBottomSheetScreen" plus label "Default" gives this name. Taking the
     * element name instead would have given
     * ProductDetailTTBBottomSheetScreenPreviewProductDetailTTBBottomSheetScreen.
     */
    public fun ProductDetailTTBBottomSheetScreenDefault() {
    }

}
