/*
 * Converts between widget JSON and MasonryExtraSmallVisualModel with Moshi, delegating strings,
 * attributes, traits and the "links" list to adapters taken from Moshi once at construction.
 * fromJson walks the object's keys, storing each recognised value and clearing a mask bit for each
 * of the five defaulted properties it sees. After the loop, "id" and "type" must be present, and
 * the mask decides between the primary constructor and a reflected defaults constructor cached in
 * constructorRef. toJson writes all seven keys on every call, defaults included.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryExtraSmallVisualModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryExtraSmallVisualModel>() {
    /**
     * Index order here fixes the when branches below: id 0, type 1, module 2, product_identifier
     * 3, attributes 4, traits 5, links 6; an unknown key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "module",
            "product_identifier", "attributes", "traits",
            "links")

    /**
     * One String adapter serves all four string properties, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "remoteId")

    private val masonryExtraSmallVisualCardAttributesAdapter:
            JsonAdapter<MasonryExtraSmallVisualCardAttributes> =
            moshi.adapter(MasonryExtraSmallVisualCardAttributes::class.java, emptySet(),
            "remoteAttributes")

    private
            val masonryExtraSmallVisualTraitsAdapter: JsonAdapter<MasonryExtraSmallVisualTraits> =
            moshi.adapter(MasonryExtraSmallVisualTraits::class.java, emptySet(), "remoteTraits")

    private val
            listOfMasonryWidgetActionsModelAdapter:
            JsonAdapter<List<MasonryWidgetActionsModel>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            MasonryWidgetActionsModel::class.java), emptySet(), "remoteActions")

    @Volatile
    private var constructorRef: Constructor<MasonryExtraSmallVisualModel>? = null

    override fun toString(): String {
        // Capacity 50 is the exact length of "GeneratedJsonAdapter(MasonryExtraSmallVisualModel)".
        val sb = StringBuilder(50)
        sb.append("GeneratedJsonAdapter")
        sb.append("(")
        sb.append("MasonryExtraSmallVisualModel")
        sb.append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): MasonryExtraSmallVisualModel {
        reader.beginObject()
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask = -1
        var remoteId: String? = null
        var remoteType: String? = null
        var module: String? = null
        var remoteProductIdentifier: String? = null
        var remoteAttributes: MasonryExtraSmallVisualCardAttributes? = null
        var remoteTraits: MasonryExtraSmallVisualTraits? = null
        var remoteActions: List<MasonryWidgetActionsModel>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for any key, required or defaulted, throws at once
                    // instead of falling back to a default.
                    remoteId = stringAdapter.fromJson(reader)
                    if (remoteId == null) {
                        throw Util.unexpectedNull("remoteId", "id", reader)
                    }
                }
                1 -> {
                    remoteType = stringAdapter.fromJson(reader)
                    if (remoteType == null) {
                        throw Util.unexpectedNull("remoteType", "type", reader)
                    }
                }
                2 -> {
                    module = stringAdapter.fromJson(reader)
                    if (module == null) {
                        throw Util.unexpectedNull("module", "module", reader)
                    }
                    // Each bit matches the constructor position of its property: module is
                    // parameter 2, so bit 4; product_identifier uses 8, attributes 0x10, traits
                    // 0x20 and links 0x40.
                    mask = mask and 4.inv()
                }
                3 -> {
                    remoteProductIdentifier = stringAdapter.fromJson(reader)
                    if (remoteProductIdentifier == null) {
                        throw Util.unexpectedNull("remoteProductIdentifier", "product_identifier", reader)
                    }
                    mask = mask and 8.inv()
                }
                4 -> {
                    remoteAttributes = masonryExtraSmallVisualCardAttributesAdapter.fromJson(reader)
                    if (remoteAttributes == null) {
                        throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
                    }
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    remoteTraits = masonryExtraSmallVisualTraitsAdapter.fromJson(reader)
                    if (remoteTraits == null) {
                        throw Util.unexpectedNull("remoteTraits", "traits", reader)
                    }
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    remoteActions = listOfMasonryWidgetActionsModelAdapter.fromJson(reader)
                    if (remoteActions == null) {
                        throw Util.unexpectedNull("remoteActions", "links", reader)
                    }
                    mask = mask and 0x40.inv()
                }
                -1 -> {
                    // Unknown keys are skipped whole, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -125 is -1 with bits 4 through 0x40 cleared (-1 - 124), meaning every defaulted key
        // appeared, so the casts below hold. Required keys are not in the mask and are checked for
        // null separately.
        if (mask == -125) {
            return MasonryExtraSmallVisualModel(
                remoteId = remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
                remoteType = remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
                module = module as String,
                remoteProductIdentifier = remoteProductIdentifier as String,
                remoteAttributes = remoteAttributes as MasonryExtraSmallVisualCardAttributes,
                remoteTraits = remoteTraits as MasonryExtraSmallVisualTraits,
                remoteActions = remoteActions as List<MasonryWidgetActionsModel>
            )
        }
        // Missing properties are filled in by the synthetic defaults constructor
        val localConstructor = this.constructorRef
            ?: MasonryExtraSmallVisualModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                MasonryExtraSmallVisualCardAttributes::class.java,
                MasonryExtraSmallVisualTraits::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: if only "links" is missing, the mask is -125 or 0x40 = -61. Bit 6 stays set, so
        // the defaults constructor replaces the null remoteActions with an empty list and keeps
        // the other values as read. A missing "id" or "type" still throws before the call.
        return localConstructor.newInstance(
            remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
            remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
            module,
            remoteProductIdentifier,
            remoteAttributes,
            remoteTraits,
            remoteActions,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MasonryExtraSmallVisualModel?) {
        // A null value is refused here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written even when it holds its default, so reading this output back
        // takes the all-present path.
        writer.name("id")
        stringAdapter.toJson(writer, value_.remoteId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.remoteType)
        writer.name("module")
        stringAdapter.toJson(writer, value_.module)
        writer.name("product_identifier")
        stringAdapter.toJson(writer, value_.remoteProductIdentifier)
        writer.name("attributes")
        masonryExtraSmallVisualCardAttributesAdapter.toJson(writer, value_.remoteAttributes)
        writer.name("traits")
        masonryExtraSmallVisualTraitsAdapter.toJson(writer, value_.remoteTraits)
        writer.name("links")
        listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
        writer.endObject()
    }
}
