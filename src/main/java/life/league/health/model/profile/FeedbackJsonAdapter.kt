/*
 * Moshi adapter that reads and writes Feedback as a JSON object with the single key feedback_url.
 * fromJson records in one mask bit whether that key appeared. If it did, fromJson calls the
 * constructor directly; if it did not, it uses a cached reflective defaults constructor so that
 * url keeps its declared default.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Feedback>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "feedback_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")

    /**
     * Looked up only when feedback_url is missing and reused after that; volatile so other threads
     * see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<Feedback>? = null

    override fun toString(): kotlin.String =
            buildString(30) { append("GeneratedJsonAdapter(Feedback)") }

    override fun fromJson(reader: JsonReader): Feedback {
        reader.beginObject()
        var url: kotlin.String? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null here throws instead of giving the empty default.
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "feedback_url",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Only bit 0 matters: reading the key turns -1 into 0xfffffffe. For example, {} leaves
        // mask0 at -1, so the reflective path builds Feedback with url set to an empty string.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Feedback(
                    url as kotlin.String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: Feedback::class.java.getDeclaredConstructor(
                    kotlin.String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    url,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Always writes feedback_url, even when it is an empty string; null input throws unless the
     * adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Feedback?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feedback_url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
