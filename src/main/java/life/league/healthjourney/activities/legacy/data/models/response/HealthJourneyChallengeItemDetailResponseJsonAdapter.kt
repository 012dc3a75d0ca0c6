/*
 * Parses and writes the single-key wrapper HealthJourneyChallengeItemDetailResponse, passing its
 * "health_activity" value to the adapter Moshi provides for HealthJourneyItemDetail. fromJson
 * skips unknown keys and refuses a JSON null for the known one. It then picks a construction path
 * from a bit mask. If the key was read, the object is built directly. If not, it uses Kotlin's
 * default-argument constructor, found by reflection on first need and cached.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HealthJourneyChallengeItemDetailResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<HealthJourneyChallengeItemDetailResponse>() {

    /**
     * selectName can match only index 0 here; every other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("health_activity")

    private val healthJourneyItemDetailAdapter: JsonAdapter<HealthJourneyItemDetail> =
        moshi.adapter(HealthJourneyItemDetail::class.java, emptySet(), "healthJourneyItemDetail")

    @Volatile
    private var constructorRef: Constructor<HealthJourneyChallengeItemDetailResponse>? = null

    override fun toString(): String =
        buildString(62) { append("GeneratedJsonAdapter(HealthJourneyChallengeItemDetailResponse)") }

    override fun fromJson(reader: JsonReader): HealthJourneyChallengeItemDetailResponse {
        reader.beginObject()
        var i: Int
        var healthJourneyItemDetail: HealthJourneyItemDetail? = null
        i = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed so the reader moves past the whole unrecognised entry,
                    // including any nested value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    healthJourneyItemDetail = healthJourneyItemDetailAdapter.fromJson(reader)
                    if (healthJourneyItemDetail == null) {
                        // The thrown JsonDataException names the property and the key, so
                        // {"health_activity": null} fails instead of falling back to the default.
                        throw Util.unexpectedNull(
                            "healthJourneyItemDetail",
                            "health_activity",
                            reader
                        )
                    }
                    i = -2
                }
            }
        }
        reader.endObject()
        if (i == -2) {
            return HealthJourneyChallengeItemDetailResponse(healthJourneyItemDetail!!)
        }
        var constructor = constructorRef
        if (constructor == null) {
            val clsArr = arrayOf<Class<*>?>(
                HealthJourneyItemDetail::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            val declaredConstructor: Constructor<HealthJourneyChallengeItemDetailResponse> =
                HealthJourneyChallengeItemDetailResponse::class.java.getDeclaredConstructor(*clsArr)
            constructorRef = declaredConstructor
            constructor = declaredConstructor
        }
        // For {} the mask stays -1, so the constructor ignores the null passed here and builds
        // HealthJourneyItemDetail(); the last null fills the DefaultConstructorMarker slot.
        val newInstance =
            constructor!!.newInstance(healthJourneyItemDetail, Integer.valueOf(i), null)
        return newInstance
    }

    override fun toJson(writer: JsonWriter, value_: HealthJourneyChallengeItemDetailResponse?) {
        // A null value throws instead of writing JSON null; only a nullSafe() wrapper lets nulls
        // through.
        if (value_ != null) {
            writer.beginObject()
            writer.name("health_activity")
            healthJourneyItemDetailAdapter.toJson(writer, value_.healthJourneyItemDetail)
            writer.endObject()
        } else throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
