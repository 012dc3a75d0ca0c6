package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] implementation for [DashboardConfigAttributesResponse].
 *
 * This adapter is generated, so you should not modify this file directly.
 *
 * Source class: [DashboardConfigAttributesResponse]
 */
class DashboardConfigAttributesResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<DashboardConfigAttributesResponse>() {
  /**
   * The order of these names sets the index selectName returns: 0 for "units", 1 for
   * "unitOptions", and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "units",
      "unitOptions"
      )

  private val listOfUnitsResponseAdapter: JsonAdapter<List<UnitsResponse>> =
      moshi.adapter(
        Types.newParameterizedType(List::class.java, UnitsResponse::class.java),
        emptySet(),
        "units"
        )

  private val listOfUnitOptionResponseAdapter: JsonAdapter<List<UnitOptionResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UnitOptionResponse::class.java), emptySet(),
      "unitOptions")

  /**
   * The capacity is the exact length: 21 for "GeneratedJsonAdapter(", 33 for the class name and 1
   * for ')', which makes 55.
   */
  override fun toString(): String = buildString(55) {
    append("GeneratedJsonAdapter(").append("DashboardConfigAttributesResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): DashboardConfigAttributesResponse {
    var units: List<UnitsResponse>? = null
    var unitOptions: List<UnitOptionResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Don't need to check the type since we were promised that the 'units' field will be declared.
          units = listOfUnitsResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("units", "units",
              reader)
        }
        1 -> {
          // Don't need to check the type since we were promised that the 'unitOptions' field will be declared.
          unitOptions = listOfUnitOptionResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("unitOptions",
              "unitOptions", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped so that extra fields in the payload do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both lists are required. An absent key fails here, an explicit null has already failed
    // above, and a repeated key keeps its last value.
    return DashboardConfigAttributesResponse(
        units = units ?: throw Util.missingProperty("units", "units", reader),
        unitOptions = unitOptions ?: throw Util.missingProperty("unitOptions", "unitOptions",
        reader)
    ).let{it}
  }

  /**
   * A null value is rejected here, so callers must use nullSafe() to write one.
   */
  override fun toJson(writer: JsonWriter, value_: DashboardConfigAttributesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
          "values.")
    }
    writer.beginObject()
    writer.name("units")
    listOfUnitsResponseAdapter.toJson(writer, value_.units)

    writer.name("unitOptions")
    listOfUnitOptionResponseAdapter.toJson(writer, value_.unitOptions)

    writer.endObject()
  }
}
