/*
 * Converts HealthMetricsResponse to and from JSON, handing the meta, data and links values to
 * adapters obtained from Moshi. fromJson accepts the fields in any order and skips unknown names.
 * In mask0 it clears one bit for each defaulted field (meta, links) that was actually read. If
 * both were read it calls the constructor directly; otherwise it passes the mask to a reflective
 * constructor so the missing ones take their defaults. data has no default and must always appear;
 * toJson writes all three fields in a fixed order.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HealthMetricsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HealthMetricsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("meta",
      "data",
      "links")

  private val healthMetricsMetaResponseAdapter: JsonAdapter<HealthMetricsMetaResponse> =
      moshi.adapter<HealthMetricsMetaResponse>(HealthMetricsMetaResponse::class.java, emptySet(),
      "meta")

  /**
   * Requested for the parameterized type List<HealthMetricsDataAttributesResponse>, so each
   * element is decoded with that class's adapter.
   */
  private val listOfHealthMetricsDataAttributesResponseAdapter:
      JsonAdapter<List<HealthMetricsDataAttributesResponse>> =
      moshi.adapter<List<HealthMetricsDataAttributesResponse>>(Types.newParameterizedType(List::class.java,
      HealthMetricsDataAttributesResponse::class.java), emptySet(), "data")

  private val healthMetricsLinksResponseAdapter: JsonAdapter<HealthMetricsLinksResponse> =
      moshi.adapter<HealthMetricsLinksResponse>(HealthMetricsLinksResponse::class.java, emptySet(),
      "links")

  @Volatile
  private var constructorRef: Constructor<HealthMetricsResponse>? = null

  /**
   * 43 = 21 characters of the prefix + 21 of the class name + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("HealthMetricsResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): HealthMetricsResponse {
    var meta: HealthMetricsMetaResponse? = null
    var data: List<HealthMetricsDataAttributesResponse>? = null
    var links: HealthMetricsLinksResponse? = null
    // Bit 0 tracks meta and bit 2 tracks links. Bit 1 lines up with data, which has no default, so
    // it is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          meta = healthMetricsMetaResponseAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("meta", "meta", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // No mask change here: data cannot be defaulted, so its absence is caught after the loop
        // instead.
        1 -> data = listOfHealthMetricsDataAttributesResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        2 -> {
          links = healthMetricsLinksResponseAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("links", "links", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Worked example: reading both meta and links gives -1 & 0xfffffffe & 0xfffffffb = 0xfffffffa
    // (-6). Any other value means at least one of them was missing.
    if (mask0 == 0xfffffffa.toInt()) {
      // The !! assertions hold because each bit is cleared only after a non-null read of its
      // field.
      return HealthMetricsResponse(
        meta!!,
        data ?: throw Util.missingProperty("data_", "data", reader),
        links!!
      )
    } else {
      // Any missing meta or links stays null with its bit still set, so the constructor replaces
      // it with the declared default. data is still checked for presence first.
      val localConstructor: Constructor<HealthMetricsResponse> =
          this.constructorRef ?: HealthMetricsResponse::class.java.getDeclaredConstructor(HealthMetricsMetaResponse::class.java,
          List::class.java, HealthMetricsLinksResponse::class.java, Int::class.javaPrimitiveType,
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

  override fun toJson(writer: JsonWriter, value_: HealthMetricsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    healthMetricsMetaResponseAdapter.toJson(writer, value_.meta)
    writer.name("data")
    listOfHealthMetricsDataAttributesResponseAdapter.toJson(writer, value_.data)
    writer.name("links")
    healthMetricsLinksResponseAdapter.toJson(writer, value_.links)
    writer.endObject()
  }
}
