/*
 * Reads and writes TeamsSearchJsonApiResponse through Moshi, mapping the JSON key "data" to
 * teamsList and passing each element to the TeamSearchResponse adapter. Because teamsList has a
 * default, fromJson records in mask0 whether the key was seen. It then picks between the plain
 * constructor and Kotlin's defaults constructor. The defaults constructor is looked up
 * reflectively and cached in constructorRef.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class TeamsSearchJsonApiResponseJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    JsonAdapter<TeamsSearchJsonApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfTeamSearchResponseAdapter: JsonAdapter<List<TeamSearchResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, TeamSearchResponse::class.java),
      emptySet(), "teamsList")

  override fun toString(): String = "GeneratedJsonAdapter(TeamsSearchJsonApiResponse)"

  override fun fromJson(reader: JsonReader): TeamsSearchJsonApiResponse {
    var teamsList: List<TeamSearchResponse>? = null
    // Every bit starts set, which means "use the default"; reading "data" clears bit 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for "data" throws; only a missing key falls back to the default.
          teamsList = listOfTeamSearchResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("teamsList", "data", reader)

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with "data" present, mask0 becomes 0xfffffffe and the direct call runs. With it
    // absent, mask0 stays -1, so the defaults constructor gets null for the list and bit 0 tells
    // it to use the empty list instead.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      TeamsSearchJsonApiResponse(
          teamsList = teamsList as List<TeamSearchResponse>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TeamsSearchJsonApiResponse> = this.constructorRef ?:
          TeamsSearchJsonApiResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          teamsList,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TeamsSearchJsonApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfTeamSearchResponseAdapter.toJson(writer, value_.teamsList)
    writer.endObject()
  }

  /**
   * Volatile so that a constructor cached by one thread is seen by others; a race between threads
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TeamsSearchJsonApiResponse>? = null
}
