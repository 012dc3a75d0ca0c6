/*
 * Reads and writes the sticky layout properties object with Moshi, handling its single optional
 * spacing key. fromJson records in a bit mask whether spacing appeared. It then builds the object
 * through either the plain constructor or the reflected Kotlin defaults constructor, which it
 * caches in constructorRef.
 */
package life.league.masonry.data.model.node.component.stickylayout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryStickyLayoutPropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryStickyLayoutPropertiesResponse>() {
    /**
     * selectName returns index 0 for spacing and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("spacing")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "spacing")

    /**
     * Holds the reflected defaults constructor after its first lookup. It is volatile so a
     * reference stored by one thread is visible to others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<MasonryStickyLayoutPropertiesResponse>? = null

    /**
     * Capacity 59 is 21 characters of the prefix, 37 of the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("MasonryStickyLayoutPropertiesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MasonryStickyLayoutPropertiesResponse {
        reader.beginObject()
        var spacing: String? = null
        // All bits start set, and bit 0 is cleared once spacing is read, even when its value is
        // null, so an explicit null is kept rather than defaulted.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    spacing = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: the JSON {} leaves mask0 at -1 with bit 0 set, so the reflective path applies
        // the default null.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MasonryStickyLayoutPropertiesResponse(
                spacing = spacing
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MasonryStickyLayoutPropertiesResponse> = this.constructorRef ?:
                MasonryStickyLayoutPropertiesResponse::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            return localConstructor.newInstance(
                        spacing,
                        mask0, null)
        }
    }

    /**
     * toJson always writes the spacing key, and the writer's serializeNulls setting decides
     * whether a null value is emitted.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryStickyLayoutPropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("spacing")
        nullableStringAdapter.toJson(writer, value_.spacing)
        writer.endObject()
    }
}
