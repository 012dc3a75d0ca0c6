/*
 * Reads and writes ThemeConfigurationResponse as a JSON object with one key,
 * gdsThemeTokenOverrides, and passes the nested value to Moshi's adapter for
 * GDSThemeTokenOverridesResponse. fromJson records in a bit mask whether the key appeared and uses
 * that mask to choose how to build the result. toJson writes the key every time, even when its
 * value is null.
 */
package life.league.masonry.data.model.node

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ThemeConfigurationResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ThemeConfigurationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("gdsThemeTokenOverrides")

  private val nullableGDSThemeTokenOverridesResponseAdapter:
      JsonAdapter<GDSThemeTokenOverridesResponse?> =
      moshi.adapter(GDSThemeTokenOverridesResponse::class.java, emptySet(),
      "themeTokenOverrides")

  /**
   * fromJson fills this on first use so the reflective lookup runs once, and volatile makes the
   * cached constructor visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ThemeConfigurationResponse>? = null

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(")
      append("ThemeConfigurationResponse")
      append(')')
      }

  public override fun fromJson(reader: JsonReader): ThemeConfigurationResponse {
      var themeTokenOverrides: GDSThemeTokenOverridesResponse? = null
      // Starts with all bits set (-1); clearing bit 0 marks the key as read and leaves 0xfffffffe.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown keys are skipped together with their values.
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            themeTokenOverrides =
                nullableGDSThemeTokenOverridesResponseAdapter.fromJson(reader)
            // $mask = $mask and (1 shl 0).inv()
            mask0 = mask0 and 0xfffffffe.toInt()
          }
        }
      }
      reader.endObject()
      // If the key was present, even as JSON null, the constructor is called directly. If it was
      // absent, the mask stays -1 and the reflective constructor lets the class's declared default
      // apply.
      return if (mask0 == 0xfffffffe.toInt()) {
        ThemeConfigurationResponse(
          themeTokenOverrides = themeTokenOverrides,
        )
      } else {
        val constructorRef = this.constructorRef ?:
            ThemeConfigurationResponse::class.java.getDeclaredConstructor(GDSThemeTokenOverridesResponse::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        constructorRef.newInstance(
          themeTokenOverrides,
          mask0,
          null
        )
      }
  }

  public override fun toJson(writer: JsonWriter, value_: ThemeConfigurationResponse?) {
      if (value_ == null)
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      writer.beginObject()
      writer.name("gdsThemeTokenOverrides")
      nullableGDSThemeTokenOverridesResponseAdapter.toJson(writer, value_.themeTokenOverrides)
      writer.endObject()
  }
}
