/*
 * Converts CreateHealthMetricsRequestEntryAttributes to and from a JSON object with four keys,
 * using String, nullable Date and Map<String, Any> adapters that are built once in the
 * constructor. fromJson requires both ids and the value map, treats an absent or null
 * effectiveDateTime as null, and ignores unknown keys. toJson writes all four keys in the same
 * order as the options list.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.ParameterizedType
import java.util.Date

class CreateHealthMetricsRequestEntryAttributesJsonAdapter: JsonAdapter<CreateHealthMetricsRequestEntryAttributes> {
  /**
   * Indexes 0 to 3 in this list are the branch numbers used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("metricConfigId",
      "metricComponentId", "effectiveDateTime", "value")

  private val stringAdapter: JsonAdapter<String>

  private val nullableDateAdapter: JsonAdapter<Date?>

  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>>

  constructor(moshi: Moshi) {
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "metricConfigId")
    // Moshi has no built-in adapter for java.util.Date, so the Moshi instance passed in needs one
    // registered, or this lookup throws.
    this.nullableDateAdapter = moshi.adapter(Date::class.java, emptySet(), "effectiveDateTime")
    // With Any as the value type, reading yields plain maps, lists, strings, booleans and Doubles
    // for JSON numbers, and writing picks an adapter from each value's runtime class.
    val types: ParameterizedType = Types.newParameterizedType(Map::class.java, String::class.java,
        Any::class.java)
    this.mapOfStringAnyAdapter = moshi.adapter(types, emptySet(), "value")
  }

  /**
   * Capacity 63 is the exact length of the text: 21 + 41 + 1 characters.
   */
  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("CreateHealthMetricsRequestEntryAttributes").append(
      ')') }

  override fun fromJson(reader: JsonReader): CreateHealthMetricsRequestEntryAttributes {
    reader.beginObject()
    var metricConfigId: String? = null
    var metricComponentId: String? = null
    var effectiveDateTime: Date? = null
    var value_: Map<String, Any>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          metricConfigId = stringAdapter.fromJson(reader)
          if (metricConfigId == null) {
            throw Util.unexpectedNull("metricConfigId", "metricConfigId", reader)
          }
        }
        1 -> {
          metricComponentId = stringAdapter.fromJson(reader)
          if (metricComponentId == null) {
            throw Util.unexpectedNull("metricComponentId", "metricComponentId", reader)
          }
        }
        // There is no null check, so an absent key and an explicit null both leave
        // effectiveDateTime null.
        2 -> effectiveDateTime = nullableDateAdapter.fromJson(reader)
        3 -> {
          // Only a JSON null fails here; an empty object gives an empty map and is accepted.
          value_ = mapOfStringAnyAdapter.fromJson(reader)
          if (value_ == null) {
            throw Util.unexpectedNull("value__", "value", reader)
          }
        }
      }
    }
    reader.endObject()
    // Checks run in parameter order, so when several fields are missing, the first absent one of
    // metricConfigId, metricComponentId and value is the one reported.
    return CreateHealthMetricsRequestEntryAttributes(
        metricConfigId = metricConfigId ?: throw Util.missingProperty("metricConfigId",
            "metricConfigId", reader),
        metricComponentId = metricComponentId ?: throw Util.missingProperty("metricComponentId",
            "metricComponentId", reader),
        effectiveDateTime = effectiveDateTime,
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * Nothing is validated on write; whatever the map holds is passed straight to the map adapter.
   */
  override fun toJson(writer: JsonWriter, value_: CreateHealthMetricsRequestEntryAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("metricConfigId")
    stringAdapter.toJson(writer, value_.metricConfigId)
    writer.name("metricComponentId")
    stringAdapter.toJson(writer, value_.metricComponentId)
    writer.name("effectiveDateTime")
    nullableDateAdapter.toJson(writer, value_.effectiveDateTime)
    writer.name("value")
    mapOfStringAnyAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
