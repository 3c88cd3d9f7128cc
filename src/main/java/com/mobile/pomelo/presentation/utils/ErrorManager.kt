/*
 * Turns failures into data or messages: a parsed error body from any throwable, a message from an
 * HTTP error plus an optional model, and a message from any throwable.
 */
package com.mobile.pomelo.presentation.utils

import com.mobile.pomelo.domain.model.error.StandardResponseModel
import retrofit2.HttpException

interface ErrorManager {
    companion object {
        const val NO_PRODUCT_FOUND_MESSAGE = "The stocks of the products are not found"
    }

    fun getErrorBody(exception: Throwable): StandardResponseModel?
    fun getErrorCodeMessage(
        errorResponse: HttpException,
        errorModel: StandardResponseModel? = null
    ): String

    fun parseErrorMessage(exception: Throwable): String
}
