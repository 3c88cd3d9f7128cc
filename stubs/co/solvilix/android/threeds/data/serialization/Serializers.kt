// Stand-in for the 3-D Secure SDK's JSON adapters (not served by any registry). In the protocol a
// select option is a one-entry object {"<value>": "<label>"}, and an error code is its string.
package co.solvilix.android.threeds.data.serialization

import co.solvilix.android.threeds.data.ChallengeSelectInfo
import co.solvilix.android.threeds.data.models.ErrorCode
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

class ChallengeSelectInfoDeserializer : JsonDeserializer<ChallengeSelectInfo>() {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): ChallengeSelectInfo {
        val node = p.codec.readTree<JsonNode>(p)
        val entry = node.fields().asSequence().firstOrNull()
            ?: return ctxt.reportInputMismatch(ChallengeSelectInfo::class.java, "empty challengeSelectInfo entry")
        return ChallengeSelectInfo(label = entry.value.asText(), value = entry.key)
    }
}

class ChallengeSelectInfoSerializer : JsonSerializer<ChallengeSelectInfo>() {
    override fun serialize(value: ChallengeSelectInfo, gen: JsonGenerator, serializers: SerializerProvider) {
        gen.writeStartObject()
        gen.writeStringField(value.value, value.label)
        gen.writeEndObject()
    }
}

class ErrorCodeDeserializer : JsonDeserializer<ErrorCode>() {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): ErrorCode {
        val code = p.valueAsString
        return ErrorCode::class.sealedSubclasses.mapNotNull { it.objectInstance }.firstOrNull { it.value == code }
            ?: throw ctxt.weirdStringException(code, ErrorCode::class.java, "unknown error code")
    }
}
