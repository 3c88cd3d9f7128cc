/*
 * Holds one carrier's id, name, delay and fee, read by Gson from snake_case keys and passable
 * between Android components as a Parcelable.
 */
package com.mobile.pomelo.domain.model.carrier

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mobile.pomelo.domain.model.base.ModelBase
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarrierModel(
    @SerializedName("id_carrier")
    var idCarrier : Int = 0,
    @SerializedName("name")
    var name : String? = null,
    @SerializedName("delay")
    var delay : String? = null,
    @SerializedName("fee")
    var fee : Double = 0.0,
    @SerializedName("fee_formatted")
    var feeFormatted : String? = null
) :  ModelBase(), Parcelable{

    companion object{
        /**
         * Shared instance whose idCarrier of -1 tells it apart from a default-built CarrierModel,
         * which has 0.
         */
        val NONE = CarrierModel(-1, null, null, 0.0, null)
    }
}
