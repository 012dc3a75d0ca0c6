package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import app.collections.NoAnnotations
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType
import strings.ToStringHelper
import java.lang.reflect.Constructor

/**
 * Reads InputHeightComponent. componentAttributes is required, componentType may be absent but not
 * null, and id and componentStorageSources accept null.
 */
class InputHeightComponentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InputHeightComponent>() {
    private val options: JsonReader.Options =
        JsonReader.Options.a("id", "componentType", "componentAttributes",
                "componentStorageSources")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.a(
        String::class.java, NoAnnotations.NONE, "id"
    )

    private val componentTypeAdapter: JsonAdapter<ComponentType> = moshi.a(
        ComponentType::class.java, NoAnnotations.NONE, "componentType"
    )

    private val inputHeightComponentAttributesAdapter: JsonAdapter<InputHeightComponentAttributes> =
        moshi.a(InputHeightComponentAttributes::class.java, NoAnnotations.NONE, "componentAttributes")

    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
            moshi.a(Types.d(List::class.java, Any::class.java),
        NoAnnotations.NONE, "componentStorageSources")

    override fun toString(): String = ToStringHelper.build(42, "GeneratedJsonAdapter(InputHeightComponent)")

    public override fun fromJson(reader: JsonReader): InputHeightComponent {
        var id: String? = null
        var componentType: ComponentType? = null
        var componentAttributes: InputHeightComponentAttributes? = null
        var componentStorageSources: List<Any>? = null
        // Set bits mark constructor parameters that keep their default value.
        var mask0 = -1
        reader.d()
        while (reader.l()) {
            when (reader.s0(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Bit positions follow constructor parameter order: id 0, componentType 1,
                    // componentAttributes 2, componentStorageSources 3. This adapter never clears
                    // bit 2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    componentType = componentTypeAdapter.fromJson(reader)
                            ?: throw Util.m("componentType", "componentType",
                                    reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    componentAttributes = inputHeightComponentAttributesAdapter.fromJson(reader)
                            ?: throw Util.m("componentAttributes",
                                    "componentAttributes", reader)
                }

                3 -> {
                    componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    reader.u0()
                    reader.v0()
                }
            }
        }
        reader.f()
        // -12 is 0xfffffff4, with bits 0, 1 and 3 cleared (1 + 2 + 8 = 11 removed from -1). This
        // path is taken only when id, componentType and componentStorageSources were all present.
        // The cast holds because bit 1 is cleared only after a non-null read.
        return if (mask0 == -12) {
            InputHeightComponent(
                id = id,
                componentType = componentType as ComponentType,
            componentAttributes = componentAttributes
                        ?: throw Util.g("componentAttributes",
                        "componentAttributes", reader),
            componentStorageSources = componentStorageSources
            )
        } else {
            // Any absent defaulted key lands here. For example, JSON with only componentType and
            // componentAttributes leaves mask0 at -3, so id and componentStorageSources take their
            // defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<InputHeightComponent> = this.constructorRef
                ?: InputHeightComponent::class.java.getDeclaredConstructor(String::class.java,
                        ComponentType::class.java,
                        InputHeightComponentAttributes::class.java, List::class.java, Integer.TYPE,
                        Util.c
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                id,
                componentType,
                componentAttributes
                        ?: throw Util.g("componentAttributes",
                        "componentAttributes", reader),
                componentStorageSources,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: InputHeightComponent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable "
                + "values.")
        }
        writer.d()
        writer.x("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.x("componentType")
        componentTypeAdapter.toJson(writer, value_.componentType)
        writer.x("componentAttributes")
        inputHeightComponentAttributesAdapter.toJson(writer, value_.componentAttributes)
        writer.x("componentStorageSources")
        nullableListOfAnyAdapter.toJson(writer, value_.componentStorageSources)
        writer.g()
    }

    /**
     * Cached after the first lookup. Volatile makes the stored value visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<InputHeightComponent>? = null
}
