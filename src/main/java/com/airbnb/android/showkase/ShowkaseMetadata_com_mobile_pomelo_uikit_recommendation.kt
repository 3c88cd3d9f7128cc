/*
 * Lists the components, colors and text styles that a Showkase browser shows for this design
 * system, with one empty member function per entry and every fact held in the
 * ShowkaseCodegenMetadata arguments: group heading, display label, metadata type, and the package
 * and declared name of the element to render. Calling any of these functions does nothing. Each
 * function name is the group followed by the display label with spaces, dashes and underscores
 * removed, and names must stay unique because two parameterless functions with one name cannot
 * coexist in the class. Component and color entries point at declarations outside any object,
 * found by packageName and showkaseElementName, while typography entries point at members of
 * ShowkasePmlTypography or ShowkasePmlTypographyTH through enclosingClass. Entries share no state,
 * need no call order, and are listed in character order of their function names.
 */
package com.airbnb.android.showkase

import com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata
import com.mobile.pomelo.uikit.theme.ShowkasePmlTypography
import com.mobile.pomelo.uikit.theme.ShowkasePmlTypographyTH

/**
 * Metadata read by the Showkase code generator; each annotated function describes one
 * browsable component, color or typography entry.
 */
public class ShowkaseMetadata_com_mobile_pomelo_uikit_recommendation {
  /**
   * The Badge group starts here. The function name is the group followed by the display name:
   * "Badge" plus "Number" gives BadgeNumber. The preview that is actually shown is found through
   * showkaseElementName Preview_PmlBadgeNumber inside com.mobile.pomelo.uikit, so renaming that
   * preview means editing showkaseElementName, not this function.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Badge",
    showkaseName = "Number",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlBadgeNumber",
  )
  /**
   * The body is empty and returns Unit, so calling it has no effect. The name only has to be
   * unique in the class, and every fact about the entry lives in the annotation above it.
   */
  public fun BadgeNumber(): Unit {}

