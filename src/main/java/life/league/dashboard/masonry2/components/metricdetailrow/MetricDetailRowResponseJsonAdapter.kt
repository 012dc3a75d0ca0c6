/*
 * Converts MetricDetailRowResponse to and from a JSON object with six keys. fromJson walks the
 * object key by key and hands each known value to a delegate adapter built in the constructor. It
 * also records in a bit mask which keys appeared. toJson writes the keys back in a fixed order
 * through the same delegates. The reflective constructor used for partial input is looked up once
 * and kept in constructorRef.
 */
package life.league.dashboard.masonry2.components.metricdetailrow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MetricDetailRowResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<MetricDetailRowResponse>() {
  /**
   * Each name's index is its case number in fromJson and the mask bit it clears, from riskLabel at
   * 0 to source at 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("riskLabel", "referenceRange",
      "date", "time", "measurements", "source")

  private val nullableRiskLabelAdapter: JsonAdapter<RiskLabel?> =
      moshi.adapter(RiskLabel::class.java, emptySet(), "riskLabel")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "referenceRange")

  private val nullableListOfMeasurementResponseAdapter: JsonAdapter<List<MeasurementResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MeasurementResponse::class.java), emptySet(),
      "measurements")

  /**
   * Set on the first fromJson call that misses a key; volatile so other threads see the stored
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MetricDetailRowResponse>? = null

  override fun toString(): String {
    return buildString(45) {
      append("GeneratedJsonAdapter(").append("MetricDetailRowResponse").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): MetricDetailRowResponse {
    var riskLabel: RiskLabel? = null
    var referenceRange: String? = null
    var date: String? = null
    var time: String? = null
    var measurements: List<MeasurementResponse>? = null
    var source: String? = null
    // All bits start set, and reading a key clears its bit, even when the value is JSON null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are skipped, so extra fields don't fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          riskLabel = nullableRiskLabelAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          referenceRange = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          date = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          time = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          measurements = nullableListOfMeasurementResponseAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          source = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // -64 has only the low six bits cleared, meaning every key was present, so no defaults are
    // needed.
    if (mask == -64) {
      return MetricDetailRowResponse(
        riskLabel = riskLabel,
        referenceRange = referenceRange,
        date = date,
        time = time,
        measurements = measurements,
        source = source
      )
    }
    // Example: with only date present the mask is -5, with bit 2 cleared; the five set bits make
    // the Kotlin defaults constructor use declared defaults for the other properties.
    val localConstructor: Constructor<MetricDetailRowResponse>? = constructorRef
    val localConstructor2: Constructor<MetricDetailRowResponse> = if (localConstructor == null) {
      MetricDetailRowResponse::class.java.getDeclaredConstructor(RiskLabel::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    } else {
      localConstructor
    }
    return localConstructor2.newInstance(riskLabel, referenceRange, date, time, measurements,
        source, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: MetricDetailRowResponse?) {
    // Callers writing a possibly null value must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six names are written; whether null values reach the output follows the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("riskLabel")
    nullableRiskLabelAdapter.toJson(writer, value_.riskLabel)
    writer.name("referenceRange")
    nullableStringAdapter.toJson(writer, value_.referenceRange)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("time")
    nullableStringAdapter.toJson(writer, value_.time)
    writer.name("measurements")
    nullableListOfMeasurementResponseAdapter.toJson(writer, value_.measurements)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.endObject()
  }
}
