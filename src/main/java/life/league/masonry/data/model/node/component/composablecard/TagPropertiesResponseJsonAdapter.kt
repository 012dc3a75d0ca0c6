/*
 * Converts TagPropertiesResponse to and from a JSON object, using one shared String? adapter for
 * all eight properties. fromJson reads keys in any order, keeps each value in a local, and clears
 * one bit of an Int mask for each key seen. It then calls the constructor directly when all eight
 * keys were present. Otherwise it goes through a cached reflected constructor so the class
 * defaults fill the gaps. toJson writes all eight keys in the options order.
 */
package life.league.masonry.data.model.node.component.composablecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TagPropertiesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TagPropertiesResponse>() {

  @Volatile
  private var constructorRef: Constructor<TagPropertiesResponse>? = null

  /**
   * Each key's position here is both the selectName result and the bit index in fromJson's mask.
   */
  private val options = JsonReader.Options.of(
    "label",
    "size",
    "emphasis",
    "category",
    "icon",
    "iconSource",
    "iconTint",
    "iconAltText",
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(),
    "label",
  )

  override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(TagPropertiesResponse)") }

  /**
   * No property is required, so null or absent values never cause an error here; an explicit null
   * clears its key's bit just as a string does, and unknown keys are skipped.
   */
  override fun fromJson(reader: JsonReader): TagPropertiesResponse {
    reader.beginObject()
    // Each bit still set marks a property that was absent from the JSON.
    var mask = -1
    var label: String? = null
    var size: String? = null
    var emphasis: String? = null
    var category: String? = null
    var icon: String? = null
    var iconSource: String? = null
    var iconTint: String? = null
    var iconAltText: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          size = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          emphasis = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          category = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          icon = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          iconSource = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          iconTint = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          iconAltText = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
      }
    }
    // A full object clears bits 0 through 7, leaving -256; with only "icon" absent, bit 4 stays
    // set and mask is -240.
    reader.endObject()
    // All properties were present; otherwise the default-arguments constructor fills in the missing ones.
    if (mask == -256) {
      return TagPropertiesResponse(
        label = label,
        size = size,
        emphasis = emphasis,
        category = category,
        icon = icon,
        iconSource = iconSource,
        iconTint = iconTint,
        iconAltText = iconAltText,
      )
    }
    // Eight String parameters, then the mask and the default-constructor marker, in the same order
    // as the class's properties.
    val localConstructor: Constructor<TagPropertiesResponse> = this.constructorRef
      ?: TagPropertiesResponse::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also { this.constructorRef = it }
    // Every default in TagPropertiesResponse is null, so an instance built this way holds the same
    // values the direct call would get from these locals.
    return localConstructor.newInstance(
      label,
      size,
      emphasis,
      category,
      icon,
      iconSource,
      iconTint,
      iconAltText,
      mask,
      null,
    )
  }

  /**
   * Writes all eight keys on every call and passes null properties to the String? adapter like any
   * other value.
   */
  override fun toJson(writer: JsonWriter, value_: TagPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("size")
    nullableStringAdapter.toJson(writer, value_.size)
    writer.name("emphasis")
    nullableStringAdapter.toJson(writer, value_.emphasis)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("iconSource")
    nullableStringAdapter.toJson(writer, value_.iconSource)
    writer.name("iconTint")
    nullableStringAdapter.toJson(writer, value_.iconTint)
    writer.name("iconAltText")
    nullableStringAdapter.toJson(writer, value_.iconAltText)
    writer.endObject()
  }
}
