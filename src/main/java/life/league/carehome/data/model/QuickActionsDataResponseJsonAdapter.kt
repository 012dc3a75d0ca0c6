/*
 * Converts a QuickActionsDataResponse to and from a JSON object whose only key, "data", holds a
 * list of QuickActionsResponse, with each list handled by an adapter obtained from Moshi. fromJson
 * skips unknown keys and uses a bit mask to record whether "data" appeared. If it did, the object
 * is built directly; if not, a reflective constructor fills in the default and is cached for later
 * calls. toJson always writes the "data" key.
 */
package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuickActionsDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QuickActionsDataResponse>() {
    /**
     * Index 0 of these options is what selectName returns for "data"; any other key gives -1 and
     * is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfQuickActionsResponseAdapter: JsonAdapter<List<QuickActionsResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            QuickActionsResponse::class.java), emptySet(), "data")

    /**
     * Caches the default-filling constructor across calls; volatile so a lookup stored by one
     * thread is visible to others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<QuickActionsDataResponse>? = null

    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(QuickActionsDataResponse)") }

    override fun fromJson(reader: JsonReader): QuickActionsDataResponse {
        var data: List<QuickActionsResponse>? = null
        // Each bit that is still set marks a property missing from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for "data" throws instead of being stored, because the
                    // property is a non-null list.
                    data = listOfQuickActionsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // -2 is every bit set except bit 0. Starting from -1, reading "data" clears bit 0 and
        // gives -2, so this branch means the key was present.
        if (mask0 == -2) {
            return QuickActionsDataResponse(data as List<QuickActionsResponse>)
        } else {
            // Missing properties take their defaults through the synthetic constructor
            val localConstructorRef = constructorRef
            val constructor: Constructor<QuickActionsDataResponse> = localConstructorRef
                ?: QuickActionsDataResponse::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            // When "data" was absent, data is still null and bit 0 of mask0 is set, which tells
            // the constructor to use the declared default for that parameter.
            return constructor.newInstance(data, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: QuickActionsDataResponse?) {
        // Null values are rejected here, so callers that need null output must wrap this adapter.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        listOfQuickActionsResponseAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
