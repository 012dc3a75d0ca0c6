/*
 * Reads and writes CampaignItemResponse as a JSON object with "program" and "next_activity" keys,
 * handing each nested value to its own Moshi adapter. fromJson matches each key by its index in
 * options and records which keys appeared as cleared bits in mask. It then calls either the plain
 * constructor or the reflective default-argument constructor. That reflective constructor is
 * looked up once and cached in constructorRef.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CampaignItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CampaignItemResponse>() {
    /**
     * Set lazily by fromJson. Concurrent first calls may each look the constructor up, and
     * whichever write lands last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<CampaignItemResponse>? = null

    /**
     * Order matters: selectName returns 0 for "program" and 1 for "next_activity", matching the
     * when branches below, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "program",
        "next_activity",
    )

    private val programResponseAdapter: JsonAdapter<ProgramResponse> =
        moshi.adapter<ProgramResponse>(
            ProgramResponse::class.java,
            emptySet(),
            "program",
        )

    private val nullableHealthJourneyItemAdapter: JsonAdapter<HealthJourneyItem?> =
        moshi.adapter<HealthJourneyItem?>(
            HealthJourneyItem::class.java,
            emptySet(),
            "nextActivity",
        )

    override fun toString(): String = "GeneratedJsonAdapter(CampaignItemResponse)"

    override fun fromJson(reader: JsonReader): CampaignItemResponse {
        reader.beginObject()
        var program: ProgramResponse? = null
        var nextActivity: HealthJourneyItem? = null
        // Every bit starts set. Bit 0 is cleared once "program" is read, and bit 1 once
        // "next_activity" is read, even when its value is null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    program =
                        programResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "program",
                                "program",
                                reader,
                            )
                    mask = mask and 1.inv()
                }

                1 -> {
                    nextActivity = nullableHealthJourneyItemAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both bits were cleared. With only "program" present, mask is -1 & ~1 = -2, so
        // the else branch passes that mask to the default-argument constructor, where set bits
        // mark parameters that take their defaults, here nextActivity.
        return if (mask == -4) {
            CampaignItemResponse(
                program!!,
                nextActivity,
            )
        } else {
            val localConstructor: Constructor<CampaignItemResponse> =
                this.constructorRef ?:
                    CampaignItemResponse::class.java.getDeclaredConstructor(
                        ProgramResponse::class.java,
                        HealthJourneyItem::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                program,
                nextActivity,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CampaignItemResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("program")
        programResponseAdapter.toJson(writer, value.program)
        writer.name("next_activity")
        nullableHealthJourneyItemAdapter.toJson(writer, value.nextActivity)
        writer.endObject()
    }
}
