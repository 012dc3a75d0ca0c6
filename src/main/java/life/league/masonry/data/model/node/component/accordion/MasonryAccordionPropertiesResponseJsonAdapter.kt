/*
 * Turns an accordion properties JSON object into MasonryAccordionPropertiesResponse and writes it
 * back. fromJson reads keys into locals and records in a bit mask which keys appeared. When every
 * key is present, it calls the constructor directly. Otherwise it calls the defaults constructor
 * through reflection, and the mask tells that constructor which values to fill in. toJson writes
 * all four fields under their JSON names.
 */
package life.league.masonry.data.model.node.component.accordion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryAccordionPropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryAccordionPropertiesResponse>() {
    /**
     * The position of each name is the index selectName returns: heading 0, headingSize 1,
     * dividerPosition 2, isExpanded 3. The when branches and the mask bits depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "heading",
        "headingSize",
        "dividerPosition",
        "isExpanded",
    )

    /**
     * Shared by heading and dividerPosition, and both reject an explicit JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "headingText"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "headingSize"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java, emptySet(),
        "isExpanded"
    )

    /**
     * Looked up by reflection on the first call that needs it, then reused. It is only needed when
     * at least one key is missing.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryAccordionPropertiesResponse>? = null

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(MasonryAccordionPropertiesResponse)")
    }

    override fun fromJson(reader: JsonReader): MasonryAccordionPropertiesResponse {
        var headingText: String? = null
        var headingSize: String? = null
        var dividerPosition: String? = null
        var isExpanded_: Boolean = false
        // All bits start set, meaning "use the default". Reading a key clears its bit: bit 0 is
        // heading and bit 3 is isExpanded.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key has its name and its value skipped, so the reader stays lined
                    // up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null for heading throws instead of falling back to the
                    // empty-string default.
                    headingText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("headingText", "heading", reader)
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    // An explicit null is accepted and still clears the bit, so the field gets
                    // null, which equals its default.
                    headingSize = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    dividerPosition = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dividerPosition", "dividerPosition", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    isExpanded_ = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isExpanded", "isExpanded", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 3 of -1 gives -16. So this branch runs only when all four keys
        // appeared, and both strings were then read as non-null.
        if (mask0 == -16) {
            @Suppress("UNCHECKED_CAST")
            val conHeadingText = headingText as String
            @Suppress("UNCHECKED_CAST")
            val conDividerPosition = dividerPosition as String
            return MasonryAccordionPropertiesResponse(
                headingText = conHeadingText,
                headingSize = headingSize,
                dividerPosition = conDividerPosition,
                isExpanded = isExpanded_,
            )
        } else {
            // Example: JSON with only heading leaves mask -2. dividerPosition then becomes "",
            // headingSize null and isExpanded false, and the placeholder nulls passed for unread
            // fields are ignored.
            val localConstructor: Constructor<MasonryAccordionPropertiesResponse> =
                this.constructorRef ?: MasonryAccordionPropertiesResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                headingText, // 1: conHeadingText
                headingSize, // 2: conHeadingSize
                dividerPosition, // 3: conDividerPosition
                isExpanded_, // 4: conIsExpanded
                mask0, // 5: mask0
                null // 6: constructorDefaultMarker
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryAccordionPropertiesResponse?) {
        // A null value cannot be written here; callers use nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Always writes all four keys in a fixed order, and headingText goes back out as
        // "heading".
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, value_.headingText)
        writer.name("headingSize")
        nullableStringAdapter.toJson(writer, value_.headingSize)
        writer.name("dividerPosition")
        stringAdapter.toJson(writer, value_.dividerPosition)
        writer.name("isExpanded")
        booleanAdapter.toJson(writer, value_.isExpanded)
        writer.endObject()
    }
}
