/*
 * Lists the category screens' Compose previews for Showkase: its annotation processor reads each
 * @ShowkaseCodegenMetadata entry below, and the functions carrying them have empty bodies and
 * serve only as annotation targets. Every entry is a COMPONENT in "Default Group" whose
 * showkaseName equals its showkaseElementName and whose showkaseKDoc is empty. Entries point into
 * two packages, categories.ui.compose and categories.ui.categorypage.compose, so packageName, not
 * the class name, tells where each preview lives. Each stub is named as the group without spaces
 * followed by the element name without underscores.
 */
package com.airbnb.android.showkase

import com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata

// Holder whose annotated stubs tell Showkase which preview components exist.
class ShowkaseMetadata_com_mobile_pomelo_v2_categories_ui_categorypage_compose {
  /**
   * insideObject and insideWrapperClass are false, marking Preview_BottomItemHeader as a top-level
   * function of packageName rather than a member of an object or class; every entry in this class
   * uses the same flags.
   */
  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.categories.ui.compose",
    packageSimpleName = "compose",
    showkaseElementName = "Preview_BottomItemHeader",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "Preview_BottomItemHeader",
  )
  /**
   * Name trace: "Default Group" minus its space gives DefaultGroup, and Preview_BottomItemHeader
   * minus its underscore gives PreviewBottomItemHeader, so the stub is
   * DefaultGroupPreviewBottomItemHeader.
   */
  fun DefaultGroupPreviewBottomItemHeader() {
  }

  /**
   * packageName and showkaseElementName together identify the real preview, so both must change if
   * Preview_CategoryItem is renamed or moved out of categories.ui.compose.
   */
  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.categories.ui.compose",
    packageSimpleName = "compose",
    showkaseElementName = "Preview_CategoryItem",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "Preview_CategoryItem",
  )
  /**
   * Stub names must stay unique in this class; two element names that differ only by underscores
   * would produce the same stub name and clash.
   */
  fun DefaultGroupPreviewCategoryItem() {
  }

  /**
   * Entries run in ascending order of showkaseElementName, so Preview_CategoryItemBottomList
   * follows Preview_CategoryItem and related previews sit together.
   */
  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.categories.ui.compose",
    packageSimpleName = "compose",
    showkaseElementName = "Preview_CategoryItemBottomList",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "Preview_CategoryItemBottomList",
  )
  fun DefaultGroupPreviewCategoryItemBottomList() {
  }

  /**
   * Each banner variant of the category item is its own COMPONENT entry rather than a style of
   * Preview_CategoryItem, and isDefaultStyle stays false for it as for every other entry.
   */
  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.categories.ui.compose",
    packageSimpleName = "compose",
    showkaseElementName = "Preview_CategoryItemWithBanner",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "Preview_CategoryItemWithBanner",
  )
  fun DefaultGroupPreviewCategoryItemWithBanner() {
  }

  /**
   * Preview_CategoryItemWithTopTierBanner differs from the entry above only by name; both share
   * group, type and package.
   */
  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.categories.ui.compose",
    packageSimpleName = "compose",
    showkaseElementName = "Preview_CategoryItemWithTopTierBanner",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "Preview_CategoryItemWithTopTierBanner",
  )
  fun DefaultGroupPreviewCategoryItemWithTopTierBanner() {
  }

  /**
   * Preview_CategoryListScreen_Error opens a run of list-screen states (error, loading,
   * second-tier and top-tier variants), each registered as a separate COMPONENT.
   */
  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.categories.ui.compose",
    packageSimpleName = "compose",
    showkaseElementName = "Preview_CategoryListScreen_Error",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "Preview_CategoryListScreen_Error",
  )
  /**
   * Both underscores drop out: Preview_CategoryListScreen_Error gives
   * DefaultGroupPreviewCategoryListScreenError.
   */
  fun DefaultGroupPreviewCategoryListScreenError() {
  }

  /**
   * The loading state sorts after _Error because E precedes L.
   */
  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.categories.ui.compose",
    packageSimpleName = "compose",
    showkaseElementName = "Preview_CategoryListScreen_Loading",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "Preview_CategoryListScreen_Loading",
  )
  fun DefaultGroupPreviewCategoryListScreenLoading() {
  }

  /**
   * Three underscores are removed here: Preview_CategoryListScreen_SecondTier_AllBanners becomes
   * DefaultGroupPreviewCategoryListScreenSecondTierAllBanners, with letter case left as is.
   */
  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.categories.ui.compose",
    packageSimpleName = "compose",
    showkaseElementName = "Preview_CategoryListScreen_SecondTier_AllBanners",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "Preview_CategoryListScreen_SecondTier_AllBanners",
  )
  fun DefaultGroupPreviewCategoryListScreenSecondTierAllBanners() {
  }

  /**
   * This second-tier banner variant shares packageName categories.ui.compose with the other
   * list-screen entries.
   */
  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.categories.ui.compose",
    packageSimpleName = "compose",
    showkaseElementName = "Preview_CategoryListScreen_SecondTier_WithBanner",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "Preview_CategoryListScreen_SecondTier_WithBanner",
  )
  fun DefaultGroupPreviewCategoryListScreenSecondTierWithBanner() {
  }

  /**
   * Four underscores are stripped here, giving
   * DefaultGroupPreviewCategoryListScreenSecondTierWithBannerBottomList.
   */
  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.categories.ui.compose",
    packageSimpleName = "compose",
    showkaseElementName = "Preview_CategoryListScreen_SecondTier_WithBanner_BottomList",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "Preview_CategoryListScreen_SecondTier_WithBanner_BottomList",
  )
  fun DefaultGroupPreviewCategoryListScreenSecondTierWithBannerBottomList() {
  }

  /**
   * The floating-button variant comes last among the SecondTier entries because WithF sorts after
   * WithB.
   */
  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.categories.ui.compose",
    packageSimpleName = "compose",
    showkaseElementName = "Preview_CategoryListScreen_SecondTier_WithFloatingButton",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "Preview_CategoryListScreen_SecondTier_WithFloatingButton",
  )
  fun DefaultGroupPreviewCategoryListScreenSecondTierWithFloatingButton() {
  }

  /**
   * SecondTier sorts before TopTier, so the top-tier variants follow from here.
   */
  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.categories.ui.compose",
    packageSimpleName = "compose",
    showkaseElementName = "Preview_CategoryListScreen_TopTier_WithBanner",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "Preview_CategoryListScreen_TopTier_WithBanner",
  )
  fun DefaultGroupPreviewCategoryListScreenTopTierWithBanner() {
  }

  /**
   * Case is kept, so the capital O in WithOutBanner survives into
   * DefaultGroupPreviewCategoryListScreenTopTierWithOutBanner.
   */
  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.categories.ui.compose",
    packageSimpleName = "compose",
    showkaseElementName = "Preview_CategoryListScreen_TopTier_WithOutBanner",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "Preview_CategoryListScreen_TopTier_WithOutBanner",
  )
  fun DefaultGroupPreviewCategoryListScreenTopTierWithOutBanner() {
  }

  /**
   * This is the last list-screen entry; the next one switches package.
   */
  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.categories.ui.compose",
    packageSimpleName = "compose",
    showkaseElementName = "Preview_CategoryListScreen_TopTier_WithTextColor",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "Preview_CategoryListScreen_TopTier_WithTextColor",
  )
  fun DefaultGroupPreviewCategoryListScreenTopTierWithTextColor() {
  }

  /**
   * This is the first entry in categories.ui.categorypage.compose; packageName has to follow
   * Preview_CategoryPageNoProducts if that function changes package.
   */
  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.categories.ui.categorypage.compose",
    packageSimpleName = "compose",
    showkaseElementName = "Preview_CategoryPageNoProducts",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "Preview_CategoryPageNoProducts",
  )
  fun DefaultGroupPreviewCategoryPageNoProducts() {
  }

  /**
   * Preview_CategoryShimmerItem is in categorypage.compose, while the plural
   * Preview_CategoryShimmerItems and its Dark variant below are in categories.ui.compose; sorted
   * order, not package, decides where each entry sits.
   */
  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.categories.ui.categorypage.compose",
    packageSimpleName = "compose",
    showkaseElementName = "Preview_CategoryShimmerItem",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "Preview_CategoryShimmerItem",
  )
  fun DefaultGroupPreviewCategoryShimmerItem() {
  }

  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.categories.ui.compose",
    packageSimpleName = "compose",
    showkaseElementName = "Preview_CategoryShimmerItems",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "Preview_CategoryShimmerItems",
  )
  fun DefaultGroupPreviewCategoryShimmerItems() {
  }

  /**
   * The dark variant is a separate COMPONENT, not a style of Preview_CategoryShimmerItems.
   */
  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.categories.ui.compose",
    packageSimpleName = "compose",
    showkaseElementName = "Preview_CategoryShimmerItemsDark",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "Preview_CategoryShimmerItemsDark",
  )
  fun DefaultGroupPreviewCategoryShimmerItemsDark() {
  }

  /**
   * From here to the end of the class, every entry uses categorypage.compose.
   */
  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.categories.ui.categorypage.compose",
    packageSimpleName = "compose",
    showkaseElementName = "Preview_CategorySortScreen",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "Preview_CategorySortScreen",
  )
  fun DefaultGroupPreviewCategorySortScreen() {
  }

  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.categories.ui.categorypage.compose",
    packageSimpleName = "compose",
    showkaseElementName = "Preview_CategoryTabs",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "Preview_CategoryTabs",
  )
  fun DefaultGroupPreviewCategoryTabs() {
  }

  /**
   * The color, default and size filter sections register their states as separate entries: color
   * has plain, expanded and expanded with a selected color, default has only expanded, and size
   * has plain and expanded.
   */
  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.categories.ui.categorypage.compose",
    packageSimpleName = "compose",
    showkaseElementName = "Preview_ColorFilterExpandableSection",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "Preview_ColorFilterExpandableSection",
  )
  fun DefaultGroupPreviewColorFilterExpandableSection() {
  }

  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.categories.ui.categorypage.compose",
    packageSimpleName = "compose",
    showkaseElementName = "Preview_ColorFilterExpandableSection_Expanded",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "Preview_ColorFilterExpandableSection_Expanded",
  )
  fun DefaultGroupPreviewColorFilterExpandableSectionExpanded() {
  }

  /**
   * Two underscores are removed, so the stub is
   * DefaultGroupPreviewColorFilterExpandableSectionExpandedSelectedColor.
   */
  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.categories.ui.categorypage.compose",
    packageSimpleName = "compose",
    showkaseElementName = "Preview_ColorFilterExpandableSection_Expanded_SelectedColor",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "Preview_ColorFilterExpandableSection_Expanded_SelectedColor",
  )
  fun DefaultGroupPreviewColorFilterExpandableSectionExpandedSelectedColor() {
  }

  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.categories.ui.categorypage.compose",
    packageSimpleName = "compose",
    showkaseElementName = "Preview_DefaultFilterExpandableSection_Expanded",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "Preview_DefaultFilterExpandableSection_Expanded",
  )
  fun DefaultGroupPreviewDefaultFilterExpandableSectionExpanded() {
  }

  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.categories.ui.categorypage.compose",
    packageSimpleName = "compose",
    showkaseElementName = "Preview_SizeFilterExpandableSection",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "Preview_SizeFilterExpandableSection",
  )
  fun DefaultGroupPreviewSizeFilterExpandableSection() {
  }

  /**
   * This is the last entry; a new preview added after it must keep its stub name distinct from all
   * those above.
   */
  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.categories.ui.categorypage.compose",
    packageSimpleName = "compose",
    showkaseElementName = "Preview_SizeFilterExpandableSection_Expanded",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "Preview_SizeFilterExpandableSection_Expanded",
  )
  fun DefaultGroupPreviewSizeFilterExpandableSectionExpanded() {
  }
}
