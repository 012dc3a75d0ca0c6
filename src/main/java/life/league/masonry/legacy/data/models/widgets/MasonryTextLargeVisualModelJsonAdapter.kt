/*
 * Converts MasonryTextLargeVisualModel to and from a JSON object with the keys id, type, module,
 * product_identifier, attributes, traits and links. fromJson matches each key against a fixed name
 * table and passes the value to the adapter for that field's type, all of which come from the
 * given Moshi. It also records in a bit mask which defaulted fields arrived. If all of them did,
 * the primary constructor is called; otherwise a reflected constructor takes the mask and applies
 * the Kotlin defaults. toJson writes the same seven keys in the same order.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class MasonryTextLargeVisualModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryTextLargeVisualModel>() {
    /**
     * Each name's position here is the index selectName returns, so the numbered branches in
     * fromJson must follow this order. A name not in the table yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "module", "product_identifier",
            "attributes", "traits", "links")

    /**
     * One String adapter serves id, type, module and product_identifier. This adapter and those
     * below are resolved once, when this adapter is built.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "remoteId")

    private val masonryTextLargeVisualAttributesAdapter:
            JsonAdapter<MasonryTextLargeVisualAttributes> =
            moshi.adapter(MasonryTextLargeVisualAttributes::class.java, emptySet(), "remoteAttributes")

    private val textLargeVisualTraitsAdapter: JsonAdapter<TextLargeVisualTraits> =
            moshi.adapter(TextLargeVisualTraits::class.java, emptySet(), "remoteTraits")

    private val listOfMasonryWidgetActionsModelAdapter:
            JsonAdapter<List<MasonryWidgetActionsModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MasonryWidgetActionsModel::class.java),
                    emptySet(), "remoteActions")

    @Volatile
    private var constructorRef: Constructor<MasonryTextLargeVisualModel>? = null

    override fun toString(): String =
            buildString {
                append("GeneratedJsonAdapter(")
                append("MasonryTextLargeVisualModel")
                append(')')
            }

    override fun fromJson(reader: JsonReader): MasonryTextLargeVisualModel {
        var remoteId: String? = null
        var remoteType: String? = null
        var module: String? = null
        var remoteProductIdentifier: String? = null
        var remoteAttributes: MasonryTextLargeVisualAttributes? = null
        var remoteTraits: TextLargeVisualTraits? = null
        var remoteActions: List<MasonryWidgetActionsModel>? = null
        // Starts with every bit set. Bits 2 to 6 match the constructor positions of module,
        // product_identifier, attributes, traits and links, and each branch below clears its bit
        // once that key is read. A bit left set tells the defaults constructor to use that
        // parameter's Kotlin default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws for every key, including defaulted ones; only an
                // absent key falls back to a default. A repeated key overwrites the earlier value.
                0 -> remoteId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("remoteId", "id", reader)
                1 -> remoteType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("remoteType", "type", reader)
                2 -> {
                    module = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("module", "module", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    remoteProductIdentifier = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("remoteProductIdentifier", "product_identifier",
                                    reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    remoteAttributes = masonryTextLargeVisualAttributesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    remoteTraits = textLargeVisualTraitsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("remoteTraits", "traits", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    remoteActions = listOfMasonryWidgetActionsModelAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("remoteActions", "links", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present: use the primary constructor directly
        if (mask0 == 0xffffff83.toInt()) {
            return MasonryTextLargeVisualModel(
                    remoteId = remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
                    remoteType = remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
                    module = module!!,
                    remoteProductIdentifier = remoteProductIdentifier!!,
                    remoteAttributes = remoteAttributes!!,
                    remoteTraits = remoteTraits!!,
                    remoteActions = remoteActions!!
            )
        } else {
            // Example: a payload with only id and type leaves mask0 at -1, so all five defaults
            // apply. Adding links gives 0xffffffc3, so the parsed list is used and the other four
            // fields take their defaults.
            val localConstructor: Constructor<MasonryTextLargeVisualModel> =
                    this.constructorRef ?:
                    MasonryTextLargeVisualModel::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                                MasonryTextLargeVisualAttributes::class.java, TextLargeVisualTraits::class.java,
                                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // id and type have no default, so a missing key throws before the constructor runs.
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
                    remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
                    module,
                    remoteProductIdentifier,
                    remoteAttributes,
                    remoteTraits,
                    remoteActions,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes all seven keys on every call, defaults included, so an empty module is written as ""
     * rather than left out. A null model throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryTextLargeVisualModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        masonryTextLargeVisualAttributesAdapter.toJson(writer, value_.remoteAttributes)
        writer.name("traits")
        textLargeVisualTraitsAdapter.toJson(writer, value_.remoteTraits)
        writer.name("links")
        listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
        writer.endObject()
    }
}
