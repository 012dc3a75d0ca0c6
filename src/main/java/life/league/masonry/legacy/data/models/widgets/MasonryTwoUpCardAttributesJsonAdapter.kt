/*
 * Reads and writes MasonryTwoUpCardAttributes as a JSON object whose only recognised key is
 * "items", passing the list itself to a Moshi adapter for List<MasonryMiniCardModel>. fromJson
 * records in a bit mask whether "items" was seen. It then builds the object with the ordinary
 * constructor, or with Kotlin's default-argument constructor when the key is absent, so the
 * class's own default applies. toJson always writes the key.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryTwoUpCardAttributesJsonAdapter(moshi: Moshi): JsonAdapter<MasonryTwoUpCardAttributes>() {
    /**
     * Option index 0 maps to "items", and selectName returns -1 for any other key, so these are
     * the only two branches fromJson needs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val listOfMasonryMiniCardModelAdapter: JsonAdapter<List<MasonryMiniCardModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MasonryMiniCardModel::class.java
            ), emptySet(), "items"
        )

    /**
     * Looked up by reflection when first needed and then reused; if two threads race, the worst
     * case is that the lookup runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryTwoUpCardAttributes>? = null
    override fun toString(): String {
        val sb = StringBuilder("GeneratedJsonAdapter(").append("MasonryTwoUpCardAttributes").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): MasonryTwoUpCardAttributes {
        reader.beginObject()
        var items: List<MasonryMiniCardModel>? = null
        // With all bits set, every parameter asks for its default; clearing bit 0 (giving -2)
        // records that items was read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items = listOfMasonryMiniCardModelAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here; it does not fall back to the
                    // default.
                    if (items == null) {
                        throw Util.unexpectedNull(
                            "items", "items", reader
                        )
                    }
                    mask0 = -2
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return MasonryTwoUpCardAttributes(
                items = items as List<MasonryMiniCardModel>
            )
        } else {
            // Reached only when "items" was absent: items is still null and mask -1 keeps bit 0
            // set, so the constructor substitutes the declared default.
            val localConstructor: Constructor<MasonryTwoUpCardAttributes> =
                this.constructorRef ?: MasonryTwoUpCardAttributes::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                items,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryTwoUpCardAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfMasonryMiniCardModelAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
