/*
 * Converts MasonryNotificationCardModel to and from JSON, delegating strings, the nested
 * attributes object and the action list to adapters obtained from the supplied Moshi. fromJson
 * accepts keys in any order, rejects explicit nulls, requires id and type, and tracks the four
 * defaulted fields in a bit mask. When all four are present it calls the constructor directly;
 * otherwise it calls the cached synthetic default constructor so missing ones get defaults. toJson
 * writes all six keys.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryNotificationCardModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryNotificationCardModel>() {
    /**
     * Indexes 0 to 5 of these names select the when branches in fromJson, so the order must stay
     * aligned with those branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "module", "product_identifier",
        "attributes", "links")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(),
        "remoteId")

    /**
     * The nested attributes object is parsed by whatever adapter Moshi returns for
     * MasonryNotificationCardAttributes.
     */
    private val masonryNotificationCardAttributesAdapter: JsonAdapter<MasonryNotificationCardAttributes> =
        moshi.adapter(MasonryNotificationCardAttributes::class.java, emptySet(),
        "remoteAttributes")

    /**
     * Builds the parameterized type List<MasonryWidgetActionsModel> so that Moshi returns a list
     * adapter whose elements use the actions model's adapter.
     */
    private val listOfMasonryWidgetActionsModelAdapter:
            JsonAdapter<List<MasonryWidgetActionsModel>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        MasonryWidgetActionsModel::class.java), emptySet(), "remoteActions")

    @Volatile
    private var constructorRef: Constructor<MasonryNotificationCardModel>? = null

    override fun toString(): String =
        buildString(50) { append("GeneratedJsonAdapter(MasonryNotificationCardModel)") }

    override fun fromJson(reader: JsonReader): MasonryNotificationCardModel {
        var remoteId: String? = null
        var remoteType: String? = null
        var module: String? = null
        var remoteProductIdentifier: String? = null
        var remoteAttributes: MasonryNotificationCardAttributes? = null
        var remoteActions: List<MasonryWidgetActionsModel>? = null
        // Only the four defaulted parameters have bits, at positions 2 to 5, matching their
        // constructor index; bits 0 and 1 for remoteId and remoteType are never cleared.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    // Keys not in options, such as extra backend fields, are skipped along with
                    // their values.
                    reader.skipValue()
                }

                0 -> {
                    // Required fields get no mask bit, and their presence is checked by a null
                    // test after the loop.
                    remoteId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteId", "id", reader)
                }

                1 -> {
                    remoteType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteType", "type", reader)
                }

                2 -> {
                    module = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("module", "module", reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    remoteProductIdentifier = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteProductIdentifier", "product_identifier", reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    remoteAttributes = this.masonryNotificationCardAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    remoteActions = this.listOfMasonryWidgetActionsModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteActions", "links", reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 2 to 5 cleared is -61, so this branch runs only when module,
        // product_identifier, attributes and links all appeared.
        if (mask == -61) {
            // All parameters with defaults are set, invoke the constructor directly
            if (remoteId == null) throw Util.missingProperty("remoteId", "id", reader)
            if (remoteType == null) throw Util.missingProperty("remoteType", "type", reader)
            @Suppress("UNCHECKED_CAST")
            return MasonryNotificationCardModel(
                remoteId = remoteId,
                remoteType = remoteType,
                module = module as String,
                remoteProductIdentifier = remoteProductIdentifier as String,
                remoteAttributes = remoteAttributes as MasonryNotificationCardAttributes,
                remoteActions = remoteActions as List<MasonryWidgetActionsModel>
            )
        }

        // Set bits tell the synthetic constructor which defaulted parameters to fill. For example,
        // with id, type and only "links" present, mask = -33, so module, product identifier and
        // attributes take their defaults; bits 0 and 1 have no effect because those parameters
        // have none.
        val localConstructor: Constructor<MasonryNotificationCardModel> =
            this.constructorRef ?:
            MasonryNotificationCardModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                MasonryNotificationCardAttributes::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }

        // Call the synthetic constructor with positional arguments and the constructor marker
        return localConstructor.newInstance(
            remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
            remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
            module,
            remoteProductIdentifier,
            remoteAttributes,
            remoteActions,
            mask,
            null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MasonryNotificationCardModel?
    ) {
        // A null model throws, so callers that need nulls must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including empty defaults, so a round trip always produces all six
        // fields.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.remoteId)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.remoteType)
        writer.name("module")
        this.stringAdapter.toJson(writer, value_.module)
        writer.name("product_identifier")
        this.stringAdapter.toJson(writer, value_.remoteProductIdentifier)
        writer.name("attributes")
        this.masonryNotificationCardAttributesAdapter.toJson(writer, value_.remoteAttributes)
        writer.name("links")
        this.listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
        writer.endObject()
    }
}
