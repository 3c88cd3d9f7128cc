package co.solvilix.android.threeds.data.models

import android.os.Parcelable

import co.solvilix.android.threeds.data.conditional.Conditional
import co.solvilix.android.threeds.data.conditional.MessageExtensionConditional
import co.solvilix.android.threeds.data.validation.MaxLength

import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

/**
 * MessageExtensionConditional decides when the extension applies; every field has a default, so an
 * empty extension is valid to construct.
 */
@Parcelize
@Conditional(using = MessageExtensionConditional::class)
data class MessageExtension(
    /**
     * A unique identifier to define the data type and structure of the "Data" object.
     */
    @MaxLength(length = 64)
    val id: String? = null,

    /**
     * Provides an industry standard or proprietary identification of the Extension being used.
     */
    @MaxLength(length = 64)
    val name: String? = null,

    /**
     * This field contains data that is specific to the Message Extension being defined.
     */
    val data: @RawValue Map<String, Any?>? = null,

    /**
     * A field set by the creator of an extension to indicate to the receiver whether it is critical that the recipient understand the extension:
     * - *true* = Receipt of extension is critical – receiver must not process the message if it does not recognise the extension.
     * - *false* = Receipt of extension is not critical.
     *
     * The default value is *false* (not critical).
     */
    val criticalityIndicator: Boolean = false
) : Parcelable
