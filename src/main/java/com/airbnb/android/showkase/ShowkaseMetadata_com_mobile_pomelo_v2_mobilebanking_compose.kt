/*
 * Registers mobile banking and PromptPay previews with Showkase through the same pattern: each
 * empty function carries one @ShowkaseCodegenMetadata entry that the processor reads. The first
 * entry is in mobilebanking.compose and the other four are in promptpay.compose, so packageName,
 * not the class name, locates each preview.
 */
package com.airbnb.android.showkase

import com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata

// Holder whose annotated stubs tell Showkase which preview components exist.
class ShowkaseMetadata_com_mobile_pomelo_v2_mobilebanking_compose {
  /**
   * The element name has no underscores, so the stub is DefaultGroup prepended as is:
   * DefaultGroupMobileBankingListScreenPreview.
   */
  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.mobilebanking.compose",
    packageSimpleName = "compose",
    showkaseElementName = "MobileBankingListScreenPreview",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "MobileBankingListScreenPreview",
  )
  fun DefaultGroupMobileBankingListScreenPreview() {
  }

  /**
   * PReview_ keeps its capital R in both showkaseName and the stub
   * DefaultGroupPReviewQRPromptPayScreenExpired, since only the underscore is removed; renaming
   * the preview function means updating both.
   */
  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.promptpay.compose",
    packageSimpleName = "compose",
    showkaseElementName = "PReview_QRPromptPayScreenExpired",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "PReview_QRPromptPayScreenExpired",
  )
  fun DefaultGroupPReviewQRPromptPayScreenExpired() {
  }

  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.promptpay.compose",
    packageSimpleName = "compose",
    showkaseElementName = "PReview_QRPromptPayScreenSuccess",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "PReview_QRPromptPayScreenSuccess",
  )
  fun DefaultGroupPReviewQRPromptPayScreenSuccess() {
  }

  /**
   * Preview_QRPromptPayScreen and Preview_QRPromptPayScreenLoading are distinct entries; the
   * expired and success entries spelled PReview_ sort before them because uppercase R precedes
   * lowercase r.
   */
  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.promptpay.compose",
    packageSimpleName = "compose",
    showkaseElementName = "Preview_QRPromptPayScreen",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "Preview_QRPromptPayScreen",
  )
  fun DefaultGroupPreviewQRPromptPayScreen() {
  }

  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.promptpay.compose",
    packageSimpleName = "compose",
    showkaseElementName = "Preview_QRPromptPayScreenLoading",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "Preview_QRPromptPayScreenLoading",
  )
  fun DefaultGroupPreviewQRPromptPayScreenLoading() {
  }
}
