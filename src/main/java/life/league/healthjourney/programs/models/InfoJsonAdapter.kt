/*
 * Converts Info to and from a JSON object with the keys heading, content, icon_url and
 * contentful_image_asset. One shared String adapter handles the three text fields, and Moshi's
 * ImageAsset adapter handles the last. Parsing tracks the keys it has seen in a bit mask. It uses
 * the direct constructor only when all four keys appeared, and otherwise the cached reflective
 * defaults constructor.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class InfoJsonAdapter(moshi: Moshi) : JsonAdapter<Info>() {
  /**
   * Option indices 0 to 3 follow this order, which the when branches in fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "content",
      "icon_url", "contentful_image_asset")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "heading")

  private val imageAssetAdapter: JsonAdapter<ImageAsset> =
      moshi.adapter(ImageAsset::class.java, emptySet(), "imageAsset")

  @Volatile
  private var constructorRef: Constructor<Info>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Info").append(')') }

  override fun fromJson(reader: JsonReader): Info {
    var heading: String? = null
    var content: String? = null
    var iconUrl: String? = null
    var imageAsset: ImageAsset? = null
    // Bits 0 to 3 stand for the four properties, and each successful read clears its bit: heading
    // clears bit 0 and imageAsset clears bit 3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          heading = stringAdapter.fromJson(reader)
          // An explicit JSON null for any of the four keys throws instead of taking the default
          // value.
          if (heading == null) {
            throw Util.unexpectedNull("heading", "heading", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          content = stringAdapter.fromJson(reader)
          if (content == null) {
            throw Util.unexpectedNull("content", "content", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          iconUrl = stringAdapter.fromJson(reader)
          if (iconUrl == null) {
            throw Util.unexpectedNull("iconUrl", "icon_url", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          imageAsset = imageAssetAdapter.fromJson(reader)
          if (imageAsset == null) {
            throw Util.unexpectedNull("imageAsset", "contentful_image_asset", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four low bits are cleared, so every key was present.
    if (mask0 == 0xfffffff0.toInt()) {
      return Info(
          heading = heading as String,
          content = content as String,
          iconUrl = iconUrl as String,
          imageAsset = imageAsset as ImageAsset
      )
    } else {
      // For example, if only heading is present the mask is 0xfffffffe, and the synthetic
      // constructor fills content, iconUrl and imageAsset from their declared defaults.
      val localConstructor: Constructor<Info> = this.constructorRef ?:
          Info::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, ImageAsset::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          heading,
          content,
          iconUrl,
          imageAsset,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Info?) {
    if (value_ == null) {
      // A null value is rejected; otherwise all four keys are always written, even when the
      // strings are empty.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    stringAdapter.toJson(writer, value_.heading)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("contentful_image_asset")
    imageAssetAdapter.toJson(writer, value_.imageAsset)
    writer.endObject()
  }
}
