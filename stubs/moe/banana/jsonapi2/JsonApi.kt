// Stand-in for the jsonapi2 library (moe.banana:jsonapi2), which no registry serves: the
// JSON:API resource model the app's feed and navigation models use, and a Retrofit converter
// that reads JSON:API documents into them.
package moe.banana.jsonapi2

/** Binds a [Resource] class to a JSON:API resource type. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class JsonApi(val type: String)

/** A JSON:API resource: its identity and the document it was read from. */
abstract class Resource {
    var id: String = ""
    var type: String = ""

    @Transient
    var document: Document? = null
}

/** The resources of one document (primary data and included), by type and id. */
class Document(internal val resources: Map<Pair<String, String>, Resource>) {
    fun <T : Resource> find(type: String, id: String): T? {
        @Suppress("UNCHECKED_CAST")
        return resources[type to id] as T?
    }
}

/** A to-one relationship: the linked resource's type and id. */
class HasOne<T : Resource>(val type: String, val id: String) {
    fun get(document: Document?): T? = document?.find(type, id)
}

/** A to-many relationship: the linked resources' types and ids; a missing one reads as null. */
class HasMany<T : Resource>(val linkage: List<Pair<String, String>>) {
    fun get(document: Document?): List<T?> = linkage.map { (type, id) -> document?.find<T>(type, id) }
}
