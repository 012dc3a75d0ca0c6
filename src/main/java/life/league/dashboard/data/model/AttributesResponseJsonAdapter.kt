/*
 * Converts AttributesResponse to and from JSON using per-type Moshi adapters. fromJson reads keys
 * into locals and records in a bit mask which defaulted parameters appeared. It then calls the
 * constructor directly, or, if a default is needed, a cached reflective constructor that fills it
 * in. toJson writes all seven keys in a fixed order.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date
import life.league.devicescontract.model.DevicesDataType

class AttributesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributesResponse>() {
  /**
   * Key order fixes the indices selectName returns, id at 0 through timestamp at 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type",
      "source", "unit", "value", "trend", "timestamp")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val devicesDataTypeAdapter: JsonAdapter<DevicesDataType> =
      moshi.adapter(DevicesDataType::class.java, emptySet(), "dataType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "source")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "value")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "trend")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "lastSynced")

  /**
   * Set on the first fromJson that needs defaults so later calls skip the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AttributesResponse>? = null

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(AttributesResponse)") }

  override fun fromJson(reader: JsonReader): AttributesResponse {
    var id: String? = null
    var dataType: DevicesDataType? = null
    var source: String? = null
    var unit: String? = null
    var value: Float? = null
    var trend: Double? = null
    var lastSynced: Date? = null
    // A set bit marks a parameter to default; only bit 0 (id) and bit 2 (source) are ever cleared.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped with their values; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> { reader.skipName(); reader.skipValue()
        }
        0 -> { id = nullableStringAdapter.fromJson(reader)
          // Cleared even for an explicit JSON null, which still counts as supplied.
          mask = mask and 0xFFFFFFFE.toInt()
        }
        1 -> {
          // A null type fails here with unexpectedNull; an absent one fails below with
          // missingProperty.
          dataType = devicesDataTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataType", "type",
              reader)
        }
        2 -> { source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
          mask = mask and 0xFFFFFFFB.toInt()
        }
        3 -> { unit = nullableStringAdapter.fromJson(reader)
        }
        4 -> { value = nullableFloatAdapter.fromJson(reader)
        }
        5 -> { trend = nullableDoubleAdapter.fromJson(reader)
        }
        6 -> {
          lastSynced = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastSynced", "timestamp",
              reader)
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFA is -1 with bits 0 and 2 cleared, so both id and source appeared; JSON lacking
    // source leaves 0xFFFFFFFE and goes to reflection.
    if (mask == 0xFFFFFFFA.toInt()) {
      // All parameters with defaults are non-null, we can call the constructor directly
      if(dataType == null)
        throw Util.missingProperty("dataType", "type", reader)
      if(lastSynced == null)
        throw Util.missingProperty("lastSynced", "timestamp", reader)
      return AttributesResponse(id, dataType, source as String, unit, value, trend, lastSynced)
    }

    // We have defaulted parameters. Fall back to reflection.
    var constructor = constructorRef
    // Its parameters are the seven fields plus Kotlin's defaults mask and marker.
    if (constructor == null) {
      constructor =
          AttributesResponse::class.java.getDeclaredConstructor(String::class.java,
              DevicesDataType::class.java, String::class.java, String::class.java, Float::class.javaObjectType,
              Double::class.javaObjectType, Date::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = constructor
    }
    if(dataType == null) {
      throw Util.missingProperty("dataType", "type", reader)
    }

    if(lastSynced == null) {
      throw Util.missingProperty("lastSynced", "timestamp", reader)
    }
    // The mask makes the constructor default source to an empty string or id to null where their
    // bits are still set.
    return constructor.newInstance(id, dataType, source, unit, value, trend, lastSynced, mask,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: AttributesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys follow the options order, and null fields go to their adapters rather than being left
    // out.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("type")
    devicesDataTypeAdapter.toJson(writer, value_.dataType)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("value")
    nullableFloatAdapter.toJson(writer, value_.value)
    writer.name("trend")
    nullableDoubleAdapter.toJson(writer, value_.trend)
    writer.name("timestamp")
    dateAdapter.toJson(writer, value_.lastSynced)
    writer.endObject()
  }
}
