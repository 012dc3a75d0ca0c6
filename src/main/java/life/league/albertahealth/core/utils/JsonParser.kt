/*
 * Declares JSON conversion to and from a given class. Both conversions return nullable results.
 */
package life.league.albertahealth.core.utils

interface JsonParser {
    fun <T> fromJson(json: String, type: Class<T>): T?
    fun <T> toJson(data: T, type: Class<T>): String?
}
