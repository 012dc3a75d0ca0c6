/*
 * Converts HealthNeed objects to and from JSON with Moshi, handing each field to a delegate
 * adapter fetched from the Moshi instance when this adapter is built. fromJson reads keys in any
 * order, keeps each known value in a local variable and clears that field's bit in mask0, skipping
 * unknown keys. Once the object closes, the mask picks how to build the result: the plain
 * constructor when all eight keys were read, otherwise the Kotlin defaults constructor found by
 * reflection and cached in constructorRef. toJson writes the eight keys in one fixed order.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class HealthNeedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HealthNeed>() {
  /**
   * Each name's position here is the index selectName returns, so the when branches in fromJson
   * must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "rank", "url_slug", "health_concierge_nudge", "topics", "recommendations")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rank")

  /**
   * Nullable, unlike the other delegates: health_concierge_nudge is the one key whose JSON null is
   * accepted.
   */
  private val nullableSpeechBubbleBannerAdapter: JsonAdapter<SpeechBubbleBanner?> =
      moshi.adapter(SpeechBubbleBanner::class.java, emptySet(), "healthConciergeNudge")

  private val listOfTopicAdapter: JsonAdapter<List<Topic>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Topic::class.java), emptySet(),
      "topics")

  private val listOfHealthNeedRecommendationAdapter: JsonAdapter<List<HealthNeedRecommendation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HealthNeedRecommendation::class.java),
      emptySet(), "recommendations")

  @Volatile
  private var constructorRef: Constructor<HealthNeed>? = null

  override fun toString(): String = "GeneratedJsonAdapter(HealthNeed)"

  override fun fromJson(reader: JsonReader): HealthNeed {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    // Starts at 0 rather than null because the defaults constructor takes rank as a primitive int,
    // which reflection cannot fill with null; when rank is missing, its mask bit makes the
    // constructor ignore this 0.
    var rank: Int? = 0
    var urlSlug: String? = null
    var healthConciergeNudge: SpeechBubbleBanner? = null
    var topics: List<Topic>? = null
    var recommendations: List<HealthNeedRecommendation>? = null
    // All bits start set and reading key i clears bit i, e.g. reading only id and rank gives -1
    // and ~1 and ~8 = 0xfffffff6.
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
          // An explicit JSON null throws an error naming both the property and the JSON key; a
          // missing key instead just leaves bit 0 set.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          rank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          urlSlug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlSlug",
              "url_slug", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // No null check here: an explicit null still clears bit 5, so the constructor receives
          // null instead of the default.
          healthConciergeNudge = nullableSpeechBubbleBannerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          topics = listOfTopicAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topics",
              "topics", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          recommendations = listOfHealthNeedRecommendationAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("recommendations", "recommendations", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // The low eight bits are all cleared only if every key appeared; a repeated key overwrites its
    // local and leaves its bit cleared.
    return if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are present, take the fast path.
      HealthNeed(
        id = id as String,
        name = name as String,
        description = description as String,
        rank = rank as Int,
        urlSlug = urlSlug as String,
        healthConciergeNudge = healthConciergeNudge,
        topics = topics as List<Topic>,
        recommendations = recommendations as List<HealthNeedRecommendation>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: HealthNeed::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, SpeechBubbleBanner::class.java, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Missing fields arrive as null (or 0 for rank) and the mask tells the constructor to use
      // their defaults; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          id,
          name,
          description,
          rank,
          urlSlug,
          healthConciergeNudge,
          topics,
          recommendations,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HealthNeed?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("rank")
    intAdapter.toJson(writer, value_.rank)
    writer.name("url_slug")
    stringAdapter.toJson(writer, value_.urlSlug)
    writer.name("health_concierge_nudge")
    // Whether a null nudge produces the key at all depends on the writer's null-serialization
    // setting.
    nullableSpeechBubbleBannerAdapter.toJson(writer, value_.healthConciergeNudge)
    writer.name("topics")
    listOfTopicAdapter.toJson(writer, value_.topics)
    writer.name("recommendations")
    listOfHealthNeedRecommendationAdapter.toJson(writer, value_.recommendations)
    writer.endObject()
  }
}
