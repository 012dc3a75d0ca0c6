/*
 * Reads and writes MasonryNodeLinksResponse as a JSON object with a single optional key, self.
 * fromJson records in a mask whether self appeared. If it did, the value goes straight to the
 * plain constructor, even when it is a JSON null. If it did not, a reflective default-argument
 * constructor, looked up once and cached in constructorRef, supplies the declared default.
 */
package life.league.masonry.data.model.node

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryNodeLinksResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryNodeLinksResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("self")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "self"
    )

    @Volatile
    private var constructorRef: Constructor<MasonryNodeLinksResponse>? =
        null

    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(MasonryNodeLinksResponse)") }

    override fun fromJson(reader: JsonReader): MasonryNodeLinksResponse {
        var self: String? = null

        // Bit value 1 stands for self, and finding the key clears it, giving 0xfffffffe.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    self = nullableStringAdapter.fromJson(reader)
                    // Clear this property's bit, as it was found in the json source.
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()

        // For example, {"self":"x"} gives 0xfffffffe and the direct constructor. {} leaves the
        // mask at -1 and takes the reflective branch with bit 1 still set.
        if (mask == 0xfffffffe.toInt()) {
            return MasonryNodeLinksResponse(
                self = self
            )
        } else {
            val localConstructor: Constructor<MasonryNodeLinksResponse> =
                constructorRef ?: MasonryNodeLinksResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            return localConstructor.newInstance(
                self,
                mask,
                null
            )
        }
    }

    /**
     * Always writes the self key and hands a null value to the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryNodeLinksResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("self")
        nullableStringAdapter.toJson(writer, value_.self)
        writer.endObject()
    }
}
