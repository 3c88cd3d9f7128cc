// Stand-in for the 3-D Secure SDK's field rules (not served by any registry), read by Validator
// (first commit) from the fields of a message.
package co.solvilix.android.threeds.data.validation

@Target(AnnotationTarget.FIELD) @Retention(AnnotationRetention.RUNTIME)
annotation class MaxLength(val length: Int)

@Target(AnnotationTarget.FIELD) @Retention(AnnotationRetention.RUNTIME)
annotation class Length(val length: Int)

@Target(AnnotationTarget.FIELD) @Retention(AnnotationRetention.RUNTIME)
annotation class UUID

@Target(AnnotationTarget.FIELD) @Retention(AnnotationRetention.RUNTIME)
annotation class NotEmpty

@Target(AnnotationTarget.FIELD) @Retention(AnnotationRetention.RUNTIME)
annotation class Equal(val value: String)

@Target(AnnotationTarget.FIELD) @Retention(AnnotationRetention.RUNTIME)
annotation class MaxItem(val size: Int)
