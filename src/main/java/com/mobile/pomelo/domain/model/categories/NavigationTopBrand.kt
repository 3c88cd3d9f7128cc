/*
 * Holds a brand's mutable category id, name and media; as a plain class it compares equal only by
 * reference.
 */
package com.mobile.pomelo.domain.model.categories

import com.mobile.pomelo.domain.model.common.MediaModel

class NavigationTopBrand(var categoryId: Int, var name: String, var media: MediaModel)
