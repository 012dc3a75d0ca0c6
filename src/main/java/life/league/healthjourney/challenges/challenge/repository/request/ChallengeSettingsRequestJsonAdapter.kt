/*
 * Moshi adapter that maps ChallengeSettingsRequest to a JSON object with the keys "id" and
 * "showFeedItems". fromJson skips unknown keys and throws on a JSON null for either key. Because
 * neither property has a default, it also throws after the object ends if either key never
 * appeared. toJson writes both keys in declaration order and refuses a null value.
 */
package life.league.healthjourney.challenges.challenge.repository.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChallengeSettingsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChallengeSettingsRequest>() {
  /**
   * Indices 0 and 1 match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "showFeedItems")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
      emptySet(), "showFeedItems")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(ChallengeSettingsRequest)") }

  override fun fromJson(reader: JsonReader): ChallengeSettingsRequest {
    var id: String? = null
    var showFeedItems: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          // This catches an explicit JSON null; an absent key is reported separately by
          // missingProperty after endObject.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          showFeedItems = booleanAdapter.fromJson(reader)
          if (showFeedItems == null) {
            throw Util.unexpectedNull("showFeedItems", "showFeedItems", reader)
          }
        }
      }
    }
    reader.endObject()
    // Both fields are required. For example, {"id":"a"} throws a missing-property error for
    // showFeedItems.
    return ChallengeSettingsRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        showFeedItems = showFeedItems ?: throw Util.missingProperty("showFeedItems", "showFeedItems",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChallengeSettingsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("showFeedItems")
    booleanAdapter.toJson(writer, value_.showFeedItems)
    writer.endObject()
  }
}
