/*
 * Masks sensitive values in a log string before it is sent to the crash reporter. sanitizeLog
 * first parses the text as a JSON object, walks it recursively and replaces the value of every
 * listed key with a short masked prefix. If parsing or any JSON access throws JSONException, it
 * instead scans whitespace-separated words. On a match it keeps only the first half of the text,
 * followed by a note naming the matched keys.
 */
package life.league.core.logging

import life.league.networking.extension.redactFields
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal object LogSanitization {

    /**
     * JSON keys are compared case-insensitively against these, but the plain-text fallback needs
     * an exact, case-sensitive word match.
     */
    private val fieldsToSanitize =
        listOf(
            "auth_token",
            "new_auth_token",
            "password",
            "phone_number",
            "Phone",
            "google_token",
            "address",
            "BillingAddress",
            "city",
            "province",
            "postal",
            "PostalCode",
            "coordinates",
            "longitude",
            "latitude",
            "FirstName",
            "first_name",
            "middle_name",
            "LastName",
            "last_name",
            "preferred_name",
            "user_alias",
            "relationship",
            "date_of_birth",
            "gender",
            "student",
            "license_number",
            "routing_number",
            "account_number",
            "encryption_key",
            "qualifying_life_event_name",
            "qualifying_life_event_type",
            "qualifying_life_event_date",
            "qualifying_life_event_questions",
            "qualifying_life_event_questionnaire",
            "rx_pcn",
            "rx_group",
            "rx_id",
            "risk_factor_summary",
            "health_profile",
            "multiple_choice_answers",
            "multiple_selection_answers",
            "drop_down_answers",
            "input_answer",
            "risk_factor_inputs",
            "user_risk_factors",
            "user_risk_factor",
            "preferences",
            "parts",
            "national_identification_number",
            "social_security_number",
            "jwt",
            "secret",
            "sign_in_url",
            "bank_account_number",
            "device_token",
            "session_id",
            "preferred_first_name",
            "token",
            "access_token",
            "id_token",
            "email",
            "invitation_email"
        )

    /**
     * A value, or an email's local part, must be at least this long to keep its first two
     * characters; shorter ones become an empty string.
     */
    private const val fieldLength = 3

    private const val redactMessage: String = "- This log was partially redacted to remove sensitive data - reason:keys="

    private fun checkForSensitiveFieldsInJSON(log: String): String {
        var jsonObject = JSONObject(log)
        // When an errors field is present, its string is parsed as an array, and only its first
        // object is sanitized and returned; an empty array throws and falls back to the plain-text
        // path.
        if (!jsonObject.isNull("errors")) {
            jsonObject = JSONArray(jsonObject.getString("errors")).getJSONObject(0)
        }
        fieldsToSanitize.forEach { field ->
            jsonObject.redactFields(field.lowercase())
        }
        return jsonObject.toString()
    }

    /**
     * Collects the matching keys of this object and recurses into nested objects and arrays under
     * non-matching keys; the matched values are overwritten only after the key scan ends.
     */
    private fun JSONObject.redactFields(vararg keys: String) {
        val keysToFullyRedact = mutableListOf<String>()
        for (key in this.keys()) {
            for (redactKey in keys) {
                if (redactKey == key.lowercase()) {
                    keysToFullyRedact.add(key)
                } else {
                    // Try to get object and redact as it may contain another JSON to omit values from
                    this.optJSONObject(key)?.let { nestedObj ->
                        nestedObj.redactFields(*keys)
                    }
                    this.optJSONArray(key)?.let { arr ->
                        arr.redactFields(*keys)
                    }
                }
            }
        }
        // Keys containing "email" keep the domain; every other key gets the generic mask.
        keysToFullyRedact.forEach {
            if (it.contains("email", ignoreCase = true)) {
                this.put(it, redactEmail(this.getString(it)))
            } else {
                this.put(it, redactAnyString(this.getString(it)))
            }
        }
    }

    /**
     * For example, "abcdef" becomes "abxxxx" and "ab" becomes an empty string.
     */
    private fun redactAnyString(field: String): String {
        return if (field.length >= fieldLength) {
            field.take(2) + "xxxx"
        } else {
            ""
        }
    }

    private fun redactEmail(field: String): String {
        val halves = field.split("@")
        if (halves.size < 2) return redactAnyString(field)
        val domain = halves[1]
        val localPart = halves[0]
        return if (localPart.length >= fieldLength) {
            (localPart.take(2) + "xxx") + "@" + domain
        } else {
            ""
        }
    }

    /**
     * Each occurrence counts, so a log containing token twice lists it twice; for a 40-character
     * log with a match, the result is its first 20 characters plus redactMessage and that list.
     */
    private fun sanitizeRawStringValue(log: String): String {
        val sensitiveFields = mutableListOf<String>()
        fieldsToSanitize.forEach { sensitiveField ->
            log.split(" ").forEach {
                if (it == sensitiveField) {
                    sensitiveFields += sensitiveField
                }
            }
        }
        return if (sensitiveFields.isNotEmpty()) {
            "${log.take(log.length / 2)}$redactMessage$sensitiveFields"
        } else {
            log
        }
    }

    private fun sanitizeValues(log: String): String {
        try {
           return checkForSensitiveFieldsInJSON(log)
        } catch (e: JSONException) {
            // Should only reach here if the massive amount of logs are not JSON, so scan for sensitive info, and take first half of log so we can still remain informed of what happened
           return sanitizeRawStringValue(log)
        }
    }

    fun sanitizeLog(log: String): String {
        return sanitizeValues(log)
    }


}
