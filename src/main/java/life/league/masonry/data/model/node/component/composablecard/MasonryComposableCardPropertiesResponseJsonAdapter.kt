/*
 * Converts MasonryComposableCardPropertiesResponse to and from JSON with Moshi. fromJson walks the
 * object's keys, reads each known key through a nested adapter created once in the constructor,
 * clears one bit of mask0 for that key, and skips unknown keys. When all six keys were read it
 * calls the constructor directly. Otherwise it calls the Kotlin defaults constructor through
 * cached reflection, so the missing fields get their declared defaults. toJson writes the six
 * names in a fixed order, each value through its matching nested adapter.
 */
package life.league.masonry.data.model.node.component.composablecard


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


import java.lang.reflect.Constructor

public class MasonryComposableCardPropertiesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryComposableCardPropertiesResponse>() {
  /**
   * The index order here must match the when branches in fromJson, from 0 for backgroundColor to 5
   * for progressBar; the JSON name is "cta", not ctaSection.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor",
      "dismissButtonLabel", "media", "body", "cta", "progressBar")

  /**
   * Shared by both string fields, backgroundColor and dismissButtonLabel.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "backgroundColor")

  private val nullableMediaPropertiesResponseAdapter: JsonAdapter<MediaPropertiesResponse?> =
      moshi.adapter(MediaPropertiesResponse::class.java, emptySet(), "media")

  private val nullableBodyPropertiesResponseAdapter: JsonAdapter<BodyPropertiesResponse?> =
      moshi.adapter(BodyPropertiesResponse::class.java, emptySet(), "body")

  private val nullableCtaSectionPropertiesResponseAdapter: JsonAdapter<CtaSectionPropertiesResponse?>
      = moshi.adapter(CtaSectionPropertiesResponse::class.java, emptySet(),
      "ctaSection")

  private val nullableProgressBarPropertiesResponseAdapter: JsonAdapter<ProgressBarPropertiesResponse?>
      = moshi.adapter(ProgressBarPropertiesResponse::class.java, emptySet(),
      "progressBar")

  @Volatile
  private var constructorRef: Constructor<MasonryComposableCardPropertiesResponse>? = null

  override fun toString(): String = buildString(61) { append("GeneratedJsonAdapter(MasonryComposableCardPropertiesResponse)") }

  override fun fromJson(reader: JsonReader): MasonryComposableCardPropertiesResponse {
    reader.beginObject()
    // Starts with every bit set; bit i is cleared when option i is read, and any bit still set
    // tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    var backgroundColor: String? = null
    var dismissButtonLabel: String? = null
    var media: MediaPropertiesResponse? = null
    var body: BodyPropertiesResponse? = null
    var ctaSection: CtaSectionPropertiesResponse? = null
    var progressBar: ProgressBarPropertiesResponse? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are dropped along with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          backgroundColor = nullableStringAdapter.fromJson(reader)
          // For example, reading only "body" clears bit 3 (value 8), which leaves mask0 at
          // 0xfffffff7.
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          dismissButtonLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2).inv()
        }
        2 -> {
          media = nullableMediaPropertiesResponseAdapter.fromJson(reader)
          mask0 = mask0 and (4).inv()
        }
        3 -> {
          body = nullableBodyPropertiesResponseAdapter.fromJson(reader)
          mask0 = mask0 and (8).inv()
        }
        4 -> {
          ctaSection = nullableCtaSectionPropertiesResponseAdapter.fromJson(reader)
          mask0 = mask0 and (16).inv()
        }
        5 -> {
          progressBar = nullableProgressBarPropertiesResponseAdapter.fromJson(reader)
          mask0 = mask0 and (32).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means the low six bits are all cleared, so every key was present and no defaults
    // are needed; 0xfffffff7 from the body-only example takes the reflective branch instead.
    return if (mask0 == 0xffffffc0.toInt()) {
      MasonryComposableCardPropertiesResponse(
        backgroundColor = backgroundColor,
        dismissButtonLabel = dismissButtonLabel,
        media = media,
        body = body,
        ctaSection = ctaSection,
        progressBar = progressBar
      )
    } else {
      // The synthetic constructor takes the six values in declaration order, then the int mask,
      // then a DefaultConstructorMarker; this parameter list must track the data class.
      val localConstructor: Constructor<MasonryComposableCardPropertiesResponse> =
          this.constructorRef ?:
          MasonryComposableCardPropertiesResponse::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          MediaPropertiesResponse::class.java,
          BodyPropertiesResponse::class.java,
          CtaSectionPropertiesResponse::class.java,
          ProgressBarPropertiesResponse::class.java,
          Int::class.javaPrimitiveType!!,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
      // The marker argument is null; the bits still set in mask0 make those parameters take their
      // defaults, which here are all null.
      localConstructor.newInstance(
          backgroundColor,
          dismissButtonLabel,
          media,
          body,
          ctaSection,
          progressBar,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryComposableCardPropertiesResponse?) {
    // Null values are rejected here; wrapping the adapter with nullSafe() writes them as JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backgroundColor")
    nullableStringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("dismissButtonLabel")
    nullableStringAdapter.toJson(writer, value_.dismissButtonLabel)
    writer.name("media")
    nullableMediaPropertiesResponseAdapter.toJson(writer, value_.media)
    writer.name("body")
    nullableBodyPropertiesResponseAdapter.toJson(writer, value_.body)
    // Written under "cta" so that fromJson reads it back into ctaSection.
    writer.name("cta")
    nullableCtaSectionPropertiesResponseAdapter.toJson(writer, value_.ctaSection)
    writer.name("progressBar")
    nullableProgressBarPropertiesResponseAdapter.toJson(writer, value_.progressBar)
    writer.endObject()
  }
}
