package co.solvilix.android.threeds.errors

/**
 * Types of invalid input.
 *
 */
sealed class InvalidInputTypes(val message: String) {
    /**
     * Duplicated input
     */
    object Duplicate : InvalidInputTypes("Item already exists")
}
