/*
 * Registers the authentication screens' Compose previews with Showkase. Each entry is a
 * @ShowkaseCodegenMetadata annotation on an empty public method, and the methods do nothing at run
 * time. Each annotation names a preview function in showkaseElementName, gives the package that
 * holds it, files it under "Default Group" as a COMPONENT, and marks it as not nested in a class
 * or object. Every method name is the group name with its space removed, followed by the element
 * name with any underscores dropped. Entries appear in ascending order of that method name, and
 * only two of them set showkaseHeightDp.
 */
package com.airbnb.android.showkase

import com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata

/**
 * Holds the preview entries for the auth.ui packages and has no fields or state. Its name suffix
 * is the package com.mobile.pomelo.v2.auth.ui.compose with dots turned into underscores, so
 * auth.ui.compose becomes auth_ui_compose. Many entries point into deeper packages such as
 * picker.compose or phone.otp.compose, so the suffix does not bound where entries may point.
 */
public class ShowkaseMetadata_com_mobile_pomelo_v2_auth_ui_compose {
  /**
   * AbandonedVerifyEmailLinkScreenPreview gets the method name
   * DefaultGroupAbandonedVerifyEmailLinkScreenPreview, because "Default Group" without its space
   * is "DefaultGroup" and the element name has no underscores to drop. Its package is
   * email.resetpasswordlink.compose, so moving the preview function means editing packageName here
   * as well.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "AbandonedVerifyEmailLinkScreenPreview",
    showkaseName = "AbandonedVerifyEmailLinkScreenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpasswordlink.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupAbandonedVerifyEmailLinkScreenPreview() {
  }

  /**
   * The picker.compose entries start here. packageSimpleName "compose" is the last dot segment of
   * packageName, and this holds in every entry because every listed package ends in .compose.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "AuthMethodPickerScreenNoGuestPreview",
    showkaseName = "AuthMethodPickerScreenNoGuestPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.picker.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupAuthMethodPickerScreenNoGuestPreview() {
  }

  /**
   * The plain picker preview sorts after the NoGuest variant because "N" comes before "P" at the
   * first letter where the method names differ. A new picker entry placed by the same rule keeps
   * the listing consistent.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "AuthMethodPickerScreenPreview",
    showkaseName = "AuthMethodPickerScreenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.picker.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupAuthMethodPickerScreenPreview() {
  }

  /**
   * This is the picker screen with the social retry login popup. showkaseName repeats
   * showkaseElementName exactly, as it does in every entry, so the displayed name and the function
   * name are the same.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "AuthMethodPickerScreenWithSocialRetryLoginPopupPreview",
    showkaseName = "AuthMethodPickerScreenWithSocialRetryLoginPopupPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.picker.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupAuthMethodPickerScreenWithSocialRetryLoginPopupPreview() {
  }

  /**
   * This is the picker screen with the term-and-privacy popup. Its NextAppUI counterpart is
   * Preview_NextAppUI_AuthMethodPickerScreen_WithTermPrivacyPopup, which names the same
   * picker.compose package.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "AuthMethodPickerScreenWithTermPrivacyPopupPreview",
    showkaseName = "AuthMethodPickerScreenWithTermPrivacyPopupPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.picker.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupAuthMethodPickerScreenWithTermPrivacyPopupPreview() {
  }

  /**
   * The AuthOtpScreen entries in phone.otp.compose start here. showkaseMetadataType "COMPONENT" is
   * set on every entry, so Showkase treats each preview as a component rather than as a color or
   * typography entry.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "AuthOtpScreenExpiredPinPreview",
    showkaseName = "AuthOtpScreenExpiredPinPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.phone.otp.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupAuthOtpScreenExpiredPinPreview() {
  }

  /**
   * This is the OTP screen's incorrect-pin state. insideWrapperClass false records that the
   * preview function is top-level in its package. If the function moved into a class, this flag
   * and the related data would have to change with it.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "AuthOtpScreenIncorrectPinPreview",
    showkaseName = "AuthOtpScreenIncorrectPinPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.phone.otp.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupAuthOtpScreenIncorrectPinPreview() {
  }

  /**
   * This is the OTP screen's migration-loading state. Its NextAppUI counterpart,
   * NextAppUIAuthOtpScreenMigrationLoadingPreview, names the same phone.otp.compose package.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "AuthOtpScreenMigrationLoadingPreview",
    showkaseName = "AuthOtpScreenMigrationLoadingPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.phone.otp.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupAuthOtpScreenMigrationLoadingPreview() {
  }

  /**
   * This is the OTP screen's default state. insideObject false says the function is not a member
   * of a Kotlin object. Both nesting flags are false in every entry in this class.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "AuthOtpScreenPreview",
    showkaseName = "AuthOtpScreenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.phone.otp.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupAuthOtpScreenPreview() {
  }

  /**
   * This is the six-pin variant of the OTP screen. Digits pass into the method name unchanged, so
   * the method is DefaultGroupAuthOtpScreenPreview6Pin, with only the group prefix added.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "AuthOtpScreenPreview6Pin",
    showkaseName = "AuthOtpScreenPreview6Pin",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.phone.otp.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupAuthOtpScreenPreview6Pin() {
  }

  /**
   * This is one of exactly two entries that set showkaseHeightDp, here to -1. Every other entry
   * omits the argument and takes the annotation's default. "NextAppUI" stays inside the method
   * name because no underscore separates it from the rest.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "CustomSmallDeviceNextAppUIAuthMethodPickerScreenPreview",
    showkaseName = "CustomSmallDeviceNextAppUIAuthMethodPickerScreenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.picker.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    showkaseHeightDp = -1,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupCustomSmallDeviceNextAppUIAuthMethodPickerScreenPreview() {
  }

  /**
   * The EmailCheckScreen entries in email.check.compose start here. InvalidEmail sorts before
   * InvalidFormat because "E" comes before "F" at the first differing letter.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "EmailCheckScreenInvalidEmailPreview",
    showkaseName = "EmailCheckScreenInvalidEmailPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.check.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupEmailCheckScreenInvalidEmailPreview() {
  }

  /**
   * This is the email-check screen's invalid-format state. isDefaultStyle is false here and in
   * every other entry, so no preview is marked as the default style among variants of one
   * component.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "EmailCheckScreenInvalidFormatPreview",
    showkaseName = "EmailCheckScreenInvalidFormatPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.check.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupEmailCheckScreenInvalidFormatPreview() {
  }

  /**
   * This is the plain email-check preview. Its NextAppUI counterpart,
   * NextAppUIEmailCheckScreenPreview, names the same email.check.compose package.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "EmailCheckScreenPreview",
    showkaseName = "EmailCheckScreenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.check.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupEmailCheckScreenPreview() {
  }

  /**
   * This is the email-check screen's snackbar state. The method name only adds the group prefix:
   * EmailCheckScreenSnackbarPreview becomes DefaultGroupEmailCheckScreenSnackbarPreview.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "EmailCheckScreenSnackbarPreview",
    showkaseName = "EmailCheckScreenSnackbarPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.check.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupEmailCheckScreenSnackbarPreview() {
  }

  /**
   * The account-used entries in email.accountused.compose start here, with the two-provider
   * variant. It sorts ahead of the single-provider names because its name continues with a letter
   * that precedes "P" at the first point of difference.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "EmailUsedBySocialAccountScreenFacebookGooglePreview",
    showkaseName = "EmailUsedBySocialAccountScreenFacebookGooglePreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.accountused.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupEmailUsedBySocialAccountScreenFacebookGooglePreview() {
  }

  /**
   * This is the two-provider variant with the retry login popup. showkaseGroup is the same
   * "Default Group" string in every entry, so all these previews fall into one group.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "EmailUsedBySocialAccountScreenFacebookGoogleWithRetryLoginPopupPreview",
    showkaseName = "EmailUsedBySocialAccountScreenFacebookGoogleWithRetryLoginPopupPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.accountused.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupEmailUsedBySocialAccountScreenFacebookGoogleWithRetryLoginPopupPreview() {
  }

  /**
   * This is the first single-provider variant of the account-used screen. Its Preview_NextAppUI_
   * counterpart names the same email.accountused.compose package.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "EmailUsedBySocialAccountScreenFacebookPreview",
    showkaseName = "EmailUsedBySocialAccountScreenFacebookPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.accountused.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupEmailUsedBySocialAccountScreenFacebookPreview() {
  }

  /**
   * This is the other single-provider variant, the last of the four account-used entries without a
   * NextAppUI prefix. All four name email.accountused.compose.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "EmailUsedBySocialAccountScreenGooglePreview",
    showkaseName = "EmailUsedBySocialAccountScreenGooglePreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.accountused.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupEmailUsedBySocialAccountScreenGooglePreview() {
  }

  /**
   * EmailVerifiedCompleteScreenPreview names email.resetpassword.compose, the same package as
   * ResetPasswordCompleteScreenPreview. Its package is set by that path, not by the "Email" at the
   * start of its name.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "EmailVerifiedCompleteScreenPreview",
    showkaseName = "EmailVerifiedCompleteScreenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpassword.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupEmailVerifiedCompleteScreenPreview() {
  }

  /**
   * The ExistingEmailScreen entries in email.existing.compose start here. ConsentGiven sorts first
   * because "C" comes before the "I", "P" and "R" that start the other suffixes.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ExistingEmailScreenConsentGivenPreview",
    showkaseName = "ExistingEmailScreenConsentGivenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.existing.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupExistingEmailScreenConsentGivenPreview() {
  }

  /**
   * This is the incorrect-password state with consent given. The suffix
   * IncorrectPasswordConsentGiven sorts before IncorrectPasswordPreview because "C" comes before
   * "P".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ExistingEmailScreenIncorrectPasswordConsentGivenPreview",
    showkaseName = "ExistingEmailScreenIncorrectPasswordConsentGivenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.existing.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupExistingEmailScreenIncorrectPasswordConsentGivenPreview() {
  }

  /**
   * This is the incorrect-password state without the consent suffix.
   * NextAppUIIncorrectPasswordPreview also names email.existing.compose, even though its name
   * lacks "ExistingEmailScreen".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ExistingEmailScreenIncorrectPasswordPreview",
    showkaseName = "ExistingEmailScreenIncorrectPasswordPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.existing.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupExistingEmailScreenIncorrectPasswordPreview() {
  }

  /**
   * This is the plain existing-email preview. Its name is a prefix of later names such as
   * ExistingEmailScreenPreviewResetPassword, and a prefix sorts before its extensions, so it leads
   * that run.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ExistingEmailScreenPreview",
    showkaseName = "ExistingEmailScreenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.existing.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupExistingEmailScreenPreview() {
  }

  /**
   * This is the reset-password variant. Its method is DefaultGroup plus
   * ExistingEmailScreenPreviewResetPassword, with no underscores to remove.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ExistingEmailScreenPreviewResetPassword",
    showkaseName = "ExistingEmailScreenPreviewResetPassword",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.existing.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupExistingEmailScreenPreviewResetPassword() {
  }

  /**
   * This is the reset-password variant with consent given. Its name extends the previous entry's
   * name, so it follows directly.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ExistingEmailScreenPreviewResetPasswordConsentGiven",
    showkaseName = "ExistingEmailScreenPreviewResetPasswordConsentGiven",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.existing.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupExistingEmailScreenPreviewResetPasswordConsentGiven() {
  }

  /**
   * This is the reset-with-password variant. "ResetWith" sorts after "ResetPassword" because "W"
   * follows "P", which places it after both reset-password entries.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ExistingEmailScreenPreviewResetWithPassword",
    showkaseName = "ExistingEmailScreenPreviewResetWithPassword",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.existing.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupExistingEmailScreenPreviewResetWithPassword() {
  }

  /**
   * This is the reset-with-password variant with consent given. In this family, each ConsentGiven
   * entry pairs with a non-consent entry of the same base name.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ExistingEmailScreenPreviewResetWithPasswordConsentGiven",
    showkaseName = "ExistingEmailScreenPreviewResetWithPasswordConsentGiven",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.existing.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupExistingEmailScreenPreviewResetWithPasswordConsentGiven() {
  }

  /**
   * This is the snackbar state with consent given on the reset-with-password path. Its name has no
   * "Preview" after "Screen", so it sorts after every ExistingEmailScreenPreview name because "R"
   * follows "P".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ExistingEmailScreenResetWithPasswordWithSnackbarConsentGivenPreview",
    showkaseName = "ExistingEmailScreenResetWithPasswordWithSnackbarConsentGivenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.existing.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupExistingEmailScreenResetWithPasswordWithSnackbarConsentGivenPreview() {
  }

  /**
   * This is the snackbar state without consent. ConsentGivenPreview sorts before plain Preview
   * because "C" comes before "P", so this entry ends the existing-email family.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ExistingEmailScreenResetWithPasswordWithSnackbarPreview",
    showkaseName = "ExistingEmailScreenResetWithPasswordWithSnackbarPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.existing.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupExistingEmailScreenResetWithPasswordWithSnackbarPreview() {
  }

  /**
   * ExpiredResetLinkScreenPreview names email.resetpasswordlink.compose.
   * AbandonedVerifyEmailLinkScreenPreview and the reset-link and set-password-link previews name
   * the same package.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ExpiredResetLinkScreenPreview",
    showkaseName = "ExpiredResetLinkScreenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpasswordlink.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupExpiredResetLinkScreenPreview() {
  }

  /**
   * The ForgotPasswordScreen entries in email.forgotpassword.compose start here. The plain name is
   * a prefix of the four names that follow, so it sorts first.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ForgotPasswordScreenPreview",
    showkaseName = "ForgotPasswordScreenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.forgotpassword.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupForgotPasswordScreenPreview() {
  }

  /**
   * This is the incorrect-format state. Its NextAppUI counterpart,
   * Preview_NextAppUI_ForgotPasswordScreen_IncorrectFormat, gets the method
   * DefaultGroupPreviewNextAppUIForgotPasswordScreenIncorrectFormat once its underscores are
   * removed.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ForgotPasswordScreenPreviewIncorrectFormat",
    showkaseName = "ForgotPasswordScreenPreviewIncorrectFormat",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.forgotpassword.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupForgotPasswordScreenPreviewIncorrectFormat() {
  }

  /**
   * This is the with-email state. "WithEmail" is a prefix of "WithEmailError", so this entry comes
   * before the error state.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ForgotPasswordScreenPreviewWithEmail",
    showkaseName = "ForgotPasswordScreenPreviewWithEmail",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.forgotpassword.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupForgotPasswordScreenPreviewWithEmail() {
  }

  /**
   * This is the email-error state. Its counterpart,
   * Preview_NextAppUI_ForgotPasswordScreen_WithEmailError, names the same
   * email.forgotpassword.compose package.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ForgotPasswordScreenPreviewWithEmailError",
    showkaseName = "ForgotPasswordScreenPreviewWithEmailError",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.forgotpassword.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupForgotPasswordScreenPreviewWithEmailError() {
  }

  /**
   * This is the success-snackbar state, spelled "SnackBar" with a capital B, while other entries
   * use "Snackbar". Kotlin names are case-sensitive, so the element name must match the preview
   * function's casing exactly.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ForgotPasswordScreenPreviewWithSuccessSnackBar",
    showkaseName = "ForgotPasswordScreenPreviewWithSuccessSnackBar",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.forgotpassword.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupForgotPasswordScreenPreviewWithSuccessSnackBar() {
  }

  /**
   * The NextAppUI picker entries in picker.compose start here. The loading state sorts first
   * because "L" comes before the "P" and "W" of its siblings.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUIAuthMethodPickerScreenLoadingPreview",
    showkaseName = "NextAppUIAuthMethodPickerScreenLoadingPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.picker.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUIAuthMethodPickerScreenLoadingPreview() {
  }

  /**
   * This is the plain NextAppUI picker preview. Several picker entries further down add a prefix
   * before "NextAppUI" and name this same picker.compose package.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUIAuthMethodPickerScreenPreview",
    showkaseName = "NextAppUIAuthMethodPickerScreenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.picker.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUIAuthMethodPickerScreenPreview() {
  }

  /**
   * This is the picker error state. Its method,
   * DefaultGroupNextAppUIAuthMethodPickerScreenPreviewError, is the group prefix plus the
   * unchanged element name.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUIAuthMethodPickerScreenPreviewError",
    showkaseName = "NextAppUIAuthMethodPickerScreenPreviewError",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.picker.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUIAuthMethodPickerScreenPreviewError() {
  }

  /**
   * This is the picker snackbar state. "PreviewE" sorts before "PreviewS", so it follows the error
   * state.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUIAuthMethodPickerScreenPreviewSnackBar",
    showkaseName = "NextAppUIAuthMethodPickerScreenPreviewSnackBar",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.picker.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUIAuthMethodPickerScreenPreviewSnackBar() {
  }

  /**
   * This is the with-number variant. "WithNumberPreview" sorts after every "Preview..." suffix
   * because "W" follows "P".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUIAuthMethodPickerScreenWithNumberPreview",
    showkaseName = "NextAppUIAuthMethodPickerScreenWithNumberPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.picker.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUIAuthMethodPickerScreenWithNumberPreview() {
  }

  /**
   * The NextAppUI OTP entries in phone.otp.compose start here. They mirror the five AuthOtpScreen
   * entries one for one and add a Loading state.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUIAuthOtpScreenExpiredPinPreview",
    showkaseName = "NextAppUIAuthOtpScreenExpiredPinPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.phone.otp.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUIAuthOtpScreenExpiredPinPreview() {
  }

  /**
   * This is the incorrect-pin state. packageSimpleName is "compose" in every entry, so only
   * packageName tells this entry's package apart from others.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUIAuthOtpScreenIncorrectPinPreview",
    showkaseName = "NextAppUIAuthOtpScreenIncorrectPinPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.phone.otp.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUIAuthOtpScreenIncorrectPinPreview() {
  }

  /**
   * This is the loading state, the one NextAppUI OTP state without an AuthOtpScreen twin among the
   * entries.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUIAuthOtpScreenLoadingPreview",
    showkaseName = "NextAppUIAuthOtpScreenLoadingPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.phone.otp.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUIAuthOtpScreenLoadingPreview() {
  }

  /**
   * This is the migration-loading state. Plain "Loading" sorts before "MigrationLoading", so the
   * loading entry comes first.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUIAuthOtpScreenMigrationLoadingPreview",
    showkaseName = "NextAppUIAuthOtpScreenMigrationLoadingPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.phone.otp.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUIAuthOtpScreenMigrationLoadingPreview() {
  }

  /**
   * This is the plain NextAppUI OTP preview. Its method is
   * DefaultGroupNextAppUIAuthOtpScreenPreview, the element name with the group prefix.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUIAuthOtpScreenPreview",
    showkaseName = "NextAppUIAuthOtpScreenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.phone.otp.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUIAuthOtpScreenPreview() {
  }

  /**
   * This is the six-pin variant. As with its AuthOtpScreen twin, the digit in "6Pin" carries into
   * the method name unchanged.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUIAuthOtpScreenPreview6Pin",
    showkaseName = "NextAppUIAuthOtpScreenPreview6Pin",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.phone.otp.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUIAuthOtpScreenPreview6Pin() {
  }

  /**
   * The NextAppUI email-check entries in email.check.compose start here, with the button-enabled
   * state. It sorts first because "B" comes before "L" and "P".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUIEmailCheckScreenButtonEnabledPreview",
    showkaseName = "NextAppUIEmailCheckScreenButtonEnabledPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.check.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUIEmailCheckScreenButtonEnabledPreview() {
  }

  /**
   * This is the button-enabled state with a snackbar. Its name extends the previous one, so it
   * sits directly after it.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUIEmailCheckScreenButtonEnabledPreviewSnackBar",
    showkaseName = "NextAppUIEmailCheckScreenButtonEnabledPreviewSnackBar",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.check.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUIEmailCheckScreenButtonEnabledPreviewSnackBar() {
  }

  /**
   * This is the loading state of the NextAppUI email-check screen. None of the unprefixed
   * EmailCheckScreen entries has a loading state.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUIEmailCheckScreenLoadingPreview",
    showkaseName = "NextAppUIEmailCheckScreenLoadingPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.check.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUIEmailCheckScreenLoadingPreview() {
  }

  /**
   * This is the plain NextAppUI email-check preview, the counterpart of EmailCheckScreenPreview in
   * the same package.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUIEmailCheckScreenPreview",
    showkaseName = "NextAppUIEmailCheckScreenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.check.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUIEmailCheckScreenPreview() {
  }

  /**
   * The NextAppUI existing-email entries in email.existing.compose start here, with the loading
   * state.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUIExistingEmailScreenLoadingPreview",
    showkaseName = "NextAppUIExistingEmailScreenLoadingPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.existing.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUIExistingEmailScreenLoadingPreview() {
  }

  /**
   * This is the plain preview. NextAppUIExistingEmailScreenPreview becomes the method
   * DefaultGroupNextAppUIExistingEmailScreenPreview.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUIExistingEmailScreenPreview",
    showkaseName = "NextAppUIExistingEmailScreenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.existing.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUIExistingEmailScreenPreview() {
  }

  /**
   * This is the verification-code variant, which exists only in NextAppUI form. No
   * ExistingEmailScreen entry carries that suffix.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUIExistingEmailScreenPreviewWithVerificationCode",
    showkaseName = "NextAppUIExistingEmailScreenPreviewWithVerificationCode",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.existing.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUIExistingEmailScreenPreviewWithVerificationCode() {
  }

  /**
   * This is the snackbar state. "SnackbarPreview" sorts after the "Preview..." names because "S"
   * follows "P".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUIExistingEmailScreenSnackbarPreview",
    showkaseName = "NextAppUIExistingEmailScreenSnackbarPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.existing.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUIExistingEmailScreenSnackbarPreview() {
  }

  /**
   * NextAppUIIncorrectPasswordPreview lacks "ExistingEmailScreen" in its name yet names
   * email.existing.compose. The package path, not the name, records where the function lives.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUIIncorrectPasswordPreview",
    showkaseName = "NextAppUIIncorrectPasswordPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.existing.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUIIncorrectPasswordPreview() {
  }

  /**
   * The NextAppUI sign-up email entries in email.signup.compose start here. The loading state
   * sorts ahead of all the "Preview" names.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUISignupEmailScreenLoadingPreview",
    showkaseName = "NextAppUISignupEmailScreenLoadingPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.signup.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUISignupEmailScreenLoadingPreview() {
  }

  /**
   * This is the plain sign-up email preview. Its name is a prefix of the five PreviewX variants
   * that follow, so it comes first.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUISignupEmailScreenPreview",
    showkaseName = "NextAppUISignupEmailScreenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.signup.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUISignupEmailScreenPreview() {
  }

  /**
   * This is the max-length-exceeded state. It has the same suffix as
   * SignupEmailScreenPreviewMaxLengthExceeded, and both name email.signup.compose.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUISignupEmailScreenPreviewMaxLengthExceeded",
    showkaseName = "NextAppUISignupEmailScreenPreviewMaxLengthExceeded",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.signup.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUISignupEmailScreenPreviewMaxLengthExceeded() {
  }

  /**
   * This is the number-or-special-character state, the counterpart of
   * SignupEmailScreenPreviewNumberOrSpecialCharNotAllowed.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUISignupEmailScreenPreviewNumberOrSpecialCharNotAllowed",
    showkaseName = "NextAppUISignupEmailScreenPreviewNumberOrSpecialCharNotAllowed",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.signup.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUISignupEmailScreenPreviewNumberOrSpecialCharNotAllowed() {
  }

  /**
   * This is the valid state. "Valid" is a prefix of the two phone variants that follow, so it
   * sorts ahead of them.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUISignupEmailScreenPreviewValid",
    showkaseName = "NextAppUISignupEmailScreenPreviewValid",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.signup.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUISignupEmailScreenPreviewValid() {
  }

  /**
   * This is the valid state with a phone available. "Available" sorts before "Error" because "A"
   * comes before "E". Neither phone variant has an unprefixed SignupEmailScreen twin.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUISignupEmailScreenPreviewValidPhoneAvailable",
    showkaseName = "NextAppUISignupEmailScreenPreviewValidPhoneAvailable",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.signup.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUISignupEmailScreenPreviewValidPhoneAvailable() {
  }

  /**
   * This is the valid state with a phone error, the last of the Preview variants in this family.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUISignupEmailScreenPreviewValidPhoneError",
    showkaseName = "NextAppUISignupEmailScreenPreviewValidPhoneError",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.signup.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUISignupEmailScreenPreviewValidPhoneError() {
  }

  /**
   * This is the snackbar state. "WithSnackbarPreview" sorts after every "Preview..." suffix
   * because "W" follows "P".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUISignupEmailScreenWithSnackbarPreview",
    showkaseName = "NextAppUISignupEmailScreenWithSnackbarPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.signup.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUISignupEmailScreenWithSnackbarPreview() {
  }

  /**
   * The NextAppUI sign-up phone entries in phone.signup.compose start here. The loading state has
   * no SignupPhoneScreen twin.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUISignupPhoneScreenLoadingPreview",
    showkaseName = "NextAppUISignupPhoneScreenLoadingPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.phone.signup.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUISignupPhoneScreenLoadingPreview() {
  }

  /**
   * This is the plain NextAppUI sign-up phone preview. Its counterpart, SignupPhoneScreenPreview,
   * names the same package.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUISignupPhoneScreenPreview",
    showkaseName = "NextAppUISignupPhoneScreenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.phone.signup.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUISignupPhoneScreenPreview() {
  }

  /**
   * This is the invalid state. "Invalid" sorts before "Valid" because "I" comes before "V".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUISignupPhoneScreenPreviewInvalid",
    showkaseName = "NextAppUISignupPhoneScreenPreviewInvalid",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.phone.signup.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUISignupPhoneScreenPreviewInvalid() {
  }

  /**
   * This is the valid state. Its method, DefaultGroupNextAppUISignupPhoneScreenPreviewValid, is
   * the group prefix plus the unchanged element name.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NextAppUISignupPhoneScreenPreviewValid",
    showkaseName = "NextAppUISignupPhoneScreenPreviewValid",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.phone.signup.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNextAppUISignupPhoneScreenPreviewValid() {
  }

  /**
   * This picker preview's element name adds a prefix before "NextAppUI". The prefix carries into
   * the method name, which is DefaultGroup followed by the whole element name.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Nexus5NextAppUIAuthMethodPickerScreenPreview",
    showkaseName = "Nexus5NextAppUIAuthMethodPickerScreenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.picker.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNexus5NextAppUIAuthMethodPickerScreenPreview() {
  }

  /**
   * This is the error state of the same prefixed picker preview. It corresponds to
   * NextAppUIAuthMethodPickerScreenPreviewError and names the same picker.compose package.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Nexus5NextAppUIAuthMethodPickerScreenPreviewError",
    showkaseName = "Nexus5NextAppUIAuthMethodPickerScreenPreviewError",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.picker.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNexus5NextAppUIAuthMethodPickerScreenPreviewError() {
  }

  /**
   * This password-policy preview shares the prefix above but names the top auth.ui.compose
   * package, not picker.compose. An entry's prefix therefore says nothing about its package.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Nexus5PasswordPolicyPreview",
    showkaseName = "Nexus5PasswordPolicyPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNexus5PasswordPolicyPreview() {
  }

  /**
   * This picker preview has a prefix with a different digit. It sorts after the password-policy
   * entry because the digit after the shared letters is higher.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Nexus7NextAppUIAuthMethodPickerScreenPreview",
    showkaseName = "Nexus7NextAppUIAuthMethodPickerScreenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.picker.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupNexus7NextAppUIAuthMethodPickerScreenPreview() {
  }

  /**
   * OtpViewPreview names auth.ui.compose, not the phone.otp.compose package used by the OTP screen
   * previews.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "OtpViewPreview",
    showkaseName = "OtpViewPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupOtpViewPreview() {
  }

  /**
   * This is the light-theme password-policy preview, the first of three PasswordPolicy entries.
   * All three name auth.ui.compose, like the prefixed one above.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "PasswordPolicyLightThemePreview",
    showkaseName = "PasswordPolicyLightThemePreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPasswordPolicyLightThemePreview() {
  }

  /**
   * This is the plain password-policy preview. It sorts between LightTheme and SmallScreen because
   * "L" comes before "P" and "P" before "S".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "PasswordPolicyPreview",
    showkaseName = "PasswordPolicyPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPasswordPolicyPreview() {
  }

  /**
   * This is the second of the two entries that set showkaseHeightDp, again to -1. Named arguments
   * make its position between insideWrapperClass and isDefaultStyle irrelevant to meaning.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "PasswordPolicySmallScreenPreview",
    showkaseName = "PasswordPolicySmallScreenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    showkaseHeightDp = -1,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPasswordPolicySmallScreenPreview() {
  }

  /**
   * The PhoneCheckScreen entries in phone.check.compose start here. None of these four has a
   * NextAppUI counterpart among the entries.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "PhoneCheckScreenPreview",
    showkaseName = "PhoneCheckScreenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.phone.check.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPhoneCheckScreenPreview() {
  }

  /**
   * This is the with-phone-number state. Its name is a prefix of the error state's name, so it
   * comes just before it.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "PhoneCheckScreenPreviewWithPhoneNumber",
    showkaseName = "PhoneCheckScreenPreviewWithPhoneNumber",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.phone.check.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPhoneCheckScreenPreviewWithPhoneNumber() {
  }

  /**
   * This is the phone-number error state, whose method is
   * DefaultGroupPhoneCheckScreenPreviewWithPhoneNumberError.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "PhoneCheckScreenPreviewWithPhoneNumberError",
    showkaseName = "PhoneCheckScreenPreviewWithPhoneNumberError",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.phone.check.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPhoneCheckScreenPreviewWithPhoneNumberError() {
  }

  /**
   * This is the snackbar state. "WithSnackbar" follows "WithPhoneNumber" because "S" follows "P".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "PhoneCheckScreenPreviewWithSnackbar",
    showkaseName = "PhoneCheckScreenPreviewWithSnackbar",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.phone.check.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPhoneCheckScreenPreviewWithSnackbar() {
  }

  /**
   * The element names of the form Preview_NextAppUI_... start here. Each method drops the
   * underscores: Preview_NextAppUI_AuthMethodPickerScreen_WithSocialRetryLoginPopup becomes
   * DefaultGroupPreviewNextAppUIAuthMethodPickerScreenWithSocialRetryLoginPopup.
   * showkaseElementName keeps the underscores.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Preview_NextAppUI_AuthMethodPickerScreen_WithSocialRetryLoginPopup",
    showkaseName = "Preview_NextAppUI_AuthMethodPickerScreen_WithSocialRetryLoginPopup",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.picker.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPreviewNextAppUIAuthMethodPickerScreenWithSocialRetryLoginPopup() {
  }

  /**
   * This is the term-and-privacy popup variant. The order follows the underscore-free method name,
   * so "WithSocial" comes before "WithTerm" because "S" precedes "T".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Preview_NextAppUI_AuthMethodPickerScreen_WithTermPrivacyPopup",
    showkaseName = "Preview_NextAppUI_AuthMethodPickerScreen_WithTermPrivacyPopup",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.picker.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPreviewNextAppUIAuthMethodPickerScreenWithTermPrivacyPopup() {
  }

  /**
   * This is the two-provider account-used preview in Preview_NextAppUI_ form. It names the same
   * email.accountused.compose package as its unprefixed twin, and its element name has exactly two
   * underscores.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Preview_NextAppUI_EmailUsedBySocialAccountScreenFacebookGooglePreview",
    showkaseName = "Preview_NextAppUI_EmailUsedBySocialAccountScreenFacebookGooglePreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.accountused.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPreviewNextAppUIEmailUsedBySocialAccountScreenFacebookGooglePreview() {
  }

  /**
   * This is the two-provider variant with the retry login popup. Dropping its two underscores and
   * adding DefaultGroup gives the method name on the next line.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Preview_NextAppUI_EmailUsedBySocialAccountScreenFacebookGoogleWithRetryLoginPopupPreview",
    showkaseName = "Preview_NextAppUI_EmailUsedBySocialAccountScreenFacebookGoogleWithRetryLoginPopupPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.accountused.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPreviewNextAppUIEmailUsedBySocialAccountScreenFacebookGoogleWithRetryLoginPopupPreview() {
  }

  /**
   * This is the first single-provider variant in NextAppUI form. It mirrors the unprefixed entry
   * in email.accountused.compose.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Preview_NextAppUI_EmailUsedBySocialAccountScreenFacebookPreview",
    showkaseName = "Preview_NextAppUI_EmailUsedBySocialAccountScreenFacebookPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.accountused.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPreviewNextAppUIEmailUsedBySocialAccountScreenFacebookPreview() {
  }

  /**
   * This is the other single-provider variant, the last of the four NextAppUI account-used
   * entries.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Preview_NextAppUI_EmailUsedBySocialAccountScreenGooglePreview",
    showkaseName = "Preview_NextAppUI_EmailUsedBySocialAccountScreenGooglePreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.accountused.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPreviewNextAppUIEmailUsedBySocialAccountScreenGooglePreview() {
  }

  /**
   * This is the NextAppUI expired-reset-link preview. It names email.resetpasswordlink.compose,
   * the same package as ExpiredResetLinkScreenPreview.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Preview_NextAppUI_ExpiredResetLinkScreen",
    showkaseName = "Preview_NextAppUI_ExpiredResetLinkScreen",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpasswordlink.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPreviewNextAppUIExpiredResetLinkScreen() {
  }

  /**
   * The NextAppUI forgot-password entries in email.forgotpassword.compose start here.
   * Preview_NextAppUI_ForgotPasswordScreen becomes the method
   * DefaultGroupPreviewNextAppUIForgotPasswordScreen.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Preview_NextAppUI_ForgotPasswordScreen",
    showkaseName = "Preview_NextAppUI_ForgotPasswordScreen",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.forgotpassword.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPreviewNextAppUIForgotPasswordScreen() {
  }

  /**
   * This is the incorrect-format state. The order uses the method name, where
   * "ScreenIncorrectFormat" comes before "ScreenPreviewWithEmail" because "I" precedes "P". In the
   * element names, the underscore after "Screen" would change that comparison.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Preview_NextAppUI_ForgotPasswordScreen_IncorrectFormat",
    showkaseName = "Preview_NextAppUI_ForgotPasswordScreen_IncorrectFormat",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.forgotpassword.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPreviewNextAppUIForgotPasswordScreenIncorrectFormat() {
  }

  /**
   * This is the with-email state. Its element name joins "PreviewWithEmail" with no separator,
   * unlike its neighbours' "_With...". Once underscores are removed, all of them share the
   * ForgotPasswordScreen stem.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Preview_NextAppUI_ForgotPasswordScreenPreviewWithEmail",
    showkaseName = "Preview_NextAppUI_ForgotPasswordScreenPreviewWithEmail",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.forgotpassword.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPreviewNextAppUIForgotPasswordScreenPreviewWithEmail() {
  }

  /**
   * This is the email-error state. Preview_NextAppUI_ForgotPasswordScreen_WithEmailError yields
   * the method DefaultGroupPreviewNextAppUIForgotPasswordScreenWithEmailError.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Preview_NextAppUI_ForgotPasswordScreen_WithEmailError",
    showkaseName = "Preview_NextAppUI_ForgotPasswordScreen_WithEmailError",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.forgotpassword.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPreviewNextAppUIForgotPasswordScreenWithEmailError() {
  }

  /**
   * This is the success-snackbar state, with the same "SnackBar" casing as
   * ForgotPasswordScreenPreviewWithSuccessSnackBar. The casing carries unchanged into the method
   * name.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Preview_NextAppUI_ForgotPasswordScreen_WithSuccessSnackBar",
    showkaseName = "Preview_NextAppUI_ForgotPasswordScreen_WithSuccessSnackBar",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.forgotpassword.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPreviewNextAppUIForgotPasswordScreenWithSuccessSnackBar() {
  }

  /**
   * This is the NextAppUI reset-password-complete preview. It names email.resetpassword.compose,
   * the same package as ResetPasswordCompleteScreenPreview and EmailVerifiedCompleteScreenPreview.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Preview_NextAppUI_ResetPasswordCompleteScreen",
    showkaseName = "Preview_NextAppUI_ResetPasswordCompleteScreen",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpassword.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPreviewNextAppUIResetPasswordCompleteScreen() {
  }

  /**
   * This is the resend-email-success state. It names email.resetpasswordlink.compose rather than
   * email.resetpassword.compose, even though both package families hold names starting with
   * ResetPassword.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Preview_NextAppUI_ResetPasswordLinkResendEmailSuccess",
    showkaseName = "Preview_NextAppUI_ResetPasswordLinkResendEmailSuccess",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpasswordlink.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPreviewNextAppUIResetPasswordLinkResendEmailSuccess() {
  }

  /**
   * This is the NextAppUI reset-password link screen. "LinkResend" sorts before "LinkScreen"
   * because "R" comes before "S".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Preview_NextAppUI_ResetPasswordLinkScreen",
    showkaseName = "Preview_NextAppUI_ResetPasswordLinkScreen",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpasswordlink.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPreviewNextAppUIResetPasswordLinkScreen() {
  }

  /**
   * This is the reset-link screen with a snackbar. Its element name extends the previous one, so
   * it follows directly.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Preview_NextAppUI_ResetPasswordLinkScreen_WithSnackbar",
    showkaseName = "Preview_NextAppUI_ResetPasswordLinkScreen_WithSnackbar",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpasswordlink.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPreviewNextAppUIResetPasswordLinkScreenWithSnackbar() {
  }

  /**
   * The NextAppUI reset-password screen entries in email.resetpassword.compose start here. This
   * method name is a prefix of the seven method names that follow.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Preview_NextAppUI_ResetPasswordScreen",
    showkaseName = "Preview_NextAppUI_ResetPasswordScreen",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpassword.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPreviewNextAppUIResetPasswordScreen() {
  }

  /**
   * This is the all-error state. "AllError" sorts before "AllValid" because "E" comes before "V".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Preview_NextAppUI_ResetPasswordScreen_AllError",
    showkaseName = "Preview_NextAppUI_ResetPasswordScreen_AllError",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpassword.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPreviewNextAppUIResetPasswordScreenAllError() {
  }

  /**
   * This is the all-valid state. It mirrors ResetPasswordScreenPreviewAllValid and names the same
   * package.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Preview_NextAppUI_ResetPasswordScreen_AllValid",
    showkaseName = "Preview_NextAppUI_ResetPasswordScreen_AllValid",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpassword.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPreviewNextAppUIResetPasswordScreenAllValid() {
  }

  /**
   * This is the loading state. The method DefaultGroupPreviewNextAppUIResetPasswordScreenLoading
   * drops all three underscores of the element name.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Preview_NextAppUI_ResetPasswordScreen_Loading",
    showkaseName = "Preview_NextAppUI_ResetPasswordScreen_Loading",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpassword.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPreviewNextAppUIResetPasswordScreenLoading() {
  }

  /**
   * This is the migration state. Its unprefixed counterpart is
   * ResetPasswordScreenMigrationPreview, which uses a different word order, so the two do not sit
   * together in the sorted run.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Preview_NextAppUI_ResetPasswordScreen_Migration",
    showkaseName = "Preview_NextAppUI_ResetPasswordScreen_Migration",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpassword.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPreviewNextAppUIResetPasswordScreenMigration() {
  }

  /**
   * This is the password-mismatch state. The underscore comes after "ScreenPassword", so the
   * method ends in ScreenPasswordMisMatch. That sorts after "Migration" because "P" follows "M".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Preview_NextAppUI_ResetPasswordScreenPassword_MisMatch",
    showkaseName = "Preview_NextAppUI_ResetPasswordScreenPassword_MisMatch",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpassword.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPreviewNextAppUIResetPasswordScreenPasswordMisMatch() {
  }

  /**
   * This is the password-too-long state. "MisMatch" sorts before "TooLong" because "M" comes
   * before "T".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Preview_NextAppUI_ResetPasswordScreenPassword_TooLong",
    showkaseName = "Preview_NextAppUI_ResetPasswordScreenPassword_TooLong",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpassword.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPreviewNextAppUIResetPasswordScreenPasswordTooLong() {
  }

  /**
   * This is the snackbar state. "PreviewSnackbar" follows the "Password..." names because "r"
   * follows "a" as the second letter.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Preview_NextAppUI_ResetPasswordScreenPreviewSnackbar",
    showkaseName = "Preview_NextAppUI_ResetPasswordScreenPreviewSnackbar",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpassword.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPreviewNextAppUIResetPasswordScreenPreviewSnackbar() {
  }

  /**
   * This is the NextAppUI set-password link screen. Its packageName is
   * email.resetpasswordlink.compose, matching SetPasswordLinkScreenPreview.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Preview_NextAppUI_SetPasswordLinkScreen",
    showkaseName = "Preview_NextAppUI_SetPasswordLinkScreen",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpasswordlink.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPreviewNextAppUISetPasswordLinkScreen() {
  }

  /**
   * The NextAppUI locked-account entries in auth.ui.compose start here. The email-locked state
   * sorts first because "E" comes before "P" and "R".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Preview_NextAppUI_UserEmailLockedScreen",
    showkaseName = "Preview_NextAppUI_UserEmailLockedScreen",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPreviewNextAppUIUserEmailLockedScreen() {
  }

  /**
   * This is the phone-locked state, the counterpart of UserPhoneLockedScreenPreview in the same
   * package.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Preview_NextAppUI_UserPhoneLockedScreen",
    showkaseName = "Preview_NextAppUI_UserPhoneLockedScreen",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPreviewNextAppUIUserPhoneLockedScreen() {
  }

  /**
   * This is the reset-password-locked state. Its name is a prefix of the snackbar variant's name,
   * which follows.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Preview_NextAppUI_UserResetPasswordLockedScreen",
    showkaseName = "Preview_NextAppUI_UserResetPasswordLockedScreen",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPreviewNextAppUIUserResetPasswordLockedScreen() {
  }

  /**
   * This is the reset-password-locked state with a snackbar. It uses the capital-B "SnackBar"
   * spelling, like UserResetPasswordLockedScreenSnackBarPreview.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Preview_NextAppUI_UserResetPasswordLockedScreenSnackBar",
    showkaseName = "Preview_NextAppUI_UserResetPasswordLockedScreenSnackBar",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPreviewNextAppUIUserResetPasswordLockedScreenSnackBar() {
  }

  /**
   * PrivacyAlertDialogPreview is the only entry that names the pdpa.compose package. It sorts
   * after the Preview_ entries because "Pri" follows "Pre".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "PrivacyAlertDialogPreview",
    showkaseName = "PrivacyAlertDialogPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.pdpa.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupPrivacyAlertDialogPreview() {
  }

  /**
   * This is the unprefixed reset-password-complete preview in email.resetpassword.compose.
   * "Complete" sorts before "Link" and "Screen" in the ResetPassword run.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ResetPasswordCompleteScreenPreview",
    showkaseName = "ResetPasswordCompleteScreenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpassword.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupResetPasswordCompleteScreenPreview() {
  }

  /**
   * This is the resend-email-success preview. It names email.resetpasswordlink.compose like the
   * other reset-link previews.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ResetPasswordLinkResendEmailSuccessPreview",
    showkaseName = "ResetPasswordLinkResendEmailSuccessPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpasswordlink.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupResetPasswordLinkResendEmailSuccessPreview() {
  }

  /**
   * This is the plain reset-link screen. Its name is a prefix of the snackbar variant's name,
   * which follows.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ResetPasswordLinkScreenPreview",
    showkaseName = "ResetPasswordLinkScreenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpasswordlink.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupResetPasswordLinkScreenPreview() {
  }

  /**
   * This is the reset-link screen with a snackbar, the last of the unprefixed reset-link entries.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ResetPasswordLinkScreenWithSnackbarPreview",
    showkaseName = "ResetPasswordLinkScreenWithSnackbarPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpasswordlink.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupResetPasswordLinkScreenWithSnackbarPreview() {
  }

  /**
   * This is the migration preview of the reset-password screen. "ScreenMigration" sorts before
   * "ScreenPreview" because "M" comes before "P".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ResetPasswordScreenMigrationPreview",
    showkaseName = "ResetPasswordScreenMigrationPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpassword.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupResetPasswordScreenMigrationPreview() {
  }

  /**
   * This is the plain reset-password screen. Its name is a prefix of the six Preview variants that
   * follow.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ResetPasswordScreenPreview",
    showkaseName = "ResetPasswordScreenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpassword.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupResetPasswordScreenPreview() {
  }

  /**
   * This is the all-error state, whose method is DefaultGroupResetPasswordScreenPreviewAllError.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ResetPasswordScreenPreviewAllError",
    showkaseName = "ResetPasswordScreenPreviewAllError",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpassword.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupResetPasswordScreenPreviewAllError() {
  }

  /**
   * This is the all-valid state, the counterpart of
   * Preview_NextAppUI_ResetPasswordScreen_AllValid.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ResetPasswordScreenPreviewAllValid",
    showkaseName = "ResetPasswordScreenPreviewAllValid",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpassword.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupResetPasswordScreenPreviewAllValid() {
  }

  /**
   * This is the loading state. "Loading" comes before the "Password..." names because "L" precedes
   * "P".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ResetPasswordScreenPreviewLoading",
    showkaseName = "ResetPasswordScreenPreviewLoading",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpassword.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupResetPasswordScreenPreviewLoading() {
  }

  /**
   * This is the password-mismatch state. It uses the same "MisMatch" casing as the NextAppUI form
   * of this state.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ResetPasswordScreenPreviewPasswordMisMatch",
    showkaseName = "ResetPasswordScreenPreviewPasswordMisMatch",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpassword.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupResetPasswordScreenPreviewPasswordMisMatch() {
  }

  /**
   * This is the password-too-long state. The NextAppUI twin writes ScreenPassword_TooLong, which
   * ends with the same tail once its underscore is removed.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ResetPasswordScreenPreviewPasswordTooLong",
    showkaseName = "ResetPasswordScreenPreviewPasswordTooLong",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpassword.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupResetPasswordScreenPreviewPasswordTooLong() {
  }

  /**
   * This is the snackbar state, the last of the unprefixed reset-password screen variants.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ResetPasswordScreenPreviewSnackbar",
    showkaseName = "ResetPasswordScreenPreviewSnackbar",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpassword.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupResetPasswordScreenPreviewSnackbar() {
  }

  /**
   * SetPasswordLinkScreenPreview names email.resetpasswordlink.compose, even though its name
   * starts with SetPassword rather than ResetPassword.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "SetPasswordLinkScreenPreview",
    showkaseName = "SetPasswordLinkScreenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.resetpasswordlink.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupSetPasswordLinkScreenPreview() {
  }

  /**
   * The unprefixed sign-up email entries in email.signup.compose start here. Unlike the NextAppUI
   * set, this family has no loading or phone variants.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "SignupEmailScreenPreview",
    showkaseName = "SignupEmailScreenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.signup.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupSignupEmailScreenPreview() {
  }

  /**
   * This is the max-length-exceeded state. It shares its suffix and package with the NextAppUI
   * version.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "SignupEmailScreenPreviewMaxLengthExceeded",
    showkaseName = "SignupEmailScreenPreviewMaxLengthExceeded",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.signup.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupSignupEmailScreenPreviewMaxLengthExceeded() {
  }

  /**
   * This is the number-or-special-character state. It shares its suffix and package with the
   * NextAppUI version.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "SignupEmailScreenPreviewNumberOrSpecialCharNotAllowed",
    showkaseName = "SignupEmailScreenPreviewNumberOrSpecialCharNotAllowed",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.signup.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupSignupEmailScreenPreviewNumberOrSpecialCharNotAllowed() {
  }

  /**
   * This is the valid state. It comes before the snackbar variant because "WithSnackbar" sorts
   * after "Preview...".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "SignupEmailScreenPreviewValid",
    showkaseName = "SignupEmailScreenPreviewValid",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.signup.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupSignupEmailScreenPreviewValid() {
  }

  /**
   * This is the snackbar state and the last unprefixed sign-up email entry. Its method is
   * DefaultGroupSignupEmailScreenWithSnackbarPreview.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "SignupEmailScreenWithSnackbarPreview",
    showkaseName = "SignupEmailScreenWithSnackbarPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.email.signup.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupSignupEmailScreenWithSnackbarPreview() {
  }

  /**
   * The unprefixed sign-up phone entries in phone.signup.compose start here. This plain name is a
   * prefix of the two that follow.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "SignupPhoneScreenPreview",
    showkaseName = "SignupPhoneScreenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.phone.signup.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupSignupPhoneScreenPreview() {
  }

  /**
   * This is the invalid state. It comes before "Valid" because "I" precedes "V".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "SignupPhoneScreenPreviewInvalid",
    showkaseName = "SignupPhoneScreenPreviewInvalid",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.phone.signup.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupSignupPhoneScreenPreviewInvalid() {
  }

  /**
   * This is the valid state, the last sign-up phone entry. Its method is
   * DefaultGroupSignupPhoneScreenPreviewValid.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "SignupPhoneScreenPreviewValid",
    showkaseName = "SignupPhoneScreenPreviewValid",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.phone.signup.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupSignupPhoneScreenPreviewValid() {
  }

  /**
   * The unprefixed locked-account entries in auth.ui.compose start here. The method is
   * DefaultGroupUserEmailLockedScreenPreview.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "UserEmailLockedScreenPreview",
    showkaseName = "UserEmailLockedScreenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupUserEmailLockedScreenPreview() {
  }

  /**
   * This is the phone-locked state. It sorts between the email-locked and reset-password-locked
   * states because "P" falls between "E" and "R".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "UserPhoneLockedScreenPreview",
    showkaseName = "UserPhoneLockedScreenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupUserPhoneLockedScreenPreview() {
  }

  /**
   * This is the reset-password-locked state. Its name is a prefix of the last entry's name, so it
   * comes just before it.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "UserResetPasswordLockedScreenPreview",
    showkaseName = "UserResetPasswordLockedScreenPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupUserResetPasswordLockedScreenPreview() {
  }

  /**
   * This is the final entry, the reset-password-locked state with a snackbar. It uses the
   * "SnackBar" casing, and the class closes after its method.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "UserResetPasswordLockedScreenSnackBarPreview",
    showkaseName = "UserResetPasswordLockedScreenSnackBarPreview",
    showkaseMetadataType = "COMPONENT",
    showkaseGroup = "Default Group",
    packageName = "com.mobile.pomelo.v2.auth.ui.compose",
    packageSimpleName = "compose",
    showkaseKDoc = "",
    insideWrapperClass = false,
    isDefaultStyle = false,
    insideObject = false,
  )
  public fun DefaultGroupUserResetPasswordLockedScreenSnackBarPreview() {
  }
}
