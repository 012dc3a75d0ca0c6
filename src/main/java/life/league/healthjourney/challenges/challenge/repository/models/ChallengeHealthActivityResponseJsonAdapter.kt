/*
 * Converts the wrapper object holding a list of challenge health activity items to and from JSON,
 * with each list element handled by the item adapter through Moshi. Reading tracks in bit 0 of a
 * mask whether "user_health_activities" was present. When the key is absent, a reflective default
 * constructor applies the empty-list default.
 */
package life.league.healthjourney.challenges.challenge.repository.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ChallengeHealthActivityResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChallengeHealthActivityResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_health_activities")

  /**
   * A List type built with Types, so Moshi supplies a collection adapter that uses
   * ChallengeHealthActivityItemResponse's adapter for each element.
   */
  private val listOfChallengeHealthActivityItemResponseAdapter:
      JsonAdapter<List<ChallengeHealthActivityItemResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ChallengeHealthActivityItemResponse::class.java), emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<ChallengeHealthActivityResponse>? = null

  public override fun toString(): String =
      buildString(53) {
          append("GeneratedJsonAdapter(").append("ChallengeHealthActivityResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader): ChallengeHealthActivityResponse {
    var items: List<ChallengeHealthActivityItemResponse>? = null
    // Only bit 0 matters; it is cleared when the list key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null list throws instead of falling back to the empty default.
          items = listOfChallengeHealthActivityItemResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("items", "user_health_activities", reader)

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // The only property was present, so the default is not needed.
    @Suppress("UNCHECKED_CAST")
    if (mask0 == 0xfffffffe.toInt()) {
      return ChallengeHealthActivityResponse(
          items = items as List<ChallengeHealthActivityItemResponse>
      )
    } else {
      // Reached when the key was missing, e.g. for "{}", where mask0 stays -1 and the default
      // applies.
      val localConstructor: Constructor<ChallengeHealthActivityResponse> =
          this.constructorRef ?:
          ChallengeHealthActivityResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask tells the synthetic constructor to ignore the null items and use the default; the
      // final null fills the marker.
      return localConstructor.newInstance(
          items,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ChallengeHealthActivityResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_health_activities")
    // An empty list is still written as an empty JSON array under its key.
    listOfChallengeHealthActivityItemResponseAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
