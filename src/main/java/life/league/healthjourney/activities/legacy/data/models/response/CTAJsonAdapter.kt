/*
 * Converts CTA to and from a JSON object with five keys, mapping snake_case names to the Kotlin
 * properties. fromJson collects each recognised value into a nullable local and skips unknown
 * keys. After the object closes, it builds the CTA, using the data class defaults for keys never
 * seen. toJson writes all five keys every time, so a round trip turns absent keys into their
 * explicit default values.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CTAJsonAdapter(moshi: Moshi) : JsonAdapter<CTA>() {
    /**
     * Positions in this list are the indices handled by the when branches in fromJson, so
     * reordering names here must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "url", "is_external",
            "mark_as_complete", "completion_method")!!

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    /**
     * Shared by both boolean fields, isExternal and markAsComplete.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isExternal")

    private val completionMethodAdapter: JsonAdapter<CompletionMethod> =
            moshi.adapter(CompletionMethod::class.java, emptySet(), "completionMethod")

    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("CTA")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CTA {
        var text: String? = null
        var url: String? = null
        var isExternal: Boolean? = null
        var markAsComplete: Boolean? = null
        // Null in these locals means the key was not seen, which is how the constructor call below
        // decides to use a default.
        var completionMethod: CompletionMethod? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A present key with JSON null is an error, not a request for the default:
                // {"text":null} throws, while omitting text yields "".
                0 -> text = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                1 -> url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                        "url", reader)
                2 -> isExternal = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isExternal", "is_external", reader)
                3 -> markAsComplete = this.booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("markAsComplete", "mark_as_complete", reader)
                4 -> completionMethod = this.completionMethodAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("completionMethod", "completion_method", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These fallbacks repeat the defaults declared on CTA; e.g. {"url":"x"} gives text "", url
        // "x", both flags false and completionMethod Unsupported.
        return CTA(
                text = text ?: "",
                url = url ?: "",
                isExternal = isExternal ?: false,
                markAsComplete = markAsComplete ?: false,
                completionMethod = completionMethod ?: CompletionMethod.Unsupported
        )
    }

    override fun toJson(writer: JsonWriter, value: CTA?) {
        // Null is not written as JSON null; nullSafe() is required for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        this.stringAdapter.toJson(writer, value.text)
        writer.name("url")
        this.stringAdapter.toJson(writer, value.url)
        writer.name("is_external")
        this.booleanAdapter.toJson(writer, value.isExternal)
        writer.name("mark_as_complete")
        this.booleanAdapter.toJson(writer, value.markAsComplete)
        writer.name("completion_method")
        this.completionMethodAdapter.toJson(writer, value.completionMethod)
        writer.endObject()
    }
}
