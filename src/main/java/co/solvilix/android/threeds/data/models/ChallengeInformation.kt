/*
 * Carries transaction identifiers and signed ACS content for a challenge; @Parcelize generates its
 * Parcelable code, and only threeDSRequestorAppURL may be null.
 */
package co.solvilix.android.threeds.data.models

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChallengeInformation(
    val threeDSServerTransactionID: String,
    val acsTransactionID: String,
    val acsSignedContent: String,
    val sdkTransID: String,
    val threeDSRequestorAppURL: String?,
    val messageVersion: String,
    val sdkReferenceNumber: String
) : Parcelable
