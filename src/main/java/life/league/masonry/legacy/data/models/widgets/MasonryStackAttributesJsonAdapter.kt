/*
 * Converts MasonryStackAttributes to and from JSON, where all seven properties are optional.
 * Reading decodes each known key with a String or list adapter and clears one mask bit per key it
 * found. When all seven are present, the primary constructor is called directly. Otherwise a
 * reflective defaults constructor, cached in constructorRef, fills in the missing ones. Writing
 * emits every property under its JSON name.
 */
package life.league.masonry.legacy.data.models.widgets


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util


import java.lang.reflect.Constructor

class MasonryStackAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryStackAttributes>() {
    /**
     * Index order must match the branches in fromJson; headerButtonAction and buttonAction are the
     * JSON names of the two deeplink properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heading", "headerButtonLabel", "headerButtonAction", "body", "buttonLabel", "buttonAction", "items")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "heading")
    private val listOfMasonryContainerItemModelAdapter: JsonAdapter<List<MasonryContainerItemModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, MasonryContainerItemModel::class.java), emptySet(), "items")
    /**
     * Looked up on the first call that lacks a key and then reused; concurrent first calls may
     * each store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryStackAttributes>? = null

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(MasonryStackAttributes)") }

    override fun fromJson(reader: JsonReader): MasonryStackAttributes {
        reader.beginObject()
        var heading: String? = null
        var headerButtonLabel: String? = null
        var headerButtonDeeplink: String? = null
        var body: String? = null
        var buttonLabel: String? = null
        var buttonDeeplink: String? = null
        var items: List<MasonryContainerItemModel>? = null
        // Each defaulted parameter that was read clears its bit; -1 means none were read.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    // Absence of any key is allowed, but an explicit null still throws, naming
                    // both the property and the JSON key.
                    heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading", "heading", reader)
                    // Bits 0 to 6 follow the option order, from heading through items.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    headerButtonLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headerButtonLabel", "headerButtonLabel", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    headerButtonDeeplink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headerButtonDeeplink", "headerButtonAction", reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    buttonLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonLabel", "buttonLabel", reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    buttonDeeplink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonDeeplink", "buttonAction", reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    items = listOfMasonryContainerItemModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
            }
        }
        reader.endObject()
        // All seven bits cleared is -1 minus 127, which is 0xFFFFFF80; only then are all the casts
        // to non-null types backed by assigned values.
        return if (mask == 0xFFFFFF80.toInt()) {
            MasonryStackAttributes(heading as String, headerButtonLabel as String, headerButtonDeeplink as String, body as String, buttonLabel as String, buttonDeeplink as String, items as List<MasonryContainerItemModel>)
        } else {
            // Example: {"heading":"Hi","items":[]} clears bits 0 and 6 and leaves 0xFFFFFFBE, so
            // the five strings in between take their empty defaults. An empty object keeps the
            // mask at -1 and yields all defaults.
            val localConstructor = this.constructorRef ?: MasonryStackAttributes::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that follows the mask.
            localConstructor.newInstance(heading, headerButtonLabel, headerButtonDeeplink, body, buttonLabel, buttonDeeplink, items, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryStackAttributes?) {
        // A null value is rejected; the nullSafe wrapper is needed to write null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is always written, including ones that held only defaults when read.
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, value_.heading)
        writer.name("headerButtonLabel")
        stringAdapter.toJson(writer, value_.headerButtonLabel)
        writer.name("headerButtonAction")
        stringAdapter.toJson(writer, value_.headerButtonDeeplink)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("buttonLabel")
        stringAdapter.toJson(writer, value_.buttonLabel)
        writer.name("buttonAction")
        stringAdapter.toJson(writer, value_.buttonDeeplink)
        writer.name("items")
        listOfMasonryContainerItemModelAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
