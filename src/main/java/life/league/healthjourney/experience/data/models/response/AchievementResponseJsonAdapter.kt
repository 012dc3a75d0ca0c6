/*
 * Converts AchievementResponse to and from a JSON object whose "items" array is read and written
 * by a Moshi adapter for List<AchievementItemResponse>. Each element goes through whatever item
 * adapter Moshi resolves. A missing "items" leaves bit 0 of mask0 set, and the cached defaults
 * constructor then supplies an empty list. When "items" is present, the direct constructor is
 * used.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** @see AchievementResponse */
@Suppress("DEPRECATION", "UNCHECKED_CAST", "LocalVariableName", "ReplacePutWithAssignment")
class AchievementResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AchievementResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * Types.newParameterizedType keeps the element type, which the plain List class would lose to
   * erasure.
   */
  private val listOfAchievementItemResponseAdapter:
      JsonAdapter<List<AchievementItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AchievementItemResponse::class.java),
      emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<AchievementResponse>? = null

  override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(AchievementResponse)") }

  override fun fromJson(reader: JsonReader): AchievementResponse {
    var items: List<AchievementItemResponse>? = null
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
          // "items": null is rejected with an error naming both the property and the JSON key,
          // instead of becoming an empty list.
          items = listOfAchievementItemResponseAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("items", "items", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }

    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      AchievementResponse(
          items = items!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<AchievementResponse> = this.constructorRef ?:
          AchievementResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the synthetic signature: the list, then the mask, then null for the
      // marker parameter.
      localConstructor.newInstance(items, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AchievementResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // The output always holds the items key; an empty list is written as [].
    writer.beginObject()
    writer.name("items")
    listOfAchievementItemResponseAdapter.toJson(writer, value_.items)

    writer.endObject()
  }
}
