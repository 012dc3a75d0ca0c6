/*
 * Converts MasonryImageFooterModel to and from JSON with Moshi, mapping keys such as
 * "product_identifier" and "links" onto differently named properties. Reading walks the object
 * once and hands each known key to a delegate adapter built in the constructor. It then builds the
 * model through the primary constructor, or through the Kotlin synthetic default-argument
 * constructor, found by reflection and cached, when some defaulted keys are absent. Writing emits
 * all seven keys in a fixed order. Only id and type are required, and a JSON null for any known
 * key is rejected rather than defaulted.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING")
public class MasonryImageFooterModelJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryImageFooterModel>() {
    /**
     * Key order fixes the indices that selectName returns, from 0 for "id" to 6 for "traits", so
     * adding or reordering keys means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "module", "product_identifier",
            "attributes", "links", "traits")

    /**
     * One String adapter serves id, type, module and product_identifier.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "remoteId")

    private val masonryImageFooterAttributesAdapter: JsonAdapter<MasonryImageFooterAttributes> =
            moshi.adapter(MasonryImageFooterAttributes::class.java, emptySet(), "remoteAttributes")

    /**
     * Built from a parameterized List type so each element of "links" goes through the
     * MasonryWidgetActionsModel adapter.
     */
    private val listOfMasonryWidgetActionsModelAdapter: JsonAdapter<List<MasonryWidgetActionsModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MasonryWidgetActionsModel::class.java),
                    emptySet(), "remoteActions")

    private val masonryImageFooterTraitsAdapter: JsonAdapter<MasonryImageFooterTraits> =
            moshi.adapter(MasonryImageFooterTraits::class.java, emptySet(), "remoteTraits")

    @Volatile
    private var constructorRef: Constructor<MasonryImageFooterModel>? = null

    /**
     * The capacity of 45 is exactly the length of the text built.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("MasonryImageFooterModel").append(')') }

    override fun fromJson(reader: JsonReader): MasonryImageFooterModel {
        var remoteId: String? = null
        var remoteType: String? = null
        var module: String? = null
        var remoteProductIdentifier: String? = null
        var remoteAttributes: MasonryImageFooterAttributes? = null
        var remoteActions: List<MasonryWidgetActionsModel>? = null
        var remoteTraits: MasonryImageFooterTraits? = null
        // Each cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options, so both its name and its value are
            // skipped and unknown keys are ignored.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName()
                        reader.skipValue() }

                // id and type clear no mask bit because the model gives them no default, so their
                // absence is caught only after the loop.
                0 -> remoteId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("remoteId", "id", reader)
                
                1 -> remoteType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("remoteType", "type", reader)
                
                2 -> {
                    module = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("module", "module", reader)
                    // Bit positions follow constructor parameter order: module is the third
                    // parameter, so 0x4; product_identifier is 0x8, attributes 0x10, links 0x20
                    // and traits 0x40.
                    mask0 = mask0 and 0x4.inv()
                }
                
                3 -> {
                    remoteProductIdentifier = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("remoteProductIdentifier", "product_identifier", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                
                4 -> {
                    remoteAttributes = masonryImageFooterAttributesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                
                5 -> {
                    remoteActions = listOfMasonryWidgetActionsModelAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("remoteActions", "links", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                
                6 -> {
                    remoteTraits = masonryImageFooterTraitsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("remoteTraits", "traits", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                
                else -> { }
            }
        }
        reader.endObject()

        // -125 is -1 with bits 0x4 through 0x40 cleared (-1 - 124), meaning all five defaulted
        // keys were read, so the plain constructor can be called; the casts hold because each of
        // those variables was assigned a non-null value.
        if (mask0 == -125) {
            return MasonryImageFooterModel(
                remoteId = remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
                remoteType = remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
                module = module as String,
                remoteProductIdentifier = remoteProductIdentifier as String,
                remoteAttributes = remoteAttributes as MasonryImageFooterAttributes,
                remoteActions = remoteActions as List<MasonryWidgetActionsModel>,
                remoteTraits = remoteTraits as MasonryImageFooterTraits
            )
        }

        // Example: JSON with only id, type and module leaves mask0 at -5, so bits 0x8 to 0x40 stay
        // set and the synthetic constructor fills product_identifier, attributes, links and traits
        // with their declared defaults; the trailing marker parameter only selects this
        // constructor and is passed as null.
        val localConstructor: Constructor<MasonryImageFooterModel> = this.constructorRef
                ?: MasonryImageFooterModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, MasonryImageFooterAttributes::class.java,
                        List::class.java, MasonryImageFooterTraits::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // remoteId and remoteType are checked again here because this path is also taken when they
        // are missing, which raises missingProperty before any reflective call.
        return localConstructor.newInstance(
            remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
            remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
            module,
            remoteProductIdentifier,
            remoteAttributes,
            remoteActions,
            remoteTraits,
            mask0,
            null
        )
    }

    /**
     * A null top-level value throws; wrapping this adapter with nullSafe() would write JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryImageFooterModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is always written, including those that took defaults when read, so the output
        // never omits a field.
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
        masonryImageFooterAttributesAdapter.toJson(writer, value_.remoteAttributes)
        writer.name("links")
        listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
        writer.name("traits")
        masonryImageFooterTraitsAdapter.toJson(writer, value_.remoteTraits)
        writer.endObject()
    }
}
