/*
 * Reads and writes RewardsProgramCarouselAttributes as JSON with Moshi, using the keys "heading"
 * and "items". fromJson records which keys arrived in a bit mask. When both arrived it calls the
 * plain constructor; otherwise it calls Kotlin's defaults constructor, so absent keys take the
 * class defaults. That constructor is found by reflection on first need and cached in
 * constructorRef for later calls.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [RewardsProgramCarouselAttributesJsonAdapter] is a [JsonAdapter] implementation for
 * [RewardsProgramCarouselAttributes] objects.
 */
class RewardsProgramCarouselAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<RewardsProgramCarouselAttributes>() {
    /**
     * selectName returns a key's index in this list, so the when branches in fromJson depend on
     * this order; keys not listed give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heading", "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "heading")

    private val listOfCustomMultiProgressBarWidgetResponseAdapter: JsonAdapter<List<CustomMultiProgressBarWidgetResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CustomMultiProgressBarWidgetResponse::class.java), emptySet(), "items")

    /**
     * Volatile so a constructor cached by one thread is visible to others; concurrent first calls
     * may each look it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<RewardsProgramCarouselAttributes>? = null

    /**
     * Capacity 54 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(RewardsProgramCarouselAttributes)") }

    override fun fromJson(reader: JsonReader): RewardsProgramCarouselAttributes {
        var constructorRef: Constructor<RewardsProgramCarouselAttributes>? = this.constructorRef

        // Starts with all bits set; a set bit means the parameter at that index was not read and
        // should take its default. Bit 0 is heading and bit 1 is items.
        var mask0: Int = -1

        var heading: String? = null

        var items: List<CustomMultiProgressBarWidgetResponse>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for heading throws rather than falling back to the empty
                    // default.
                    heading =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading", "heading", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    items = this.listOfCustomMultiProgressBarWidgetResponseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("items", "items", reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so both keys were read and the non-null
        // casts below hold.
        return if (mask0 == (0xfffffffc).toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            RewardsProgramCarouselAttributes(
                heading = heading as String,
                items = items as List<CustomMultiProgressBarWidgetResponse>
            )
        }
        else {
            // Reflectively invoke the synthetic defaults constructor (lazily looked up)
            if (constructorRef == null) {
                // The defaults constructor takes the parameters plus the mask and a marker. For
                // {"heading":"Steps"} the mask is 0xfffffffe, so bit 1 makes items the empty list
                // while heading is used as read.
                constructorRef = RewardsProgramCarouselAttributes::class.java.getDeclaredConstructor(String::class.java,
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }

            // A null argument is ignored wherever its mask bit is set.
            constructorRef!!.newInstance(heading, items, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RewardsProgramCarouselAttributes?) {
        // Null values are rejected here; a non-null value always writes both keys in declaration
        // order.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("heading")
        this.stringAdapter.toJson(writer, value_.heading)
        writer.name("items")
        this.listOfCustomMultiProgressBarWidgetResponseAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
