/*
 * Checks the path from a thrown error to user text: PmlException.mapper wraps the throwable, and
 * ErrorMessageMapper turns the result into text. The cases show that the status code decides which
 * API codes are recognised.
 */
package com.mobile.pomelo.kmm

import com.mobile.pomelo.kmm.base.mapper.ErrorMessageMapper
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.base.string.PomeloString
import com.mobile.pomelo.kmm.data.model.ApiException
import org.junit.Assert.assertEquals
import org.junit.Test

/** An API error, as the HTTP client throws it, becomes the message the user sees. */
class ApiErrorMessageTest {
    private fun shown(e: Throwable): PmlTextData = ErrorMessageMapper()(PmlException.mapper(e))

    @Test
    fun apiErrorsMapToTheirMessages() {
        assertEquals(PmlTextData.StringRes(PomeloString.SERVICE_OVERLOADED), shown(ApiException(503, "ANY")))
        assertEquals(PmlTextData.StringRes(PomeloString.ERROR_API_TIMEOUT), shown(ApiException(503, "GATEWAY_TIMEOUT")))
        assertEquals(PmlTextData.StringRes(PomeloString.ERROR_API_PRODUCT_SOLD_OUT), shown(ApiException(400, "ITEM_SOLD_OUT")))
        // An unrecognised message under status 400 is shown word for word.
        assertEquals(PmlTextData.Raw("Voucher expired"), shown(ApiException(400, "Voucher expired")))
        // The same code under 401 is not recognised and gives the generic unknown error.
        assertEquals(PmlTextData.StringRes(PomeloString.ERROR_UNKNOWN), shown(ApiException(401, "ITEM_SOLD_OUT")))
        assertEquals(PmlTextData.StringRes(PomeloString.OFFLINE), shown(PmlException.Offline("no route")))
    }
}
