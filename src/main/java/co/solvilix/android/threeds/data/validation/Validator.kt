/*
 * Walks an object's Kotlin properties reflectively and enforces the validation annotations found
 * on the matching Java fields, throwing SDKProtocolException at the first failed check. Non-null
 * list elements and values of the listed nested classes go through this same method recursively
 * before the property's own annotations are checked. Once every property has passed,
 * ConditionalInvocation runs its extra checks on the whole object, so it only sees instances that
 * cleared the annotation checks.
 */
package co.solvilix.android.threeds.data.validation

import co.solvilix.android.threeds.data.ImageInfo
import co.solvilix.android.threeds.data.conditional.ConditionalInvocation
import co.solvilix.android.threeds.data.models.MessageExtension
import co.solvilix.android.threeds.errors.SDKProtocolException
import java.lang.reflect.Field
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

class Validator {
    /**
     * Nested types whose property values get their own full validation; matched by exact class, so
     * subclasses are not included.
     */
    private val validatableClasses by lazy { listOf(MessageExtension::class.java, ImageInfo::class.java) }

    @Throws(SDKProtocolException::class)
    fun <T> validate(instance: T) {
        val instanceClazz = (instance as Any)::class
        @Suppress("UNCHECKED_CAST")
        val members = instanceClazz.memberProperties as Collection<KProperty1<T, *>>
        // Annotations are read from these Java fields, which cover only fields declared on the
        // instance's own class, not inherited ones.
        val declares = instance.javaClass.declaredFields

        members.forEach { member ->
            // Property is null.
            val property = member.get(instance) ?: return@forEach
            // Loop Property list and then validate.
            if (property is List<*>) property.forEach { list ->
                list?.let { validate(it) }
            }
            // Nested models that need their own validation.
            if (validatableClasses.any { it == property.javaClass }) validate(property)

            // Paired by name; a property with no same-named declared field gets no annotation
            // checks.
            val field: Field? = declares.find { field -> field.name == member.name }
            field?.run {
                // Checks run in this order and the first failing one throws, so later annotations
                // on the same field are not reached.
                if (isAnnotationPresent(MaxLength::class.java)) {
                    val annotation = getAnnotation(MaxLength::class.java)
                    annotation?.run { MaxLengthValidator(this, instance, member as KProperty1<T, String>)() }
                }
                if (isAnnotationPresent(Length::class.java)) {
                    val annotation = getAnnotation(Length::class.java)
                    annotation?.run { LengthValidator(this, instance, member as KProperty1<T, String>)() }
                }
                if (isAnnotationPresent(UUID::class.java)) {
                    UUIDValidator(instance, member as KProperty1<T, String>)()
                }
                if (isAnnotationPresent(NotEmpty::class.java)) {
                    NotEmptyValidator(instance, member as KProperty1<T, String>)()
                }
                if (isAnnotationPresent(Equal::class.java)) {
                    val annotation = getAnnotation(Equal::class.java)
                    annotation?.run { EqualValidator(this, instance, member as KProperty1<T, Any>)() }
                }
                if (isAnnotationPresent(MaxItem::class.java)) {
                    val annotation = getAnnotation(MaxItem::class.java)
                    @Suppress("UNCHECKED_CAST")
                    annotation?.run { MaxItemValidator(this, instance, member as KProperty1<T, List<*>>)() }
                }
            }
        }

        // Additional validation with Conditional invocation.
        ConditionalInvocation<T>().invoke(instance)
    }
}
