/*
 * Reads and writes AssessmentError as a JSON object with keys code, code_detail and reason, using
 * one nullable String adapter for every value. While reading, a bit mask records which keys
 * appeared. If all three did, the constructor is called directly. Otherwise the default-arguments
 * constructor is looked up once, cached, and given the mask so that absent fields take their
 * declared defaults.
 */
package life.league.health.model.assessmentmodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AssessmentErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AssessmentError>() {
    /**
     * The option indexes 0, 1 and 2 match the branches in fromJson, so the order of these names
     * must stay fixed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "code_detail", "reason")

    /**
     * Volatile makes a constructor cached by one thread visible to others; if two threads race,
     * the lookup just runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<AssessmentError>? = null

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "code")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AssessmentError").append(')')
    }

    override fun fromJson(reader: JsonReader): AssessmentError {
        var code: String? = null
        var codeDetail: String? = null
        var reason: String? = null

        // All bits start set; bits 0 to 2 are cleared as code, code_detail and reason are read.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    codeDetail = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with its low three bits cleared, so all three keys were seen. Reading
        // only code leaves 0xfffffffe and takes the else path.
        if (mask == 0xfffffff8.toInt()) {
            return AssessmentError(
                code = code,
                codeDetail = codeDetail,
                reason = reason,
            )
        } else {
            // Not every field was read: the synthetic default constructor fills in the missing ones
            val localConstructor: Constructor<AssessmentError> = this.constructorRef ?:
            AssessmentError::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A set bit in mask makes the constructor use that parameter's default; the final null
            // fills the marker slot.
            return localConstructor.newInstance(
                code,
                codeDetail,
                reason,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AssessmentError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("code_detail")
        nullableStringAdapter.toJson(writer, value_.codeDetail)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }
}
