/*
 * Reads and writes InputComponentAnswer as JSON through Moshi. The JSON key "id" maps to
 * userHealthActivityId and "components" maps to answeredComponents; every other key matches its
 * property name. fromJson collects values into nullable locals in whatever order the keys arrive
 * and records in mask0 whether skippedComponents was present. It then builds the object either
 * through the primary constructor or through a defaults constructor that it finds by reflection
 * and caches in constructorRef. toJson writes all five keys in a fixed order through the same
 * delegate adapters, which are fetched from Moshi once per adapter instance.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputComponentAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<InputComponentAnswer>() {
  /**
   * selectName returns the position of a key in this list (0 for "id" through 4 for
   * "completedActivity"), so the order must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userHealthCampaignId", "components",
      "skippedComponents", "completedActivity")

  /**
   * This one adapter reads and writes both string properties, "id" and "userHealthCampaignId".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "userHealthActivityId")

  private val listOfActivityToolboxComponentAnswerAdapter:
      JsonAdapter<List<ActivityToolboxComponentAnswer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ActivityToolboxComponentAnswer::class.java), emptySet(), "answeredComponents")

  /**
   * The element type is Any, so skipped components are read as plain JSON values such as maps,
   * lists, strings, numbers and booleans.
   */
  private val listOfAnyAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "skippedComponents")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "completedActivity")

  @Volatile
  private var constructorRef: Constructor<InputComponentAnswer>? = null

  override fun toString(): String = "GeneratedJsonAdapter(InputComponentAnswer)"

  override fun fromJson(reader: JsonReader): InputComponentAnswer {
    reader.beginObject()
    var userHealthActivityId: String? = null
    var userHealthCampaignId: String? = null
    var answeredComponents: List<ActivityToolboxComponentAnswer>? = null
    var skippedComponents: List<Any>? = null
    var completedActivity: Boolean? = null
    // Tracks which properties with default values were present in the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of these keys fails at once with unexpectedNull, which names both
        // the property and the JSON key. Only skippedComponents also updates mask0.
        0 -> userHealthActivityId =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userHealthActivityId",
                "id", reader)
        1 -> userHealthCampaignId =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userHealthCampaignId",
                "userHealthCampaignId", reader)
        2 -> answeredComponents =
            listOfActivityToolboxComponentAnswerAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("answeredComponents", "components", reader)
        3 -> {
          skippedComponents = listOfAnyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("skippedComponents", "skippedComponents", reader)
          // Bit 3 matches skippedComponents' position among the constructor parameters. Clearing
          // it changes mask0 from -1 to -9, meaning that value was supplied.
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> completedActivity = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("completedActivity", "completedActivity", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With skippedComponents present, mask0 is -9 and this branch runs. If the key is absent,
    // mask0 stays -1 and the else branch fills in the default.
    if (mask0 == (1 shl 3).inv()) {
      // All properties with default values were present.
      return InputComponentAnswer(
          userHealthActivityId = userHealthActivityId ?: throw Util.missingProperty(
              "userHealthActivityId", "id", reader),
          userHealthCampaignId = userHealthCampaignId ?: throw Util.missingProperty(
              "userHealthCampaignId", "userHealthCampaignId", reader),
          answeredComponents = answeredComponents ?: throw Util.missingProperty("answeredComponents",
              "components", reader),
          skippedComponents = skippedComponents as List<Any>,
          completedActivity = completedActivity ?: throw Util.missingProperty("completedActivity",
              "completedActivity", reader)
      )
    } else {
      // Use the synthetic defaults constructor so missing properties get their default values.
      val localConstructor: Constructor<InputComponentAnswer> = this.constructorRef
          ?: InputComponentAnswer::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, List::class.java, List::class.java,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // When skippedComponents is absent it is passed as null and replaced by its default. The
      // other four properties have no default and still throw missingProperty when absent.
      return localConstructor.newInstance(
          userHealthActivityId ?: throw Util.missingProperty("userHealthActivityId", "id", reader),
          userHealthCampaignId ?: throw Util.missingProperty("userHealthCampaignId",
              "userHealthCampaignId", reader),
          answeredComponents ?: throw Util.missingProperty("answeredComponents", "components",
              reader),
          skippedComponents,
          completedActivity ?: throw Util.missingProperty("completedActivity", "completedActivity",
              reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: InputComponentAnswer?) {
    // Null input is rejected here; the adapter must be wrapped with nullSafe to write a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output keys mirror the options list, so data written here reads back through fromJson
    // unchanged.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.userHealthActivityId)
    writer.name("userHealthCampaignId")
    stringAdapter.toJson(writer, value_.userHealthCampaignId)
    writer.name("components")
    listOfActivityToolboxComponentAnswerAdapter.toJson(writer, value_.answeredComponents)
    writer.name("skippedComponents")
    listOfAnyAdapter.toJson(writer, value_.skippedComponents)
    writer.name("completedActivity")
    booleanAdapter.toJson(writer, value_.completedActivity)
    writer.endObject()
  }
}
