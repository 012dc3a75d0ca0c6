/*
 * Reads and writes CodingResponse as a JSON object with Moshi. fromJson matches each name against
 * options by index and hands its value to a per-type adapter taken from the Moshi instance at
 * construction, skipping unknown names. toJson writes all five fields in a fixed order, passing
 * null fields to the nullable adapters.
 */
package life.league.fhirquestionnaireflow.data.model

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CodingResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CodingResponse>() {

    /**
     * The position of each name here is the index matched in fromJson, so reordering names
     * requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("system", "version", "display",
            "code", "userSelected")

    private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter(Uri::class.java,
            emptySet(), "system")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "version")

    /**
     * Non-null String adapter used only for code.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
            emptySet(), "userSelected")

    override fun toString(): String = "GeneratedJsonAdapter(CodingResponse)"

    /**
     * Fields start null and are filled as names appear, so a repeated name keeps its last value
     * and an absent optional field stays null.
     */
    override fun fromJson(reader: JsonReader): CodingResponse {
        var system: Uri? = null
        var version: String? = null
        var display: String? = null
        var code: String? = null
        var userSelected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> system = nullableUriAdapter.fromJson(reader)
                1 -> version = nullableStringAdapter.fromJson(reader)
                2 -> display = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for code fails at once, naming the property in the error.
                3 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                4 -> userSelected = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CodingResponse(
                system = system,
                version = version,
                display = display,
                code = code ?: throw Util.missingProperty("code", "code", reader),
                userSelected = userSelected
        )
    }

    /**
     * A null value is refused; callers must wrap the adapter with nullSafe to write one.
     */
    override fun toJson(writer: JsonWriter, value_: CodingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("system")
        nullableUriAdapter.toJson(writer, value_.system)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("display")
        nullableStringAdapter.toJson(writer, value_.display)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("userSelected")
        nullableBooleanAdapter.toJson(writer, value_.userSelected)
        writer.endObject()
    }
}
