/*
 * Converts JSON objects to and from MasonryStatusBannerPropertiesResponse with Moshi. fromJson
 * matches each key against a fixed option table and hands the value to a child adapter. It clears
 * one bit in a mask for each of the nine properties it sees. The mask then decides between the
 * primary constructor and a reflective constructor that fills in declared defaults; that
 * constructor is looked up once and cached on the adapter. toJson writes all nine names in a fixed
 * order.
 */
package life.league.masonry.data.model.node.component.statusbanner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryStatusBannerPropertiesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryStatusBannerPropertiesResponse>() {
    /**
     * Option index i is the when branch in fromJson and also mask bit 1 shl i, so reordering these
     * names would pair keys with the wrong properties and bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "heading",
        "headingLevel", "body", "leadingIcon", "headerActionText", "headerActionIndicator",
        "footerActionText", "footerActionIndicator")

    /**
     * Shared by the three non-null strings (status, heading and headingLevel) for both reading and
     * writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "status")

    /**
     * Shared by body and the four header and footer action strings, all of which accept null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "body")

    private val nullableMasonryLeadingIconResponseAdapter: JsonAdapter<MasonryLeadingIconResponse?> =
        moshi.adapter(MasonryLeadingIconResponse::class.java, emptySet(), "leadingIcon")

    /**
     * Reflective constructor cached across calls; volatile so one thread's lookup is seen by
     * others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryStatusBannerPropertiesResponse>? = null

    override fun toString(): String = buildString(59) { append("GeneratedJsonAdapter(MasonryStatusBannerPropertiesResponse)") }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): MasonryStatusBannerPropertiesResponse {
        reader.beginObject()
        // Starts as all ones; each property read clears its own bit, so a set bit in the low nine
        // means the key was absent. Example: reading only status and heading leaves 0xfffffffc.
        var mask0 = -1
        var status: String? = null
        var heading: String? = null
        var headingLevel: String? = null
        var body: String? = null
        var leadingIcon: MasonryLeadingIconResponse? = null
        var headerActionText: String? = null
        var headerActionIndicator: String? = null
        var footerActionText: String? = null
        var footerActionIndicator: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the payload
                    // do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null property throws instead of falling back to a
                    // default.
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading",
                        "heading", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    headingLevel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headingLevel",
                        "headingLevel", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // An explicit null still clears the bit, so a present-but-null key overrides
                    // any declared default rather than being treated as absent.
                    body = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    leadingIcon = nullableMasonryLeadingIconResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    headerActionText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    headerActionIndicator = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    footerActionText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    footerActionIndicator = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // Every property was present: call the primary constructor, else the one that fills in defaults
        if (mask0 == 0xfffffe00.toInt()) {
            // The !! assertions hold because bits 0 to 2 are cleared only after a non-null value
            // was assigned.
            return MasonryStatusBannerPropertiesResponse(
                status = status!!,
                heading = heading!!,
                headingLevel = headingLevel!!,
                body = body,
                leadingIcon = leadingIcon,
                headerActionText = headerActionText,
                headerActionIndicator = headerActionIndicator,
                footerActionText = footerActionText,
                footerActionIndicator = footerActionIndicator)
        }
        // The constructor with trailing Int mask and marker parameters is the one that applies
        // defaults for properties whose bit is still set.
        val constructorRef = this.constructorRef ?: kotlin.run {
            return@run MasonryStatusBannerPropertiesResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                MasonryLeadingIconResponse::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        }
        // mask0 tells that constructor which arguments to replace with defaults; the trailing null
        // fills the marker slot.
        return constructorRef.newInstance(status, heading, headingLevel, body, leadingIcon,
            headerActionText, headerActionIndicator, footerActionText, footerActionIndicator, mask0, null)
    }

    /**
     * Null values are rejected here; callers needing null output must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MasonryStatusBannerPropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property name is written on each call, whether or not its value is null.
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("heading")
        stringAdapter.toJson(writer, value_.heading)
        writer.name("headingLevel")
        stringAdapter.toJson(writer, value_.headingLevel)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("leadingIcon")
        nullableMasonryLeadingIconResponseAdapter.toJson(writer, value_.leadingIcon)
        writer.name("headerActionText")
        nullableStringAdapter.toJson(writer, value_.headerActionText)
        writer.name("headerActionIndicator")
        nullableStringAdapter.toJson(writer, value_.headerActionIndicator)
        writer.name("footerActionText")
        nullableStringAdapter.toJson(writer, value_.footerActionText)
        writer.name("footerActionIndicator")
        nullableStringAdapter.toJson(writer, value_.footerActionIndicator)
        writer.endObject()
    }
}
