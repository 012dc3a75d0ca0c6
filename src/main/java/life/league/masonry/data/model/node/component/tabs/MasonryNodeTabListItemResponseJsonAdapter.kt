/*
 * Reads and writes MasonryNodeTabListItemResponse as JSON and hands leadingIcon to the
 * leading-icon adapter that Moshi supplies. fromJson records in mask0 which defaulted fields
 * appeared. When title and id were both present, it calls the plain constructor. Otherwise it
 * calls Kotlin's default-argument constructor, found by reflection and cached in constructorRef,
 * which fills in the missing fields.
 */
package life.league.masonry.data.model.node.component.tabs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryNodeTabListItemResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryNodeTabListItemResponse>() {
    @Volatile
    private var constructorRef: Constructor<MasonryNodeTabListItemResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("title", "id", "leadingIcon")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableMasonryNodeTabLeadingIconResponseAdapter: JsonAdapter<MasonryNodeTabLeadingIconResponse?> = moshi.adapter<MasonryNodeTabLeadingIconResponse?>(MasonryNodeTabLeadingIconResponse::class.java, emptySet(), "leadingIcon")

    override fun toString(): String = "GeneratedJsonAdapter(MasonryNodeTabListItemResponse)"

    override fun fromJson(reader: JsonReader): MasonryNodeTabListItemResponse {
        var title: String? = null
        var id: String? = null
        var leadingIcon: MasonryNodeTabLeadingIconResponse? = null
        // Every bit starts set. Bit 0 is cleared when title is read and bit 1 when id is read.
        // Bits still set later tell the default-argument constructor which parameters take their
        // defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // leadingIcon has no mask bit because its parameter has no default, so when
                    // the key is absent it stays null and is passed as null.
                    leadingIcon = nullableMasonryNodeTabLeadingIconResponseAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 equals 0xfffffffc only when bits 0 and 1 are both cleared. For JSON with only id,
        // mask0 is 0xfffffffd; bit 0 is still set, so the reflective path makes title the empty
        // string.
        return if (mask0 == 0xfffffffc.toInt()) {
            MasonryNodeTabListItemResponse(
                title = title!!,
                id = id!!,
                leadingIcon = leadingIcon,
            )
        } else {
            val localConstructor: Constructor<MasonryNodeTabListItemResponse> = this.constructorRef ?: MasonryNodeTabListItemResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, MasonryNodeTabLeadingIconResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(title, id, leadingIcon, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryNodeTabListItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("leadingIcon")
        nullableMasonryNodeTabLeadingIconResponseAdapter.toJson(writer, value_.leadingIcon)
        writer.endObject()
    }
}
