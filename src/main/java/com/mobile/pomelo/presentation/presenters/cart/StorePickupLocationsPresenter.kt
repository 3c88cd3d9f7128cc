package com.mobile.pomelo.presentation.presenters.cart

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.RectangularBounds

/**
 * Bounds run from the southwest corner to the northeast one, the order newInstance expects.
 */
val storeBounds = RectangularBounds.newInstance(
        LatLng(13.447785, 100.103168),
        LatLng(14.340953, 101.31422))
