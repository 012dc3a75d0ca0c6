/*
 * Converts between JSON objects and ActivityStackCardData by handing the single "attributes" value
 * to Moshi's HealthJourneyItem adapter. Reading matches names against a prebuilt options table and
 * skips unknown keys. It fails when attributes is null or absent. Writing emits an object with
 * that one key.
 */
package life.league.healthjourney.experience.presentation.activities.components.activitystack

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.healthjourney.experience.data.models.response.HealthJourneyItem

class ActivityStackCardDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivityStackCardData>() {
    /**
     * selectName returns index 0 from this table for the "attributes" key and -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attributes")

    private val healthJourneyItemAdapter: JsonAdapter<HealthJourneyItem> =
            moshi.adapter<HealthJourneyItem>(HealthJourneyItem::class.java, emptySet(), "attributes")

    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ActivityStackCardData").append(')')
    }

    public override fun fromJson(reader: JsonReader): ActivityStackCardData {
        var attributes: HealthJourneyItem? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here at once, apart from the case where the key
                    // is absent.
                    attributes = healthJourneyItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("attributes", "attributes", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no "attributes" key appeared, the field is still null and construction throws a
        // missing-property error.
        return ActivityStackCardData(
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes",
            reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: ActivityStackCardData?) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        healthJourneyItemAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }
}
