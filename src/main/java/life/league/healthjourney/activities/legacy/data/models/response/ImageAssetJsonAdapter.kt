/*
 * Converts an ImageAsset to and from a JSON object holding one fields key, which it reads and
 * writes through the Fields adapter. fromJson skips unknown keys, rejects a JSON null for fields,
 * and clears bit 0 of a mask when the key appears. With the key present it calls the constructor
 * directly; without it, the defaults constructor, found by reflection and cached in
 * constructorRef, fills in Fields().
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ImageAssetJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ImageAsset>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fields")

  private val fieldsAdapter: JsonAdapter<Fields> = moshi.adapter(Fields::class.java, emptySet(),
      "fields")

  public override fun toString(): String =
      buildString(32) { append("GeneratedJsonAdapter(ImageAsset)") }

  @Volatile
  private var constructorRef: Constructor<ImageAsset>? = null

  public override fun fromJson(reader: JsonReader): ImageAsset {
    reader.beginObject()
    // A cleared bit marks a defaulted constructor parameter that was present in the JSON.
    var mask = -1
    var fields: Fields? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          fields = fieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields", "fields", reader)
          mask = mask and (1.inv())
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, a value the mask reaches only after fields was read.
    return if (mask == 0xfffffffe.toInt()) {
      ImageAsset(
          fields = fields as Fields
      )
    } else {
      val localConstructor: Constructor<ImageAsset> =
          this.constructorRef ?: ImageAsset::class.java.getDeclaredConstructor(Fields::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // An object such as {} leaves mask at -1, so fields is passed as null and the constructor's
      // default Fields() replaces it.
      localConstructor.newInstance(
          fields,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ImageAsset?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fields")
    fieldsAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }
}
