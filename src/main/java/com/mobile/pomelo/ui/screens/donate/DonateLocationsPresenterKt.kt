/*
 * Rectangle, given southwest corner then northeast corner, used to bias autocomplete when
 * isThaiShop holds.
 */
package com.mobile.pomelo.ui.screens.donate

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.RectangularBounds

val thaiShopBounds = RectangularBounds.newInstance(
    LatLng(13.447785, 100.103168),
    LatLng(14.340953, 101.314220)
)
