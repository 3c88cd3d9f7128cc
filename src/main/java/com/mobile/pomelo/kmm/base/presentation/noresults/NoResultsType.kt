/*
 * Parcelable sealed set of reasons for a no-results screen, where each case carries only the data
 * it needs: nothing, a query or a product id.
 */
package com.mobile.pomelo.kmm.base.presentation.noresults

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed interface NoResultsType : Parcelable {
    @Parcelize
    object EmptyCart : NoResultsType

    @Parcelize
    data class QuerySearch(val query: String) : NoResultsType

    @Parcelize
    data class SimilarSearch(val productId: Int) : NoResultsType

    @Parcelize
    data class SeeMore(val productId: Int) : NoResultsType
}
