// Stand-in for the 3-D Secure SDK's cross-field checks (not served by any registry): a class
// names its check with @Conditional, and ConditionalInvocation runs it after field validation.
package co.solvilix.android.threeds.data.conditional

import kotlin.reflect.KClass

interface Conditionable<T> {
    val data: T
    fun invoke()
}

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Conditional(val using: KClass<out Conditionable<*>>)

class ConditionalInvocation<T> {
    fun invoke(instance: T) {
        val using = (instance as Any).javaClass.getAnnotation(Conditional::class.java)?.using ?: return
        val constructor = using.java.constructors.first { it.parameterCount == 1 }
        (constructor.newInstance(instance) as Conditionable<*>).invoke()
    }
}
