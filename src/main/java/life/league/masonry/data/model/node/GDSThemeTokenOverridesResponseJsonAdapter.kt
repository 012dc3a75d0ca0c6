/*
 * Converts GDSThemeTokenOverridesResponse to and from JSON with Moshi. fromJson reads the object
 * key by key and sends each known key to one shared map adapter. A bit mask records which keys
 * appeared, and it then picks either the plain constructor or the reflective default-arguments
 * one. toJson writes all six keys in a fixed order.
 */
package life.league.masonry.data.model.node

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util


import java.lang.reflect.Constructor

class GDSThemeTokenOverridesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GDSThemeTokenOverridesResponse>() {
    /**
     * selectName returns a name's index in this list, so this order must match the 0 to 5 branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("colors",
            "typography", "borderRadii", "spacing", "borderWidths", "shadows")

    /**
     * All six properties share the type Map<String, String>?, so one adapter serves every field.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "colors")

    @Volatile
    private var constructorRef: Constructor<GDSThemeTokenOverridesResponse>? = null

    override fun fromJson(reader: JsonReader): GDSThemeTokenOverridesResponse {
        reader.beginObject()
        var colors: Map<String, String>? = null
        var typography: Map<String, String>? = null
        var borderRadii: Map<String, String>? = null
        var spacing: Map<String, String>? = null
        var borderWidths: Map<String, String>? = null
        var shadows: Map<String, String>? = null
        // Starts with all bits set, and reading a key clears its bit (colors 0x1 through shadows
        // 0x20). A key given as JSON null still clears its bit, because the mask tracks presence,
        // not value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields never fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    colors = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    typography = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    borderRadii = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    spacing = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    borderWidths = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    shadows = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // Every property was present; otherwise the default-arguments constructor fills the missing ones
        if (mask0 == -64) {
            // -64 is -1 with its six low bits cleared, which means every key was read and the
            // constructor can be called directly.
            return GDSThemeTokenOverridesResponse(
                    colors = colors,
                    typography = typography,
                    borderRadii = borderRadii,
                    spacing = spacing,
                    borderWidths = borderWidths,
                    shadows = shadows
            )
        } else {
            // Example: if only colors and spacing are given, mask0 = -1 and not 0x9 = -10. Its
            // remaining set bits tell the default-arguments constructor to use defaults for
            // typography, borderRadii, borderWidths and shadows.
            val localConstructor = constructorRef ?:
                    GDSThemeTokenOverridesResponse::class.java.getDeclaredConstructor(java.util.Map::class.java,
                    java.util.Map::class.java, java.util.Map::class.java, java.util.Map::class.java,
                    java.util.Map::class.java, java.util.Map::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Arguments follow the declared parameter order, then the mask, then null for the
            // marker parameter.
            return localConstructor.newInstance(
                    colors,
                    typography,
                    borderRadii,
                    spacing,
                    borderWidths,
                    shadows,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value throws instead of being written as JSON null; callers that need null must wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GDSThemeTokenOverridesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All six names are written even for null maps, and the writer's serializeNulls setting
        // decides whether a null map keeps its key.
        writer.beginObject()
        writer.name("colors")
        nullableMapOfStringStringAdapter.toJson(writer, value_.colors)
        writer.name("typography")
        nullableMapOfStringStringAdapter.toJson(writer, value_.typography)
        writer.name("borderRadii")
        nullableMapOfStringStringAdapter.toJson(writer, value_.borderRadii)
        writer.name("spacing")
        nullableMapOfStringStringAdapter.toJson(writer, value_.spacing)
        writer.name("borderWidths")
        nullableMapOfStringStringAdapter.toJson(writer, value_.borderWidths)
        writer.name("shadows")
        nullableMapOfStringStringAdapter.toJson(writer, value_.shadows)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(52) { append("GeneratedJsonAdapter(GDSThemeTokenOverridesResponse)") }
    }
}
