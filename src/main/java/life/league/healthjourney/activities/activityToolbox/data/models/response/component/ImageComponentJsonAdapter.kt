/*
 * Reads and writes `ImageComponent` JSON with Moshi, passing each of the three fields to its own
 * delegate adapter. `fromJson` matches names against `options` and skips unknown names. It records
 * which defaultable fields appeared in a bit mask, then builds the object directly when both
 * appeared, or else through a reflected defaults constructor cached in `constructorRef`. `toJson`
 * writes the same three names in a fixed order.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType

class ImageComponentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageComponent>() {
    /**
     * The order of these names sets the indices 0, 1 and 2 that `selectName` returns in
     * `fromJson`, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType",
        "componentAttributes")

    /**
     * Volatile so a constructor cached by one thread is seen by others; two threads may still both
     * look it up before either stores it.
     */
    @Volatile
    private var constructorRef: Constructor<ImageComponent>? = null

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "id")

    private val componentTypeAdapter: JsonAdapter<ComponentType> =
        moshi.adapter<ComponentType>(ComponentType::class.java, emptySet(),
        "componentType")

    private val imageComponentAttributesAdapter: JsonAdapter<ImageComponentAttributes> =
        moshi.adapter<ImageComponentAttributes>(ImageComponentAttributes::class.java,
        emptySet(), "componentAttributes")

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ImageComponent").append(')') }

    public override fun fromJson(reader: JsonReader): ImageComponent {
        var id: String? = null
        var componentType: ComponentType? = null
        var componentAttributes: ImageComponentAttributes? = null
        // Each cleared bit marks a field that was present and must not take its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears bit 0, so `id` stays null instead of
                    // taking the constructor default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A null `componentType` value throws right away; bit 1 is cleared only after
                    // a non-null value was assigned.
                    componentType = componentTypeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("componentType", "componentType", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // `componentAttributes` gets no mask bit because it has no default; when it is
                // absent, a missing-property error is raised after the loop.
                2 -> componentAttributes = imageComponentAttributesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both `id` and `componentType` present, -1 with bits 0 and 1 cleared gives
        // 0xfffffffc, so the plain constructor is used and `componentType!!` cannot fail.
        if (mask0 == 0xfffffffc.toInt()) {
            return ImageComponent(
                id = id,
                componentType = componentType!!,
                componentAttributes = componentAttributes ?: throw
                        Util.missingProperty("componentAttributes", "componentAttributes", reader)
            )
        } else {
            // Otherwise the Kotlin defaults constructor is called with the mask, and each set bit
            // makes it use that parameter's default. For example, if only `componentType` was
            // read, the mask is 0xfffffffd, so `id` gets its default.
            val localConstructor: Constructor<ImageComponent> = this.constructorRef ?:
                    ImageComponent::class.java.getDeclaredConstructor(String::class.java,
                        ComponentType::class.java, ImageComponentAttributes::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                id,
                componentType,
                componentAttributes ?: throw Util.missingProperty("componentAttributes", "componentAttributes", reader),
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws here; callers wanting JSON null must wrap the adapter with `nullSafe()`.
     */
    public override fun toJson(writer: JsonWriter, value_: ImageComponent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // `id` is always written even when null; whether the null is emitted depends on the
        // writer's `serializeNulls` setting.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("componentType")
        componentTypeAdapter.toJson(writer, value_.componentType)
        writer.name("componentAttributes")
        imageComponentAttributesAdapter.toJson(writer, value_.componentAttributes)
        writer.endObject()
    }
}
