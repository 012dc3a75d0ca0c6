/*
 * Converts HealthMetricsResponseV3 to and from JSON, using Moshi-provided adapters for the V3
 * meta, data-list and links types. While reading, fromJson skips unrecognised names and rejects
 * explicit nulls. It clears bits in mask0 for the defaulted meta and links fields it sees. With
 * both seen, the plain constructor is used; otherwise a cached reflective constructor receives the
 * mask and applies defaults to whichever is absent. A missing data field always throws. toJson
 * emits meta, data and links in that order, including default values.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HealthMetricsResponseV3JsonAdapter(
  moshi: Moshi
) : JsonAdapter<HealthMetricsResponseV3>() {
  private val options: JsonReader.Options = JsonReader.Options.of("meta",
      "data",
      "links")

  private val healthMetricsMetaResponseV3Adapter: JsonAdapter<HealthMetricsMetaResponseV3> =
      moshi.adapter<HealthMetricsMetaResponseV3>(HealthMetricsMetaResponseV3::class.java, emptySet(),
      "meta")

  /**
   * Built from the parameterized type List<HealthMetricsDataAttributesResponseV3>, so list
   * elements decode as that V3 class.
   */
  private val listOfHealthMetricsDataAttributesResponseV3Adapter:
      JsonAdapter<List<HealthMetricsDataAttributesResponseV3>> =
      moshi.adapter<List<HealthMetricsDataAttributesResponseV3>>(Types.newParameterizedType(List::class.java,
      HealthMetricsDataAttributesResponseV3::class.java), emptySet(), "data")

  private val healthMetricsLinksResponseV3Adapter: JsonAdapter<HealthMetricsLinksResponseV3> =
      moshi.adapter<HealthMetricsLinksResponseV3>(HealthMetricsLinksResponseV3::class.java, emptySet(),
      "links")

  @Volatile
  private var constructorRef: Constructor<HealthMetricsResponseV3>? = null

  /**
   * 45 is the exact result length: the 21-character prefix, 23 characters of class name and a
   * closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("HealthMetricsResponseV3").append(')')
    }

  override fun fromJson(reader: JsonReader): HealthMetricsResponseV3 {
    var meta: HealthMetricsMetaResponseV3? = null
    var data: List<HealthMetricsDataAttributesResponseV3>? = null
    var links: HealthMetricsLinksResponseV3? = null
    // Bit 0 stands for meta and bit 2 for links. Bit 1, the data position, stays set because data
    // has no default to fall back on.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          meta = healthMetricsMetaResponseV3Adapter.fromJson(reader)
              ?: throw Util.unexpectedNull("meta", "meta", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // data leaves the mask untouched; a missing data field is reported after the loop rather
        // than defaulted.
        1 -> data = listOfHealthMetricsDataAttributesResponseV3Adapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        2 -> {
          links = healthMetricsLinksResponseV3Adapter.fromJson(reader)
              ?: throw Util.unexpectedNull("links", "links", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Worked example: -1 with bits 0 and 2 cleared is 0xfffffffa (-6), meaning both meta and links
    // were read. Missing either leaves -2, -5 or -1.
    if (mask0 == 0xfffffffa.toInt()) {
      return HealthMetricsResponseV3(
        meta!!,
        data ?: throw Util.missingProperty("data_", "data", reader),
        links!!
      )
    } else {
      // Absent meta or links are passed as null with their bits set, which tells the constructor
      // to use the defaults; the final null fills the marker parameter.
      val localConstructor: Constructor<HealthMetricsResponseV3> =
          this.constructorRef ?: HealthMetricsResponseV3::class.java.getDeclaredConstructor(HealthMetricsMetaResponseV3::class.java,
          List::class.java, HealthMetricsLinksResponseV3::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        meta,
        data ?: throw Util.missingProperty("data_", "data", reader),
        links,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HealthMetricsResponseV3?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    healthMetricsMetaResponseV3Adapter.toJson(writer, value_.meta)
    writer.name("data")
    listOfHealthMetricsDataAttributesResponseV3Adapter.toJson(writer, value_.data)
    writer.name("links")
    healthMetricsLinksResponseV3Adapter.toJson(writer, value_.links)
    writer.endObject()
  }
}
