/*
 * Lets a view holder carry product ids, a reference type and a feed position for impression
 * events.
 */
package com.mobile.pomelo.presentation.utils

import com.mobile.pomelo.kmm.pdpa.analytics.PdpInteractionsEvent

interface TrackableViewHolder {
    var productIds: List<Int>?
    var refType: PdpInteractionsEvent.Impression.RefType?
    var feedPosition: Int?
}
