/*
 * Converts DevicesConsentResponse to and from a JSON object keyed data_point_device_map and
 * receiving_data, using one Moshi adapter per field type, each built once in the constructor.
 * fromJson reads keys in any order, keeps the last value of a repeated key and skips unknown keys.
 * It requires the device map but lets receiving_data stay null. toJson writes both keys in a fixed
 * order.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DevicesConsentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DevicesConsentResponse>() {
  /**
   * The index of each name in this list is what selectName returns, so the order must match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data_point_device_map", "receiving_data")

  private val mapOfStringListOfConsentDataAdapter: JsonAdapter<Map<String, List<ConsentData>>>
  private val nullableMapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>?>

  init {
    val value_ = Types.newParameterizedType(List::class.java, ConsentData::class.java)
    val type = Types.newParameterizedType(Map::class.java, String::class.java, value_)
    val emptySet = emptySet<Annotation>()

    // The last argument is the property name Moshi uses in error messages, not the JSON key.
    mapOfStringListOfConsentDataAdapter = moshi.adapter(type, emptySet, "response")
    nullableMapOfStringBooleanAdapter = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, java.lang.Boolean::class.java), emptySet, "receivingData")
  }

  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(DevicesConsentResponse)") }

  override fun fromJson(reader: JsonReader): DevicesConsentResponse? {
    reader.beginObject()

    var res: Map<String, List<ConsentData>>? = null
    var data: Map<String, Boolean>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here is rejected at once, but an absent key is rejected only after the
        // object ends, when the response argument is built below.
        0 -> res = mapOfStringListOfConsentDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response", "data_point_device_map", reader)
        1 -> data = nullableMapOfStringBooleanAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Reaching this point without reading data_point_device_map throws, so fromJson never actually
    // returns null despite its nullable return type.
    return DevicesConsentResponse(
      response = res ?: throw Util.missingProperty("response", "data_point_device_map", reader),
      receivingData = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: DevicesConsentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data_point_device_map")
    mapOfStringListOfConsentDataAdapter.toJson(writer, value_.response)

    writer.name("receiving_data")
    nullableMapOfStringBooleanAdapter.toJson(writer, value_.receivingData)

    writer.endObject()
  }
}
