/*
 * Registers the rate-your-experience previews from nps.ui.compose with Showkase: each empty
 * function is an annotation target, and the four entries share packageName, group and type,
 * differing only in element name.
 */
package com.airbnb.android.showkase

import com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata

// Holder whose annotated stubs tell Showkase which preview components exist.
class ShowkaseMetadata_com_mobile_pomelo_v2_nps_ui_compose {
  /**
   * None of these names contain underscores, so each stub is DefaultGroup followed by the
   * unchanged element name, e.g. DefaultGroupRateYourExperienceCompleteScreenPreview.
   */
  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.nps.ui.compose",
    packageSimpleName = "compose",
    showkaseElementName = "RateYourExperienceCompleteScreenPreview",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "RateYourExperienceCompleteScreenPreview",
  )
  fun DefaultGroupRateYourExperienceCompleteScreenPreview() {
  }

  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.nps.ui.compose",
    packageSimpleName = "compose",
    showkaseElementName = "RateYourExperienceScreenBottomSectionPreview",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "RateYourExperienceScreenBottomSectionPreview",
  )
  fun DefaultGroupRateYourExperienceScreenBottomSectionPreview() {
  }

  /**
   * RateYourExperienceScreenPreview and RateYourExperienceScreenValidFormPreview register the
   * plain and valid-form states as separate components, and showkaseKDoc stays empty for both.
   */
  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.nps.ui.compose",
    packageSimpleName = "compose",
    showkaseElementName = "RateYourExperienceScreenPreview",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "RateYourExperienceScreenPreview",
  )
  fun DefaultGroupRateYourExperienceScreenPreview() {
  }

  /**
   * Adding a preview state here means a new annotated stub whose name and packageName match the
   * real preview function.
   */
  @ShowkaseCodegenMetadata(
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.nps.ui.compose",
    packageSimpleName = "compose",
    showkaseElementName = "RateYourExperienceScreenValidFormPreview",
    showkaseGroup = "Default Group",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    showkaseName = "RateYourExperienceScreenValidFormPreview",
  )
  fun DefaultGroupRateYourExperienceScreenValidFormPreview() {
  }
}
