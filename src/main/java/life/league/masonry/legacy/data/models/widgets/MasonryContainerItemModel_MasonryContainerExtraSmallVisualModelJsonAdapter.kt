/*
 * Converts MasonryContainerItemModel.MasonryContainerExtraSmallVisualModel to and from a JSON
 * object with the keys attributes and traits. fromJson requires attributes, treats traits as
 * optional, skips any other key and throws on an explicit null. A one-bit mask decides between the
 * plain constructor and the reflective defaults constructor. toJson writes both keys every time.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class MasonryContainerItemModel_MasonryContainerExtraSmallVisualModelJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryContainerItemModel.MasonryContainerExtraSmallVisualModel>() {
    /**
     * Positions 0 and 1 here are the branch numbers that selectName yields in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attributes", "traits")
    private val masonryExtraSmallVisualCardAttributesAdapter: JsonAdapter<MasonryExtraSmallVisualCardAttributes> = moshi.adapter(MasonryExtraSmallVisualCardAttributes::class.java, emptySet(), "remoteAttributes")
    private val masonryExtraSmallVisualTraitsAdapter: JsonAdapter<MasonryExtraSmallVisualTraits> = moshi.adapter(MasonryExtraSmallVisualTraits::class.java, emptySet(), "remoteTraits")
    @Volatile
    private var constructorRef: Constructor<MasonryContainerItemModel.MasonryContainerExtraSmallVisualModel>? = null

    override fun toString(): String = buildString(85) { append("GeneratedJsonAdapter(MasonryContainerItemModel.MasonryContainerExtraSmallVisualModel)") }

    override fun fromJson(reader: JsonReader): MasonryContainerItemModel.MasonryContainerExtraSmallVisualModel {
        reader.beginObject()
        var remoteAttributes: MasonryExtraSmallVisualCardAttributes? = null
        var remoteTraits: MasonryExtraSmallVisualTraits? = null
        // Each set bit marks a defaulted constructor parameter that was not read
        var mask0 = -1
        while (reader.hasNext()) when (reader.selectName(this.options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            // attributes clears no bit because the constructor has no default for it; if it never
            // appears, missingProperty throws below.
            0 -> remoteAttributes = this.masonryExtraSmallVisualCardAttributesAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("remoteAttributes", "attributes", reader)
            1 -> {
                remoteTraits = this.masonryExtraSmallVisualTraitsAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("remoteTraits", "traits", reader)
                // traits is the second parameter, so bit 1 (0x02) is cleared.
                mask0 = mask0 and 0x00000002.inv()
            }
        }
        reader.endObject()
        // All defaulted parameters were present, so the primary constructor can be used
        if (mask0 == 0xfffffffd.toInt()) {
            // -1 with 0x02 cleared is 0xfffffffd, so this branch means traits was read and the
            // cast is applied to a non-null value.
            return MasonryContainerItemModel.MasonryContainerExtraSmallVisualModel(
                remoteAttributes = remoteAttributes ?: throw com.squareup.moshi.internal.Util.missingProperty("remoteAttributes", "attributes", reader),
                remoteTraits = remoteTraits as MasonryExtraSmallVisualTraits
            )
        }
        // Reached only when traits was absent. The cached constructor takes attributes, traits, a
        // primitive int mask and a marker, and it substitutes the default traits because bit 1 is
        // still set.
        val localConstructorRef = this.constructorRef
            ?: 
        MasonryContainerItemModel.MasonryContainerExtraSmallVisualModel::class.java.getDeclaredConstructor(MasonryExtraSmallVisualCardAttributes::class.java, MasonryExtraSmallVisualTraits::class.java, kotlin.Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // remoteTraits is null here and is ignored by the constructor; the trailing null fills the
        // marker slot.
        return localConstructorRef.newInstance(
            remoteAttributes ?: throw com.squareup.moshi.internal.Util.missingProperty("remoteAttributes", "attributes", reader),
            remoteTraits,
            mask0,
            null
        )
    }

    /**
     * A null model is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryContainerItemModel.MasonryContainerExtraSmallVisualModel?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("attributes")
        this.masonryExtraSmallVisualCardAttributesAdapter.toJson(writer, value_.remoteAttributes)
        writer.name("traits")
        this.masonryExtraSmallVisualTraitsAdapter.toJson(writer, value_.remoteTraits)
        writer.endObject()
    }
}
