/*
 * Maps a feed category into a Category holding a numeric id.
 */
package com.mobile.pomelo.data.mappers

import com.mobile.pomelo.data.api.model.feed.JsonCategory
import com.mobile.pomelo.kmm.data.model.category.Category

class CategoryMapper {

    fun map(json: JsonCategory) : Category {
        // A non-numeric or out-of-range id gives null instead of throwing. For example "12"
        // becomes 12, while "abc" becomes null.
        val categoryId = json.id.toIntOrNull()
        return Category(categoryId = categoryId)
    }
}
