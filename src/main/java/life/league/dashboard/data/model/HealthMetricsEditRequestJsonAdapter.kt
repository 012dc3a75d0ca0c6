/*
 * Converts HealthMetricsEditRequest to and from a JSON object whose only recognised key is "data",
 * and hands the nested value to the Moshi adapter for HealthMetricEditRequestBody. Other keys are
 * skipped. fromJson and toJson share only the read-only key options and the nested adapter, so one
 * instance can serve both directions.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HealthMetricsEditRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HealthMetricsEditRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val healthMetricEditRequestBodyAdapter: JsonAdapter<HealthMetricEditRequestBody> =
      moshi.adapter(HealthMetricEditRequestBody::class.java, emptySet(), "data")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("HealthMetricsEditRequest").append(')')
    }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): HealthMetricsEditRequest {
    var data_: HealthMetricEditRequestBody? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for data throws here. If data appears twice, the later value
          // replaces the earlier one.
          data_ = healthMetricEditRequestBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no data key appeared, data_ is still null and construction fails with a missing-property
    // error.
    return HealthMetricsEditRequest(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HealthMetricsEditRequest?) {
    // To write null values, wrap this adapter with nullSafe(), which handles null before this
    // method runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    healthMetricEditRequestBodyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
