/*
 * Maps BrandingInfo to and from a JSON object with five snake_case string keys. fromJson reads
 * each recognised name into a local through one shared nullable String adapter. It clears the bit
 * that matches the name's position in options and skips unknown names. After the object closes,
 * the mask chooses the primary constructor when all five keys appeared. Otherwise it uses a
 * reflectively located constructor that applies defaults, cached in constructorRef. toJson writes
 * the same five names in options order.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrandingInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrandingInfo>() {
  /**
   * A name's position here is the index that selectName returns, and both the when branches and
   * the mask bits depend on it, so reordering this list means updating both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("branding_logo", "branding_logo_opt", "branding_name", "branding_message", "branding_key")

  /**
   * One adapter serves all five properties because each is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "brandingLogoUrl")

  @Volatile
  private var constructorRef: Constructor<BrandingInfo>? = null

  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(BrandingInfo)") }

  override fun fromJson(reader: JsonReader): BrandingInfo {
    var brandingLogoUrl: String? = null
    var brandingLogoOptionalUrl: String? = null
    var brandingName: String? = null
    var brandingMessage: String? = null
    var brandingKey: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          brandingLogoUrl = nullableStringAdapter.fromJson(reader)
          // A repeated key overwrites the earlier value; its bit is already cleared, so the mask
          // does not change.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          brandingLogoOptionalUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          brandingName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          brandingMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          brandingKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with all five keys the low five bits are cleared, giving 0xffffffe0. With only
    // branding_name present the mask is 0xfffffffb, leaving bits 0, 1, 3 and 4 set, so those four
    // properties default to null.
    if (mask0 == 0xffffffe0.toInt()) {
      return BrandingInfo(
        brandingLogoUrl = brandingLogoUrl,
        brandingLogoOptionalUrl = brandingLogoOptionalUrl,
        brandingName = brandingName,
        brandingMessage = brandingMessage,
        brandingKey = brandingKey
      )
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor.
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<BrandingInfo>? = constructorRef
      if (localConstructor == null) {
        localConstructor = BrandingInfo::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor!!.newInstance(
        brandingLogoUrl,
        brandingLogoOptionalUrl,
        brandingName,
        brandingMessage,
        brandingKey,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BrandingInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("branding_logo")
    // For a null property, whether the name and the null value are emitted depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.brandingLogoUrl)
    writer.name("branding_logo_opt")
    nullableStringAdapter.toJson(writer, value_.brandingLogoOptionalUrl)
    writer.name("branding_name")
    nullableStringAdapter.toJson(writer, value_.brandingName)
    writer.name("branding_message")
    nullableStringAdapter.toJson(writer, value_.brandingMessage)
    writer.name("branding_key")
    nullableStringAdapter.toJson(writer, value_.brandingKey)
    writer.endObject()
  }
}
