/*
 * Converts MasonryVerticalLayoutPropertiesResponse to and from a JSON object. fromJson parses each
 * known name with one of three delegate adapters taken from the supplied Moshi, and tracks in a
 * bit mask which fields appeared. When all five appear, it calls the primary constructor.
 * Otherwise it passes the mask to Kotlin's default-arguments constructor, which is found by
 * reflection and cached in constructorRef, so missing fields take their declared defaults.
 */
package life.league.masonry.data.model.node.component.verticallayout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryVerticalLayoutPropertiesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryVerticalLayoutPropertiesResponse>() {
    /**
     * selectName returns an index into this list, so this order must match the branches in
     * fromJson, from heading at 0 to isSemanticList at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heading",
            "headerButtonLabel", "body", "spacing", "isSemanticList")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "heading")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "spacing")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSemanticList")

    @Volatile
    private var constructorRef: Constructor<MasonryVerticalLayoutPropertiesResponse>? = null

    /**
     * 61 is the exact length of the resulting text.
     */
    public override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("MasonryVerticalLayoutPropertiesResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): MasonryVerticalLayoutPropertiesResponse {
        reader.beginObject()
        var heading: String? = null
        var headerButtonLabel: String? = null
        var body: String? = null
        var spacing: String? = null
        var isSemanticList: Boolean? = null
        // All bits start set, and reading field n clears bit n. For example, JSON holding only
        // heading and spacing leaves 0xfffffff6, whose set bits 1, 2 and 4 mark headerButtonLabel,
        // body and isSemanticList as absent.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for this non-null string throws instead of falling
                    // back to the default. If the key repeats, the later value overwrites the
                    // earlier one.
                    heading = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("heading", "heading", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    headerButtonLabel = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("headerButtonLabel", "headerButtonLabel", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    body = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("body", "body", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    // A JSON null is accepted here and still clears the bit, which gives the same
                    // null as the default.
                    spacing = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    isSemanticList = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals this value only when bits 0 to 4 are all cleared, which guarantees that
        // the !! locals below were assigned.
        if (mask == 0xffffffe0.toInt()) {
            return MasonryVerticalLayoutPropertiesResponse(
                heading = heading!!,
                headerButtonLabel = headerButtonLabel!!,
                body = body!!,
                spacing = spacing,
                isSemanticList = isSemanticList,
            )
        } else {
            // The trailing Int parameter receives the mask, and the marker parameter receives
            // null.
            val localConstructor = constructorRef ?:
                    MasonryVerticalLayoutPropertiesResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(
                    heading,
                    headerButtonLabel,
                    body,
                    spacing,
                    isSemanticList,
                    mask,
                    null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: MasonryVerticalLayoutPropertiesResponse?) {
        // A null value is rejected, so writing a null needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, value_.heading)
        writer.name("headerButtonLabel")
        stringAdapter.toJson(writer, value_.headerButtonLabel)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("spacing")
        nullableStringAdapter.toJson(writer, value_.spacing)
        writer.name("isSemanticList")
        nullableBooleanAdapter.toJson(writer, value_.isSemanticList)
        writer.endObject()
    }
}
