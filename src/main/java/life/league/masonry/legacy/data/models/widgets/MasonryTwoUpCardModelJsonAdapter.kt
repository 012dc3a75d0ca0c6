/*
 * Converts MasonryTwoUpCardModel to and from a JSON object with keys id, type, module,
 * product_identifier, attributes and links. One string adapter serves the four string fields, and
 * Moshi adapters handle the attributes object and the action list. fromJson reads keys in any
 * order, skips unknown ones, rejects explicit nulls and uses a bit mask to track which defaulted
 * keys were present. If all were present it calls the plain constructor; otherwise it calls the
 * default-argument constructor cached in constructorRef. toJson writes all six keys every time.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryTwoUpCardModelJsonAdapter(moshi: Moshi): JsonAdapter<MasonryTwoUpCardModel>() {
    /**
     * The branch indices in fromJson follow this order, so adding or moving a key means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "module", "product_identifier", "attributes", "links")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "remoteId")

    private val masonryTwoUpCardAttributesAdapter: JsonAdapter<MasonryTwoUpCardAttributes> =
        moshi.adapter(
            MasonryTwoUpCardAttributes::class.java, emptySet(), "remoteAttributes"
        )

    private val listOfMasonryWidgetActionsModelAdapter: JsonAdapter<List<MasonryWidgetActionsModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MasonryWidgetActionsModel::class.java
            ), emptySet(), "remoteActions"
        )

    /**
     * Filled by the first parse that lacks an optional key and reused after that; a race between
     * threads only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryTwoUpCardModel>? = null
    override fun toString(): String {
        val sb = StringBuilder("GeneratedJsonAdapter(").append("MasonryTwoUpCardModel").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): MasonryTwoUpCardModel {
        reader.beginObject()
        var remoteId: String? = null
        var remoteType: String? = null
        var module: String? = null
        var remoteProductIdentifier: String? = null
        var remoteAttributes: MasonryTwoUpCardAttributes? = null
        var remoteActions: List<MasonryWidgetActionsModel>? = null
        // Bit n stands for constructor parameter n, and a set bit asks for that parameter's
        // default; the required id and type (bits 0 and 1) never change the mask.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    remoteId = stringAdapter.fromJson(reader)
                    // If a key appears twice, the later value overwrites the earlier one.
                    if (remoteId == null) {
                        throw Util.unexpectedNull(
                            "remoteId", "id", reader
                        )
                    }
                }

                1 -> {
                    remoteType = stringAdapter.fromJson(reader)
                    if (remoteType == null) {
                        throw Util.unexpectedNull(
                            "remoteType", "type", reader
                        )
                    }
                }

                2 -> {
                    module = stringAdapter.fromJson(reader)
                    if (module == null) {
                        throw Util.unexpectedNull(
                            "module", "module", reader
                        )
                    }
                    // 0xfffffffb clears bit 2, marking module as supplied.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    remoteProductIdentifier = stringAdapter.fromJson(reader)
                    if (remoteProductIdentifier == null) {
                        throw Util.unexpectedNull(
                            "remoteProductIdentifier", "product_identifier", reader
                        )
                    }
                    // Clears bit 3 for product_identifier.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    remoteAttributes = masonryTwoUpCardAttributesAdapter.fromJson(reader)
                    if (remoteAttributes == null) {
                        throw Util.unexpectedNull(
                            "remoteAttributes", "attributes", reader
                        )
                    }
                    // Clears bit 4 for attributes; a null attributes object has already thrown
                    // above and never reaches the default.
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    remoteActions = listOfMasonryWidgetActionsModelAdapter.fromJson(reader)
                    if (remoteActions == null) {
                        throw Util.unexpectedNull(
                            "remoteActions", "links", reader
                        )
                    }
                    // Clears bit 5 for links.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc3 is -1 with bits 2 to 5 cleared, meaning every defaulted key was present. For
        // example, JSON with only id, type and module leaves 0xfffffffb, so it fails this test and
        // goes to the else branch, where product_identifier, attributes and links take their
        // defaults.
        if (mask0 == 0xffffffc3.toInt()) {
            // A missing id or type raises missingProperty here, because those two keys are not
            // tracked in the mask.
            return MasonryTwoUpCardModel(
                remoteId = remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
                remoteType = remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
                module = module as String,
                remoteProductIdentifier = remoteProductIdentifier as String,
                remoteAttributes = remoteAttributes as MasonryTwoUpCardAttributes,
                remoteActions = remoteActions as List<MasonryWidgetActionsModel>
            )
        } else {
            // Looks up the constructor that takes the six fields plus the int mask and a marker,
            // which Kotlin provides for classes with default arguments.
            val localConstructor: Constructor<MasonryTwoUpCardModel> =
                this.constructorRef ?: MasonryTwoUpCardModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    MasonryTwoUpCardAttributes::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Optional fields that were not read are still null here; the set bits in mask0 make
            // the constructor replace those nulls with the declared defaults.
            return localConstructor.newInstance(
                remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
                remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
                module,
                remoteProductIdentifier,
                remoteAttributes,
                remoteActions,
                mask0,
                null
            )
        }
    }

    /**
     * Default values are written like any other value, so a round trip turns absent keys into
     * explicit ones.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryTwoUpCardModel?) {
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
        masonryTwoUpCardAttributesAdapter.toJson(writer, value_.remoteAttributes)
        writer.name("links")
        listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
        writer.endObject()
    }
}
