/*
 * Converts InputDateComponent to and from JSON for Moshi. Each field is handed to an adapter
 * obtained from the Moshi instance at construction, including a nested adapter for the attributes
 * object. fromJson matches field names against an index table and skips unknown ones. It clears
 * mask bits for the three defaulted parameters it sees. If all three appeared it calls the
 * constructor directly; otherwise it uses a cached reflective constructor that fills in defaults
 * for the absent ones. componentAttributes must always be present and non-null.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType

class InputDateComponentJsonAdapter(moshi: Moshi) : JsonAdapter<InputDateComponent>() {

    @Volatile
    private var constructorRef: Constructor<InputDateComponent>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "componentType",
        "componentStorageSources",
        "componentAttributes",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val componentTypeAdapter: JsonAdapter<ComponentType> = moshi.adapter(
        ComponentType::class.java,
        emptySet(),
        "componentType",
    )

    /**
     * Built for List<Any>, so list elements come back as Moshi's untyped values such as maps,
     * lists, strings, doubles and booleans.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Any::class.java),
        emptySet(),
        "componentStorageSources",
    )

    /**
     * Resolved when this adapter is built, so creating it needs Moshi to be able to supply an
     * adapter for InputDateComponentAttributes.
     */
    private val inputDateComponentAttributesAdapter: JsonAdapter<InputDateComponentAttributes> =
        moshi.adapter(
            InputDateComponentAttributes::class.java,
            emptySet(),
            "componentAttributes",
        )


    override fun toString(): String =
        buildString(40) { append("GeneratedJsonAdapter(InputDateComponent)") }

    override fun fromJson(reader: JsonReader): InputDateComponent {
        var id: String? = null
        var componentType: ComponentType? = null
        var componentStorageSources: List<Any>? = null
        var componentAttributes: InputDateComponentAttributes? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names are skipped along with their values, so extra fields in the payload do
            // not stop parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    componentType =
                        componentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "componentType",
                            "componentType",
                            reader
                        )
                    // componentType is non-null yet defaulted: a JSON null throws, but an absent
                    // field leaves bit 1 set and so falls back to the default.
                    mask = mask and 2.inv()
                }
                2 -> {
                    componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                // componentAttributes has no default and no bit: a null throws here, and an
                // absence throws after the loop.
                3 -> componentAttributes = inputDateComponentAttributesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "componentAttributes",
                        "componentAttributes",
                        reader
                    )
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0, 1 and 2 cleared (-1 - 1 - 2 - 4), so the direct call runs only
        // when id, componentType and componentStorageSources all appeared, which is why the
        // componentType cast cannot meet null.
        if (mask == -8) {
            return InputDateComponent(
                id = id,
                componentType = componentType as ComponentType,
                componentStorageSources = componentStorageSources,
                componentAttributes = componentAttributes ?: throw Util.missingProperty(
                    "componentAttributes",
                    "componentAttributes",
                    reader
                ),
            )
        }
        // Some defaulted parameters are missing: let the synthetic constructor fill them in.
        val localConstructor = constructorRef
            ?: InputDateComponent::class.java.getDeclaredConstructor(
                String::class.java,
                ComponentType::class.java,
                List::class.java,
                InputDateComponentAttributes::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // Example: JSON holding only componentAttributes keeps mask at -1, so all three defaulted
        // parameters get their declared defaults and the null componentType passed here is
        // ignored.
        return localConstructor.newInstance(
            id,
            componentType,
            componentStorageSources,
            componentAttributes ?: throw Util.missingProperty(
                "componentAttributes",
                "componentAttributes",
                reader
            ),
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: InputDateComponent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four fields are written in options order, with the nested attributes handed to their
        // own adapter.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("componentType")
        componentTypeAdapter.toJson(writer, value_.componentType)
        writer.name("componentStorageSources")
        nullableListOfAnyAdapter.toJson(writer, value_.componentStorageSources)
        writer.name("componentAttributes")
        inputDateComponentAttributesAdapter.toJson(writer, value_.componentAttributes)
        writer.endObject()
    }
}
