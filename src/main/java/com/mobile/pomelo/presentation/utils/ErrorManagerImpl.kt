package com.mobile.pomelo.presentation.utils

import com.google.gson.Gson
import com.mobile.pomelo.data.resources.LocizeManager
import com.mobile.pomelo.domain.model.error.StandardResponseModel
import com.mobile.pomelo.resources.R
import retrofit2.HttpException
import java.io.IOException

/**
 * Turns a failed call into the message the user sees: the server's own message when its error
 * body has one, else a message for the kind of failure (no connection, server busy, anything
 * else), read through Locize.
 */
class ErrorManagerImpl(
    private val gson: Gson,
    private val localeManager: LocaleManager,
    private val locizeManager: LocizeManager,
) : ErrorManager {

    override fun getErrorBody(exception: Throwable): StandardResponseModel? {
        val body = (exception as? HttpException)?.response()?.errorBody()?.string() ?: return null
        return runCatching { gson.fromJson(body, StandardResponseModel::class.java) }.getOrNull()
    }

    override fun getErrorCodeMessage(errorResponse: HttpException, errorModel: StandardResponseModel?): String {
        errorModel?.error?.message?.takeIf { it.isNotBlank() }?.let { return it }
        return when (errorResponse.code()) {
            in 500..599 -> locizeManager.getString(R.string.error_title_service_overloaded)
            else -> locizeManager.getString(R.string.SOMETHING_WRONG)
        }
    }

    override fun parseErrorMessage(exception: Throwable): String = when (exception) {
        is HttpException -> getErrorCodeMessage(exception, getErrorBody(exception))
        is IOException -> locizeManager.getString(R.string.no_internet)
        else -> locizeManager.getString(R.string.SOMETHING_WRONG)
    }
}