  /**
   * Spaces and punctuation cannot appear in a Kotlin identifier, so "Number - 3 digits" drops its
   * spaces and dash and keeps each letter's case. That gives BadgeNumber3digits, with a lowercase
   * d rather than a camel-cased form.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Badge",
    showkaseName = "Number - 3 digits",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlBadgeNumber3Digits",
  )
  public fun BadgeNumber3digits(): Unit {}

  /**
   * All three Badge entries repeat the group string "Badge" exactly. Entries are grouped by this
   * string, so a different spelling or case would put an entry under a separate heading.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Badge",
    showkaseName = "Text",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlBadgeText",
  )
  public fun BadgeText(): Unit {}

  /**
   * "3 Items" starts with a digit, which is allowed after the group prefix, giving
   * BottomNavigation3Items. The element name Preview_PmlBottomNavigation has no count in it, while
   * the next entry's element name does.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "BottomNavigation",
    showkaseName = "3 Items",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlBottomNavigation",
  )
  public fun BottomNavigation3Items(): Unit {}

  /**
   * This entry shares its group with the one above and differs only in display name and element
   * name. Each therefore lists its own preview from com.mobile.pomelo.uikit under the
   * BottomNavigation heading.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "BottomNavigation",
    showkaseName = "4 Items",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlBottomNavigation4Items",
  )
  public fun BottomNavigation4Items(): Unit {}

  /**
   * The Button group starts here. Group and display name decide the heading and label in the
   * browser, while showkaseElementName alone, here Preview_PmlCheckBox_Checked, decides which
   * composable is rendered. The function name ButtonChecked is built from the first two.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Button",
    showkaseName = "Checked",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlCheckBox_Checked",
  )
  public fun ButtonChecked(): Unit {}

  /**
   * "Default" is a display name in several groups: Button, Divider, ProductTile,
   * RecommendationCategoriesSection and TextField. The group prefix keeps ButtonDefault,
   * DividerDefault and the rest distinct, since two parameterless functions with one name could
   * not both be declared here.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Button",
    showkaseName = "Default",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlCheckBox",
  )
  public fun ButtonDefault(): Unit {}

  /**
   * Every Button entry uses packageName com.mobile.pomelo.uikit with packageSimpleName uikit,
   * which is that package's last segment. The two arguments have to be edited together if a
   * preview moves.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Button",
    showkaseName = "Normal",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlButton",
  )
  public fun ButtonNormal(): Unit {}

  /**
   * Every space in a multi-word display name is dropped, so "Normal Custom Child" under "Button"
   * becomes ButtonNormalCustomChild.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Button",
    showkaseName = "Normal Custom Child",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlButtonCustomChild",
  )
  public fun ButtonNormalCustomChild(): Unit {}

  /**
   * This entry differs from the one above only by the trailing "Disable". The element name
   * Preview_PmlButtonCustomChildDisable is written out in full rather than derived from the
   * display name, so it must match the preview's declared name character for character.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Button",
    showkaseName = "Normal Custom Child Disable",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlButtonCustomChildDisable",
  )
  public fun ButtonNormalCustomChildDisable(): Unit {}

  /**
   * isDefaultStyle is false here, as on every COMPONENT entry in the class, so no variant is
   * marked as its group's default style.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Button",
    showkaseName = "Normal Disabled",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlButtonDisabled",
  )
  public fun ButtonNormalDisabled(): Unit {}

  /**
   * Camel case already present in the display name survives: "Normal LeadingIcon" becomes
   * ButtonNormalLeadingIcon, with each letter's case following the display name exactly.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Button",
    showkaseName = "Normal LeadingIcon",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlButtonLeadingIcon",
  )
  public fun ButtonNormalLeadingIcon(): Unit {}

  /**
   * This is the disabled twin of the leading-icon button. Adding another state means adding a new
   * annotated empty function whose name, built from group and display name, does not clash with
   * ButtonNormalLeadingIcon or ButtonNormalLeadingIconDisabled.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Button",
    showkaseName = "Normal LeadingIcon Disabled",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlButtonLeadingIconDisabled",
  )
  public fun ButtonNormalLeadingIconDisabled(): Unit {}

  /**
   * The trailing-icon variants mirror the leading-icon pair. They point at
   * Preview_PmlButtonTrailingIcon and, in the next entry, Preview_PmlButtonTrailingIconDisabled,
   * both in com.mobile.pomelo.uikit.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Button",
    showkaseName = "Normal TrailingIcon",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlButtonTrailingIcon",
  )
  public fun ButtonNormalTrailingIcon(): Unit {}

  /**
   * "Normal TrailingIcon Disabled" loses both its spaces, giving ButtonNormalTrailingIconDisabled
   * after the "Button" prefix.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Button",
    showkaseName = "Normal TrailingIcon Disabled",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlButtonTrailingIconDisabled",
  )
  public fun ButtonNormalTrailingIconDisabled(): Unit {}

  /**
   * The outlined variants come after every ButtonNormal name because functions are listed in
   * character order of their names, so "ButtonO..." follows "ButtonN..." regardless of visual
   * style.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Button",
    showkaseName = "Outlined",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlButtonOutlined",
  )
  public fun ButtonOutlined(): Unit {}

  /**
   * The element name adds the Preview_Pml prefix to the component words, giving
   * Preview_PmlButtonOutlinedCustomChild, while the function name ButtonOutlinedCustomChild has no
   * prefix.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Button",
    showkaseName = "Outlined Custom Child",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlButtonOutlinedCustomChild",
  )
  public fun ButtonOutlinedCustomChild(): Unit {}

  /**
   * The display name's last word, "Disable", reappears in the element name
   * Preview_PmlButtonOutlinedCustomChildDisable. The label and the element name are separate
   * arguments, so changing one leaves the other as it is.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Button",
    showkaseName = "Outlined Custom Child Disable",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlButtonOutlinedCustomChildDisable",
  )
  public fun ButtonOutlinedCustomChildDisable(): Unit {}

  /**
   * insideObject and insideWrapperClass are false, telling Showkase that
   * Preview_PmlButtonOutlinedDisabled is declared outside any object or wrapper class. That is why
   * no enclosingClass argument is given.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Button",
    showkaseName = "Outlined Disabled",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlButtonOutlinedDisabled",
  )
  public fun ButtonOutlinedDisabled(): Unit {}

  /**
   * The function name ButtonOutlinedLeadingIcon is a prefix of the two names after it, which is
   * why those entries follow it directly in name order.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Button",
    showkaseName = "Outlined LeadingIcon",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlButtonOutlinedLeadingIcon",
  )
  public fun ButtonOutlinedLeadingIcon(): Unit {}

  /**
   * This is the disabled state of the outlined leading-icon button, rendered from
   * Preview_PmlButtonOutlinedLeadingIconDisabled in the same uikit package.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Button",
    showkaseName = "Outlined LeadingIcon Disabled",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlButtonOutlinedLeadingIconDisabled",
  )
  public fun ButtonOutlinedLeadingIconDisabled(): Unit {}

  /**
   * "FillWidth" appears only on this outlined leading-icon entry.
   * ButtonOutlinedLeadingIconDisabled sorts before ButtonOutlinedLeadingIconFillWidth because D
   * precedes F at the first differing character.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Button",
    showkaseName = "Outlined LeadingIcon FillWidth",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlButtonOutlinedLeadingIconFillWidth",
  )
  public fun ButtonOutlinedLeadingIconFillWidth(): Unit {}

  /**
   * The text buttons come last in the group by the same name ordering, with "ButtonT..." after
   * "ButtonO...".
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Button",
    showkaseName = "Text",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlButtonText",
  )
  public fun ButtonText(): Unit {}

  /**
   * "DarkTheme" is part of the label only. No argument in this annotation selects a theme, so the
   * look comes from Preview_PmlButtonTextDarkTheme itself.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Button",
    showkaseName = "Text DarkTheme",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlButtonTextDarkTheme",
  )
  public fun ButtonTextDarkTheme(): Unit {}

  /**
   * This is the last Button entry. The next function, DefaultGroupAccent, starts the colors
   * because "D" follows "B".
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Button",
    showkaseName = "Text Disabled",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlButtonTextDisabled",
  )
  public fun ButtonTextDisabled(): Unit {}

  /**
   * This is the first color entry. showkaseMetadataType "COLOR" makes Showkase read
   * showkaseElementName, Accent, as a color value in com.mobile.pomelo.uikit.theme rather than as
   * a composable. Color entries omit isDefaultStyle, which only component entries set.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Default Group",
    showkaseName = "Accent",
    showkaseKDoc = "",
    showkaseMetadataType = "COLOR",
    insideObject = false,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "Accent",
  )
  public fun DefaultGroupAccent(): Unit {}

  /**
   * This is the light counterpart of Accent. "Default Group" is Showkase's heading for entries
   * given no group, and its space is dropped in the function prefix DefaultGroup.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Default Group",
    showkaseName = "AccentLight",
    showkaseKDoc = "",
    showkaseMetadataType = "COLOR",
    insideObject = false,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "AccentLight",
  )
  public fun DefaultGroupAccentLight(): Unit {}

  /**
   * For colors, showkaseName repeats showkaseElementName, here Black, so the browser label equals
   * the value's declared name.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Default Group",
    showkaseName = "Black",
    showkaseKDoc = "",
    showkaseMetadataType = "COLOR",
    insideObject = false,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "Black",
  )
  public fun DefaultGroupBlack(): Unit {}

  /**
   * Error and ErrorLight sit next to each other because DefaultGroupError is a prefix of
   * DefaultGroupErrorLight, and a prefix sorts first.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Default Group",
    showkaseName = "Error",
    showkaseKDoc = "",
    showkaseMetadataType = "COLOR",
    insideObject = false,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "Error",
  )
  public fun DefaultGroupError(): Unit {}

  /**
   * Like every color entry, this one has insideObject false, so the value is read from the package
   * itself rather than from an object as the typography entries are.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Default Group",
    showkaseName = "ErrorLight",
    showkaseKDoc = "",
    showkaseMetadataType = "COLOR",
    insideObject = false,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "ErrorLight",
  )
  public fun DefaultGroupErrorLight(): Unit {}

  /**
   * Gold is a color value in com.mobile.pomelo.uikit.theme, with packageSimpleName theme as that
   * package's last segment.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Default Group",
    showkaseName = "Gold",
    showkaseKDoc = "",
    showkaseMetadataType = "COLOR",
    insideObject = false,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "Gold",
  )
  public fun DefaultGroupGold(): Unit {}

  /**
   * GreyPrimary keeps its inner capital, so the function is DefaultGroupGreyPrimary, and the
   * element name must match the declared value's case exactly.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Default Group",
    showkaseName = "GreyPrimary",
    showkaseKDoc = "",
    showkaseMetadataType = "COLOR",
    insideObject = false,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "GreyPrimary",
  )
  public fun DefaultGroupGreyPrimary(): Unit {}

  /**
   * LightYellow puts "Light" first, unlike the Light suffix on AccentLight or ErrorLight, so it
   * sorts under L instead of next to a base color.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Default Group",
    showkaseName = "LightYellow",
    showkaseKDoc = "",
    showkaseMetadataType = "COLOR",
    insideObject = false,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "LightYellow",
  )
  public fun DefaultGroupLightYellow(): Unit {}

  /**
   * Each color has one annotated function, so removing a color from the catalogue means deleting
   * its whole function together with its annotation.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Default Group",
    showkaseName = "Neutral",
    showkaseKDoc = "",
    showkaseMetadataType = "COLOR",
    insideObject = false,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "Neutral",
  )
  public fun DefaultGroupNeutral(): Unit {}

  /**
   * OffWhite is followed by OffWhiteLight for the same prefix reason as Error and ErrorLight.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Default Group",
    showkaseName = "OffWhite",
    showkaseKDoc = "",
    showkaseMetadataType = "COLOR",
    insideObject = false,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "OffWhite",
  )
  public fun DefaultGroupOffWhite(): Unit {}

  /**
   * OffWhiteLight is the lighter OffWhite entry, also read from the theme package by its element
   * name.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Default Group",
    showkaseName = "OffWhiteLight",
    showkaseKDoc = "",
    showkaseMetadataType = "COLOR",
    insideObject = false,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "OffWhiteLight",
  )
  public fun DefaultGroupOffWhiteLight(): Unit {}

  /**
   * The component entry DefaultGroupPmlSearchBarPreview comes right after Pink because "Pi" sorts
   * before "Pm".
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Default Group",
    showkaseName = "Pink",
    showkaseKDoc = "",
    showkaseMetadataType = "COLOR",
    insideObject = false,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "Pink",
  )
  public fun DefaultGroupPink(): Unit {}

  /**
   * This COMPONENT entry sits inside Default Group among the colors only through name order.
   * Unlike the colors, it names a composable in com.mobile.pomelo.uikit and sets isDefaultStyle to
   * false.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Default Group",
    showkaseName = "PmlSearchBarPreview",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "PmlSearchBarPreview",
  )
  public fun DefaultGroupPmlSearchBarPreview(): Unit {}

  /**
   * Default Group components use the composable's own name as showkaseName, so the label
   * PomeloAlertDialogLightThemePreview is the same string as the element name.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Default Group",
    showkaseName = "PomeloAlertDialogLightThemePreview",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "PomeloAlertDialogLightThemePreview",
  )
  public fun DefaultGroupPomeloAlertDialogLightThemePreview(): Unit {}

  /**
   * PomeloAlertDialogLightThemePreview sorts before PomeloAlertDialogPreview because L precedes P
   * at the first differing character.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Default Group",
    showkaseName = "PomeloAlertDialogPreview",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "PomeloAlertDialogPreview",
  )
  public fun DefaultGroupPomeloAlertDialogPreview(): Unit {}

  /**
   * The underscore in Preview_PmlSomethingWentWrong is dropped from the function name, giving
   * DefaultGroupPreviewPmlSomethingWentWrong, while showkaseName and showkaseElementName keep it.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Default Group",
    showkaseName = "Preview_PmlSomethingWentWrong",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlSomethingWentWrong",
  )
  public fun DefaultGroupPreviewPmlSomethingWentWrong(): Unit {}

  /**
   * This is the only entry whose packageName is
   * com.mobile.pomelo.v2.common.ui.component.android.sdk.textfield, and packageSimpleName
   * textfield is its last segment. Showkase looks up Preview_SkinnyBanner in that package, so
   * moving that preview means changing both arguments.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Default Group",
    showkaseName = "Preview_SkinnyBanner",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.v2.common.ui.component.android.sdk.textfield",
    packageSimpleName = "textfield",
    showkaseElementName = "Preview_SkinnyBanner",
  )
  public fun DefaultGroupPreviewSkinnyBanner(): Unit {}

  /**
   * DefaultGroupPreviewSkinnyBanner comes before this Primary entry because "Pre" sorts before
   * "Pri".
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Default Group",
    showkaseName = "Primary",
    showkaseKDoc = "",
    showkaseMetadataType = "COLOR",
    insideObject = false,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "Primary",
  )
  public fun DefaultGroupPrimary(): Unit {}

  /**
   * Secondary is the first of five Secondary-prefixed color values that follow one another in name
   * order.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Default Group",
    showkaseName = "Secondary",
    showkaseKDoc = "",
    showkaseMetadataType = "COLOR",
    insideObject = false,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "Secondary",
  )
  public fun DefaultGroupSecondary(): Unit {}

  /**
   * Digits stay in names: Secondary2 gives DefaultGroupSecondary2, which sorts before
   * DefaultGroupSecondaryDark because the character 2 has a lower code than D.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Default Group",
    showkaseName = "Secondary2",
    showkaseKDoc = "",
    showkaseMetadataType = "COLOR",
    insideObject = false,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "Secondary2",
  )
  public fun DefaultGroupSecondary2(): Unit {}

  /**
   * SecondaryDark is another color value in the theme package, listed under Default Group by its
   * declared name.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Default Group",
    showkaseName = "SecondaryDark",
    showkaseKDoc = "",
    showkaseMetadataType = "COLOR",
    insideObject = false,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "SecondaryDark",
  )
  public fun DefaultGroupSecondaryDark(): Unit {}

  /**
   * SecondaryLight comes before SecondaryLight2, the longer name that shares its prefix.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Default Group",
    showkaseName = "SecondaryLight",
    showkaseKDoc = "",
    showkaseMetadataType = "COLOR",
    insideObject = false,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "SecondaryLight",
  )
  public fun DefaultGroupSecondaryLight(): Unit {}

  /**
   * The element name SecondaryLight2 has to match the declared value exactly, including the
   * trailing digit.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Default Group",
    showkaseName = "SecondaryLight2",
    showkaseKDoc = "",
    showkaseMetadataType = "COLOR",
    insideObject = false,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "SecondaryLight2",
  )
  public fun DefaultGroupSecondaryLight2(): Unit {}

  /**
   * "Su" follows "Se", so the Success pair comes after every Secondary entry.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Default Group",
    showkaseName = "Success",
    showkaseKDoc = "",
    showkaseMetadataType = "COLOR",
    insideObject = false,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "Success",
  )
  public fun DefaultGroupSuccess(): Unit {}

  /**
   * This is the last color entry. The next function, DividerDefault, follows
   * DefaultGroupSuccessLight because "Di" sorts after "De".
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Default Group",
    showkaseName = "SuccessLight",
    showkaseKDoc = "",
    showkaseMetadataType = "COLOR",
    insideObject = false,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "SuccessLight",
  )
  public fun DefaultGroupSuccessLight(): Unit {}

  /**
   * This is the only Divider entry, showing Preview_PmlDivider under the display name "Default".
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Divider",
    showkaseName = "Default",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlDivider",
  )
  public fun DividerDefault(): Unit {}

  /**
   * This is the only LinkText entry: group "LinkText" plus name "Link" gives LinkTextLink. Its
   * element name Preview_LinkText contains no Pml, so a search for Preview_Pml would miss it.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "LinkText",
    showkaseName = "Link",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_LinkText",
  )
  public fun LinkTextLink(): Unit {}

  /**
   * The ProductTile group starts here. "3D Preview" gives ProductTile3DPreview, which sorts first
   * in the group because the digit 3 comes before every letter.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ProductTile",
    showkaseName = "3D Preview",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_ProductTile_3DSoldOut",
  )
  public fun ProductTile3DPreview(): Unit {}

  /**
   * BackInStock, a single camel-cased word in the display name, is copied into
   * ProductTileBackInStock unchanged.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ProductTile",
    showkaseName = "BackInStock",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_ProductTile_BackInStock",
  )
  public fun ProductTileBackInStock(): Unit {}

  /**
   * "Coming Soon" loses its space, giving ProductTileComingSoon, while the element name joins the
   * words with an underscore, as in Preview_ProductTile_ComingSoon.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ProductTile",
    showkaseName = "Coming Soon",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_ProductTile_ComingSoon",
  )
  public fun ProductTileComingSoon(): Unit {}

  /**
   * The default product tile is rendered from Preview_ProductTile, which has no suffix after the
   * component name.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ProductTile",
    showkaseName = "Default",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_ProductTile",
  )
  public fun ProductTileDefault(): Unit {}

  /**
   * Discounted precedes DiscountedTwolines because a name sorts before any longer name that starts
   * with it.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ProductTile",
    showkaseName = "Discounted",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_ProductTile_Discounted",
  )
  public fun ProductTileDiscounted(): Unit {}

  /**
   * "DiscountedTwolines" keeps its lowercase l in both the function name
   * ProductTileDiscountedTwolines and the element name Preview_ProductTile_DiscountedTwolines.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ProductTile",
    showkaseName = "DiscountedTwolines",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_ProductTile_DiscountedTwolines",
  )
  public fun ProductTileDiscountedTwolines(): Unit {}

  /**
   * This is the IsOnWishList variant, whose display name, function suffix and element suffix all
   * use that same word.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ProductTile",
    showkaseName = "IsOnWishList",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_ProductTile_IsOnWishList",
  )
  public fun ProductTileIsOnWishList(): Unit {}

  /**
   * LongText sorts before LowStock because n precedes w at the third character.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ProductTile",
    showkaseName = "LongText",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_ProductTile_LongText",
  )
  public fun ProductTileLongText(): Unit {}

  /**
   * The LowStock product tile is rendered from Preview_ProductTile_LowStock in
   * com.mobile.pomelo.uikit.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ProductTile",
    showkaseName = "LowStock",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_ProductTile_LowStock",
  )
  public fun ProductTileLowStock(): Unit {}

  /**
   * The NullWishList variant uses the word NullWishList unchanged in its label, function name and
   * element name.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ProductTile",
    showkaseName = "NullWishList",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_ProductTile_NullWishList",
  )
  public fun ProductTileNullWishList(): Unit {}

  /**
   * Element names are copied exactly as given. Preview_ProductTileShimmer joins Shimmer directly
   * to the component name, and this annotation has to keep that exact spelling.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ProductTile",
    showkaseName = "Shimmer",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_ProductTileShimmer",
  )
  public fun ProductTileShimmer(): Unit {}

  /**
   * The SoldOut product tile is rendered from Preview_ProductTile_SoldOut.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ProductTile",
    showkaseName = "SoldOut",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_ProductTile_SoldOut",
  )
  public fun ProductTileSoldOut(): Unit {}

  /**
   * "WishList - Variant" drops its spaces and dash, giving ProductTileWishListVariant, the last
   * ProductTile name in order.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ProductTile",
    showkaseName = "WishList - Variant",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_ProductTile_WishList_Variant",
  )
  public fun ProductTileWishListVariant(): Unit {}

  /**
   * The ProductVariationRow group starts here. FiveItems sorts before NoSeeMore and ThreeItems by
   * first letter, so these entries are not ordered by item count.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ProductVariationRow",
    showkaseName = "FiveItems",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_ProductVariationRow_FiveItems",
  )
  public fun ProductVariationRowFiveItems(): Unit {}

  /**
   * "No See More" loses its spaces, giving ProductVariationRowNoSeeMore.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ProductVariationRow",
    showkaseName = "No See More",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_ProductVariationRow_NoSeeMore",
  )
  public fun ProductVariationRowNoSeeMore(): Unit {}

  /**
   * This entry extends the one above with "DetailStyle", and its function name follows that entry
   * because it starts with the shorter name.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ProductVariationRow",
    showkaseName = "No See More DetailStyle",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_ProductVariationRow_NoSeeMore_DetailStyle",
  )
  public fun ProductVariationRowNoSeeMoreDetailStyle(): Unit {}

  /**
   * ThreeItems is the last entry of its group by name.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ProductVariationRow",
    showkaseName = "ThreeItems",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_ProductVariationRow_ThreeItems",
  )
  public fun ProductVariationRowThreeItems(): Unit {}

  /**
   * The ProgressBar labels "0", "25", "50", "75" and "100" are strings. The functions run
   * ProgressBar0, ProgressBar100, ProgressBar100Error, ProgressBar25, ProgressBar50, ProgressBar75
   * because names are compared character by character, so "1" comes before "2".
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ProgressBar",
    showkaseName = "0",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlProgressBar0",
  )
  public fun ProgressBar0(): Unit {}

  /**
   * "100" is only a display label; no argument in this annotation passes a progress value to the
   * preview.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ProgressBar",
    showkaseName = "100",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlProgressBar100",
  )
  public fun ProgressBar100(): Unit {}

  /**
   * "100 - Error" drops its spaces and dash, giving ProgressBar100Error, right after
   * ProgressBar100 because it is a longer name with the same start.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ProgressBar",
    showkaseName = "100 - Error",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlProgressBar100Error",
  )
  public fun ProgressBar100Error(): Unit {}

  /**
   * The entry labelled "25" comes after ProgressBar100Error under the character comparison
   * described at the start of the group.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ProgressBar",
    showkaseName = "25",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlProgressBar25",
  )
  public fun ProgressBar25(): Unit {}

  /**
   * The entry labelled "50" is rendered from Preview_PmlProgressBar50 in com.mobile.pomelo.uikit.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ProgressBar",
    showkaseName = "50",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlProgressBar50",
  )
  public fun ProgressBar50(): Unit {}

  /**
   * This is the last ProgressBar entry. ProgressBarLoyalty0 follows it because the digit 7 sorts
   * before L.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ProgressBar",
    showkaseName = "75",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlProgressBar75",
  )
  public fun ProgressBar75(): Unit {}

  /**
   * ProgressBarLoyalty shares the prefix ProgressBar but is a separate group string, so its
   * entries get their own heading. The element name Preview_PmlProgressLoyalTier_0 has an
   * underscore before the 0.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ProgressBarLoyalty",
    showkaseName = "0",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlProgressLoyalTier_0",
  )
  public fun ProgressBarLoyalty0(): Unit {}

  /**
   * The "100" loyalty entry points at Preview_PmlProgressLoyalTier100, with no underscore before
   * the number, so each element name must be spelled exactly like its preview function.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ProgressBarLoyalty",
    showkaseName = "100",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlProgressLoyalTier100",
  )
  public fun ProgressBarLoyalty100(): Unit {}

  /**
   * ProgressBarLoyalty50 follows ProgressBarLoyalty100 by the same character ordering as the plain
   * ProgressBar entries.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ProgressBarLoyalty",
    showkaseName = "50",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlProgressLoyalTier",
  )
  public fun ProgressBarLoyalty50(): Unit {}

  /**
   * This is the first entry with packageName com.mobile.pomelo.uikit.recommendation.
   * packageSimpleName recommendation is that package's last segment and is kept in step with it.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "RecommendationCategoriesSection",
    showkaseName = "Default",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit.recommendation",
    packageSimpleName = "recommendation",
    showkaseElementName = "Preview_RecommendationCategoriesSection",
  )
  public fun RecommendationCategoriesSectionDefault(): Unit {}

  /**
   * Lowercase display names stay lowercase: "default" gives RecommendationProductsSectiondefault,
   * which the group prefix keeps distinct from RecommendationCategoriesSectionDefault.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "RecommendationProductsSection",
    showkaseName = "default",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit.recommendation",
    packageSimpleName = "recommendation",
    showkaseElementName = "Preview_RecommendationProductsSection",
  )
  public fun RecommendationProductsSectiondefault(): Unit {}

  /**
   * "type - BEST_SELLERS" drops its spaces, dash and underscore but keeps its capitals, giving
   * RecommendationProductsSectiontypeBESTSELLERS.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "RecommendationProductsSection",
    showkaseName = "type - BEST_SELLERS",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit.recommendation",
    packageSimpleName = "recommendation",
    showkaseElementName = "Preview_RecommendationProductsSection_NoTitle",
  )
  public fun RecommendationProductsSectiontypeBESTSELLERS(): Unit {}

  /**
   * "withSeeMore" keeps its lowercase w, and the letters d, t and w set the order of the three
   * RecommendationProductsSection functions.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "RecommendationProductsSection",
    showkaseName = "withSeeMore",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit.recommendation",
    packageSimpleName = "recommendation",
    showkaseElementName = "Preview_RecommendationProductsSection_WithSeeMore",
  )
  public fun RecommendationProductsSectionwithSeeMore(): Unit {}

  /**
   * The Selector group starts here. SelectorAction comes first because it is the shortest name,
   * and the two Action entries that follow start with it.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Selector",
    showkaseName = "Action",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlSelectorAction",
  )
  public fun SelectorAction(): Unit {}

  /**
   * "Action - leading icon" loses its spaces and dash without capitalizing the joined words,
   * giving SelectorActionleadingicon, while the element name is
   * Preview_PmlSelectorActionLeadingIcon.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Selector",
    showkaseName = "Action - leading icon",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlSelectorActionLeadingIcon",
  )
  public fun SelectorActionleadingicon(): Unit {}

  /**
   * "Action - subtitle" likewise gives SelectorActionsubtitle, with the element name
   * Preview_PmlSelectorActionSubtitle.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Selector",
    showkaseName = "Action - subtitle",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlSelectorActionSubtitle",
  )
  public fun SelectorActionsubtitle(): Unit {}

  /**
   * The two Checkbox entries differ only in the last word of the display name and in their element
   * names.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Selector",
    showkaseName = "Checkbox - selected",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlSelectorCheckboxSelected",
  )
  public fun SelectorCheckboxselected(): Unit {}

  /**
   * The unselected checkbox is rendered from Preview_PmlSelectorCheckboxUnselected in
   * com.mobile.pomelo.uikit.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Selector",
    showkaseName = "Checkbox - unselected",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlSelectorCheckboxUnselected",
  )
  public fun SelectorCheckboxunselected(): Unit {}

  /**
   * The plain Radio entry sorts before its selected and unselected forms because it is their
   * common prefix.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Selector",
    showkaseName = "Radio",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlSelectorRadio",
  )
  public fun SelectorRadio(): Unit {}

  /**
   * The selected radio state is rendered from Preview_PmlSelectorRadioSelected.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Selector",
    showkaseName = "Radio - selected",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlSelectorRadioSelected",
  )
  public fun SelectorRadioselected(): Unit {}

  /**
   * The element name Preview_PmlSelectorRadioUnSelected has a capital S inside. Because it is
   * matched against the preview's declared name, this spelling must stay in step with that name.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "Selector",
    showkaseName = "Radio - unselected",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlSelectorRadioUnSelected",
  )
  public fun SelectorRadiounselected(): Unit {}

  /**
   * Typography entries set showkaseMetadataType "TYPOGRAPHY", insideObject true and
   * enclosingClass, so Showkase reads the text style body1 as a member of the
   * ShowkasePmlTypography object; this argument is why that class is imported. The label "Body1"
   * is capitalized, while the element name keeps the member's own case.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ShowkasePmlTypography",
    showkaseName = "Body1",
    showkaseKDoc = "",
    showkaseMetadataType = "TYPOGRAPHY",
    insideObject = true,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "body1",
    enclosingClass = [ShowkasePmlTypography::class],
  )
  public fun ShowkasePmlTypographyBody1(): Unit {}

  /**
   * insideWrapperClass stays false for typography entries, and the object that holds body2 is
   * identified through enclosingClass alone.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ShowkasePmlTypography",
    showkaseName = "Body2",
    showkaseKDoc = "",
    showkaseMetadataType = "TYPOGRAPHY",
    insideObject = true,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "body2",
    enclosingClass = [ShowkasePmlTypography::class],
  )
  public fun ShowkasePmlTypographyBody2(): Unit {}

  /**
   * A component group named "Button" exists as well, but the prefixes ShowkasePmlTypography and
   * Button keep the two function names apart.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ShowkasePmlTypography",
    showkaseName = "Button",
    showkaseKDoc = "",
    showkaseMetadataType = "TYPOGRAPHY",
    insideObject = true,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "button",
    enclosingClass = [ShowkasePmlTypography::class],
  )
  public fun ShowkasePmlTypographyButton(): Unit {}

  /**
   * The caption style is read from ShowkasePmlTypography, labelled "Caption" in the browser.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ShowkasePmlTypography",
    showkaseName = "Caption",
    showkaseKDoc = "",
    showkaseMetadataType = "TYPOGRAPHY",
    insideObject = true,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "caption",
    enclosingClass = [ShowkasePmlTypography::class],
  )
  public fun ShowkasePmlTypographyCaption(): Unit {}

  /**
   * The overline style is read from the same object, and its label and member name differ only in
   * the first letter's case.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ShowkasePmlTypography",
    showkaseName = "Overline",
    showkaseKDoc = "",
    showkaseMetadataType = "TYPOGRAPHY",
    insideObject = true,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "overline",
    enclosingClass = [ShowkasePmlTypography::class],
  )
  public fun ShowkasePmlTypographyOverline(): Unit {}

  /**
   * Digits are kept, so the label "Price1" and the member price1 give ShowkasePmlTypographyPrice1.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ShowkasePmlTypography",
    showkaseName = "Price1",
    showkaseKDoc = "",
    showkaseMetadataType = "TYPOGRAPHY",
    insideObject = true,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "price1",
    enclosingClass = [ShowkasePmlTypography::class],
  )
  public fun ShowkasePmlTypographyPrice1(): Unit {}

  /**
   * price2 is the second price style in ShowkasePmlTypography.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ShowkasePmlTypography",
    showkaseName = "Price2",
    showkaseKDoc = "",
    showkaseMetadataType = "TYPOGRAPHY",
    insideObject = true,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "price2",
    enclosingClass = [ShowkasePmlTypography::class],
  )
  public fun ShowkasePmlTypographyPrice2(): Unit {}

  /**
   * subtitle1 is read from ShowkasePmlTypography under the label Subtitle1.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ShowkasePmlTypography",
    showkaseName = "Subtitle1",
    showkaseKDoc = "",
    showkaseMetadataType = "TYPOGRAPHY",
    insideObject = true,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "subtitle1",
    enclosingClass = [ShowkasePmlTypography::class],
  )
  public fun ShowkasePmlTypographySubtitle1(): Unit {}

  /**
   * The next function is ShowkasePmlTypographyTHBody1 because uppercase H in "TH" sorts before
   * lowercase i in "Title". That moves this object's Title entries to after the whole TH block.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ShowkasePmlTypography",
    showkaseName = "Subtitle2",
    showkaseKDoc = "",
    showkaseMetadataType = "TYPOGRAPHY",
    insideObject = true,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "subtitle2",
    enclosingClass = [ShowkasePmlTypography::class],
  )
  public fun ShowkasePmlTypographySubtitle2(): Unit {}

  /**
   * The ShowkasePmlTypographyTH group starts here. It uses the same element names as the other
   * typography object, here body1, and the entries are told apart only by enclosingClass
   * [ShowkasePmlTypographyTH::class], which is the only use of that import. The function names add
   * TH to stay distinct.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ShowkasePmlTypographyTH",
    showkaseName = "Body1",
    showkaseKDoc = "",
    showkaseMetadataType = "TYPOGRAPHY",
    insideObject = true,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "body1",
    enclosingClass = [ShowkasePmlTypographyTH::class],
  )
  public fun ShowkasePmlTypographyTHBody1(): Unit {}

  /**
   * body2 is read from ShowkasePmlTypographyTH, not from ShowkasePmlTypography, because of the
   * enclosingClass argument.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ShowkasePmlTypographyTH",
    showkaseName = "Body2",
    showkaseKDoc = "",
    showkaseMetadataType = "TYPOGRAPHY",
    insideObject = true,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "body2",
    enclosingClass = [ShowkasePmlTypographyTH::class],
  )
  public fun ShowkasePmlTypographyTHBody2(): Unit {}

  /**
   * The button style is read from ShowkasePmlTypographyTH, and the function name
   * ShowkasePmlTypographyTHButton avoids a clash with ShowkasePmlTypographyButton.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ShowkasePmlTypographyTH",
    showkaseName = "Button",
    showkaseKDoc = "",
    showkaseMetadataType = "TYPOGRAPHY",
    insideObject = true,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "button",
    enclosingClass = [ShowkasePmlTypographyTH::class],
  )
  public fun ShowkasePmlTypographyTHButton(): Unit {}

  /**
   * caption is read from the TH object.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ShowkasePmlTypographyTH",
    showkaseName = "Caption",
    showkaseKDoc = "",
    showkaseMetadataType = "TYPOGRAPHY",
    insideObject = true,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "caption",
    enclosingClass = [ShowkasePmlTypographyTH::class],
  )
  public fun ShowkasePmlTypographyTHCaption(): Unit {}

  /**
   * overline is read from the TH object.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ShowkasePmlTypographyTH",
    showkaseName = "Overline",
    showkaseKDoc = "",
    showkaseMetadataType = "TYPOGRAPHY",
    insideObject = true,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "overline",
    enclosingClass = [ShowkasePmlTypographyTH::class],
  )
  public fun ShowkasePmlTypographyTHOverline(): Unit {}

  /**
   * price1 is read from ShowkasePmlTypographyTH, with its digit kept in both the label and the
   * function name.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ShowkasePmlTypographyTH",
    showkaseName = "Price1",
    showkaseKDoc = "",
    showkaseMetadataType = "TYPOGRAPHY",
    insideObject = true,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "price1",
    enclosingClass = [ShowkasePmlTypographyTH::class],
  )
  public fun ShowkasePmlTypographyTHPrice1(): Unit {}

  /**
   * price2 is read from the TH object.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ShowkasePmlTypographyTH",
    showkaseName = "Price2",
    showkaseKDoc = "",
    showkaseMetadataType = "TYPOGRAPHY",
    insideObject = true,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "price2",
    enclosingClass = [ShowkasePmlTypographyTH::class],
  )
  public fun ShowkasePmlTypographyTHPrice2(): Unit {}

  /**
   * subtitle1 is read from the TH object.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ShowkasePmlTypographyTH",
    showkaseName = "Subtitle1",
    showkaseKDoc = "",
    showkaseMetadataType = "TYPOGRAPHY",
    insideObject = true,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "subtitle1",
    enclosingClass = [ShowkasePmlTypographyTH::class],
  )
  public fun ShowkasePmlTypographyTHSubtitle1(): Unit {}

  /**
   * subtitle2 is read from the TH object.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ShowkasePmlTypographyTH",
    showkaseName = "Subtitle2",
    showkaseKDoc = "",
    showkaseMetadataType = "TYPOGRAPHY",
    insideObject = true,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "subtitle2",
    enclosingClass = [ShowkasePmlTypographyTH::class],
  )
  public fun ShowkasePmlTypographyTHSubtitle2(): Unit {}

  /**
   * ShowkasePmlTypographyTH holds title1 to title3 as the other object does, and in name order its
   * block ends with these three.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ShowkasePmlTypographyTH",
    showkaseName = "Title1",
    showkaseKDoc = "",
    showkaseMetadataType = "TYPOGRAPHY",
    insideObject = true,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "title1",
    enclosingClass = [ShowkasePmlTypographyTH::class],
  )
  public fun ShowkasePmlTypographyTHTitle1(): Unit {}

  /**
   * title2 is read from the TH object.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ShowkasePmlTypographyTH",
    showkaseName = "Title2",
    showkaseKDoc = "",
    showkaseMetadataType = "TYPOGRAPHY",
    insideObject = true,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "title2",
    enclosingClass = [ShowkasePmlTypographyTH::class],
  )
  public fun ShowkasePmlTypographyTHTitle2(): Unit {}

  /**
   * This is the last TH entry, title3. The ShowkasePmlTypography title entries follow it in name
   * order.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ShowkasePmlTypographyTH",
    showkaseName = "Title3",
    showkaseKDoc = "",
    showkaseMetadataType = "TYPOGRAPHY",
    insideObject = true,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "title3",
    enclosingClass = [ShowkasePmlTypographyTH::class],
  )
  public fun ShowkasePmlTypographyTHTitle3(): Unit {}

  /**
   * This Title1 entry comes after the TH block only because of name order. Its group and
   * enclosingClass still name ShowkasePmlTypography, so it appears with that object's other
   * styles.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ShowkasePmlTypography",
    showkaseName = "Title1",
    showkaseKDoc = "",
    showkaseMetadataType = "TYPOGRAPHY",
    insideObject = true,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "title1",
    enclosingClass = [ShowkasePmlTypography::class],
  )
  public fun ShowkasePmlTypographyTitle1(): Unit {}

  /**
   * title2 is read from ShowkasePmlTypography.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ShowkasePmlTypography",
    showkaseName = "Title2",
    showkaseKDoc = "",
    showkaseMetadataType = "TYPOGRAPHY",
    insideObject = true,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "title2",
    enclosingClass = [ShowkasePmlTypography::class],
  )
  public fun ShowkasePmlTypographyTitle2(): Unit {}

  /**
   * title3 is the last typography entry. TextFieldDefault follows because "Te" sorts after "Sh".
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "ShowkasePmlTypography",
    showkaseName = "Title3",
    showkaseKDoc = "",
    showkaseMetadataType = "TYPOGRAPHY",
    insideObject = true,
    insideWrapperClass = false,
    packageName = "com.mobile.pomelo.uikit.theme",
    packageSimpleName = "theme",
    showkaseElementName = "title3",
    enclosingClass = [ShowkasePmlTypography::class],
  )
  public fun ShowkasePmlTypographyTitle3(): Unit {}

  /**
   * The TextField group starts here. The default field is rendered from Preview_PmlTextField in
   * com.mobile.pomelo.uikit.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "TextField",
    showkaseName = "Default",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlTextField",
  )
  public fun TextFieldDefault(): Unit {}

  /**
   * The "Disable" label gives TextFieldDisable, which is rendered from
   * Preview_PmlTextFieldDisable.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "TextField",
    showkaseName = "Disable",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlTextFieldDisable",
  )
  public fun TextFieldDisable(): Unit {}

  /**
   * Dropdown comes before its Disable, Error and "Error with hint" forms because it is their
   * common prefix.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "TextField",
    showkaseName = "Dropdown",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlTextFieldDropdown",
  )
  public fun TextFieldDropdown(): Unit {}

  /**
   * "Dropdown Disable" loses its space, giving TextFieldDropdownDisable.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "TextField",
    showkaseName = "Dropdown Disable",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlTextFieldDropdownDisable",
  )
  public fun TextFieldDropdownDisable(): Unit {}

  /**
   * The dropdown error state is rendered from Preview_PmlTextFieldDropdownError.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "TextField",
    showkaseName = "Dropdown Error",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlTextFieldDropdownError",
  )
  public fun TextFieldDropdownError(): Unit {}

  /**
   * "Dropdown Error with hint" keeps its lowercase words, giving TextFieldDropdownErrorwithhint,
   * while the element name capitalizes them as Preview_PmlTextFieldDropdownErrorWithHint.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "TextField",
    showkaseName = "Dropdown Error with hint",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlTextFieldDropdownErrorWithHint",
  )
  public fun TextFieldDropdownErrorwithhint(): Unit {}

  /**
   * The Password entries start here, beginning with the plain form, which prefixes the five that
   * follow.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "TextField",
    showkaseName = "Password",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlTextFieldPassword",
  )
  public fun TextFieldPassword(): Unit {}

  /**
   * "DarkTheme" is part of the label only; no argument here selects a theme.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "TextField",
    showkaseName = "Password DarkTheme",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlTextFieldPasswordDarkTheme",
  )
  public fun TextFieldPasswordDarkTheme(): Unit {}

  /**
   * The disabled password field is rendered from Preview_PmlTextFieldPasswordDisable.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "TextField",
    showkaseName = "Password Disable",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlTextFieldPasswordDisable",
  )
  public fun TextFieldPasswordDisable(): Unit {}

  /**
   * "Password With Show Value" sorts before "Password With Value" because S precedes V once the
   * spaces are gone.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "TextField",
    showkaseName = "Password With Show Value",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlTextFieldPasswordWithShowValue",
  )
  public fun TextFieldPasswordWithShowValue(): Unit {}

  /**
   * The password field with a value is rendered from Preview_PmlTextFieldPasswordWithValue.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "TextField",
    showkaseName = "Password With Value",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlTextFieldPasswordWithValue",
  )
  public fun TextFieldPasswordWithValue(): Unit {}

  /**
   * The element name PmlTextFieldPasswordPreviewWithValueAndError has no Preview_ prefix and puts
   * Preview in the middle. Element names are free-form and are matched exactly against the
   * declared preview.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "TextField",
    showkaseName = "Password With Value And Error",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "PmlTextFieldPasswordPreviewWithValueAndError",
  )
  public fun TextFieldPasswordWithValueAndError(): Unit {}

  /**
   * "Trailing Icon With Value" loses its three spaces, giving TextFieldTrailingIconWithValue.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "TextField",
    showkaseName = "Trailing Icon With Value",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlTextFieldTrailingIconWithValue",
  )
  public fun TextFieldTrailingIconWithValue(): Unit {}

  /**
   * The "With Error" label is rendered from Preview_PmlTextFieldWithError.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "TextField",
    showkaseName = "With Error",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlTextFieldWithError",
  )
  public fun TextFieldWithError(): Unit {}

  /**
   * This is the last entry in the class. TextFieldWithValue follows TextFieldWithError because V
   * sorts after E.
   */
  @ShowkaseCodegenMetadata(
    showkaseGroup = "TextField",
    showkaseName = "With Value",
    showkaseKDoc = "",
    showkaseMetadataType = "COMPONENT",
    insideObject = false,
    insideWrapperClass = false,
    isDefaultStyle = false,
    packageName = "com.mobile.pomelo.uikit",
    packageSimpleName = "uikit",
    showkaseElementName = "Preview_PmlTextFieldWithValue",
  )
  public fun TextFieldWithValue(): Unit {}
}
