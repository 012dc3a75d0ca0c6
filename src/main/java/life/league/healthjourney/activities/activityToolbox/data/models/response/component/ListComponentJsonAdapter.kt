/*
 * Reads and writes ListComponent as a JSON object with the keys id, componentType and
 * componentAttributes, passing each value to a nested Moshi adapter. While reading, fromJson
 * records in a bit mask which of the defaulted keys appeared. If both appeared it calls the plain
 * constructor. Otherwise it calls the synthetic constructor, which is found once by reflection and
 * then cached. toJson writes all three keys back in a fixed order.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListComponentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListComponent>() {
    /**
     * Positions in this list are the indexes selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "componentType", "componentAttributes")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponent.ComponentType> =
        moshi.adapter(ActivityToolboxComponent.ComponentType::class.java, emptySet(), "componentType")
    private val listComponentAttributesAdapter: JsonAdapter<ListComponentAttributes> =
        moshi.adapter(ListComponentAttributes::class.java, emptySet(), "componentAttributes")

    /**
     * Set on the first read that needs defaults; volatile so a constructor stored by one thread is
     * seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<ListComponent>? = null
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ListComponent").append(')')
    }

    override fun fromJson(reader: JsonReader): ListComponent {
        var id: String? = null
        var componentType: ActivityToolboxComponent.ComponentType? = null
        var componentAttributes: ListComponentAttributes? = null
        // All 32 bits start set. Bit 0 is cleared once id is read and bit 1 once componentType is
        // read, so a bit still set marks a parameter that should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    componentType = componentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "componentType",
                        "componentType",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                // componentAttributes clears no bit because it has no default. An explicit JSON
                // null fails here, while a missing key fails later in missingProperty.
                2 -> componentAttributes = listComponentAttributesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "componentAttributes",
                        "componentAttributes",
                        reader
                    )
                -1 -> {
                    // Names not in options give -1, and both the name and its value are skipped so
                    // unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 were both cleared. For example, a body with only
        // componentAttributes leaves mask0 at -1 and takes the else branch.
        if (mask0 == 0xfffffffc.toInt()) {
            // The cast cannot fail here, because bit 1 is cleared only after componentType got a
            // non-null value.
            return ListComponent(
                id = id,
                componentType = componentType as ActivityToolboxComponent.ComponentType,
                componentAttributes = componentAttributes ?: throw Util.missingProperty(
                    "componentAttributes",
                    "componentAttributes",
                    reader
                )
            )
        } else {
            // Defaults were used for some properties, so go through the synthetic constructor
            val localConstructor: Constructor<ListComponent> = this.constructorRef
                ?: ListComponent::class.java.getDeclaredConstructor(
                    String::class.java,
                    ActivityToolboxComponent.ComponentType::class.java,
                    ListComponentAttributes::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and mask0 tells the constructor which
            // arguments to replace with their defaults.
            return localConstructor.newInstance(
                id,
                componentType,
                componentAttributes ?: throw Util.missingProperty(
                    "componentAttributes",
                    "componentAttributes",
                    reader
                ),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ListComponent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written on every call, in the same order as options.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("componentType")
        componentTypeAdapter.toJson(writer, value.componentType)
        writer.name("componentAttributes")
        listComponentAttributesAdapter.toJson(writer, value.componentAttributes)
        writer.endObject()
    }
}
