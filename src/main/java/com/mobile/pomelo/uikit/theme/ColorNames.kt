package com.mobile.pomelo.uikit.theme

// The same colours under the lower-case names that the screens import.
val primary = Primary
val secondary = Secondary
val secondaryDark = SecondaryDark
val secondaryLight = SecondaryLight
val accent = Accent
val accentLight = AccentLight
val error = Error
val success = Success
val successLight = SuccessLight
val neutral = Neutral
val black = Black
val gold = Gold
val greyPrimary = GreyPrimary
val lightYellow = LightYellow
val offWhite = OffWhite
val pink = Pink

val triangleShape = TriangleShape
