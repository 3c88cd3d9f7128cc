/*
 * Converts between JSON and SDK models with a Jackson mapper that each instance configures,
 * translating Jackson failures into SDKProtocolException with a fitting error code. deserialize
 * also runs Validator on each decoded object, so validation errors leave through the same path.
 * Factory.create builds a fresh serializer, and with it a fresh mapper, on each call.
 */
package threeds.client

import co.solvilix.android.threeds.data.ACSContent
import co.solvilix.android.threeds.data.models.ErrorCode
import co.solvilix.android.threeds.data.validation.Validator
import co.solvilix.android.threeds.errors.SDKProtocolException
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonMappingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.exc.InvalidFormatException
import com.fasterxml.jackson.databind.exc.MismatchedInputException
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.fasterxml.jackson.module.kotlin.MissingKotlinParameterException
import java.io.IOException
import org.json.JSONObject

class JsonSerializer {
    internal fun parseAcsContent(data: JSONObject): ACSContent {
        return try {
            mapper.readerFor(ACSContent::class.java).readValue(data.toString())
        } catch (e: IOException) {
            throw SDKProtocolException.invalidMessage(cause = e)
        }
    }

    fun <T : Any> toJsonObject(data: T): JSONObject {
        return try {
            // The model is written to a string and reparsed as an org.json object, and null fields
            // are left out because of the NON_NULL setting.
            JSONObject(mapper.writeValueAsString(data))
        } catch (e: JsonProcessingException) {
            throw SDKProtocolException.invalidMessage(cause = e)
        } catch (e: IllegalArgumentException) {
            throw SDKProtocolException.invalidMessage(cause = e)
        }
    }

    fun <T> deserialize(
        data: ByteArray,
        klass: Class<T>,
    ): T {
        return try {
            val result = mapper.readerFor(klass).readValue<T>(data)
            // Validator runs only after decoding succeeds. A protocol exception it throws is
            // rethrown unchanged by the SDKProtocolException handler below.
            Validator().validate(result)
            result
        } catch (e: MissingKotlinParameterException) {
            // The handlers run from most specific to least specific:
            // MissingKotlinParameterException and InvalidFormatException are
            // MismatchedInputException subclasses, which are JsonMappingException subclasses.
            // Reordering would let a broader handler hide these codes.
            throw SDKProtocolException.dataMissing(e.parameter.name, e)
        } catch (e: InvalidFormatException) {
            throw SDKProtocolException.invalidFormat(e.targetType.simpleName, e)
        } catch (e: MismatchedInputException) {
            val dataInString = e.message ?: ""
            // Jackson reports empty input, such as the empty array readBody substitutes for a
            // missing body, with a message starting with this text.
            if (dataInString.startsWith("No content to map")) {
                throw SDKProtocolException(
                    ErrorCode.InvalidMessage,
                    "No data from receiving message.",
                    "Invalid message from receiving message.",
                    e,
                )
            } else {
                throw SDKProtocolException.invalidMessage(e.targetType.simpleName, e)
            }
        } catch (e: JsonMappingException) {
            // When Jackson wraps a protocol exception thrown during binding, it is unwrapped so
            // the caller sees the original error code.
            val childError = e.cause
            throw (childError as? SDKProtocolException) ?: run {
                throw SDKProtocolException.invalidMessage(cause = e)
            }
        } catch (e: SDKProtocolException) {
            throw e
        } catch (e: Exception) {
            throw SDKProtocolException.invalidMessage(cause = e)
        }
    }

    fun <T : Any> serialize(model: T): ByteArray {
        return try {
            mapper.writeValueAsBytes(model)
        } catch (e: JsonProcessingException) {
            throw SDKProtocolException.invalidMessage(cause = e)
        }
    }

    fun deserializeMap(data: ByteArray): Map<String, Any> {
        return try {
            // The type reference keeps the generic type at runtime, so the result is typed as a
            // String-keyed map.
            mapper.readerFor(MapTypeReference()).readValue(data)
        } catch (e: IOException) {
            throw SDKProtocolException.invalidMessage(cause = e)
        }
    }

    /**
     * Unknown properties are ignored, unknown enum strings become null, and numeric enum values
     * are rejected. Nulls are omitted when writing, and KotlinModule binds constructors, raising
     * MissingKotlinParameterException for absent required parameters.
     */
    val mapper =
        ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            // Reject numeric JSON values for enum fields
            .configure(DeserializationFeature.FAIL_ON_NUMBERS_FOR_ENUMS, true)
            .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
            .setSerializationInclusion(JsonInclude.Include.NON_NULL)
            .registerModule(KotlinModule.Builder().build())

    class MapTypeReference : TypeReference<Map<String, Any>>()

    class Factory {
        companion object {
            fun create(): JsonSerializer {
                return JsonSerializer()
            }
        }
    }
}
