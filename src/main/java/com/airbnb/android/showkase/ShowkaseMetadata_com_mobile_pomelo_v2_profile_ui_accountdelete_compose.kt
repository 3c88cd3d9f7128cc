/*
 * Lists Compose preview components for a component browser, without holding any behaviour of its
 * own. Every member is an empty function that carries one ShowkaseCodegenMetadata annotation, and
 * that annotation holds all the data about one preview: packageName and showkaseElementName point
 * to the real preview function, while showkaseGroup and showkaseName label it. Entries share no
 * state and do not refer to each other, so no order of use is needed. The class name mentions the
 * account delete package, yet the entries point into several sibling profile packages, so the
 * packageName inside each annotation, not the class name, says where a component lives.
 */
package com.airbnb.android.showkase

import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata

/**
 * The class declares no properties and no constructor parameters, and every function body is
 * empty, so an instance carries no data at all. The class matters only as the holder of the
 * annotated members below.
 */
@StabilityInferred(parameters = 0)
@Suppress("unused")
public class ShowkaseMetadata_com_mobile_pomelo_v2_profile_ui_accountdelete_compose {
  /**
   * Every entry follows one naming rule: the function name is showkaseGroup with its space
   * removed, followed by showkaseName with any underscore removed. Here "Default Group" plus
   * "AddCreditCardsScreenPreviewAllFieldsInvalid" gives
   * DefaultGroupAddCreditCardsScreenPreviewAllFieldsInvalid. Keep the rule when adding entries,
   * and watch for collisions: showkaseNames such as Preview_X and PreviewX would both map to
   * DefaultGroupPreviewX, and Kotlin rejects the duplicate.
   */
  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "AddCreditCardsScreenPreviewAllFieldsInvalid", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.creditcards.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "AddCreditCardsScreenPreviewAllFieldsInvalid", isDefaultStyle = false, insideWrapperClass =
      false, insideObject = false)
  /**
   * The body is empty, so calling it does nothing. The preview that actually renders is the
   * function named by showkaseElementName inside packageName, and this entry only points to it.
   */
  public fun DefaultGroupAddCreditCardsScreenPreviewAllFieldsInvalid() {
  }

  /**
   * showkaseName and showkaseElementName hold the same string in every entry here. Renaming a
   * preview therefore means changing both strings and the function name together; otherwise the
   * entry would point to a function that no longer exists under that name.
   */
  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "AddCreditCardsScreenPreviewAllFieldsInvalidTtbHome", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.creditcards.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "AddCreditCardsScreenPreviewAllFieldsInvalidTtbHome", isDefaultStyle = false,
      insideWrapperClass = false, insideObject = false)
  public fun DefaultGroupAddCreditCardsScreenPreviewAllFieldsInvalidTtbHome() {
  }

  /**
   * packageSimpleName repeats the last dot-separated segment of packageName. For
   * com.mobile.pomelo.v2.profile.ui.creditcards.compose that segment is compose, and every entry
   * in the class keeps this pairing.
   */
  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "AddCreditCardsScreenPreviewAllValuesFilled", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.creditcards.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "AddCreditCardsScreenPreviewAllValuesFilled", isDefaultStyle = false, insideWrapperClass =
      false, insideObject = false)
  public fun DefaultGroupAddCreditCardsScreenPreviewAllValuesFilled() {
  }

  /**
   * Apart from the two name strings and packageName, every argument is the same across these
   * add-card entries. Entries for one screen therefore differ only in which preview function they
   * name, such as this API-error state.
   */
  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "AddCreditCardsScreenPreviewAllValuesWithApiError", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.creditcards.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "AddCreditCardsScreenPreviewAllValuesWithApiError", isDefaultStyle = false,
      insideWrapperClass = false, insideObject = false)
  public fun DefaultGroupAddCreditCardsScreenPreviewAllValuesWithApiError() {
  }

  /**
   * insideWrapperClass and insideObject are false here and in every other entry, so each listed
   * preview is described as declared outside any class or object. isDefaultStyle is also false
   * throughout.
   */
  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "AddCreditCardsScreenPreviewEmpty", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.creditcards.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "AddCreditCardsScreenPreviewEmpty", isDefaultStyle = false, insideWrapperClass = false,
      insideObject = false)
  public fun DefaultGroupAddCreditCardsScreenPreviewEmpty() {
  }

  /**
   * This is the longest of the add-card names. Any case or spelling difference from the real
   * preview function's name, including the IsPickupCardConfirmation part, would break the link,
   * because the string is matched as written.
   */
  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "AddCreditCardsScreenPreviewEmptyWithIsPickupCardConfirmation", showkaseKDoc = "",
      packageName = "com.mobile.pomelo.v2.profile.ui.creditcards.compose", packageSimpleName =
      "compose", showkaseGroup = "Default Group", showkaseElementName =
      "AddCreditCardsScreenPreviewEmptyWithIsPickupCardConfirmation", isDefaultStyle = false,
      insideWrapperClass = false, insideObject = false)
  public fun DefaultGroupAddCreditCardsScreenPreviewEmptyWithIsPickupCardConfirmation() {
  }

  /**
   * The add-card entries stay in ascending order of function name: AllFieldsInvalid,
   * AllFieldsInvalidTtbHome, AllValuesFilled, AllValuesWithApiError, Empty, EmptyWith…, Loading,
   * ShowDialog. New entries should be placed where that order puts them.
   */
  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "AddCreditCardsScreenPreviewLoading", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.creditcards.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "AddCreditCardsScreenPreviewLoading", isDefaultStyle = false, insideWrapperClass = false,
      insideObject = false)
  public fun DefaultGroupAddCreditCardsScreenPreviewLoading() {
  }

  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "AddCreditCardsScreenPreviewShowDialog", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.creditcards.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "AddCreditCardsScreenPreviewShowDialog", isDefaultStyle = false, insideWrapperClass = false,
      insideObject = false)
  public fun DefaultGroupAddCreditCardsScreenPreviewShowDialog() {
  }

  /**
   * The credit card list previews share the creditcards package with the add-card screens above.
   * They follow them only because "CreditCardList" sorts after "AddCreditCards", not because of
   * any package grouping.
   */
  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "CreditCardListScreenPreview", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.creditcards.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName = "CreditCardListScreenPreview",
      isDefaultStyle = false, insideWrapperClass = false, insideObject = false)
  public fun DefaultGroupCreditCardListScreenPreview() {
  }

  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "CreditCardListScreenPreviewEmpty", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.creditcards.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "CreditCardListScreenPreviewEmpty", isDefaultStyle = false, insideWrapperClass = false,
      insideObject = false)
  public fun DefaultGroupCreditCardListScreenPreviewEmpty() {
  }

  /**
   * The list screen has previews for the error, empty, loading and pick-up states. Each one is a
   * separate entry, so adding a state means adding a separate annotated function here as well.
   */
  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "CreditCardListScreenPreviewError", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.creditcards.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName = "CreditCardListScreenPreviewError",
      isDefaultStyle = false, insideWrapperClass = false, insideObject = false)
  public fun DefaultGroupCreditCardListScreenPreviewError() {
  }

  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "CreditCardListScreenPreviewLoading", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.creditcards.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "CreditCardListScreenPreviewLoading", isDefaultStyle = false, insideWrapperClass = false,
      insideObject = false)
  public fun DefaultGroupCreditCardListScreenPreviewLoading() {
  }

  /**
   * LoadingWithOutItems sorts after Loading because it shares that whole prefix and is longer. In
   * the same way, PickUpMode sorts after both, since P follows L.
   */
  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "CreditCardListScreenPreviewLoadingWithOutItems", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.creditcards.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "CreditCardListScreenPreviewLoadingWithOutItems", isDefaultStyle = false,
      insideWrapperClass = false, insideObject = false)
  public fun DefaultGroupCreditCardListScreenPreviewLoadingWithOutItems() {
  }

  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "CreditCardListScreenPreviewPickUpMode", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.creditcards.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "CreditCardListScreenPreviewPickUpMode", isDefaultStyle = false, insideWrapperClass =
      false, insideObject = false)
  public fun DefaultGroupCreditCardListScreenPreviewPickUpMode() {
  }

  /**
   * packageName now switches to the editprofile package, while packageSimpleName stays compose
   * because that path also ends in compose. Each entry spells out its full package, so entries
   * from different packages can sit side by side.
   */
  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "EditProfileScreenPreviewInitialize", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.editprofile.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "EditProfileScreenPreviewInitialize", isDefaultStyle = false, insideWrapperClass = false,
      insideObject = false)
  public fun DefaultGroupEditProfileScreenPreviewInitialize() {
  }

  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "EditProfileScreenPreviewWithError", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.editprofile.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName = "EditProfileScreenPreviewWithError",
      isDefaultStyle = false, insideWrapperClass = false, insideObject = false)
  public fun DefaultGroupEditProfileScreenPreviewWithError() {
  }

  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "EditProfileScreenPreviewWithInput", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.editprofile.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName = "EditProfileScreenPreviewWithInput",
      isDefaultStyle = false, insideWrapperClass = false, insideObject = false)
  public fun DefaultGroupEditProfileScreenPreviewWithInput() {
  }

  /**
   * This entry belongs to the creditcards package, yet it comes after the edit profile entries.
   * That confirms entries are ordered by function name only, with N following E, not grouped by
   * package.
   */
  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "NoShowFeeBottomSheetScreenPreview", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.creditcards.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName = "NoShowFeeBottomSheetScreenPreview",
      isDefaultStyle = false, insideWrapperClass = false, insideObject = false)
  public fun DefaultGroupNoShowFeeBottomSheetScreenPreview() {
  }

  /**
   * This is the only entry whose packageName is the accountdelete package that the class name
   * refers to. The showkaseName keeps its underscore while the function drops it, so
   * Preview_AccountDeleteScreen becomes DefaultGroupPreviewAccountDeleteScreen.
   */
  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "Preview_AccountDeleteScreen", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.accountdelete.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName = "Preview_AccountDeleteScreen",
      isDefaultStyle = false, insideWrapperClass = false, insideObject = false)
  public fun DefaultGroupPreviewAccountDeleteScreen() {
  }

  /**
   * The three CVV previews return to the creditcards package. Ordering by function name puts them
   * after PreviewAccountDeleteScreen, because "PreviewC" sorts after "PreviewA".
   */
  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "PreviewCVVInfoContentScreenShow4Digits", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.creditcards.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "PreviewCVVInfoContentScreenShow4Digits", isDefaultStyle = false, insideWrapperClass =
      false, insideObject = false)
  public fun DefaultGroupPreviewCVVInfoContentScreenShow4Digits() {
  }

  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "PreviewCVVInfoContentScreenShowJcbCard", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.creditcards.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "PreviewCVVInfoContentScreenShowJcbCard", isDefaultStyle = false, insideWrapperClass =
      false, insideObject = false)
  public fun DefaultGroupPreviewCVVInfoContentScreenShowJcbCard() {
  }

  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "PreviewCVVInfoContentScreenShowOnly3Digits", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.creditcards.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "PreviewCVVInfoContentScreenShowOnly3Digits", isDefaultStyle = false, insideWrapperClass =
      false, insideObject = false)
  public fun DefaultGroupPreviewCVVInfoContentScreenShowOnly3Digits() {
  }

  /**
   * This starts the loyalty package entries. All of them use a Preview_ showkaseName, so the
   * underscore-removal rule applies to each one, for example Preview_HeaderOnlyLoyalEarnedBadge
   * gives DefaultGroupPreviewHeaderOnlyLoyalEarnedBadge.
   */
  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "Preview_HeaderOnlyLoyalEarnedBadge", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.loyalty.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName = "Preview_HeaderOnlyLoyalEarnedBadge",
      isDefaultStyle = false, insideWrapperClass = false, insideObject = false)
  public fun DefaultGroupPreviewHeaderOnlyLoyalEarnedBadge() {
  }

  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "Preview_HeaderWithFooterHyperLinkLoyaltyEarnedBadge", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.loyalty.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "Preview_HeaderWithFooterHyperLinkLoyaltyEarnedBadge", isDefaultStyle = false,
      insideWrapperClass = false, insideObject = false)
  public fun DefaultGroupPreviewHeaderWithFooterHyperLinkLoyaltyEarnedBadge() {
  }

  /**
   * LoyaltyCashbackEarned sorts before LoyaltyEarnedBadge because C precedes E. The names are
   * compared after the underscore is removed, and so is every other loyalty entry.
   */
  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "Preview_LoyaltyCashbackEarned", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.loyalty.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName = "Preview_LoyaltyCashbackEarned",
      isDefaultStyle = false, insideWrapperClass = false, insideObject = false)
  public fun DefaultGroupPreviewLoyaltyCashbackEarned() {
  }

  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "Preview_LoyaltyEarnedBadge", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.loyalty.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName = "Preview_LoyaltyEarnedBadge",
      isDefaultStyle = false, insideWrapperClass = false, insideObject = false)
  public fun DefaultGroupPreviewLoyaltyEarnedBadge() {
  }

  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "Preview_LoyaltyFAQContent", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.loyalty.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName = "Preview_LoyaltyFAQContent",
      isDefaultStyle = false, insideWrapperClass = false, insideObject = false)
  public fun DefaultGroupPreviewLoyaltyFAQContent() {
  }

  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "Preview_LoyaltyGoalTierBenefitsGold", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.loyalty.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "Preview_LoyaltyGoalTierBenefitsGold", isDefaultStyle = false, insideWrapperClass = false,
      insideObject = false)
  public fun DefaultGroupPreviewLoyaltyGoalTierBenefitsGold() {
  }

  /**
   * LoyaltyTierBadge, LoyaltyTierComparisonTable, LoyaltyTierProfileProgessSection and
   * LoyaltyTierProgressIndicator follow one another by the character after "LoyaltyTier": B, C,
   * then two P names decided at "Prof" versus "Prog".
   */
  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "Preview_LoyaltyTierBadge", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.loyalty.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName = "Preview_LoyaltyTierBadge",
      isDefaultStyle = false, insideWrapperClass = false, insideObject = false)
  public fun DefaultGroupPreviewLoyaltyTierBadge() {
  }

  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "Preview_LoyaltyTierComparisonTable", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.loyalty.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "Preview_LoyaltyTierComparisonTable", isDefaultStyle = false, insideWrapperClass = false,
      insideObject = false)
  public fun DefaultGroupPreviewLoyaltyTierComparisonTable() {
  }

  /**
   * The string here must match the preview function's spelling exactly, including ProgessSection.
   * Correcting the spelling in only one place, either this string or the function, would leave the
   * entry pointing at a name that does not exist.
   */
  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "Preview_LoyaltyTierProfileProgessSection", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.loyalty.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "Preview_LoyaltyTierProfileProgessSection", isDefaultStyle = false, insideWrapperClass =
      false, insideObject = false)
  public fun DefaultGroupPreviewLoyaltyTierProfileProgessSection() {
  }

  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "Preview_LoyaltyTierProgressIndicator", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.loyalty.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "Preview_LoyaltyTierProgressIndicator", isDefaultStyle = false, insideWrapperClass = false,
      insideObject = false)
  public fun DefaultGroupPreviewLoyaltyTierProgressIndicator() {
  }

  /**
   * The three countries previews order as LoadingScreen, LoadingWithItemsScreen, Screen. After the
   * shared prefix, "LoadingS" precedes "LoadingW", and "L" precedes "S".
   */
  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "PreviewProfileCountriesLoadingScreen", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.countries.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "PreviewProfileCountriesLoadingScreen", isDefaultStyle = false, insideWrapperClass = false,
      insideObject = false)
  public fun DefaultGroupPreviewProfileCountriesLoadingScreen() {
  }

  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "PreviewProfileCountriesLoadingWithItemsScreen", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.countries.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "PreviewProfileCountriesLoadingWithItemsScreen", isDefaultStyle = false, insideWrapperClass
      = false, insideObject = false)
  public fun DefaultGroupPreviewProfileCountriesLoadingWithItemsScreen() {
  }

  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "PreviewProfileCountriesScreen", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.countries.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "PreviewProfileCountriesScreen", isDefaultStyle = false, insideWrapperClass = false,
      insideObject = false)
  public fun DefaultGroupPreviewProfileCountriesScreen() {
  }

  /**
   * The entries go back to the loyalty package after the countries ones, because "PreviewTier"
   * sorts after "PreviewProfile". This again shows that position follows the function name and
   * ignores packageName.
   */
  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "Preview_TierColorWithTextPalette", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.loyalty.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName = "Preview_TierColorWithTextPalette",
      isDefaultStyle = false, insideWrapperClass = false, insideObject = false)
  public fun DefaultGroupPreviewTierColorWithTextPalette() {
  }

  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "Preview_TierColorWithTextPaletteNoText", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.loyalty.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "Preview_TierColorWithTextPaletteNoText", isDefaultStyle = false, insideWrapperClass =
      false, insideObject = false)
  public fun DefaultGroupPreviewTierColorWithTextPaletteNoText() {
  }

  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "Preview_TierColorWithTextPaletteWithTextNoPalette", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.loyalty.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "Preview_TierColorWithTextPaletteWithTextNoPalette", isDefaultStyle = false,
      insideWrapperClass = false, insideObject = false)
  public fun DefaultGroupPreviewTierColorWithTextPaletteWithTextNoPalette() {
  }

  /**
   * Each of the customersupport, faqdetail, faq, profileid and notification packages appears in
   * just one entry, and each of those entries uses a plain showkaseName with no underscore. The
   * function name is therefore DefaultGroup followed by the name unchanged.
   */
  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "ProfileCustomerSupportScreenPreview", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.customersupport.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "ProfileCustomerSupportScreenPreview", isDefaultStyle = false, insideWrapperClass = false,
      insideObject = false)
  public fun DefaultGroupProfileCustomerSupportScreenPreview() {
  }

  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "ProfileFaqDetailScreenPreview", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.faqdetail.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName = "ProfileFaqDetailScreenPreview",
      isDefaultStyle = false, insideWrapperClass = false, insideObject = false)
  public fun DefaultGroupProfileFaqDetailScreenPreview() {
  }

  /**
   * ProfileFaqScreenPreview follows ProfileFaqDetailScreenPreview because "ProfileFaqD" precedes
   * "ProfileFaqS". The two point to different packages, faqdetail and faq, even though their names
   * are close.
   */
  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "ProfileFaqScreenPreview", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.faq.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName = "ProfileFaqScreenPreview",
      isDefaultStyle = false, insideWrapperClass = false, insideObject = false)
  public fun DefaultGroupProfileFaqScreenPreview() {
  }

  /**
   * This annotation is written on one line, unlike the others, but it has the same argument set.
   * Line wrapping changes none of its values.
   */
  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName = "ProfileIdScreenPreview", showkaseKDoc = "", packageName = "com.mobile.pomelo.v2.profile.ui.profileid.compose", packageSimpleName = "compose", showkaseGroup = "Default Group", showkaseElementName = "ProfileIdScreenPreview", isDefaultStyle = false, insideWrapperClass = false, insideObject = false)
  public fun DefaultGroupProfileIdScreenPreview() {
  }

  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "ProfileNotificationScreenPreview", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.notification.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "ProfileNotificationScreenPreview", isDefaultStyle = false, insideWrapperClass = false,
      insideObject = false)
  public fun DefaultGroupProfileNotificationScreenPreview() {
  }

  /**
   * ProfileTabNewDesignScreenV2VersionPreviewAnonymous comes before the two entries containing
   * "v2", because uppercase V sorts before lowercase v by character code. The case of each letter
   * is part of the name and must match the real preview function exactly.
   */
  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "ProfileTabNewDesignScreenV2VersionPreviewAnonymous", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.profiletab.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "ProfileTabNewDesignScreenV2VersionPreviewAnonymous", isDefaultStyle = false,
      insideWrapperClass = false, insideObject = false)
  public fun DefaultGroupProfileTabNewDesignScreenV2VersionPreviewAnonymous() {
  }

  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "ProfileTabNewDesignScreenv2PreviewLoginUser", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.profiletab.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "ProfileTabNewDesignScreenv2PreviewLoginUser", isDefaultStyle = false, insideWrapperClass =
      false, insideObject = false)
  public fun DefaultGroupProfileTabNewDesignScreenv2PreviewLoginUser() {
  }

  /**
   * LoginUserWithLoyalty shares the whole LoginUser prefix with the entry above and is longer,
   * which places it directly after that entry.
   */
  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "ProfileTabNewDesignScreenv2PreviewLoginUserWithLoyalty", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.profiletab.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "ProfileTabNewDesignScreenv2PreviewLoginUserWithLoyalty", isDefaultStyle = false,
      insideWrapperClass = false, insideObject = false)
  public fun DefaultGroupProfileTabNewDesignScreenv2PreviewLoginUserWithLoyalty() {
  }

  /**
   * This showkaseName has no Preview word, but the same rule applies: DefaultGroup followed by
   * ProfileWishlist. The wishlist package entries close the class because "ProfileW" sorts last.
   */
  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "ProfileWishlist", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.wishlist.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName = "ProfileWishlist", isDefaultStyle =
      false, insideWrapperClass = false, insideObject = false)
  public fun DefaultGroupProfileWishlist() {
  }

  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "ProfileWishlistEmptyScreenPreview", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.wishlist.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "ProfileWishlistEmptyScreenPreview", isDefaultStyle = false, insideWrapperClass = false,
      insideObject = false)
  public fun DefaultGroupProfileWishlistEmptyScreenPreview() {
  }

  /**
   * This is the final entry. Any preview added to these packages must get a matching annotated
   * empty function placed by name order, with packageSimpleName set to the last segment of its
   * packageName.
   */
  @ShowkaseCodegenMetadata(showkaseMetadataType = "COMPONENT", showkaseName =
      "ProfileWishlistNoDiscountAndSoldOut", showkaseKDoc = "", packageName =
      "com.mobile.pomelo.v2.profile.ui.wishlist.compose", packageSimpleName = "compose",
      showkaseGroup = "Default Group", showkaseElementName =
      "ProfileWishlistNoDiscountAndSoldOut", isDefaultStyle = false, insideWrapperClass = false,
      insideObject = false)
  public fun DefaultGroupProfileWishlistNoDiscountAndSoldOut() {
  }
}
