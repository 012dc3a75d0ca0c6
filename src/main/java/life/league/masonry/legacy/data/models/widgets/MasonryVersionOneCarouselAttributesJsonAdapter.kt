/*
 * Converts between snake_case JSON objects and MasonryVersionOneCarouselAttributes, mapping for
 * example "description" to body and "items" to genericItems. fromJson reads keys in any order and
 * rejects explicit JSON nulls. It also records in a bit mask which of the seven properties
 * arrived. When all seven are present it calls the primary constructor. Otherwise it passes the
 * mask to the Kotlin defaults constructor, which it looks up once by reflection and caches in
 * constructorRef. toJson writes all seven keys in a fixed order through the same string and list
 * adapters.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryVersionOneCarouselAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryVersionOneCarouselAttributes>() {

    /**
     * selectName returns a key's position in this list, so each when branch in fromJson depends on
     * this order. Adding or reordering a key means renumbering those branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "header_link_hint",
        "header_link_url",
        "action_button_label",
        "action_button_url",
        "items",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val listOfGenericCarouselCardAdapter: JsonAdapter<List<GenericCarouselCard>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, GenericCarouselCard::class.java),
            emptySet(),
            "genericItems",
        )

    /**
     * fromJson fills this on the first payload that omits a key. It is volatile so other threads
     * see the cached value, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryVersionOneCarouselAttributes>? = null

    override fun toString(): String =
        buildString(57) { append("GeneratedJsonAdapter(MasonryVersionOneCarouselAttributes)") }

    override fun fromJson(reader: JsonReader): MasonryVersionOneCarouselAttributes {
        reader.beginObject()
        var title: String? = null
        var body: String? = null
        var headerButtonText: String? = null
        var headerButtonDeeplink: String? = null
        var buttonText: String? = null
        var buttonDeeplink: String? = null
        var genericItems: List<GenericCarouselCard>? = null
        // All bits start set, and branch n clears bit n (value 1 shl n). After the loop, each set
        // bit marks a property the JSON did not supply.
        var _mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is consumed with its value so the reader stays aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = this.stringAdapter.fromJson(reader)
                    // A key that is present but null fails here, naming both the property and the
                    // JSON key, instead of falling back to a default.
                    if (title == null) throw Util.unexpectedNull("title", "title", reader)
                    // A repeated key overwrites the earlier value, and clearing the same bit twice
                    // is harmless.
                    _mask0 = _mask0 and 1.inv()
                }

                1 -> {
                    body = this.stringAdapter.fromJson(reader)
                    if (body == null) throw Util.unexpectedNull("body", "description", reader)
                    _mask0 = _mask0 and 2.inv()
                }

                2 -> {
                    headerButtonText = this.stringAdapter.fromJson(reader)
                    if (headerButtonText == null) {
                        throw Util.unexpectedNull(
                            "headerButtonText",
                            "header_link_hint",
                            reader
                        )
                    }
                    _mask0 = _mask0 and 4.inv()
                }

                3 -> {
                    headerButtonDeeplink = this.stringAdapter.fromJson(reader)
                    if (headerButtonDeeplink == null) {
                        throw Util.unexpectedNull(
                            "headerButtonDeeplink",
                            "header_link_url",
                            reader
                        )
                    }
                    _mask0 = _mask0 and 8.inv()
                }

                4 -> {
                    buttonText = this.stringAdapter.fromJson(reader)
                    if (buttonText == null) {
                        throw Util.unexpectedNull(
                            "buttonText",
                            "action_button_label",
                            reader
                        )
                    }
                    _mask0 = _mask0 and 16.inv()
                }

                5 -> {
                    buttonDeeplink = this.stringAdapter.fromJson(reader)
                    if (buttonDeeplink == null) {
                        throw Util.unexpectedNull(
                            "buttonDeeplink",
                            "action_button_url",
                            reader
                        )
                    }
                    _mask0 = _mask0 and 32.inv()
                }

                6 -> {
                    genericItems =
                        this.listOfGenericCarouselCardAdapter.fromJson(reader)
                    if (genericItems == null) {
                        throw Util.unexpectedNull(
                            "genericItems",
                            "items",
                            reader
                        )
                    }
                    _mask0 = _mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared, meaning every key was read, so none of these
        // casts can see null.
        if (_mask0 == -128) {
            return MasonryVersionOneCarouselAttributes(
                title as String,
                body as String,
                headerButtonText as String,
                headerButtonDeeplink as String,
                buttonText as String,
                buttonDeeplink as String,
                genericItems as List<GenericCarouselCard>,
            )
        }
        // Example: JSON with only "title" and "items" clears bits 0 and 6, leaving -66. Bits 1 to
        // 5 stay set, so body through buttonDeeplink take the constructor's declared defaults.
        var local = constructorRef
        if (local == null) {
            // The signature is the seven property types, then the int mask, then the marker type,
            // which is how Kotlin lays out a constructor with default arguments. It must follow
            // the primary constructor's parameter order.
            local = MasonryVersionOneCarouselAttributes::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        }
        // Missing properties are passed as null, and the constructor ignores those arguments
        // because their mask bits are set.
        return local.newInstance(
            title,
            body,
            headerButtonText,
            headerButtonDeeplink,
            buttonText,
            buttonDeeplink,
            genericItems,
            _mask0,
            /* DefaultConstructorMarker */null,
        )
    }

    /**
     * A null value throws instead of writing JSON null; callers that need nulls wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MasonryVersionOneCarouselAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including ones that hold defaults, so a round trip through
        // fromJson takes the all-present path.
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.body)
        writer.name("header_link_hint")
        this.stringAdapter.toJson(writer, value_.headerButtonText)
        writer.name("header_link_url")
        this.stringAdapter.toJson(writer, value_.headerButtonDeeplink)
        writer.name("action_button_label")
        this.stringAdapter.toJson(writer, value_.buttonText)
        writer.name("action_button_url")
        this.stringAdapter.toJson(writer, value_.buttonDeeplink)
        writer.name("items")
        this.listOfGenericCarouselCardAdapter.toJson(writer, value_.genericItems)
        writer.endObject()
    }
}
