/*
 * Converts TimeFrameResponse to and from a JSON object with the keys start_date and end_date. Both
 * dates are optional: a missing key or a JSON null leaves the property null, and unknown keys are
 * skipped. Writing always emits both keys, as null where a date is absent.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class TimeFrameResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TimeFrameResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("start_date", "end_date")

    /**
     * Date conversion is delegated to whatever Date adapter the supplied Moshi instance holds;
     * this class adds no format of its own.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(
            Date::class.java,
            emptySet(),
            "startDate",
        )

    override fun toString(): String = "GeneratedJsonAdapter(TimeFrameResponse)"

    override fun fromJson(reader: JsonReader): TimeFrameResponse {
        reader.beginObject()
        var startDate: Date? = null
        var endDate: Date? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    startDate = this.nullableDateAdapter.fromJson(reader)
                }

                1 -> {
                    endDate = this.nullableDateAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Neither date is required, so no missing-property checks are made and an empty object
        // yields two nulls.
        return TimeFrameResponse(
            startDate = startDate,
            endDate = endDate,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TimeFrameResponse?,
    ) {
        // A null TimeFrameResponse itself is rejected, even though its fields may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_date")
        this.nullableDateAdapter.toJson(writer, value_.startDate)
        writer.name("end_date")
        this.nullableDateAdapter.toJson(writer, value_.endDate)
        writer.endObject()
    }
}
