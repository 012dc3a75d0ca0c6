/*
 * Converts HistoryItemMetaResponse to and from a JSON object with a single content key, handing
 * each list element to the adapter Moshi resolves for HistoryItemMetaContentResponse. fromJson
 * records in bit 0 of a mask whether content was read. It then calls the constructor directly, or,
 * when the key was absent, calls the cached default-arguments constructor so that content becomes
 * the declared empty list.
 */
package life.league.healthjourney.history.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HistoryItemMetaResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HistoryItemMetaResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val listOfHistoryItemMetaContentResponseAdapter:
            JsonAdapter<List<HistoryItemMetaContentResponse>> =
            moshi.adapter(
                    Types.newParameterizedType(
                            List::class.java, HistoryItemMetaContentResponse::class.java
                    ),
                    emptySet(),
                    "content"
            )

    @Volatile
    private var constructorRef: Constructor<HistoryItemMetaResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HistoryItemMetaResponse)"

    override fun fromJson(reader: JsonReader): HistoryItemMetaResponse {
        var content: List<HistoryItemMetaContentResponse>? =
                null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null content throws unexpectedNull, so bit 0 is cleared only
                    // after a non-null list has been stored.
                    content = listOfHistoryItemMetaContentResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "content", "content",
                            reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so content is non-null and the cast holds.
        return if (mask0 == 0xfffffffe.toInt()) {
            HistoryItemMetaResponse(
                    content = content as List<HistoryItemMetaContentResponse>
            )
        } else {
            // Reached when content was absent: mask0 stays -1, bit 0 tells the synthetic
            // constructor to use emptyList(), and the null passed for content is ignored.
            val constructorRef =
                    this.constructorRef ?: HistoryItemMetaResponse::class.java.getDeclaredConstructor(
                            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            constructorRef.newInstance(content, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: HistoryItemMetaResponse?) {
        // Null values must be handled by a nullSafe() wrapper; this adapter only writes objects.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        listOfHistoryItemMetaContentResponseAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
