/*
 * Converts MasonryCarouselModel to and from a JSON object. fromJson reads each known key into a
 * nullable local, skips unknown keys, and records in a bitmask which defaulted parameters were
 * supplied. It then builds the object with the plain constructor when all of them were present,
 * and with the reflective defaults constructor otherwise. id and type must be present, and an
 * explicit JSON null for any key throws. toJson always writes all six keys in one fixed order.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class MasonryCarouselModelJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryCarouselModel>() {
    /**
     * selectName returns a key's index in this list, so the order must match the when branches 0
     * to 5. Reordering would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "module", "product_identifier", "attributes", "links")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, emptySet(), "remoteId")
    private val masonryCarouselAttributesAdapter: JsonAdapter<MasonryCarouselAttributes> = moshi.adapter(MasonryCarouselAttributes::class.java, emptySet(), "remoteAttributes")
    private val listOfMasonryWidgetActionsModelAdapter: JsonAdapter<List<MasonryWidgetActionsModel>> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java, MasonryWidgetActionsModel::class.java), emptySet(), "remoteActions")
    @Volatile
    private var constructorRef: Constructor<MasonryCarouselModel>? = null

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(MasonryCarouselModel)") }

    override fun fromJson(reader: JsonReader): MasonryCarouselModel {
        reader.beginObject()
        var remoteId: String? = null
        var remoteType: String? = null
        var remoteModuleKey: String? = null
        var remoteProductIdentifier: String? = null
        var remoteAttributes: MasonryCarouselAttributes? = null
        var remoteActions: List<MasonryWidgetActionsModel>? = null
        // Each set bit marks a defaulted constructor parameter that was not read
        var mask0 = -1
        while (reader.hasNext()) when (reader.selectName(this.options)) {
            -1 -> {
                // For an unknown key, skip both the name and the value so the reader lands on the
                // next name.
                reader.skipName()
                reader.skipValue()
            }
            // No mask bit changes for id or type because they have no default; their absence is
            // caught when the object is built.
            0 -> remoteId = this.stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("remoteId", "id", reader)
            1 -> remoteType = this.stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("remoteType", "type", reader)
            2 -> {
                remoteModuleKey = this.stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("remoteModuleKey", "module", reader)
                // Bit n stands for constructor parameter n, so module, the third parameter, clears
                // 0x04; links later clears 0x20.
                mask0 = mask0 and 0x00000004.inv()
            }
            3 -> {
                remoteProductIdentifier = this.stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("remoteProductIdentifier", "product_identifier", reader)
                mask0 = mask0 and 0x00000008.inv()
            }
            4 -> {
                remoteAttributes = this.masonryCarouselAttributesAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("remoteAttributes", "attributes", reader)
                mask0 = mask0 and 0x00000010.inv()
            }
            5 -> {
                remoteActions = this.listOfMasonryWidgetActionsModelAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("remoteActions", "links", reader)
                mask0 = mask0 and 0x00000020.inv()
            }
        }
        reader.endObject()
        // All defaulted parameters were present, so the primary constructor can be used
        if (mask0 == 0xffffffc3.toInt()) {
            // Example: -1 with 0x04, 0x08, 0x10 and 0x20 cleared is 0xffffffc3. This path is taken
            // only when all four defaulted keys were read, so the casts cannot meet null.
            return MasonryCarouselModel(
                remoteId = remoteId ?: throw com.squareup.moshi.internal.Util.missingProperty("remoteId", "id", reader),
                remoteType = remoteType ?: throw com.squareup.moshi.internal.Util.missingProperty("remoteType", "type", reader),
                remoteModuleKey = remoteModuleKey as String,
                remoteProductIdentifier = remoteProductIdentifier as String,
                remoteAttributes = remoteAttributes as MasonryCarouselAttributes,
                remoteActions = remoteActions as List<MasonryWidgetActionsModel>
            )
        }
        // Some defaulted key was absent. The constructor that takes the six values plus an Int
        // mask and a marker fills in the default for each parameter whose bit is still set.
        val localConstructorRef = this.constructorRef
            ?: 
        MasonryCarouselModel::class.java.getDeclaredConstructor(kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, MasonryCarouselAttributes::class.java, kotlin.collections.List::class.java, kotlin.Int::class.java, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // Unread defaulted values go in as null and are replaced by their defaults through mask0;
        // the final null fills the marker parameter.
        return localConstructorRef.newInstance(
            remoteId ?: throw com.squareup.moshi.internal.Util.missingProperty("remoteId", "id", reader),
            remoteType ?: throw com.squareup.moshi.internal.Util.missingProperty("remoteType", "type", reader),
            remoteModuleKey,
            remoteProductIdentifier,
            remoteAttributes,
            remoteActions,
            mask0,
            null
        )
    }

    /**
     * Writes every property, even one that equals its default, but not traits or the overriding
     * BaseWidgetModel properties.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryCarouselModel?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.remoteId)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.remoteType)
        writer.name("module")
        this.stringAdapter.toJson(writer, value_.remoteModuleKey)
        writer.name("product_identifier")
        this.stringAdapter.toJson(writer, value_.remoteProductIdentifier)
        writer.name("attributes")
        this.masonryCarouselAttributesAdapter.toJson(writer, value_.remoteAttributes)
        writer.name("links")
        this.listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
        writer.endObject()
    }
}
