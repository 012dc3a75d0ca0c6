package life.league.masonry.engine.core.action

// =============================================================================
// Extension Functions for safe map access
// =============================================================================

fun Map<String, Any>.getString(key: String): String? = this[key] as? String

/**
 * A missing key and a value of the wrong type both give null. Numbers are not converted, so a
 * stored Long 5L returns null here.
 */
fun Map<String, Any>.getInt(key: String): Int? = this[key] as? Int

fun Map<String, Any>.getBoolean(key: String): Boolean? = this[key] as? Boolean

/**
 * Only the Map type is checked, not its key or value types.
 */
@Suppress("UNCHECKED_CAST")
fun Map<String, Any>.getMap(key: String): Map<String, Any>? = this[key] as? Map<String, Any>

@Suppress("UNCHECKED_CAST")
fun Map<String, Any>.getList(key: String): List<Any>? = this[key] as? List<Any>

/**
 * T is erased, so a List<String> read as List<Int> is returned non-null. The ClassCastException
 * comes only when an element is used.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Map<String, Any>.getListOf(key: String): List<T>? = this[key] as? List<T>

/**
 * A stored Int 3 returns null, not 3.0.
 */
fun Map<String, Any>.getDouble(key: String): Double? = this[key] as? Double

fun Map<String, Any>.getLong(key: String): Long? = this[key] as? Long

/**
 * Checks if this map represents an error (contains "errorCode").
 */
fun Map<String, Any>.isError(): Boolean = containsKey("errorCode")

/**
 * Gets the error code from this map.
 */
fun Map<String, Any>.getErrorCode(): String? = getString("errorCode")

/**
 * Gets the error message from this map.
 */
fun Map<String, Any>.getErrorMessage(): String? = getString("message")

// =============================================================================
// Convenience Builders
// =============================================================================

/**
 * Creates a Success result with key-value pairs.
 *
 * Example:
 * ```kotlin
 * successOf("uid" to user.uid, "email" to user.email)
 * ```
 */
fun successOf(vararg pairs: Pair<String, Any>): MasonryActionResult =
    MasonryActionResult.Success(mapOf(*pairs))

/**
 * Creates a Failure result with key-value pairs.
 *
 * Example:
 * ```kotlin
 * failureOf("errorCode" to "NOT_FOUND", "message" to "User not found")
 * ```
 */
fun failureOf(vararg pairs: Pair<String, Any>): MasonryActionResult =
    MasonryActionResult.Failure(mapOf(*pairs))

/**
 * Creates an empty Success result.
 */
fun emptySuccess(): MasonryActionResult =
    MasonryActionResult.Success(emptyMap())
