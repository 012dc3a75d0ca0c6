/*
 * Converts between JSON objects and DetailResponse with Moshi, sharing one string adapter across
 * all four fields. Reading records in a bit mask which keys appeared. It then builds the object
 * either directly or through the Kotlin default-argument constructor, so missing fields keep their
 * empty defaults. Writing always emits all four keys in a fixed order.
 */
package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DetailResponse>() {
    /**
     * The key order fixes the indices 0 to 3 that selectName returns, and the fromJson branches
     * and mask bits depend on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("footer", "footerUrl",
            "secondFooter", "footerAction")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "footer")

    /**
     * Cached on the first read that lacks a key so reflection runs once; concurrent first reads
     * store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DetailResponse>? = null

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(DetailResponse)") }

    override fun fromJson(reader: JsonReader): DetailResponse {
        var footer: String? = null
        var footerUrl: String? = null
        var secondFooter: String? = null
        var footerAction: String? = null
        // All bits start set and each field read clears its own bit (1, 2, 4, 8); any bit still
        // set later selects that field's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails with an error naming the field instead of being stored in
                    // a non-null property.
                    footer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("footer",
                            "footer", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    footerUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("footerUrl",
                            "footerUrl", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    secondFooter = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("secondFooter", "secondFooter", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    footerAction = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("footerAction", "footerAction", reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only if every key appeared. Example: with only footer present the mask is
        // 0xfffffffe, so the else branch runs and the other three fields get empty strings.
        return if (mask == 0xfffffff0.toInt()) {
            DetailResponse(
                footer as String,
                footerUrl as String,
                secondFooter as String,
                footerAction as String
            )
        } else {
            val localConstructor: Constructor<DetailResponse> =
                this.constructorRef ?:
                DetailResponse::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing null fills the marker parameter that sets this constructor's signature
            // apart from the plain one.
            localConstructor.newInstance(
                footer,
                footerUrl,
                secondFooter,
                footerAction,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DetailResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("footer")
        stringAdapter.toJson(writer, value_.footer)
        writer.name("footerUrl")
        stringAdapter.toJson(writer, value_.footerUrl)
        writer.name("secondFooter")
        stringAdapter.toJson(writer, value_.secondFooter)
        writer.name("footerAction")
        stringAdapter.toJson(writer, value_.footerAction)
        writer.endObject()
    }
}
