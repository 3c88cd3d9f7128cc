package com.mobile.pomelo.uikit.theme

import androidx.compose.ui.graphics.Color

// The palette that the Showkase metadata lists (com.airbnb.android.showkase), with the values of the
// app's pml_* colour resources where one exists.
val Primary = Color(0xFF212121)
val Secondary = Color(0xFF757575)
val Secondary2 = Color(0xFFBDBDBD)
val SecondaryDark = Color(0xFF424242)
val SecondaryLight = Color(0xFFE0E0E0)
val SecondaryLight2 = Color(0xFFF5F5F5)
val Accent = Color(0xFFC2185B)
val AccentLight = Color(0xFFF8BBD0)
val Error = Color(0xFFD32F2F)
val ErrorLight = Color(0xFFFFEBEE)
val Success = Color(0xFF2E7D32)
val SuccessLight = Color(0xFFE8F5E9)
val Neutral = Color(0xFFFFFFFF)
val Black = Color(0xFF000000)
val Gold = Color(0xFFC9A227)
val GreyPrimary = Color(0xFF9E9E9E)
val LightYellow = Color(0xFFFFF8E1)
val OffWhite = Color(0xFFFAFAFA)
val OffWhiteLight = Color(0xFFFDFDFD)
val Pink = Color(0xFFF48FB1)
