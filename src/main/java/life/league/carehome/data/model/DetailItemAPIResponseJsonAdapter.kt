/*
 * Converts DetailItemAPIResponse to and from a JSON object with Moshi. fromJson matches each name
 * against options and reads its value through one of four delegate adapters. Each property read
 * clears one bit of a mask. At the end, the mask picks either a direct constructor call or a
 * cached reflective call to the Kotlin defaults constructor. toJson writes all ten properties back
 * under the same names that fromJson accepts.
 */
package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DetailItemAPIResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DetailItemAPIResponse>() {
  /**
   * selectName returns the position of the matched name in this list, so this order fixes the when
   * branch numbers and the mask bit each property clears in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "iconUrl", "icon_id", "icon_content_id", "action_icon_id", "url", "should_terminate",
      "detail_page")

  /**
   * One adapter serves every non-null String property; a JSON null comes back as null and each
   * branch turns it into unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "shouldTerminate")

  /**
   * Reads the nested detail_page object, where a JSON null is kept as a null property instead of
   * an error.
   */
  private val nullableDetailPageAPIResponseAdapter: JsonAdapter<DetailPageAPIResponse?> =
      moshi.adapter(DetailPageAPIResponse::class.java, emptySet(), "detailItem")

  @Volatile
  private var constructorRef: Constructor<DetailItemAPIResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DetailItemAPIResponse").append(')') }

  override fun fromJson(reader: JsonReader): DetailItemAPIResponse {
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var iconUrl: String? = null
    var iconId: String? = null
    var iconContentId: String? = null
    var actionIconId: String? = null
    var targetUrl: String? = null
    var shouldTerminate: Boolean = false
    var detailItem: DetailPageAPIResponse? = null
    // Each property read clears its bit; properties left unset fall back to the constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // For id, title, iconUrl, the three icon ids, url and should_terminate, an explicit JSON
          // null throws here, naming both the Kotlin property and the JSON key.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // An explicit null description still clears bit 0x4, so the constructor gets null rather
          // than its default; detail_page behaves the same way.
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "iconUrl", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          iconId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconId", "icon_id", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          iconContentId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("iconContentId", "icon_content_id", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          actionIconId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("actionIconId", "action_icon_id", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          targetUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetUrl", "url", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          shouldTerminate = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("shouldTerminate", "should_terminate", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          detailItem = nullableDetailPageAPIResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
      }
    }
    reader.endObject()
    // -1024 is -1 with the low ten bits cleared, meaning all ten names were read; the casts below
    // cannot fail because each non-null property was either assigned or threw.
    if (mask0 == -1024) {
      return DetailItemAPIResponse(
          id = id as String,
          title = title as String,
          description = description,
          iconUrl = iconUrl as String,
          iconId = iconId as String,
          iconContentId = iconContentId as String,
          actionIconId = actionIconId as String,
          targetUrl = targetUrl as String,
          shouldTerminate = shouldTerminate,
          detailItem = detailItem
      )
    }
    // Reached when any name was missing. For example, JSON with only id and title clears 0x1 and
    // 0x2, leaving mask0 at -4, so the bits for the other eight parameters stay set.
    val localConstructor: Constructor<DetailItemAPIResponse> = this.constructorRef
        ?: DetailItemAPIResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, DetailPageAPIResponse::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Set bits tell the constructor which parameters take their declared defaults, so the nulls
    // held for missing properties are ignored; the final null fills the marker parameter.
    return localConstructor.newInstance(
        id,
        title,
        description,
        iconUrl,
        iconId,
        iconContentId,
        actionIconId,
        targetUrl,
        shouldTerminate,
        detailItem,
        mask0,
        null
    )
  }

  /**
   * Writes every property, description and detail_page included, in the order and under the names
   * fromJson reads; a null value_ itself is refused.
   */
  override fun toJson(writer: JsonWriter, value_: DetailItemAPIResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("iconUrl")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("icon_id")
    stringAdapter.toJson(writer, value_.iconId)
    writer.name("icon_content_id")
    stringAdapter.toJson(writer, value_.iconContentId)
    writer.name("action_icon_id")
    stringAdapter.toJson(writer, value_.actionIconId)
    writer.name("url")
    stringAdapter.toJson(writer, value_.targetUrl)
    writer.name("should_terminate")
    booleanAdapter.toJson(writer, value_.shouldTerminate)
    writer.name("detail_page")
    nullableDetailPageAPIResponseAdapter.toJson(writer, value_.detailItem)
    writer.endObject()
  }
}
