/*
 * Converts MasonrySectionHeaderModel to and from a JSON object with the keys id, type, module,
 * product_identifier, attributes and links. Reading matches each key against a prebuilt option
 * table and decodes its value with a child adapter obtained from Moshi. It also records in a bit
 * mask which of the four defaulted properties appeared. That mask then picks between the primary
 * constructor and a reflectively found defaults constructor, which is cached in constructorRef
 * across calls. Writing emits all six keys in the same order through the same child adapters.
 */
package life.league.masonry.legacy.data.models.widgets


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util


import java.lang.reflect.Constructor

class MasonrySectionHeaderModelJsonAdapter(moshi: Moshi) : JsonAdapter<MasonrySectionHeaderModel>() {
    /**
     * The position of each name is the index that selectName returns, so this order must stay
     * aligned with the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "module", "product_identifier", "attributes", "links")
    /**
     * One String adapter serves id, type, module and product_identifier.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "remoteId")
    private val masonrySectionHeaderAttributesAdapter: JsonAdapter<MasonrySectionHeaderAttributes> = moshi.adapter(MasonrySectionHeaderAttributes::class.java, emptySet(), "remoteAttributes")
    private val listOfMasonryWidgetActionsModelAdapter: JsonAdapter<List<MasonryWidgetActionsModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, MasonryWidgetActionsModel::class.java), emptySet(), "remoteActions")
    /**
     * Looked up on the first call that needs defaults and then reused; concurrent first calls may
     * each do the lookup and store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MasonrySectionHeaderModel>? = null

    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(MasonrySectionHeaderModel)") }

    override fun fromJson(reader: JsonReader): MasonrySectionHeaderModel {
        reader.beginObject()
        var remoteId: String? = null
        var remoteType: String? = null
        var module: String? = null
        var remoteProductIdentifier: String? = null
        var remoteAttributes: MasonrySectionHeaderAttributes? = null
        var remoteActions: List<MasonryWidgetActionsModel>? = null
        // Each defaulted parameter that was read clears its bit; -1 means none were read.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // id and type have no default: an explicit null throws here, and a missing key
                // throws when the model is built.
                0 -> remoteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteId", "id", reader)
                1 -> remoteType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteType", "type", reader)
                2 -> {
                    module = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("module", "module", reader)
                    // module owns bit 2; bits 0 and 1 are never cleared because id and type are
                    // not defaulted.
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    remoteProductIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteProductIdentifier", "product_identifier", reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    remoteAttributes = masonrySectionHeaderAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    remoteActions = listOfMasonryWidgetActionsModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteActions", "links", reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
            }
        }
        reader.endObject()
        // The fast path needs bits 2 to 5 all cleared: -1 with 4, 8, 16 and 32 removed is
        // 0xFFFFFFC3. The casts hold because a cleared bit means that variable got a non-null
        // value.
        return if (mask == 0xFFFFFFC3.toInt()) {
            MasonrySectionHeaderModel(remoteId ?: throw Util.missingProperty("remoteId", "id", reader), remoteType ?: throw Util.missingProperty("remoteType", "type", reader), module as String, remoteProductIdentifier as String, remoteAttributes as MasonrySectionHeaderAttributes, remoteActions as List<MasonryWidgetActionsModel>)
        } else {
            // Example: reading only id, type and module leaves 0xFFFFFFFB. Its set bits 3 to 5
            // tell the defaults constructor to use the defaults for product_identifier, attributes
            // and links in place of the nulls passed.
            val localConstructor = this.constructorRef ?: MasonrySectionHeaderModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, MasonrySectionHeaderAttributes::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            val args = arrayOfNulls<Any?>(8)
            args[0] = remoteId ?: throw Util.missingProperty("remoteId", "id", reader)
            args[1] = remoteType ?: throw Util.missingProperty("remoteType", "type", reader)
            args[2] = module
            args[3] = remoteProductIdentifier
            args[4] = remoteAttributes
            args[5] = remoteActions
            args[6] = mask
            // The last slot is the marker parameter of the defaults constructor, passed as null.
            args[7] = null
            localConstructor.newInstance(*args)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonrySectionHeaderModel?) {
        // A null model is rejected; callers that need to write null must use the nullSafe wrapper.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every property is written, so a model that was read with defaults is written back with
        // those default values spelled out.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.remoteId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.remoteType)
        writer.name("module")
        stringAdapter.toJson(writer, value_.module)
        writer.name("product_identifier")
        stringAdapter.toJson(writer, value_.remoteProductIdentifier)
        writer.name("attributes")
        masonrySectionHeaderAttributesAdapter.toJson(writer, value_.remoteAttributes)
        writer.name("links")
        listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
        writer.endObject()
    }
}
