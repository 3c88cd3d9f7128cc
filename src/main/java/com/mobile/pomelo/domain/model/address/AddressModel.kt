/*
 * Parcelable address record that Moshi can also read from and write to JSON, used both for normal
 * delivery addresses and for pickup locations. The type and subtype strings tell these kinds
 * apart. Identity rests on idAddress alone: equals and hashCode ignore every other field, so two
 * copies with different details still count as the same entry in sets and maps. toString(context)
 * turns the record into multi-line display text and picks its layout from subtype. NONE is one
 * shared instance with all defaults, so its idAddress is 0.
 */
package com.mobile.pomelo.domain.model.address

import android.content.Context
import android.os.Parcelable
import com.mobile.pomelo.domain.model.address.skybox.Feature
import com.mobile.pomelo.domain.model.address.skybox.PickupImage
import com.mobile.pomelo.resources.R
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * String values for the status, type and subtype fields. toString(context) compares subtype with
 * its own literals rather than these constants, so changing a value here does not change the
 * display layout.
 */
const val STATUS_ACTIVE = "active"
const val TYPE_ADDRESS = "normal"
const val TYPE_PICKUP = "pickup"
const val SUBTYPE_OFFICE = "office"
const val SUBTYPE_STORE = "store"
const val SUBTYPE_PIN = "pin"

/**
 * With Moshi codegen, the constructor defaults fill any property that is missing from the JSON,
 * for example type becomes "normal".
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AddressModel(
    var idAddress: Int = 0,
    var idCountry: Int = 0,
    var idState: Int? = null,
    var state: String? = "",
    var idCustomer: Int = 0,
    var idRegion: Int? = null,
    var idBarangay: Int? = null,
    var barangay: String? = null,
    var region: String? = null,
    var alias: String? = "",
    var lastname: String? = "",
    var firstname: String? = "",
    var address1: String? = "",
    var address2: String? = "",
    var postcode: String? = "",
    var city: String? = "",
    var idZone: Int? = null,
    var phone: String? = "",
    var phoneMobile: String? = "",
    var dateAdd: String? = "",
    var dateUpd: String? = "",
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0,
    var isDefault: Int = 0,
    var country: String? = null,
    var schedule: String? = "",
    var schedule2: String? = "",
    var pickUpLocation: Int? = null,
    var mobileNumber: String? = "",
    var nearestBts: String? = "",
    var districtId: Int? = null,
    var validPostalCode: Boolean = false,
    var district: String? = "",
    var skyboxBtsTelePhone: String = "",
    var carrierID: Int = 0,
    var title: String? = null,
    var type: String? = "normal",
    var subtype: String? = "",
    var features: List<Feature>? = emptyList(),
    var isNewLocation: Boolean = false,
    var status: String? = "",
    var active: Int? = 0,
    var pickupImage: PickupImage? = null,
    var hours: List<String>? = emptyList(),
    var phoneNumber: PhoneNumber? = null,
) : Parcelable {

    // The country code is kept as a number, separate from the number string.
    @Parcelize
    data class PhoneNumber(
        val countryCode: Int? = null,
        val number: String? = null
    ): Parcelable
    // Only idAddress is compared, so every model built with defaults, NONE included, equals every
    // other model whose idAddress is 0.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressModel) return false
        // Compare based on the id property
        return other.idAddress == this.idAddress
    }

    // Returns idAddress itself, so the hash stays in line with equals; for example, idAddress 42
    // hashes to 42.
    override fun hashCode(): Int {
        // Use id's hashCode as the AddressModel's hashCode
        return idAddress
    }

    // Overrides the generated data-class text, so a newly added property shows up here only if it
    // is written in by hand.
    override fun toString(): String {
        return "AddressModel(idAddress=$idAddress, idCountry=$idCountry, idState=$idState, state=$state, idCustomer=$idCustomer, idRegion=$idRegion, idBarangay=$idBarangay, barangay=$barangay, region=$region, alias=$alias, lastname=$lastname, firstname=$firstname, address1=$address1, address2=$address2, postcode=$postcode, city=$city, idZone=$idZone, phone=$phone, phoneMobile=$phoneMobile, dateAdd=$dateAdd, dateUpd=$dateUpd, latitude=$latitude, longitude=$longitude, isDefault=$isDefault, country=$country, schedule=$schedule, schedule2=$schedule2, pickUpLocation=$pickUpLocation, mobileNumber=$mobileNumber, nearestBts=$nearestBts, districtId=$districtId, validPostalCode=$validPostalCode, district=$district, skyboxBtsTelePhone=$skyboxBtsTelePhone, carrierID=$carrierID, title=$title, type=$type, subtype=$subtype, features=$features, isNewLocation=$isNewLocation, status=$status, active=$active, pickupImage=$pickupImage, hours=$hours, phoneNumber=$phoneNumber)"
    }

    // Builds one line per part and joins them with "\n", dropping null or empty parts so no blank
    // lines appear. In the non-pickup layout, first and last name share a line with empty parts
    // skipped, and hidePostCode takes effect only there.
    fun toString(context: Context, hidePostCode: Boolean = false): String {
        // A null hours list becomes empty so that plus() can append it.
        val hours = hours.orEmpty()
        // Only the subtypes "pin" and "store" get the pickup layout. Every other subtype, null and
        // "office" included, takes the address layout.
        return if(this.subtype == "pin" || this.subtype == "store") {
            // Order is alias, address1, city, then the tel line, then each hours entry as its own
            // line, and finally the mobile line. A phoneMobile of "12345" is passed to
            // R.string.mobile_number as "+12345".
            listOf(this.alias, this.address1, this.city,
                if(this.phone.isNullOrEmpty().not()) context.getString(R.string.tel, this.phone) else null,
            ).plus(hours).plus(
                listOf(if(this.phoneMobile.isNullOrEmpty().not())
                    context.getString(
                        R.string.mobile_number,
                        "+${this.phoneMobile}"
                    ) else null
                )
            ).filterNot { it.isNullOrEmpty() }
                .joinToString(separator = "\n")
        } else {
            // State and postcode share one line, e.g. "Metro" and "1000" give "Metro, 1000". An
            // empty postcode is left out, and so is any postcode when hidePostCode is true. The mobile line is
            // skipped for subtype "office".
            listOf(listOf(this.firstname, this.lastname).filterNot { it.isNullOrEmpty() }.joinToString(" "),
                this.address1, this.address2,
                this.city,
                (this.state ?: "") + (this.postcode?.takeUnless { hidePostCode || it.isEmpty() }?.let{ if(this.state?.isNotEmpty() == true) ", " else ""} ?: "") + (this.postcode?.takeUnless { hidePostCode || it.isEmpty() }?.let{ this.postcode } ?: ""),
                this.country,
                if(this.phone.isNullOrEmpty().not()) context.getString(R.string.tel, this.phone) else null,
                if(this.phoneMobile.isNullOrEmpty().not() && this.subtype != "office") context.getString(R.string.tel, this.phoneMobile)
                else null
            ).filterNot { it.isNullOrEmpty() }
                .joinToString (separator = "\n")
        }
    }

    // @JvmField exposes NONE as a static field, so Java callers write AddressModel.NONE without
    // going through Companion.
    companion object {
        @JvmField
        val NONE: AddressModel = AddressModel()
    }
}
