/*
 * Reads and writes MasonryStackModel JSON with Moshi's streaming reader and writer. The
 * constructor resolves the nested adapters once from the Moshi instance. fromJson matches each key
 * against a fixed options table and hands the value to the matching adapter; toJson writes all six
 * keys in the same order. id and type are required, and the other four fall back to the model's
 * defaults.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [MasonryStackModel].
 */
@Suppress("unused", "MemberVisibilityCanBePrivate")
public class MasonryStackModelJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryStackModel>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering these names means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "module",
            "product_identifier", "attributes", "links")

    /**
     * This single String adapter serves every string key, including type, module and
     * product_identifier.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "remoteId")

    private val masonryStackAttributesAdapter: JsonAdapter<MasonryStackAttributes> =
            moshi.adapter<MasonryStackAttributes>(MasonryStackAttributes::class.java, emptySet(),
            "remoteAttributes")

    private val listOfMasonryWidgetActionsModelAdapter:
            JsonAdapter<List<MasonryWidgetActionsModel>> =
            moshi.adapter<List<MasonryWidgetActionsModel>>(Types.newParameterizedType(List::class.java,
            MasonryWidgetActionsModel::class.java), emptySet(), "remoteActions")

    /**
     * The value 39 is only a starting capacity for the builder and does not limit the output.
     */
    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("MasonryStackModel").append(')') }

    public override fun fromJson(reader: JsonReader): MasonryStackModel {
        var remoteId: String? = null
        var remoteType: String? = null
        // Optional keys start at their constructor defaults, so an absent key keeps the default;
        // required keys start null so that absence can be detected after the loop.
        var module: String? = ""
        var remoteProductIdentifier: String? = ""
        // This starts null, but it is replaced by a new MasonryStackAttributes() when the key is
        // absent.
        var remoteAttributes: MasonryStackAttributes? = null
        var remoteActions: List<MasonryWidgetActionsModel>? = emptyList()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws instead of falling back to a default; for example,
                // {"module": null} fails, while omitting module yields an empty string.
                0 -> remoteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteId",
                        "id", reader)

                1 -> remoteType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteType",
                        "type", reader)

                2 -> module = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("module",
                        "module", reader)

                3 -> remoteProductIdentifier = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("remoteProductIdentifier", "product_identifier",
                                reader)

                4 -> remoteAttributes = masonryStackAttributesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("remoteAttributes", "attributes", reader)

                5 -> remoteActions = listOfMasonryWidgetActionsModelAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("remoteActions", "links", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys and their values are consumed and ignored, so extra server
                    // fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id or type throws only after the whole object has been consumed; for example,
        // {"id":"a"} fails here because type is absent.
        return MasonryStackModel(
            remoteId = remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
            remoteType = remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
            module = module ?: "",
            remoteProductIdentifier = remoteProductIdentifier ?: "",
            remoteAttributes = remoteAttributes ?: MasonryStackAttributes(),
            remoteActions = remoteActions ?: emptyList()
          )
    }

    public override fun toJson(writer: JsonWriter, value_: MasonryStackModel?): Unit {
        // A null model throws; to allow null, callers must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written even when it holds its default, so an empty module is emitted
        // as "module": "" rather than omitted.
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
        masonryStackAttributesAdapter.toJson(writer, value_.remoteAttributes)
        writer.name("links")
        listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
        writer.endObject()
    }
}
