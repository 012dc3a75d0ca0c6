/*
 * Reads and writes the carousel properties object for Moshi by hand, matching six JSON names by
 * position in options and handing each value to one of three delegate adapters. fromJson keeps
 * values in locals and clears one mask bit for each name it reads. The final mask then decides
 * between calling the data class constructor directly and calling its synthetic defaults
 * constructor by reflection. That reflected constructor is looked up once and kept in
 * constructorRef, and toJson writes all six names in a fixed order.
 */
package life.league.masonry.data.model.node.component.carousel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryCarouselPropertiesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryCarouselPropertiesResponse>() {
 
    /**
     * The order matters because selectName returns the index of the matched name, and both the
     * when branches and the mask bits rely on it: heading is 0 and maxItemWidth is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heading",
            "headerButtonLabel", "body", "footerButtonLabel", "showProgressDots", "maxItemWidth")
 
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "header")
 
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "showDotsIndicator")
 
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "maxItemWidth")
 
    @Volatile
    private var constructorRef: Constructor<MasonryCarouselPropertiesResponse>? = null
 
    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("MasonryCarouselPropertiesResponse")
            append(')') }
 
    override fun fromJson(reader: JsonReader): MasonryCarouselPropertiesResponse {
        var header_: String? = null
        var headerButtonText: String? = null
        var body: String? = null
        var buttonText: String? = null
        // This starts as false rather than null because the reflective path passes it to a
        // primitive boolean parameter, where null would fail; the value is ignored while bit 4 is
        // still set.
        var showDotsIndicator: Boolean? = false
        var maxItemWidth: String? = null
        // All bits start set, and a bit that is still set means the field was not read, so its
        // default applies.
        var mask: Int = -1
 
        reader.beginObject()
        while (reader.hasNext()) {
            // If a name repeats, the later value overwrites the earlier one, and its bit is
            // already cleared, so nothing else changes.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for any of the four strings or the boolean throws here
                    // instead of falling back to the default.
                    header_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
                            "heading", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    headerButtonText = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("headerButtonText", "headerButtonLabel",
                            reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                            "body", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    buttonText = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("buttonText", "footerButtonLabel", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    showDotsIndicator = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("showDotsIndicator", "showProgressDots",
                            reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    // Null is accepted here, and an explicit null clears bit 5 just as a string
                    // does.
                    maxItemWidth = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has its low six bits cleared, which means all six names were read. For
        // example, with only heading and body present the mask is 0xfffffffa, so the reflective
        // branch runs, and bits 1, 3, 4 and 5 make the defaults constructor supply
        // headerButtonText, buttonText, showDotsIndicator and maxItemWidth.
        if (mask == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MasonryCarouselPropertiesResponse(
                header = header_ as String,
                headerButtonText = headerButtonText as String,
                body = body as String,
                buttonText = buttonText as String,
                showDotsIndicator = showDotsIndicator!!,
                maxItemWidth = maxItemWidth
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MasonryCarouselPropertiesResponse> =
                    this.constructorRef ?: MasonryCarouselPropertiesResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The constructor is cached after the first lookup; concurrent first calls may
                    // each look it up, and the reference stored last is the one kept.
                    this.constructorRef = it }
            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            return localConstructor.newInstance(
                header_,
                headerButtonText,
                body,
                buttonText,
                showDotsIndicator,
                maxItemWidth,
                mask,
                null
            )
        }
    }
 
    override fun toJson(writer: JsonWriter, value_: MasonryCarouselPropertiesResponse?) {
        // A null value is rejected here, so callers need nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, value_.header)

        writer.name("headerButtonLabel")
        stringAdapter.toJson(writer, value_.headerButtonText)

        writer.name("body")
        stringAdapter.toJson(writer, value_.body)

        writer.name("footerButtonLabel")
        stringAdapter.toJson(writer, value_.buttonText)

        writer.name("showProgressDots")
        booleanAdapter.toJson(writer, value_.showDotsIndicator)

        writer.name("maxItemWidth")
        nullableStringAdapter.toJson(writer, value_.maxItemWidth)

        writer.endObject()
    }
}
