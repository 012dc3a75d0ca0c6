/*
 * Reads and writes NextApiResponseData as an object with nodeId and completed keys, either of
 * which may be absent. fromJson records in mask0 which keys appeared. Only when both appeared does
 * it call the primary constructor; otherwise it calls the reflective default-argument constructor,
 * cached in constructorRef, so missing fields take their declared defaults. toJson always writes
 * both keys.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

class NextApiResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<NextApiResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nodeId", "completed")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "nodeId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "completed")

    @Volatile
    private var constructorRef: Constructor<NextApiResponseData>? = null

    override fun fromJson(reader: JsonReader): NextApiResponseData {
        var nodeId: String? = null
        var completed: Boolean? = false
        // Bit 0 (value 1) tracks nodeId and bit 1 (value 2) tracks completed. A set bit tells the
        // default constructor to use the declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for either field throws rather than falling back to
                    // the default.
                    nodeId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("nodeId", "nodeId", reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    completed = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("completed", "completed", reader)
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        return if (mask0 == -4) {
            NextApiResponseData(
                nodeId = nodeId as String,
                completed = completed as Boolean
            )
        } else {
            val localConstructor: Constructor<NextApiResponseData> = this.constructorRef ?:
            NextApiResponseData::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // nodeId may still be null here, but its set mask bit makes the constructor use the
            // default instead.
            localConstructor.newInstance(nodeId,
                    completed,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NextApiResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("nodeId")
        stringAdapter.toJson(writer, value_.nodeId)
        writer.name("completed")
        booleanAdapter.toJson(writer, value_.completed)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("NextApiResponseData").append(')')
        }
}
