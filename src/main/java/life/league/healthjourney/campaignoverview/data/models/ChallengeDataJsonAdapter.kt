/*
 * Reads and writes ChallengeData with Moshi, matching the five known keys by index, skipping any
 * others and rejecting null for the three non-null strings. While reading, it tracks in one
 * bitmask which defaulted parameters were present. Only when all three were seen does it call the
 * primary constructor; otherwise it builds the object through the Kotlin defaults constructor,
 * which it finds by reflection once and caches. Writing emits every field in declaration order.
 */
package life.league.healthjourney.campaignoverview.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class ChallengeDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChallengeData>() {

    /**
     * The key order here fixes the indexes that selectName returns, so the when branches below
     * must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "enrollmentStatus",
        "termsAndConditionsAccepted",
        "challengeMode",
        "challenge"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "termsAndConditionsAccepted")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "challengeMode")
    /**
     * Holds the cached defaults constructor, volatile so that a lookup made on one thread is
     * visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<ChallengeData>? = null

    override fun fromJson(reader: JsonReader): ChallengeData {
        reader.beginObject()
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        var enrollmentStatus: String? = null
        var termsAndConditionsAccepted: Boolean? = null
        var challengeMode: String? = null
        var id: String? = null
        var challengeId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    // Bit 0 is id, the first constructor parameter; the bits cleared below, 2 and
                    // 3, match the third and fourth parameters.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // enrollmentStatus and challengeId have no defaults, so they clear no bit and are
                // checked for absence after the loop instead.
                1 -> {
                    enrollmentStatus = stringAdapter.fromJson(reader)
                    if (enrollmentStatus == null) {
                        throw Util.unexpectedNull("enrollmentStatus", "enrollmentStatus", reader)
                    }
                }
                2 -> {
                    termsAndConditionsAccepted = nullableBooleanAdapter.fromJson(reader)
                    // An explicit JSON null is kept as null but still counts as present.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    challengeMode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    challengeId = stringAdapter.fromJson(reader)
                    if (challengeId == null) {
                        throw Util.unexpectedNull("challengeId", "challenge", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff2 has only bits 0, 2 and 3 cleared, so it matches when id,
        // termsAndConditionsAccepted and challengeMode all appeared; for example, a payload with
        // only enrollmentStatus and challenge keeps mask0 at -1 and takes the reflective branch.
        return if (mask0 == 0xfffffff2.toInt()) {
            val s = enrollmentStatus ?: throw Util.missingProperty("enrollmentStatus", "enrollmentStatus",
                reader)
            // Casting id cannot fail here, because bit 0 is cleared only after a non-null id was
            // read.
            @Suppress("UNCHECKED_CAST")
            ChallengeData(
                id = id as String,
                enrollmentStatus = s,
                termsAndConditionsAccepted = termsAndConditionsAccepted,
                challengeMode = challengeMode,
                challengeId = challengeId ?: throw Util.missingProperty("challengeId", "challenge", reader)
            )
        } else {
            val localConstructor = this.constructorRef
                ?: ChallengeData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            val s = enrollmentStatus ?: throw Util.missingProperty("enrollmentStatus", "enrollmentStatus",
                reader)
            // Passing mask0 makes the constructor substitute defaults for every parameter whose
            // bit is still set, so a null id becomes an empty string; the trailing null fills the
            // marker parameter.
            localConstructor.newInstance(
                id,
                s,
                termsAndConditionsAccepted,
                challengeMode,
                challengeId ?: throw Util.missingProperty("challengeId", "challenge", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("enrollmentStatus")
        stringAdapter.toJson(writer, value_.enrollmentStatus)
        writer.name("termsAndConditionsAccepted")
        nullableBooleanAdapter.toJson(writer, value_.termsAndConditionsAccepted)
        writer.name("challengeMode")
        nullableStringAdapter.toJson(writer, value_.challengeMode)
        // challengeId is written back under the key challenge, the same key it is read from.
        writer.name("challenge")
        stringAdapter.toJson(writer, value_.challengeId)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ChallengeData")
        append(')')
    }
}
