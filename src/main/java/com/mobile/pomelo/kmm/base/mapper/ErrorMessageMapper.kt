/*
 * Turns a PmlException into displayable text. Known cases become a string resource, and
 * unrecognised HTTP errors show their cause's message. HTTP errors are checked in a fixed order:
 * the timeout message first, then status 503, then known message codes, then the cause's message.
 */
package com.mobile.pomelo.kmm.base.mapper

import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.base.string.PomeloString
import io.ktor.http.HttpStatusCode

class ErrorMessageMapper : (PmlException) -> PmlTextData {
    override operator fun invoke(exception: PmlException): PmlTextData {
        return when (exception) {
            is PmlException.Common -> PmlTextData.StringRes(PomeloString.ERROR_UNKNOWN)
            is PmlException.Http -> {
                // This check runs before the status code, so a 503 carrying this message still
                // maps to the timeout text.
                if (exception.message == "GATEWAY_TIMEOUT") {
                    return PmlTextData.StringRes(PomeloString.ERROR_API_TIMEOUT)
                }

                when (exception.code) {
                    // Any 503 maps to the overload text whatever its message; every other code
                    // falls through to the message checks.
                    HttpStatusCode.ServiceUnavailable.value -> {
                        return PmlTextData.StringRes(PomeloString.SERVICE_OVERLOADED)
                    }

                    else -> {
                        // continue
                    }
                }

                when (exception.message) {
                    "INVALID_PRODUCT" -> PmlTextData.StringRes(PomeloString.ERROR_API_INVALID_PRODUCT)
                    "ITEM_SOLD_OUT" -> PmlTextData.StringRes(PomeloString.ERROR_API_PRODUCT_SOLD_OUT)
                    "QUANTITY_OVER_LIMIT" -> PmlTextData.StringRes(PomeloString.ERROR_ITEM_QUANTITY_LIMIT)
                    "SERVICE_OVERLOADED" -> PmlTextData.StringRes(PomeloString.SERVICE_OVERLOADED)
                    "CAN_NOT_USE_DEBIT_CARD_FOR_TTBH" -> PmlTextData.StringRes(PomeloString.AVAILABLE_FOR_CREDIT_CARD_ONLY)
                    else -> {
                        // For a message with no match, the cause's own message is shown. A null
                        // cause, a null message or an empty message falls back to the
                        // unknown-error resource.
                        val errorMessage =
                            exception.cause?.message?.ifEmpty { null } ?: return PmlTextData.StringRes(
                                PomeloString.ERROR_UNKNOWN
                            )
                        return PmlTextData.Raw(errorMessage)
                    }
                }
            }

            is PmlException.Offline -> PmlTextData.StringRes(PomeloString.OFFLINE)
            else -> PmlTextData.StringRes(PomeloString.ERROR_UNKNOWN)
        }
    }
}
