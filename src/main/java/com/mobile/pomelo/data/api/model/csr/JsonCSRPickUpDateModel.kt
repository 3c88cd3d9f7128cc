/*
 * Gson fills these classes from pick-up schedule JSON: time strings plus a list of nested dates.
 */
package com.mobile.pomelo.data.api.model.csr

import com.google.gson.annotations.SerializedName

data class JsonCSRPickUpDateModel (
    var times:List<String> = emptyList(),
    var dates:List<Date> = emptyList()
){

    /**
     * Nested rather than inner, so Gson can build it without an enclosing instance.
     */
    class Date(
        @SerializedName("timestamp") var timeStamp:String = "",
        @SerializedName("eligible_times") var eligibleTimes: List<Int> = emptyList()
    )
}
