/*
 * Converts MasonrySelectInputOptionGroupOptionPropertiesResponse to and from JSON with Moshi. All
 * three properties have defaults, so fromJson clears one mask bit per property it reads. Unless
 * all three were read, it builds the object through a cached default-arguments constructor that
 * applies defaults for the bits still set. toJson writes label, value and disabled in that order.
 */
package life.league.masonry.data.model.node.component.selectinput

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonrySelectInputOptionGroupOptionPropertiesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonrySelectInputOptionGroupOptionPropertiesResponse>() {
    /**
     * Indices 0, 1 and 2 map to label, value and disabled in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "value", "disabled")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "disabled")

    /**
     * Looked up the first time a property is missing and reused by later calls.
     */
    @Volatile
    private var constructorRef: Constructor<MasonrySelectInputOptionGroupOptionPropertiesResponse>? = null

    override fun toString(): String = buildString(75) {
        append("GeneratedJsonAdapter(MasonrySelectInputOptionGroupOptionPropertiesResponse)")
    }

    override fun fromJson(reader: JsonReader): MasonrySelectInputOptionGroupOptionPropertiesResponse {
        var label: String? = null
        var value_: String? = null
        // These starting values are placeholders: for a property missing from the JSON its bit
        // stays set and the constructor substitutes the declared default.
        var disabled = false

        // A cleared bit marks a defaulted property that was present in the JSON.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears bit 0, so the null read here is kept.
                    mask = mask and 1.inv()
                }

                1 -> {
                    value_ = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    // disabled may be absent but not null; a JSON null throws unexpectedNull.
                    disabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "disabled",
                            "disabled",
                            reader,
                        )
                    mask = mask and 4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // 0xFFFFFFF8 is -1 with bits 0 to 2 cleared, reached only when all three properties were
        // read.
        if (mask == 0xFFFFFFF8.toInt()) {
            return MasonrySelectInputOptionGroupOptionPropertiesResponse(
                label,
                value_,
                disabled,
            )
        } else {
            // Example: {"label":"A"} leaves mask 0xFFFFFFFE; bits 1 and 2 stay set, so the
            // constructor gives value null and disabled false.
            val localConstructor: Constructor<MasonrySelectInputOptionGroupOptionPropertiesResponse>? =
                this.constructorRef

            return (
                localConstructor
                    ?: MasonrySelectInputOptionGroupOptionPropertiesResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        this.constructorRef = it
                    }
            ).newInstance(
                label,
                value_,
                disabled,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MasonrySelectInputOptionGroupOptionPropertiesResponse?,
    ) {
        // Null objects are rejected here; a nullable value needs the adapter wrapped with
        // nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)

        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)

        writer.name("disabled")
        booleanAdapter.toJson(writer, value_.disabled)

        writer.endObject()
    }
}
