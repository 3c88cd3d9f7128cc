package com.mobile.pomelo.domain.mappers

/** The product tile model: one class with the data layer's, which has the same fields. */
typealias Product = com.mobile.pomelo.kmm.data.model.category.Product
