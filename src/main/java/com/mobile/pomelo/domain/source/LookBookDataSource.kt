/*
 * Declares one lookup of look-book details by category id.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.model.lookbook.LookBookModel
import io.reactivex.Single

interface LookBookDataSource {
    fun getLookBookDetails(categoryId: Int): Single<LookBookModel>
}
