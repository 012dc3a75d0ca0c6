/*
 * Converts GDSProgressBarWidthPropertiesResponse to and from JSON with Moshi. fromJson reads the
 * object key by key, skips unknown keys and uses mask0 to record whether "value" appeared. When
 * "value" was absent, it builds the object through the Kotlin defaults constructor so the declared
 * default applies. toJson always writes "type" and then "value".
 */
package life.league.masonry.data.model.node.component.gdsprogressbar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GDSProgressBarWidthPropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GDSProgressBarWidthPropertiesResponse>() {
  /**
   * Lazily cached defaults constructor. It is volatile so a lookup done by one thread is seen by
   * others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GDSProgressBarWidthPropertiesResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "value")

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(" + "GDSProgressBarWidthPropertiesResponse" + ')') }

  public override fun fromJson(reader: JsonReader): GDSProgressBarWidthPropertiesResponse {
    var type: String? = null
    var value: Int? = null
    // Bit mask of defaulted parameters, with every bit set at the start; and -3 clears bit 1 to
    // mark "value" as supplied.
    var `mask0`: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null "type" throws here and a missing one throws below, since the field is
          // non-null and has no default.
          type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          value = this.nullableIntAdapter.fromJson(reader)
          // clear the bit of the defaulted "value" parameter
          `mask0` = `mask0` and -3
        }
      }
    }
    reader.endObject()
    // -3 means "value" was read, even as JSON null, so no default is needed. For an object with
    // only "type", mask0 stays -1 and the else branch lets the constructor apply value's default.
    if (`mask0` == -3) {
      return GDSProgressBarWidthPropertiesResponse(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          value = value
      )
    } else {
      // some defaults are needed, so go through the synthetic defaults constructor
      val localConstructor: Constructor<GDSProgressBarWidthPropertiesResponse> =
          this.constructorRef ?: GDSProgressBarWidthPropertiesResponse::class.java.getDeclaredConstructor(
              String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          value,
          `mask0`,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GDSProgressBarWidthPropertiesResponse?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    this.stringAdapter.toJson(writer, value_.type)
    writer.name("value")
    this.nullableIntAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
