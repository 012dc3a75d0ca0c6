/*
 * Reads and writes AssessmentResponseSummary as a JSON object with the keys response_text and
 * response_status, and one Moshi String adapter serves both. fromJson records in a bit mask which
 * keys it read. When both were read, it calls the primary constructor directly. Otherwise it calls
 * the Kotlin default-argument constructor, which it finds by reflection once and caches in
 * constructorRef. toJson always writes both keys in a fixed order.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AssessmentResponseSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<AssessmentResponseSummary>() {
    /**
     * Index order here matches the branches in fromJson: 0 is response_text and 1 is
     * response_status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("response_text", "response_status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "responseText")

    /**
     * Volatile so a constructor looked up on one thread is seen by others; two threads may each
     * look it up, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<AssessmentResponseSummary>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AssessmentResponseSummary").append(')')
    }

    override fun fromJson(reader: JsonReader): AssessmentResponseSummary {
        var responseText: String? = null
        var responseStatus: String? = null
        // Starts with every bit set; reading a key clears its bit, so a bit still set marks a
        // parameter left to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    responseText = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected, while an absent key falls back to the
                    // default.
                    if (responseText == null) {
                        throw Util.unexpectedNull("responseText", "response_text", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    responseStatus = stringAdapter.fromJson(reader)
                    if (responseStatus == null) {
                        throw Util.unexpectedNull("responseStatus", "response_status", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has both low bits cleared, so both keys were read; with only response_text
        // present the mask stays 0xfffffffe and the reflective path runs.
        if (mask0 == 0xfffffffc.toInt()) {
            return AssessmentResponseSummary(responseText as String, responseStatus as String)
        } else {
            val localConstructor: Constructor<AssessmentResponseSummary> = this.constructorRef ?:
				AssessmentResponseSummary::class.java.getDeclaredConstructor(String::class.java,
				String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
				this.constructorRef = it }
            // The trailing null fills the marker slot, and the mask tells the constructor which
            // arguments to replace with defaults.
            return localConstructor.newInstance(responseText, responseStatus, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AssessmentResponseSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response_text")
        stringAdapter.toJson(writer, value_.responseText)
        writer.name("response_status")
        stringAdapter.toJson(writer, value_.responseStatus)
        writer.endObject()
    }
}
