/*
 * Call-to-action model whose kind, title and value are all optional and default to null.
 */
package com.mobile.pomelo.data.api.model

data class JsonCta constructor(
    var kind: String? = null,

    var title: String? = null,

    var value: String? = null
)
