package com.mobile.pomelo.auth.data.model

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A user of the sign-in flow: the provider it signs in with ("password", "phone", ... or null
 * while it has no account), its email and name, and the sign-up fields the shop asks for.
 */
@Parcelize
class User(
    val providerId: String?,
    val email: String?,
    val name: String?,
    val photoUri: Uri?,
    var phoneNumber: String?,
    var postCode: String?,
    var birthDay: String?,
) : Parcelable {

    fun setmPhoneNumber(phoneNumber: String?) { this.phoneNumber = phoneNumber }
    fun setmPostCode(postCode: String?) { this.postCode = postCode }
    fun setmBirthDay(birthDay: String?) { this.birthDay = birthDay }

    class Builder(private val providerId: String?, private val email: String?) {
        private var name: String? = null
        private var photoUri: Uri? = null
        private var phoneNumber: String? = null
        private var postCode: String? = null
        private var birthDay: String? = null

        fun setName(name: String?) = apply { this.name = name }
        fun setPhotoUri(photoUri: Uri?) = apply { this.photoUri = photoUri }
        fun setPhoneNumber(phoneNumber: String?) = apply { this.phoneNumber = phoneNumber }
        fun setmPostCode(postCode: String?) = apply { this.postCode = postCode }
        fun setmBirthDay(birthDay: String?) = apply { this.birthDay = birthDay }
        fun build() = User(providerId, email, name, photoUri, phoneNumber, postCode, birthDay)
    }

    companion object {
        /** The user a screen was given under "extra_user". */
        @JvmStatic
        fun getUser(bundle: Bundle?): User? = bundle?.getParcelable("extra_user")
    }
}
