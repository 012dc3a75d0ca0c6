package life.league.masonry.data.model.node.shared

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryPaddingsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryPaddingsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("top", "bottom", "start", "end")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "top")

    @Volatile
    private var constructorRef: Constructor<MasonryPaddingsResponse>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): MasonryPaddingsResponse {
        var top: String? = null
        var bottom: String? = null
        var start: String? = null
        var end: String? = null
        // Bits 0 to 3 stand for top, bottom, start and end. All start set, and each is cleared
        // once its key is read, even if the value is null.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    /* Unknown name, skip it. */
                    reader.skipName()
                    // Unknown keys are skipped, so extra fields do not fail the read.
                    reader.skipValue()
                }

                0 -> {
                    /* Read value or null */
                    top = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt() /* Clear the bit of this parameter: it was present */
                }

                1 -> {
                    /* Read value or null */
                    bottom = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt() /* Clear the bit of this parameter: it was present */
                }

                2 -> {
                    /* Read value or null */
                    start = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt() /* Clear the bit of this parameter: it was present */
                }

                3 -> {
                    /* Read value or null */
                    end = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt() /* Clear the bit of this parameter: it was present */
                }
            }
        }
        reader.endObject()

        // All four bits clear means every key appeared. Example: only top and end present gives
        // 0xfffffff6, so bits 1 and 2 make bottom and start take defaults.
        if (mask == 0xfffffff0.toInt()) {
            /* All parameters have been read, construct the result object */
            return MasonryPaddingsResponse(top = top, bottom = bottom, start = start, end = end)
        }

        /* Some parameters are missing. Reflectively create the result object with defaults masked in */
        return constructorRef.let {
            if (it == null) {
                // This constructor takes the four values, the mask and a marker; set mask bits
                // choose which parameters get their default.
                val localConstructor = MasonryPaddingsResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )

                // Racing threads may each look this up, but both find the same constructor, so
                // either write leaves the same value.
                constructorRef = localConstructor
                localConstructor
            } else {
                it
            }
        }.newInstance(top, bottom, start, end, mask, /* DefaultConstructorMarker */null)
    }

    override fun toJson(writer: JsonWriter, value_: MasonryPaddingsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // All four names are written, with null values handed to the string adapter.
        writer.name("top")
        nullableStringAdapter.toJson(writer, value_.top)

        writer.name("bottom")
        nullableStringAdapter.toJson(writer, value_.bottom)

        writer.name("start")
        nullableStringAdapter.toJson(writer, value_.start)

        writer.name("end")
        nullableStringAdapter.toJson(writer, value_.end)

        writer.endObject()
    }

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(MasonryPaddingsResponse)") }
}
