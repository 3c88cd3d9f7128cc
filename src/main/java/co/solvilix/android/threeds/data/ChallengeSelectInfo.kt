/*
 * Holds one label and value pair offered as a challenge selection option.
 */
package co.solvilix.android.threeds.data

import android.os.Parcelable
import co.solvilix.android.threeds.data.serialization.ChallengeSelectInfoDeserializer
import co.solvilix.android.threeds.data.serialization.ChallengeSelectInfoSerializer
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import kotlinx.android.parcel.Parcelize

/**
 * JSON conversion uses the custom deserializer and serializer, not Jackson defaults, and Parcelize
 * generates the Parcelable code that lets Android pass it in a Parcel.
 */
@JsonDeserialize(using = ChallengeSelectInfoDeserializer::class)
@JsonSerialize(using = ChallengeSelectInfoSerializer::class)
@Parcelize
data class ChallengeSelectInfo(val label: String, val value: String) : Parcelable
