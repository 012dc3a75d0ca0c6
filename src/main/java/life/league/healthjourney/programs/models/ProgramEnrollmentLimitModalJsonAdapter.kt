/*
 * Converts ProgramEnrollmentLimitModal to and from JSON, reading both string properties through
 * one shared Moshi string adapter. fromJson clears one mask bit for each key it reads. It uses the
 * primary constructor when both keys appeared; otherwise it uses a defaults constructor found by
 * reflection and cached in constructorRef for later calls. A JSON null for either key throws
 * rather than falling back to the empty-string default.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProgramEnrollmentLimitModalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProgramEnrollmentLimitModal>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

    /**
     * Serves both title and description even though it is requested under the name title.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): ProgramEnrollmentLimitModal {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        // Bit 0 tracks title and bit 1 tracks description; a set bit means the key was not seen.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                    // Non-null value, mask=2.
                    mask = mask and 2.inv()
                }
            }
        }

        reader.endObject()

        // -1 with bits 0 and 1 cleared is -4; with only title present the mask is -2, so
        // description falls back to an empty string.
        return if (-4 == mask) {
            // Every property was present
            ProgramEnrollmentLimitModal(
                title = title as String,
                description = description as String,
            )

        } else {
            // Some properties are missing: use the synthetic constructor that fills in defaults
            val localConstructor: Constructor<ProgramEnrollmentLimitModal> = this.constructorRef
                ?: ProgramEnrollmentLimitModal::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Passing title or description as null is expected here, since the set mask bits make
            // the constructor substitute the defaults.
            localConstructor.newInstance(
                title, description,
                mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProgramEnrollmentLimitModal?) {
        // First, we check if the value is `null`.
        if (value_ == null) {
            // If so, we throw a NullPointerException
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("title") // emitting the property name
        stringAdapter.toJson(writer, value_.title)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<ProgramEnrollmentLimitModal>? = null

    /**
     * Capacity 49 is the exact length of GeneratedJsonAdapter(ProgramEnrollmentLimitModal): 20 + 1
     * + 27 + 1.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter").append('(')
            .append("ProgramEnrollmentLimitModal").append(')')
    }
}
