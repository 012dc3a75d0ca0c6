/*
 * Reads and writes BadgeComponent JSON, delegating the nested componentAttributes object to a
 * BadgeComponentAttributes adapter from the same Moshi instance. id and componentType are tracked
 * in a mask so that absent ones fall back to the class's declared defaults through a cached
 * reflective constructor, while componentAttributes must be present and non-null.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BadgeComponentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BadgeComponent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType",
        "componentAttributes")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponent.ComponentType> =
        moshi.adapter(ActivityToolboxComponent.ComponentType::class.java, emptySet(),
            "componentType")

    private val badgeComponentAttributesAdapter: JsonAdapter<BadgeComponentAttributes> =
        moshi.adapter(BadgeComponentAttributes::class.java, emptySet(), "componentAttributes")

    @Volatile
    private var constructorRef: Constructor<BadgeComponent>? = null

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("BadgeComponent").append(')')
        }

    override fun fromJson(reader: JsonReader): BadgeComponent {
        var id: String? = null
        var componentType: ActivityToolboxComponent.ComponentType? = null
        var componentAttributes: BadgeComponentAttributes? = null
        // Bit 0 is cleared when id is read and bit 1 when componentType is read;
        // componentAttributes has no bit because it is required.
        var mask: Int = 0b1111_1111_1111_1111_1111_1111_1111_1111.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null id is accepted and kept as null, not replaced by the
                    // default.
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffff_fffe.toInt()
                }
                1 -> {
                    componentType = componentTypeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("componentType", "componentType", reader)
                    mask = mask and 0xffff_fffd.toInt()
                }
                // Required: a JSON null fails here, and an absent key fails with missingProperty
                // after the loop.
                2 -> componentAttributes = badgeComponentAttributesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both id and componentType were read; componentType!! cannot fail then,
        // because bit 1 is cleared only after a non-null value is assigned. Example:
        // {"componentAttributes":{"text":"A"}} leaves the mask at 0xffffffff and takes the
        // reflective path.
        return if (mask == 0b1111_1111_1111_1111_1111_1111_1111_1100.toInt()) {
            BadgeComponent(id = id, componentType = componentType!!, componentAttributes =
                    componentAttributes ?: throw Util.missingProperty("componentAttributes",
                    "componentAttributes", reader))
        } else {
            // Looked up once and stored in constructorRef; the trailing int and marker parameters
            // match Kotlin's defaults constructor, and the marker is passed as null.
            val localConstructor: Constructor<BadgeComponent> = constructorRef ?:
                BadgeComponent::class.java.getDeclaredConstructor(String::class.java,
				            ActivityToolboxComponent.ComponentType::class.java,
				            BadgeComponentAttributes::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            localConstructor.newInstance(
                id,
                componentType,
                componentAttributes ?: throw Util.missingProperty("componentAttributes",
                        "componentAttributes", reader),
                mask,
                null)
        }
    }

    /**
     * Writes id, componentType and componentAttributes in that order, each through the adapter
     * used to read it, and throws on a null value instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: BadgeComponent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("componentType")
        componentTypeAdapter.toJson(writer, value_.componentType)
        writer.name("componentAttributes")
        badgeComponentAttributesAdapter.toJson(writer, value_.componentAttributes)
        writer.endObject()
    }
}
