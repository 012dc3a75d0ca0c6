/*
 * Reads and writes MasonryHorizontalLayoutPropertiesResponse as a JSON object with five named
 * keys. fromJson records which keys it saw in a bit mask. If every key was present it calls the
 * primary constructor; otherwise it calls the synthetic default-arguments constructor, which it
 * looks up by reflection once and then caches. toJson writes all five fields back in a fixed
 * order.
 */
package life.league.masonry.data.model.node.component.horizontallayout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("unused")
public class MasonryHorizontalLayoutPropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryHorizontalLayoutPropertiesResponse>() {
    /**
     * The index of each name here is the case that selectName returns in fromJson: 0 heading, 1
     * body, 2 headerButtonLabel, 3 spacing, 4 isSemanticList. A name that is not listed gives -1.
     */
    private val options = JsonReader.Options.of("heading", "body", "headerButtonLabel", "spacing",
        "isSemanticList")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "heading")

    /**
     * Only spacing uses this adapter, so spacing is the only field where a JSON null is accepted
     * rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "spacing")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(),
        "isSemanticList")

    // Cached synthetic constructor used when some properties fall back to their defaults
    @Volatile
    private var constructorRef: Constructor<MasonryHorizontalLayoutPropertiesResponse>? = null

    public override fun toString(): String = buildString(63) {
            append("GeneratedJsonAdapter(").append("MasonryHorizontalLayoutPropertiesResponse")
            append(')')
        }

    public override fun fromJson(reader: JsonReader): MasonryHorizontalLayoutPropertiesResponse {
        var heading: String? = null
        var body: String? = null
        var headerButtonLabel: String? = null
        var spacing: String? = null
        var isSemanticList: Boolean? = false
        // All 32 bits start set, and each key that is read clears its own bit, from bit 0 for
        // heading to bit 4 for isSemanticList. A bit still set at the end tells the default
        // constructor to use the Kotlin default for that parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed along with their values, so extra fields do not
                    // stop the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for heading throws the exception built by Util.unexpectedNull
                    // instead of falling back to the empty-string default; body, headerButtonLabel
                    // and isSemanticList behave the same way.
                    heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading",
                        "heading", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
                        reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    headerButtonLabel = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("headerButtonLabel", "headerButtonLabel", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    spacing = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    isSemanticList = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isSemanticList", "isSemanticList", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means the low five bits are all cleared, so every key was present and the
        // casts below hold. For example, if only heading was present the mask is 0xfffffffe and
        // this check fails.
        if (mask0 == 0xffffffe0.toInt())
            return MasonryHorizontalLayoutPropertiesResponse(heading as String, body as String,
                headerButtonLabel as String, spacing, isSemanticList as Boolean)

        // The reflective lookup runs only while the cache is empty. Two threads may both do the
        // lookup, which only stores the same constructor twice.
        val localConstructor: Constructor<MasonryHorizontalLayoutPropertiesResponse> = this.constructorRef
            ?: MasonryHorizontalLayoutPropertiesResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask follows the five parameters, and its set bits select defaults. For example,
        // 0xfffffffe keeps the parsed heading and defaults the other four. The final null fills
        // the marker parameter.
        return localConstructor.newInstance(
            heading,
            body,
            headerButtonLabel,
            spacing,
            isSemanticList,
            mask0,
            null)
    }

    /**
     * A null value throws rather than writing JSON null. A null spacing is passed on to the
     * nullable adapter.
     */
    public override fun toJson(writer: JsonWriter, value_: MasonryHorizontalLayoutPropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, value_.heading)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("headerButtonLabel")
        stringAdapter.toJson(writer, value_.headerButtonLabel)
        writer.name("spacing")
        nullableStringAdapter.toJson(writer, value_.spacing)
        writer.name("isSemanticList")
        booleanAdapter.toJson(writer, value_.isSemanticList)
        writer.endObject()
    }
}
