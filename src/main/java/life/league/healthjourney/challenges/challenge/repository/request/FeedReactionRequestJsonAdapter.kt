/*
 * Reads and writes FeedReactionRequest as a JSON object with the keys "id", "reactionType" and
 * "operationType", all handled by one shared Moshi string adapter. fromJson collects each key into
 * a nullable local and tracks in a bitmask whether the defaulted parameter was supplied. It then
 * builds the object either through the plain constructor or, when "id" is absent, through Kotlin's
 * default-argument constructor, found by reflection and cached in constructorRef. toJson writes
 * all three keys in a fixed order.
 */
package life.league.healthjourney.challenges.challenge.repository.request


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


import java.lang.reflect.Constructor

class FeedReactionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedReactionRequest>() {

    /**
     * Each name's position here is the index that selectName returns and that the branches in
     * fromJson switch on, so reordering this list requires reordering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "reactionType", "operationType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Looked up lazily on the first read that lacks "id"; concurrent first reads may each look it
     * up, which only stores the same constructor again.
     */
    @Volatile
    private var constructorRef: Constructor<FeedReactionRequest>? = null

    override fun fromJson(reader: JsonReader): FeedReactionRequest {
        var id: String? = null
        var reactionType: String? = null
        var operationType: String? = null
        // Cleared bits mark defaulted parameters whose value was read
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    }
                    // Clears bit 0, the bit for id, which is the only parameter with a default, so
                    // -1 becomes -2.
                    mask = mask and -2
                }
                1 -> {
                    reactionType =
                        stringAdapter.fromJson(reader)
                    if (reactionType == null) {
                        throw Util.unexpectedNull(
                            "reactionType", "reactionType", reader
                        )
                    }
                }
                2 -> {
                    operationType =
                        stringAdapter.fromJson(reader)
                    if (operationType == null) {
                        throw Util.unexpectedNull(
                            "operationType", "operationType", reader
                        )
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means id was read, so every defaulted parameter has a value and the direct
        // constructor applies; missing required fields still throw.
        if (mask == -2) {
            return FeedReactionRequest(id as String, reactionType
                ?: throw Util.missingProperty("reactionType", "reactionType", reader),
                operationType
                    ?: throw Util.missingProperty("operationType", "operationType", reader)
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Three String parameters, then the int mask and the marker, match the signature
                // Kotlin gives the constructor that fills in defaults.
                val constructorSignature = arrayOf<Class<*>?>(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                localConstructor =
                    FeedReactionRequest::class.java.getDeclaredConstructor(
                        *constructorSignature
                    )
                constructorRef = localConstructor
            }
            // With bit 0 still set, the constructor ignores the null id passed here and uses its
            // default; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                id,
                reactionType ?: throw Util.missingProperty(
                    "reactionType", "reactionType", reader
                ),
                operationType ?: throw Util.missingProperty(
                    "operationType",
                    "operationType",
                    reader
                ),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeedReactionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("reactionType")
        stringAdapter.toJson(writer, value_.reactionType)
        writer.name("operationType")
        stringAdapter.toJson(writer, value_.operationType)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(41) { append("GeneratedJsonAdapter(FeedReactionRequest)") }
}
