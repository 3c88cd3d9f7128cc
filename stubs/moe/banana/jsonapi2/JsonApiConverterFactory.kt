// Stand-in for the jsonapi2 library's Retrofit converter (see JsonApi.kt).
package moe.banana.jsonapi2

import com.google.gson.FieldNamingStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.squareup.moshi.Json
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Reads a JSON:API document into the registered [Resource] classes: attributes become fields
 * (named by their Moshi `@Json` names), relationships become [HasOne]/[HasMany] links, and every
 * resource of the document can be reached through [Resource.document]. Answers a `List<T>` or a
 * `T` of a registered type with the document's primary data; other types go to the next
 * converter.
 */
class JsonApiConverterFactory private constructor(classes: List<Class<out Resource>>) : Converter.Factory() {
    private val byType = classes.associateBy { it.getAnnotation(JsonApi::class.java).type }

    private val gson: Gson = GsonBuilder()
        .setFieldNamingStrategy(MoshiNames)
        .registerTypeAdapter(HasOne::class.java, JsonDeserializer { json, _, _ ->
            json.asJsonObject.get("data")?.takeIf { it.isJsonObject }?.asJsonObject?.let { HasOne<Resource>(it.str("type"), it.str("id")) }
        })
        .registerTypeAdapter(HasMany::class.java, JsonDeserializer { json, _, _ ->
            HasMany<Resource>(json.asJsonObject.get("data")?.takeIf { it.isJsonArray }?.asJsonArray
                ?.map { it.asJsonObject.let { o -> o.str("type") to o.str("id") } }.orEmpty())
        })
        .create()

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        val isList = type is ParameterizedType && (type.rawType as Class<*>).isAssignableFrom(List::class.java)
        val element = if (isList) type.actualTypeArguments[0] else type
        if (element !is Class<*> || element !in byType.values) return null
        return Converter<ResponseBody, Any?> { body ->
            val data = body.use { read(JsonParser.parseString(it.string()).asJsonObject) }
            if (isList) data else data.firstOrNull()
        }
    }

    private fun read(document: JsonObject): List<Resource> {
        val primary = document.get("data")?.let { if (it.isJsonArray) it.asJsonArray.toList() else listOf(it) }.orEmpty()
            .filter { it.isJsonObject }
        val included = document.getAsJsonArray("included")?.toList().orEmpty().filter { it.isJsonObject }
        val all = LinkedHashMap<Pair<String, String>, Resource>()
        val data = primary.mapNotNull { parse(it.asJsonObject)?.also { r -> all[r.type to r.id] = r } }
        included.forEach { parse(it.asJsonObject)?.let { r -> all.putIfAbsent(r.type to r.id, r) } }
        val doc = Document(all)
        all.values.forEach { it.document = doc }
        data.forEach { it.document = doc }
        return data
    }

    private fun parse(json: JsonObject): Resource? {
        val type = json.str("type")
        val cls = byType[type] ?: return null
        val fields = JsonObject()
        json.getAsJsonObject("attributes")?.entrySet()?.forEach { (k, v) -> fields.add(k, v) }
        json.getAsJsonObject("relationships")?.entrySet()?.forEach { (k, v) -> fields.add(k, v) }
        return gson.fromJson(fields, cls).also { it.id = json.str("id"); it.type = type }
    }

    /** Field names from Moshi's `@Json`, on the field or on the matching constructor parameter. */
    private object MoshiNames : FieldNamingStrategy {
        override fun translateName(f: Field): String =
            f.getAnnotation(Json::class.java)?.name ?: constructorName(f) ?: f.name

        private fun constructorName(f: Field): String? {
            val cls = f.declaringClass
            val fields = cls.declaredFields.filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic }
            val ctor = cls.declaredConstructors.filter { !it.isSynthetic }.maxByOrNull { it.parameterCount } ?: return null
            val i = fields.indexOf(f)
            if (i < 0 || i >= ctor.parameterCount) return null
            return ctor.parameterAnnotations[i].filterIsInstance<Json>().firstOrNull()?.name
        }
    }

    companion object {
        /**
         * This takes the resource classes directly, whereas the library's create takes a Moshi
         * instance that has the resource classes registered.
         */
        fun create(vararg classes: Class<out Resource>) = JsonApiConverterFactory(classes.toList())
    }
}

private fun JsonObject.str(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
