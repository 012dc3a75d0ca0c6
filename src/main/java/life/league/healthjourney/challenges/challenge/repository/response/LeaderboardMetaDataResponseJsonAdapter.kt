/*
 * Converts LeaderboardMetaDataResponse to and from JSON with Moshi, using one Int adapter and one
 * String adapter shared by both text fields. fromJson records which of the three keys appeared in
 * a mask. When any key is absent, it builds the object through a cached reflective constructor
 * that applies the class defaults of 0 and empty strings.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LeaderboardMetaDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LeaderboardMetaDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("totalParticipants", "headerText",
        "tooltipText")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "totalParticipants")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "headerText")

    @Volatile
    private var constructorRef: Constructor<LeaderboardMetaDataResponse>? = null

    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(LeaderboardMetaDataResponse)") }

    override fun fromJson(reader: JsonReader): LeaderboardMetaDataResponse {
        reader.beginObject()
        // Starts at 0, not null, because the reflective constructor's first parameter is a
        // primitive int, and reflection cannot pass null to a primitive. When the key is absent
        // its bit stays set, and the class default replaces this 0 anyway.
        var totalParticipants: Int? = 0
        var headerText: String? = null
        var tooltipText: String? = null
        // Each property read clears its bit; missing properties fall back to constructor defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    totalParticipants = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("totalParticipants", "totalParticipants", reader)
                    mask = mask and -2
                }
                1 -> {
                    headerText = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("headerText", "headerText", reader)
                    mask = mask and -3
                }
                2 -> {
                    tooltipText = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("tooltipText", "tooltipText", reader)
                    mask = mask and -5
                }
            }
        }
        reader.endObject()
        // -8 is the complement of 7, meaning all three bits are cleared. Example:
        // {"headerText":"Top"} gives mask -3, so bits 0 and 2 stay set and the result is (0,
        // "Top", "").
        return if (mask == -8) {
            LeaderboardMetaDataResponse(totalParticipants!!, headerText!!, tooltipText!!)
        } else {
            val localConstructor: Constructor<LeaderboardMetaDataResponse>? = this.constructorRef
            // The looked-up signature is the three properties, then an int mask and the defaults
            // marker, in the same order as the newInstance arguments below.
            val constructor = localConstructor ?:
            LeaderboardMetaDataResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            constructor.newInstance(totalParticipants, headerText, tooltipText, mask, null)
        }
    }

    /**
     * Always writes all three keys, including a zero count or empty strings.
     */
    override fun toJson(writer: JsonWriter, value_: LeaderboardMetaDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalParticipants")
        this.intAdapter.toJson(writer, value_.totalParticipants)
        writer.name("headerText")
        this.stringAdapter.toJson(writer, value_.headerText)
        writer.name("tooltipText")
        this.stringAdapter.toJson(writer, value_.tooltipText)
        writer.endObject()
    }
}
