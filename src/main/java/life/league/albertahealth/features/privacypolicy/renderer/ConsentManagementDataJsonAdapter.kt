/*
 * Reads and writes ConsentManagementData as a JSON object with exactly three keys. fromJson walks
 * the object's keys and matches them against a fixed options table. It sends the string fields to
 * one shared String adapter and the flag to a boolean adapter, and it skips unknown keys. It fails
 * when a known field is null or absent. toJson writes the same three keys in a fixed order.
 */
package life.league.albertahealth.features.privacypolicy.renderer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [ConsentManagementData], in the form produced by Moshi codegen.
 */
class ConsentManagementDataJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentManagementData>() {

    /**
     * The position of each name is the index selectName returns, which the when in fromJson maps
     * to fields 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currentConsentDisclaimer", "currentConsentVersion", "userRequiresConsent")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "currentConsentDisclaimer")
    /**
     * Looked up for the primitive boolean type rather than the boxed one.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "userRequiresConsent")

    override fun toString(): String = "GeneratedJsonAdapter(ConsentManagementData)"

    override fun fromJson(reader: JsonReader): ConsentManagementData {
        reader.beginObject()
        var currentConsentDisclaimer: String? = null
        var currentConsentVersion: String? = null
        var userRequiresConsent: Boolean? = null
        // Keys may come in any order; a key that appears twice keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> currentConsentDisclaimer = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "currentConsentDisclaimer",
                        "currentConsentDisclaimer",
                        reader
                    )

                1 -> currentConsentVersion = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currentConsentVersion", "currentConsentVersion", reader)

                2 -> userRequiresConsent = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userRequiresConsent", "userRequiresConsent", reader)
            }
        }
        reader.endObject()
        // Required fields are checked only after the whole object is read; for example, JSON
        // without userRequiresConsent throws missingProperty here.
        return ConsentManagementData(
            currentConsentDisclaimer = currentConsentDisclaimer
                ?: throw Util.missingProperty(
                    "currentConsentDisclaimer",
                    "currentConsentDisclaimer",
                    reader
                ),
            currentConsentVersion = currentConsentVersion
                ?: throw Util.missingProperty("currentConsentVersion", "currentConsentVersion", reader),
            userRequiresConsent = userRequiresConsent
                ?: throw Util.missingProperty("userRequiresConsent", "userRequiresConsent", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConsentManagementData?) {
        // Null is rejected outright instead of being written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentConsentDisclaimer")
        stringAdapter.toJson(writer, value_.currentConsentDisclaimer)
        writer.name("currentConsentVersion")
        stringAdapter.toJson(writer, value_.currentConsentVersion)
        writer.name("userRequiresConsent")
        booleanAdapter.toJson(writer, value_.userRequiresConsent)
        writer.endObject()
    }
}
