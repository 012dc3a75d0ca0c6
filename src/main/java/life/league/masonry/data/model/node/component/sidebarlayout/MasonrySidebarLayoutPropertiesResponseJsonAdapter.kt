/*
 * Reads and writes MasonrySidebarLayoutPropertiesResponse as a JSON object with four optional
 * string keys. fromJson parses each known key with one shared string adapter and records in a bit
 * mask which keys appeared. It then builds the object either directly or through a cached Kotlin
 * defaults constructor. toJson writes the four keys back in a fixed order.
 */
package life.league.masonry.data.model.node.component.sidebarlayout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MasonrySidebarLayoutPropertiesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonrySidebarLayoutPropertiesResponse>() {
  /**
   * Defaults constructor, looked up by reflection on the first read that misses a key and reused
   * after that; threads that race each look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MasonrySidebarLayoutPropertiesResponse>? = null

  /**
   * selectName returns a name's index in this list, so the order here must match the branch
   * numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("spacing", "sidebarSide", "sidebarSize",
      "verticalBreakpoint")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "spacing")

  public override fun toString(): String =
      buildString(60) {
        append("GeneratedJsonAdapter").append('(')
        append("MasonrySidebarLayoutPropertiesResponse")
        append(')')
      }

  public override fun fromJson(reader: JsonReader):
      MasonrySidebarLayoutPropertiesResponse {
    var spacing: String? = null
    var sidebarSide: String? = null
    var sidebarSize: String? = null
    var verticalBreakpoint: String? = null
    // Every bit starts set, and each key read clears its own bit (spacing 1, sidebarSide 2,
    // sidebarSize 4, verticalBreakpoint 8), so a bit still set means that parameter takes its
    // default. A key given as explicit null still clears its bit.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          spacing = nullableStringAdapter.fromJson(reader)
          mask = mask and (1).inv()
        }
        1 -> {
          sidebarSide = nullableStringAdapter.fromJson(reader)
          mask = mask and (2).inv()
        }
        2 -> {
          sidebarSize = nullableStringAdapter.fromJson(reader)
          mask = mask and (4).inv()
        }
        3 -> {
          verticalBreakpoint = nullableStringAdapter.fromJson(reader)
          mask = mask and (8).inv()
        }
      }
    }
    reader.endObject()
    // Only when all four keys are present are exactly the low four bits cleared. With only spacing
    // present, mask is 0xFFFFFFFE and the reflective path runs instead.
    if (mask == 0xFFFFFFF0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MasonrySidebarLayoutPropertiesResponse(
          spacing = spacing,
          sidebarSide = sidebarSide,
          sidebarSize = sidebarSize,
          verticalBreakpoint = verticalBreakpoint
      )
    }

    // Reflectively invoke the synthetic defaults constructor marker
    val localConstructor: Constructor<MasonrySidebarLayoutPropertiesResponse> =
        this.constructorRef ?:
        MasonrySidebarLayoutPropertiesResponse::class.java.getDeclaredConstructor(kotlin.String::class.java,
        kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the defaults constructor which arguments to replace with their null defaults,
    // and the final null fills its marker parameter.
    return localConstructor.newInstance(
        spacing,
        sidebarSide,
        sidebarSize,
        verticalBreakpoint,
        mask,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MasonrySidebarLayoutPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("spacing")
    nullableStringAdapter.toJson(writer, value_.spacing)
    writer.name("sidebarSide")
    nullableStringAdapter.toJson(writer, value_.sidebarSide)
    writer.name("sidebarSize")
    nullableStringAdapter.toJson(writer, value_.sidebarSize)
    writer.name("verticalBreakpoint")
    nullableStringAdapter.toJson(writer, value_.verticalBreakpoint)
    writer.endObject()
  }
}
